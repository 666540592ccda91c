package com.galnedex.growthbook.LineGraph;

/**
 * Line colours of the older graph screens, as ARGB ints for Line.setColor.
 */
public class ChartUtils {
    public static final int COLOR_YELLOW = 0xFFFFBB33;
    public static final int COLOR_NEW_GREEN = 0xFF4CAF50;
    public static final int COLOR_NEW_BLUE = 0xFF2196F3;
    public static final int COLOR_PINK = 0xFFE91E63;
}
