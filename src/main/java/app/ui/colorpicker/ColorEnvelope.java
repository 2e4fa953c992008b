/*
 * Bundles a color int, an HTML code string and an rgb array in final fields, and builds equality,
 * hashing and the text form from all three.
 */
package app.ui.colorpicker;

import java.util.Arrays;

import checks.NullChecks;

public final class ColorEnvelope {

    public final int color;

    public final String htmlCode;

    public final int[] rgb;

    /**
     * Passes htmlCode and rgb to NullChecks before any field is set; the array is kept by
     * reference, so the caller's later writes to it show here.
     */
    public ColorEnvelope(int i, String htmlCode, int[] rgb) {
        NullChecks.checkParameter(htmlCode, "htmlCode");
        NullChecks.checkParameter(rgb, "rgb");
        this.color = i;
        this.htmlCode = htmlCode;
        this.rgb = rgb;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorEnvelope)) {
            return false;
        }
        ColorEnvelope colorEnvelope = (ColorEnvelope) obj;
        if (this.color != colorEnvelope.color) {
            return false;
        }
        if (!NullChecks.areEqual(this.htmlCode, colorEnvelope.htmlCode)) {
            return false;
        }
        // Compares the rgb arrays by reference, not by content.
        return NullChecks.areEqual(this.rgb, colorEnvelope.rgb);
    }

    public final int hashCode() {
        // Weights color by 31 twice: color 1 with an htmlCode hash of 5 gives (31 + 5) * 31 =
        // 1116, plus the array's content hash, and int overflow wraps.
        return Arrays.hashCode(this.rgb) + ((this.htmlCode.hashCode() + (this.color * 31)) * 31);
    }

    public final String toString() {
        return "ColorEnvelope(color=" + this.color + ", htmlCode=" + this.htmlCode + ", rgb=" + Arrays.toString(this.rgb) + ")";
    }
}
