/*
 * Holds five fixed int arrays as public static fields of an abstract class, read through the class
 * name. attrSet1 and attrSet5 begin with the same value.
 */
package app.ui.styleattrs;

public abstract class ColorPickerStyleAttrIds {

    public static final int[] attrSet1 = {16843173, 16843551, 16844359, 2130968621, 2130969301};

    public static final int[] attrSet2 = {2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174};

    public static final int[] attrSet3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969166, 2130969175, 2130969176,
            2130969177, 2130969912};

    public static final int[] attrSet4 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};

    public static final int[] attrSet5 = {16843173, 16844052};
}
