/*
 * Shows the image named by the "path" extra and at once opens a bottom sheet of compression
 * settings for it. onCreate checks the required views, builds a CardItemBinding, wires the back
 * button and the card, loads the preview through Glide, then calls showCompressDialog.
 * showCompressDialog inflates the sheet layout, checks all its views, restores the saved percent,
 * switch state and seek position from the "my_preferences" store, and only then hands the sheet
 * binding and this activity to the seek, radio, switch, dismiss and save listeners. quality,
 * bitmap and switchOriginal are public so code holding the activity can read them; in this class
 * only switchOriginal is assigned, from the stored "switch" flag.
 */
package photo.tool.image.resizer.compressor.activities;

import app.ui.CardItemBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import dialogs.BottomDialog;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.radiobutton.MaterialRadioButton;

import base.EditTool;

import bindings.CompressDialogBinding;

import photo.tool.image.resizer.compressor.R;

import actions.DismissListener;

import checks.NullChecks;

import app.listeners.CompressClickListener;
import app.listeners.CompressSaveClickListener;
import app.listeners.CompressSeekListener;
import app.listeners.CompressSwitchListener;
import app.listeners.CompressTextClickListener;
import ui.ToolbarBinding;

public final class CompressActivity extends EditTool {
    public static final int DEFAULT_CODE = 0;
    public CardItemBinding binding;
    public String imagePath = "";
    /**
     * Starts at 80.
     */
    public int quality = 80;
    public Bitmap bitmap;
    /**
     * A boxed Boolean that stays null until showCompressDialog reads the stored "switch" flag.
     */
    public Boolean switchOriginal;

    /**
     * Returns binding once onCreate has set it; before that NullChecks reports it as
     * uninitialized, and the trailing throw null makes that path end in a throw either way.
     */
    public final CardItemBinding getBinding() {
        CardItemBinding cardItemBinding = this.binding;
        if (cardItemBinding != null) {
            return cardItemBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_compress, null, false);
        // missingId follows each lookup, so a missing view makes the nested ifs fall through to
        // the final throw naming that id, for example R.id.iv_compress when the image view is
        // absent.
        int missingId = R.id.btnshow;
        // btnshow only has to exist; it is checked but not kept in the binding.
        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btnshow)) != null) {
            missingId = R.id.cv_show;
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cv_show);
            if (cardView != null) {
                missingId = R.id.include_compress;
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.include_compress);
                if (findChildViewById != null) {
                    ToolbarBinding toolbar = ToolbarBinding.bind(findChildViewById);
                    missingId = R.id.iv_compress;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_compress);
                    if (appCompatImageView != null) {
                        this.binding = new CardItemBinding((RelativeLayout) inflate, cardView, toolbar, appCompatImageView, 0);
                        setContentView(getBinding().root);
                        Bundle extras = getIntent().getExtras();
                        // String.valueOf turns a missing bundle or key into the text "null", so
                        // imagePath is never null, though such a path names no real image.
                        this.imagePath = String.valueOf(extras != null ? extras.getString("path") : null);
                        // Codes 0 and 1 let one listener class tell the back button and the card
                        // apart.
                        getBinding().controller.back.setOnClickListener(new CompressClickListener(this, 0));
                        getBinding().card.setOnClickListener(new CompressClickListener(this, 1));
                        // Loads imagePath into the preview icon through Glide, bound to this activity.
                        Glide.with(this).load(this.imagePath).into(getBinding().icon);
                        // The settings sheet opens as soon as the screen is built, without a tap.
                        showCompressDialog();
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final void showCompressDialog() {
        // Each call builds a new sheet, so two calls show two sheets.
        BottomDialog bottomDialog = new BottomDialog(this);
        View inflate = getLayoutInflater().inflate(R.layout.design_for_compress_activity, null, false);
        // The same missingId pattern as onCreate: it ends as the id of the first view that is not
        // found.
        int missingId = R.id.btnCompress;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnCompress);
        if (appCompatButton != null) {
            missingId = R.id.iv_down;
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.iv_down);
            if (cardView != null) {
                missingId = R.id.layout_seekbar;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_seekbar);
                if (linearLayout != null) {
                    missingId = R.id.rdbtnquality;
                    MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(inflate, R.id.rdbtnquality);
                    if (materialRadioButton != null) {
                        missingId = R.id.rdbtnsize;
                        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(inflate, R.id.rdbtnsize);
                        if (appCompatRadioButton != null) {
                            missingId = R.id.rdgroup;
                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.rdgroup);
                            if (radioGroup != null) {
                                missingId = R.id.sb_size;
                                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(inflate, R.id.sb_size);
                                if (seekBar != null) {
                                    missingId = R.id.switch_original;
                                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.switch_original);
                                    if (switchCompat != null) {
                                        missingId = R.id.txt_compress;
                                        AppCompatTextView txtCompress = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_compress);
                                        if (txtCompress != null) {
                                            missingId = R.id.txt_percentage;
                                            AppCompatTextView txtPercentage = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_percentage);
                                            if (txtPercentage != null) {
                                                missingId = R.id.txt_size;
                                                AppCompatTextView txtSize = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_size);
                                                if (txtSize != null) {
                                                    CompressDialogBinding dialogBinding = new CompressDialogBinding((RelativeLayout) inflate, appCompatButton, cardView, linearLayout,
                                                            materialRadioButton, appCompatRadioButton, radioGroup, seekBar, switchCompat, txtCompress, txtPercentage, txtSize);
                                                    // The root of the sheet layout becomes the dialog's
                                                    // content.
                                                    bottomDialog.setContentView((RelativeLayout) dialogBinding.coreLayout);
                                                    // Lets the back key close the sheet as well as the
                                                    // down card.
                                                    bottomDialog.setCancelable(true);
                                                    SharedPreferences sharedPreferences = getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
                                                    // Defaults to 0 when nothing has been saved, so a
                                                    // first show displays "0%".
                                                    int percent = sharedPreferences.getInt("percent", 0);
                                                    // Missing from preferences means false, so the
                                                    // switch starts unchecked on first use.
                                                    this.switchOriginal = Boolean.valueOf(sharedPreferences.getBoolean("switch", false));
                                                    SwitchCompat switchView = (SwitchCompat) dialogBinding.switchOriginal;
                                                    // The switch state is restored before its change
                                                    // listener is attached, so restoring it does not
                                                    // fire that listener.
                                                    switchView.setChecked(this.switchOriginal.booleanValue());
                                                    ((SeekBar) dialogBinding.sbSize).setProgress(sharedPreferences.getInt("p1", 0));
                                                    AppCompatTextView percentageView = (AppCompatTextView) dialogBinding.txtPercentage;
                                                    // A stored percent of 45, for example, is shown as
                                                    // "45%".
                                                    String percentText = String.valueOf(percent) + "%";
                                                    percentageView.setText(percentText);
                                                    ((SeekBar) dialogBinding.sbSize).setOnSeekBarChangeListener(new CompressSeekListener(dialogBinding, this));
                                                    ((AppCompatRadioButton) dialogBinding.rdbtnsize).setOnClickListener(new CompressTextClickListener(dialogBinding, this, 0));
                                                    ((MaterialRadioButton) dialogBinding.rdbtnquality).setOnClickListener(new CompressTextClickListener(dialogBinding, this, 1));
                                                    ((CardView) dialogBinding.ivDown).setOnClickListener(new DismissListener(4, bottomDialog));
                                                    ((AppCompatButton) dialogBinding.btnCompress).setOnClickListener(new CompressSaveClickListener(this, dialogBinding, bottomDialog));
                                                    ((SwitchCompat) dialogBinding.switchOriginal).setOnCheckedChangeListener(new CompressSwitchListener(dialogBinding, this));
                                                    // The sheet is shown only after every view and
                                                    // listener is in place.
                                                    bottomDialog.show();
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
            }
        }
        // Reached only when a view lookup in the sheet layout returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
