/*
 * Concrete settings for one drawer edge, adding nothing to DrawerSettingsBase.
 */
package drawerconfig;

import photo.tool.image.resizer.compressor.drawer.DrawerLayout;

public final class DrawerSettings extends DrawerSettingsBase {
    public DrawerSettings(DrawerLayout drawer) {
        super(drawer);
    }
}
