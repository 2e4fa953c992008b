package base;

/**
 * A dialog the save step can close.
 */
public interface BaseDialog {
    /**
     * Callers need nothing else from the dialog than closing it.
     */
    void dismiss();
}
