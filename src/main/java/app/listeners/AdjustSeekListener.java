/*
 * Turns seek bar movement on the adjust screen into a live preview: mode 0 drives brightness, 1
 * saturation and any other value contrast. Each branch writes the progress as a percentage of the
 * bar's max into its own label. It then builds a fresh ColorMatrix from the raw progress and sets
 * it as the color filter of the shared ivCompress view. Every branch replaces that view's single
 * filter, so only the bar moved last shows its effect and the three settings never stack.
 */
package app.listeners;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;
import android.widget.SeekBar;

import bindings.AdjustBinding;
import checks.NullChecks;
import photo.tool.image.resizer.compressor.activities.AdjustActivity;

public final class AdjustSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final AdjustActivity activity;

    public AdjustSeekListener(AdjustActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int mode = this.mode;
        AdjustActivity this_adjustActivity = this.activity;

        switch (mode) {
            case 0:
                Integer max = seekBar != null ? seekBar.getMax() : null;
                NullChecks.checkNotNull(max);
                // Integer division rounds down, e.g. progress 50 on max 255 gives 5000/255 = 19%;
                // a max of 0 would throw ArithmeticException.
                int value = 100 * progress / max;
                AdjustBinding brightnessBinding = this_adjustActivity.getBinding();
                String label = value + "%";
                NullChecks.checkExpressionNotNull(label, "StringBuilder().apply(builderAction).toString()");
                brightnessBinding.brightnessLabel.setText(label);

                ColorMatrix colorMatrix = new ColorMatrix();
                // Scale is progress/128, so 128 leaves colors unchanged, 64 halves each RGB
                // channel and values above 128 brighten; alpha stays at 1.
                float progressFactor = ((float) progress) / 128.0f;
                colorMatrix.setScale(progressFactor, progressFactor, progressFactor, 1.0f);
                ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);

                // Apply the color filter to the ImageView
                ImageView compressedImageView = this_adjustActivity.getBinding().ivCompress;
                compressedImageView.setColorFilter(colorFilter);

                return;

            case 1:

                Integer max2 = seekBar != null ? seekBar.getMax() : null;
                NullChecks.checkNotNull(max2);
                int value2 = 100 * progress / max2;
                AdjustBinding saturationBinding = this_adjustActivity.getBinding();
                String label2 = value2 + "%";
                NullChecks.checkExpressionNotNull(label2, "StringBuilder().apply(builderAction).toString()");
                saturationBinding.saturationLabel.setText(label2);

                // Create color matrix for saturation effect
                ColorMatrix colorMatrix2 = new ColorMatrix();
                // Saturation is progress/100: 0 gives grayscale, 100 the original colors and
                // values above 100 stronger ones.
                float progressFactor2 = ((float) progress) / 100.0f;
                colorMatrix2.setSaturation(progressFactor2);
                ColorMatrixColorFilter colorFilter2 = new ColorMatrixColorFilter(colorMatrix2);

                // Apply the color filter to the ImageView
                ImageView compressedImageView2 = this_adjustActivity.getBinding().ivCompress;
                compressedImageView2.setColorFilter(colorFilter2);


                return;


            default:


                Integer max3 = seekBar != null ? seekBar.getMax() : null;
                NullChecks.checkNotNull(max3);
                int value3 = 100 * progress / max3;
                AdjustBinding contrastBinding = this_adjustActivity.getBinding();
                String label3 = value3 + "%";
                NullChecks.checkExpressionNotNull(label3, "StringBuilder().apply(builderAction).toString()");
                contrastBinding.contrastLabel.setText(label3);

                // Create color matrix for contrast effect
                ColorMatrix contrastMatrix = new ColorMatrix();
                // The offset 128*(1-factor) keeps mid-gray 128 fixed. Progress 90 gives factor 1.0
                // and offset 0, which leaves colors unchanged. Progress 190 gives factor 2.0 and
                // offset -128, so a channel value of 200 maps to 272 and clamps to 255.
                float contrastFactor = (progress + 10) / 100.0f;
                float contrastMatrixVal = 128.0f * (1 - contrastFactor);
                // Rows are R, G, B, A: each color channel is scaled and shifted by the same
                // amounts, while alpha passes through.
                contrastMatrix.set(new float[] {
                        contrastFactor, 0, 0, 0, contrastMatrixVal,
                        0, contrastFactor, 0, 0, contrastMatrixVal,
                        0, 0, contrastFactor, 0, contrastMatrixVal,
                        0, 0, 0, 1, 0});
                ColorMatrixColorFilter contrastFilter = new ColorMatrixColorFilter(contrastMatrix);

                // Apply the color filter to the ImageView
                ImageView compressedImageView3 = this_adjustActivity.getBinding().ivCompress;
                compressedImageView3.setColorFilter(contrastFilter);




        }
    }

    /**
     * All work happens in onProgressChanged, so nothing is needed when a drag starts or ends.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
