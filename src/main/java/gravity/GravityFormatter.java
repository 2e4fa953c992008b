/*
 * Turns a gravity into "LEFT" or "RIGHT" when every bit of that side's constant is set, checking
 * LEFT first, and otherwise into bare hexadecimal digits.
 */
package gravity;

import android.view.Gravity;

/**
 * Names a drawer gravity for error messages.
 */
public final class GravityFormatter {

    private GravityFormatter() {
    }

    public static String format(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }
}
