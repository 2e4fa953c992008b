package drawerconfig;

import java.util.Map;

import photo.tool.image.resizer.compressor.drawer.DrawerLayout;

/**
 * Settings of one drawer edge, kept in the drawer's settings map under that edge's absolute gravity.
 * The lock mode is applied to that edge as soon as it is set.
 */
public abstract class DrawerSettingsBase {
    public final DrawerLayout drawer;
    public float scrimStartThreshold;
    public float minFlingVelocity;
    public float drawerOpenVelocity;
    public float drawerCloseVelocity;
    private int drawerLockMode;

    protected DrawerSettingsBase(DrawerLayout drawer) {
        this.drawer = drawer;
    }

    public int getDrawerLockMode() {
        return drawerLockMode;
    }

    public void setDrawerLockMode(int lockMode) {
        this.drawerLockMode = lockMode;
        // The edge is found by identity in the drawer's map; settings in no entry only change the
        // field, and settings under two gravities lock both.
        for (Map.Entry<Integer, DrawerSettingsBase> entry : drawer.settings.entrySet()) {
            if (entry.getValue() == this) {
                drawer.setDrawerLockMode(lockMode, entry.getKey());
            }
        }
    }
}
