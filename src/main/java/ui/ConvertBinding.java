package ui;

import android.view.View;

/**
 * Format radios of the convert sheet (design_for_convert).
 */
public final class ConvertBinding {
    /**
     * They are kept as plain Views, so reading checked state needs a cast to the radio type.
     */
    public final View rdbtnJpg;
    public final View rdbtnPng;
    public final View rdbtnTiff;
    public final View rdbtnWebp;

    // The root, button, down arrow and radio group are accepted but not kept.
    public ConvertBinding(View root, View btnConvert, View ivDown, View rdbtnJpg, View rdbtnPng, View rdbtnTiff, View rdbtnWebp, View rgConvert) {
        this.rdbtnJpg = rdbtnJpg;
        this.rdbtnPng = rdbtnPng;
        this.rdbtnTiff = rdbtnTiff;
        this.rdbtnWebp = rdbtnWebp;
    }
}
