package photo.tool.image.resizer.compressor.activities;

import photo.tool.image.resizer.compressor.remove.CutOutActivity;

/**
 * The remove-background screen the main menu opens; it is the cut-out screen under the name the
 * manifest declares.
 */
public final class BackGroundRemoveActivity extends CutOutActivity {
}
