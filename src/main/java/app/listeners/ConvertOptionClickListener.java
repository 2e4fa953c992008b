/*
 * Drives the convert screen's buttons through one listener class chosen by option: 0 closes the
 * activity, 1 builds and shows the format bottom sheet, and any other value dismisses that sheet.
 * Building the sheet inflates design_for_convert, checks each required child view and wraps them
 * in a ConvertBinding. It then wires the close card back to this class with option 2 and the
 * convert button to MultiActionClickListener action 0, which does the saving.
 */
package app.listeners;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import ui.ConvertBinding;

import dialogs.BottomDialog;

import photo.tool.image.resizer.compressor.R;
import photo.tool.image.resizer.compressor.activities.ConvertActivity;

public final class ConvertOptionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch and is fixed at construction.
     */
    public final int option;
    public final ConvertActivity activity;

    public ConvertOptionClickListener(ConvertActivity convertActivity, int i) {
        this.option = i;
        this.activity = convertActivity;
    }

    @Override
    public final void onClick(View view) {
        int option = this.option;
        ConvertActivity activity = this.activity;
        switch (option) {
            case 0: {
                int code = ConvertActivity.DEFAULT_CODE;
                activity.finish();
                return;
            }
            case 1: {
                int code = ConvertActivity.DEFAULT_CODE;
                // A new BottomDialog replaces activity.dialogBottom on each press, so the dismiss
                // branch acts on the most recently built sheet.
                activity.dialogBottom = new BottomDialog(activity);
                View inflate = activity.getLayoutInflater().inflate(R.layout.design_for_convert, null, false);
                // missingId always names the view about to be looked up, so the first lookup that
                // returns null leaves it set, and the exception after the nested checks reports
                // that view's resource name.
                int missingId = R.id.btnconvert;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnconvert);
                if (appCompatButton != null) {
                    missingId = R.id.cv_Convert;
                    // cv_Convert and txt_size are checked for presence but are not passed into the
                    // binding.
                    if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cv_Convert)) != null) {
                        missingId = R.id.iv_down;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.iv_down);
                        if (cardView != null) {
                            missingId = R.id.rdbtn_jpg;
                            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rdbtn_jpg);
                            if (radioButton != null) {
                                missingId = R.id.rdbtn_png;
                                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rdbtn_png);
                                if (radioButton2 != null) {
                                    missingId = R.id.rdbtn_tiff;
                                    RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rdbtn_tiff);
                                    if (radioButton3 != null) {
                                        missingId = R.id.rdbtn_webp;
                                        RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rdbtn_webp);
                                        if (radioButton4 != null) {
                                            missingId = R.id.rg_convert;
                                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.rg_convert);
                                            if (radioGroup != null) {
                                                missingId = R.id.txt_size;
                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_size)) != null) {
                                                    // The inflated root is cast to RelativeLayout, so
                                                    // the layout's root element must be one.
                                                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                                    ConvertBinding convertBinding = new ConvertBinding(relativeLayout, appCompatButton, cardView, radioButton, radioButton2, radioButton3, radioButton4, radioGroup);
                                                    activity.getDialogBottom().setContentView(relativeLayout);
                                                    activity.getDialogBottom().setCancelable(true);
                                                    // Option 2 reaches the default branch, which
                                                    // dismisses the sheet held by the activity.
                                                    cardView.setOnClickListener(new ConvertOptionClickListener(activity, 2));
                                                    // The convert button gets the binding as first
                                                    // argument and the activity as second, matching the
                                                    // casts in MultiActionClickListener action 0.
                                                    appCompatButton.setOnClickListener(new MultiActionClickListener(convertBinding, 0, activity));
                                                    activity.getDialogBottom().show();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Any option besides 0 and 1 lands here, not just 2.
            default: {
                int code = ConvertActivity.DEFAULT_CODE;
                activity.getDialogBottom().dismiss();
                return;
            }
        }
    }
}
