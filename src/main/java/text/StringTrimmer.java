package text;

/**
 * Trims typed text before it is checked or parsed.
 */
public final class StringTrimmer {

    private StringTrimmer() {
    }

    /** The text without leading and trailing blanks. */
    public static CharSequence trim(CharSequence text) {
        // String.trim strips every char up to U+0020, so tabs and newlines go too.
        return text.toString().trim();
    }
}
