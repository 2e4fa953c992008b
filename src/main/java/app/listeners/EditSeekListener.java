/*
 * One seek bar listener is shared by several edit screens, and the mode picks both the screen and
 * the behaviour. Mode 0 is text size on AddTextActivity, 1 is blur on BlurActivity and 2 is resize
 * on ResizeImageActivity. Other values act only when a drag ends, setting CutOutActivity's stroke
 * width. The activity is held as EditTool and cast per mode, so pairing a mode with the wrong
 * activity throws ClassCastException. While dragging, modes 0 to 2 update a percentage label and,
 * for text and resize, a live preview. Blur runs its pixel work only when the finger lifts, chosen
 * by which effect checkbox is ticked.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
import android.widget.SeekBar;

import base.EditTool;
import bindings.AddTextBinding;
import bindings.BlurBinding;
import bindings.ResizeImageBinding;
import checks.NullChecks;
import utils.DrawableConverter;
import photo.tool.image.resizer.compressor.activities.AddTextActivity;
import photo.tool.image.resizer.compressor.activities.BlurActivity;
import photo.tool.image.resizer.compressor.activities.ResizeImageActivity;
import photo.tool.image.resizer.compressor.remove.CutOutActivity;

public final class EditSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final EditTool activity;

    public EditSeekListener(EditTool activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int mode = this.mode;
        EditTool editTool = activity;
        switch (mode) {

            // Text Size

            case 0:
                // max is read from the bar, so the label is a percentage of whatever range the bar
                // has; integer division rounds down and a max of 0 would throw
                // ArithmeticException.
                Integer max = seekBar != null ? seekBar.getMax() : null;
                NullChecks.checkNotNull(max);
                int value2 = 100 * progress / max;
                AddTextActivity this_addTextActivity = (AddTextActivity) editTool;
                AddTextBinding addTextBinding = this_addTextActivity.getBinding();
                String label = value2 + "%";
                NullChecks.checkExpressionNotNull(label, "StringBuilder().apply(builderAction).toString()");
                addTextBinding.progressLabel.setText(label);

                // The raw progress, not the percentage, becomes the text size, so a bar with max
                // 200 sets size 200 while the label shows 100%.
                this_addTextActivity.editorBinding.movableText.setTextSize(progress);
                return;

            // Blur Size

            case 1:
                // Blur only updates its label while dragging; the effect is computed once per
                // drag, in onStopTrackingTouch.
                Integer max2 = seekBar != null ? seekBar.getMax() : null;
                NullChecks.checkNotNull(max2);
                int value = 100 * progress / max2;
                BlurActivity this_blurActivity = (BlurActivity) editTool;
                BlurBinding blurBinding = this_blurActivity.getBinding();
                String label2 = value + "%";
                NullChecks.checkExpressionNotNull(label2, "StringBuilder().apply(builderAction).toString()");
                blurBinding.progressLabel.setText(label2);
                return;

            case 2:
                Integer max3 = seekBar != null ? seekBar.getMax() : null;
                NullChecks.checkNotNull(max3);
                int progress2 = (100 * progress) / max3;
                ResizeImageActivity this_resizeImageActivity = (ResizeImageActivity) editTool;
                ResizeImageBinding resizeBinding = this_resizeImageActivity.getBinding();
                String label3 = progress2 + "%";
                NullChecks.checkExpressionNotNull(label3, "StringBuilder().apply(builderAction).toString()");
                resizeBinding.percentLabel.setText(label3);
                // Scale factor assumes progress counts percent, e.g. 50 gives 0.5, so a 400x300
                // bitmap previews at 200x150; each side is kept at least 1 pixel, since
                // createScaledBitmap rejects a zero size.
                float progress3 = ((float) progress) / 100.0f;
                // Each move scales the stored full bitmap, not the previous preview, so repeated
                // moves don't compound loss.
                Bitmap bitmap = this_resizeImageActivity.bitmap;
                if (bitmap != null) {
                    // A false filter flag means no bilinear filtering, which is cheaper for a
                    // preview redrawn on every step.
                    Bitmap sampleImage = Bitmap.createScaledBitmap(bitmap, Math.max(1, DrawableConverter.roundToInt((float) bitmap.getWidth() * progress3)), Math.max(1, DrawableConverter.roundToInt((float) bitmap.getHeight() * progress3)), false);
                    NullChecks.checkNotNull(sampleImage);
                    this_resizeImageActivity.getBinding().previewImage.setImageBitmap(sampleImage);
                    return;
                }
                // Reached only when the activity's bitmap was never loaded.
                NullChecks.throwUninitialized("bitmap");
                throw null;
            // Other modes have no work while dragging; the stroke width is set when the drag ends.
            default:
                return;
        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

        int mode = this.mode;
        EditTool editTool = activity;

        switch (mode) {
            case 0:
                break;
            case 1:

                BlurActivity blurActivity = (BlurActivity) editTool;

                // The loading view is shown before any effect runs and hidden once the work below
                // is done.
                blurActivity.getBinding().loadingView.setVisibility(View.VISIBLE);
                // The three checks are separate ifs, not else-if. With several ticked, each effect
                // starts again from the original bitmap and replaces the displayed one, so mosaic
                // wins over zoom, which wins over radial.
                if (blurActivity.getBinding().radialCheck.isChecked() == true) {


                    BlurBinding radialBinding = blurActivity.getBinding();
                    Bitmap radialSource = blurActivity.bitmap;
                    if (radialSource == null) {
                        NullChecks.throwUninitialized("bitmap");
                        throw null;
                    }

                    // Both centre coordinates take the same progress, so the centre moves along
                    // the diagonal from the top-left: progress 50 centres the effect at pixel (50,
                    // 50).
                    float centerX = (float) blurActivity.getBinding().seekBar.getProgress();
                    float centerY = (float) blurActivity.getBinding().seekBar.getProgress();
                    Bitmap originalBitmap = radialSource;
                    int blurRadius = 20;
                    Bitmap radialBlurredBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(radialBlurredBitmap);
                    Matrix matrix = new Matrix();
                    Paint paint = new Paint();

                    // The untouched original is drawn first, at full opacity, as the base.
                    canvas.drawBitmap(originalBitmap, matrix, paint);

                    // Alpha 51 is 20% of 255. Each of the 20 passes blends in a copy scaled about
                    // the centre by 1 + 0.02*index, from 1.00 up to 1.38, which gives streaks
                    // running out from that point.
                    paint.setAlpha(51);
                    for (int index = 0; index < blurRadius; index++) {
                        float scale = 1.0f + (index * 0.02f);
                        matrix.setScale(scale, scale, centerX, centerY);
                        canvas.drawBitmap(originalBitmap, matrix, paint);
                    }
                    radialBinding.actualImage.setImageBitmap(radialBlurredBitmap);
                    blurActivity.getBinding().loadingView.setVisibility(View.GONE);
                }


                if (blurActivity.getBinding().zoomCheck.isChecked() == true) {


                    BlurBinding zoomBinding = blurActivity.getBinding();
                    Bitmap zoomSource = blurActivity.bitmap;
                    if (zoomSource == null) {
                        NullChecks.throwUninitialized("bitmap");
                        throw null;
                    }


                    // Same diagonal centre as the radial effect, but used below as a step size
                    // rather than a pivot.
                    float centerX = (float) blurActivity.getBinding().seekBar.getProgress();
                    float centerY = (float) blurActivity.getBinding().seekBar.getProgress();
                    int blurIterations = 20;
                    Bitmap blurredBitmap = Bitmap.createBitmap(zoomSource.getWidth(), zoomSource.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(blurredBitmap);
                    Matrix matrix = new Matrix();
                    Paint paint = new Paint();

                    canvas.drawBitmap(zoomSource, matrix, paint);


                    // Each pass is shifted, not scaled: pass i is translated by (i*progress,
                    // i*progress), so at progress 10 the last copy sits 190 pixels right and down,
                    // and at progress 0 all copies land on the original.
                    paint.setAlpha(51);
                    int index = 0;
                    while (index < blurIterations) {

                        matrix.setTranslate(index * centerX, index * centerY);
                        canvas.drawBitmap(zoomSource, matrix, paint);
                        index++;

                    }
                    zoomBinding.actualImage.setImageBitmap(blurredBitmap);
                    blurActivity.getBinding().loadingView.setVisibility(View.GONE);
                }


                if (blurActivity.getBinding().mosaicCheck.isChecked() == true) {

                    Bitmap mosaicSource = blurActivity.bitmap;
                    if (mosaicSource == null) {
                        NullChecks.throwUninitialized("bitmap");
                        throw null;
                    }




                    // Block size comes straight from progress; at 0 the loop never runs and the
                    // pixels are copied unchanged into a new bitmap.
                    int blockSize = blurActivity.getBinding().seekBar.getProgress();
                    int width = mosaicSource.getWidth();
                    int height = mosaicSource.getHeight();
                    int[] pixels = new int[width * height];
                    mosaicSource.getPixels(pixels, 0, width, 0, 0, width, height);

                    // Apply mosaic effect
                    int blockDimension = blockSize;
                    // The distance halves each pass, e.g. 8, 4, 2, 1, so a larger progress adds
                    // passes; halving 1 gives 0 and ends the loop.
                    while (blockDimension >= 1) {
                        int y = blockDimension;
                        // The bounds keep y±d and x±d inside the image, so border strips d pixels
                        // wide stay untouched; a d of half the smaller side or more skips the
                        // pass.
                        while (y < height - blockDimension) {
                            int x = blockDimension;
                            while (x < width - blockDimension) {
                                // The eight neighbours at distance d are summed per channel: three
                                // above, three below, left and right. The centre pixel itself is
                                // left out.
                                int color = pixels[(y - blockDimension) * width + x - blockDimension];
                                int neighborColor = pixels[(y - blockDimension) * width + x + blockDimension];
                                int newColor = pixels[(y - blockDimension) * width + x];
                                int finalColor = neighborColor;
                                // Each channel is summed inside its own mask; eight red values of
                                // at most 0xFF0000 stay below 2^31, so the int sums can't
                                // overflow.
                                int sumRed = (color & 0x00FF0000) + (neighborColor & 0x00FF0000) + (newColor & 0x00FF0000);
                                int sumGreen = (color & 0x0000FF00) + (finalColor & 0x0000FF00) + (newColor & 0x0000FF00);
                                int sumBlue = (color & 0x000000FF) + (finalColor & 0x000000FF) + (newColor & 0x000000FF);
                                int neighborColor2 = pixels[(y + blockDimension) * width + x - blockDimension];
                                int newColor2 = pixels[(y + blockDimension) * width + x + blockDimension];
                                int newColor3 = pixels[(y + blockDimension) * width + x];
                                int sumRed2 = sumRed + (neighborColor2 & 0x00FF0000) + (newColor2 & 0x00FF0000) + (newColor3 & 0x00FF0000);
                                int sumGreen2 = sumGreen + (neighborColor2 & 0x0000FF00) + (newColor2 & 0x0000FF00) + (newColor3 & 0x0000FF00);
                                int sumBlue2 = sumBlue + (neighborColor2 & 0x000000FF) + (newColor2 & 0x000000FF) + (newColor3 & 0x000000FF);
                                int neighborColor3 = pixels[y * width + x - blockDimension];
                                int newColor4 = pixels[y * width + x + blockDimension];
                                // Shifting right by 3 divides each sum by 8, the mask drops bits
                                // shifted below the channel and OR with -16777216 sets full alpha.
                                // Writing into the same array means later pixels in a pass read
                                // values already averaged.
                                pixels[(y * width) + x] = ((sumGreen2 + (neighborColor3 & 0x0000FF00) + (newColor4 & 0x0000FF00)) >> 3 & 0x0000FF00) | ((sumBlue2 + (neighborColor3 & 0x000000FF) + (newColor4 & 0x000000FF)) >> 3 & 0x000000FF) | ((sumRed2 + (neighborColor3 & 0x00FF0000) + (newColor4 & 0x00FF0000)) >> 3 & 0x00FF0000) | -16777216;
                                x++;
                            }
                            y++;
                        }
                        blockDimension /= 2;
                    }

                    // Create mosaic bitmap from pixels
                    Bitmap mosaicBitmap = Bitmap.createBitmap(width, height, mosaicSource.getConfig());
                    mosaicBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

                    // Display mosaic bitmap on image view
                    blurActivity.getBinding().actualImage.setImageBitmap(mosaicBitmap);

                    blurActivity.getBinding().loadingView.setVisibility(View.GONE);

                }
                // With no effect ticked none of the branches above hides it.
                blurActivity.getBinding().loadingView.setVisibility(View.GONE);
                break;
            case 2:
                return;
            // Any mode above 2 is the cut-out stroke, whose width is set once the drag ends to the
            // bar's progress.
            default:

                // Stroke Size
                ((CutOutActivity) editTool).strokePaint.setStrokeWidth((float) seekBar.getProgress());
                return;
        }
    }
}
