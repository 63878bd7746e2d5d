/*
 * Formats byte counts as readable sizes using 1024-based units. One variant puts the unit on a new
 * line and the other puts it after a space; zero or negative sizes give "0".
 */
package com.dradetro.vpn.utils;

import java.text.DecimalFormat;

public class Util {

    public static String getFileSize(long size) {
        if (size <= 0)
            return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Counts the whole powers of 1024 in size. For 1536, log10(1536)/log10(1024) ≈ 1.058,
        // which truncates to 1, so the result is 1536/1024 = 1.5 with unit "KB".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));

        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + "\n" + units[digitGroups];

    }

    public static String getFileSize2(long size) {
        if (size <= 0)
            return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));

        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];

    }


}
