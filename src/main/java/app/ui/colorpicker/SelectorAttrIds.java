/*
 * Holds four fixed int arrays as public static fields of an abstract class, reached through the
 * class name. The arrays differ in length, from one element in attrSet3 to twenty-two in attrSet1.
 */
package app.ui.colorpicker;

public abstract class SelectorAttrIds {

    public static final int[] attrSet1 = {2130969183, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193,
            2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
            2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969212};

    public static final int[] attrSet2 = {2130968729, 2130969008, 2130969059, 2130969920, 2130969922, 2130969923};

    public static final int[] attrSet3 = {2130969574};

    public static final int[] attrSet4 = {2130968627, 2130968636, 2130968639, 2130969043, 2130969044, 2130969462, 2130969488,
            2130969628, 2130969908, 2130969950};
}
