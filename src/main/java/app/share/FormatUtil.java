/*
 * Static helpers that turn floats into display strings: two-decimal text, megabyte sizes built on
 * a string cut of the float's text, and a cents count turned into a float amount.
 */
package app.share;

import java.text.DecimalFormat;

public class FormatUtil {
    /**
     * Only positive values are formatted, e.g. 3.14159f gives "3.14"; zero, negatives and NaN all
     * give "0".
     */
    public static String formatTwoDecimals(float value) {
        if (value > 0.0f) {
            return new DecimalFormat("0.00").format(value);
        }
        return "0";
    }

    public static String trimToTwoDecimals(float value) {
        String result;
        String file_size = new StringBuilder(String.valueOf(value)).toString();
        if (file_size.contains(".")) {
            int n = -1;
            for (int i = 0; i < file_size.length(); i++) {
                // 46 is the char code of '.', so n ends as the index of the first dot.
                if (((int) file_size.charAt(i)) == 46) {
                    n = i;
                    break;
                }
            }
            if (n >= 0) {
                // Keeps the dot plus one following character, so 1.23456f gives "1.2" and 2.0f
                // gives "2.0".
                result = file_size.substring(0, n + 2);
            } else {
                result = file_size;
            }
        } else {
            result = file_size;
        }
        return result;
    }

    public static String formatMegabytes(float value) {
        // Divides by 1048576 (1024 × 1024), e.g. 1572864f becomes 1.5f and then "1.5M".
        return new StringBuilder(String.valueOf(trimToTwoDecimals((1.0f * value) / 1048576.0f))).append("M").toString();
    }

    public static float centsToYuan(long cents) {
        // e.g. 1999 gives 19.99f; very large counts lose precision in the float.
        return ((float) cents) / 100.0f;
    }
}
