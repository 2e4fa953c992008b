package colors;

/**
 * One colour taken from a picture: its int value and its "#RRGGBB" code.
 */
public final class ColorItem {
    public final int color;
    /**
     * Stored as given; it is not checked against color.
     */
    public final String colorCode;

    public ColorItem(int color, String colorCode) {
        this.color = color;
        this.colorCode = colorCode;
    }
}
