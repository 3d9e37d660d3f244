package io.dcloud.feature.uniapp.utils;

/**
 * Stand-in for the uni-app host's value helpers: turns what a page passes (Boolean, Number or
 * numeric String) into the value; a missing key (null) gives the default, or 0.
 */
public class UniUtils {
    public static boolean getBoolean(Object value, boolean defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
    }

    public static int parseInt(Object value) {
        return toNumber(value).intValue();
    }

    public static float parseFloat(Object value) {
        return toNumber(value).floatValue();
    }

    private static Number toNumber(Object value) {
        if (value == null) {
            return 0;
        }
        return value instanceof Number ? (Number) value : Double.valueOf(value.toString());
    }
}
