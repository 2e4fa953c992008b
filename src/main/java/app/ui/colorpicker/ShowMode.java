/*
 * Three-valued enum, ALWAYS, LAST and NONE, with no behavior of its own.
 */
package app.ui.colorpicker;

public enum ShowMode {
    ALWAYS,
    LAST,
    NONE
}
