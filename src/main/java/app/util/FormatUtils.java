/*
 * Converts cent amounts to yuan strings and shortens large counts with unit suffixes; formatCount
 * rounds through roundDecimal and renders through padDecimals.
 */
package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class FormatUtils {

    public static final Double tenThousand = 10000d;
    public static final Double million = 1000000d;
    public static final Double hundredMillion = 100000000d;

    public static float centsToYuanFloat(int amount) {
        return amount / 100f;
    }

    /**
     * Works on the exact binary value of the double; up rounds half up, otherwise digits past
     * precision are cut toward zero, e.g. (1.25, 1, true) gives 1.3.
     */
    public static Double roundDecimal(double value, int precision, boolean up) {
        BigDecimal decimal = new BigDecimal(value);
        if (up) {
            return decimal.setScale(precision, RoundingMode.HALF_UP).doubleValue();
        } else {
            return decimal.setScale(precision, RoundingMode.DOWN).doubleValue();
        }
    }

    /**
     * 格式化数量：超过一万以 w 为单位，超过一亿以 bn 为单位
     */
    public static String formatCount(double count) {
        String str = String.valueOf(count);
        String result;
        // Only counts strictly between ten thousand and a hundred million take this branch;
        // exactly 10000 falls through and prints as "10000".
        if (count > tenThousand && count < hundredMillion) {
            double part = count / tenThousand;
            double tail;

            // 取余
            double re = count % tenThousand;
            // The remainder picks the rounding mode: 12345 gives part 1.2345 and remainder 2345,
            // so it is cut to 1.2 and printed "1.2w".
            if (re < tenThousand / 2) {
                tail = roundDecimal(part, 1, false);
            } else {
                tail = roundDecimal(part, 1, true);
            }
            boolean b = tail == tenThousand;
            if (b) {
                tail = tail / tenThousand;
                String ten = padDecimals(tail, 0) + "w";
                return ten;
            } else {
                String h = padDecimals(tail, 1) + "w";
                return h;
            }
        } else if (count > hundredMillion) {
            double part, tail;
            part = count / hundredMillion;
            double re = count % hundredMillion;
            if (re < hundredMillion / 2) {
                tail = roundDecimal(part, 1, false);
            } else {
                tail = roundDecimal(part, 1, true);
            }
            return padDecimals(tail, 1) + "bn";
        }
        // Smaller counts lose their fraction, e.g. 500.0 becomes "500".
        return padDecimals(count, 0);
    }

    /**
     * Positive inputs always get two decimals, e.g. 3.456f gives "3.46"; zero and negatives give
     * "0".
     */
    public static String formatDecimal(float input) {
        if (input > 0) {
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(input);
        } else {
            return "0";
        }
    }

    /**
     * Divides by 100 as float and uses its string form, e.g. 1234 gives "￥12.34" and 100 gives
     * "￥1.0".
     */
    public static String formatYuan(int amount) {
        return "￥" + amount / 100f;
    }

    public static String formatYuanDiff(int amount1, int amount2) {
        // Subtracts in cents before converting, so the difference is taken on exact integers.
        return "￥" + (amount1 - amount2) / 100f;
    }

    public static String formatYuanSum(int amount1, int amount2) {
        return "￥" + (amount1 + amount2) / 100f;
    }

    /**
     * With pre 0 it removes the first "." and the text after it; otherwise it appends zeros when
     * the fraction is shorter than pre.
     */
    public static String padDecimals(double value, int pre) {
        StringBuilder sb = new StringBuilder(String.valueOf(value));
        if (pre > 0) {
            if (sb.indexOf(".") < 0) {
                sb.append(".");
                for (int i = 0; i < pre; i++) {
                    sb.append("0");
                }
            } else {
                String tail = sb.substring(sb.indexOf(".") + 1);
                if (tail.length() < pre) {
                    for (int i = 0; i < pre; i++) {
                        sb.append("0");
                    }
                }
            }
            return sb.toString();
        } else {
            String right = sb.substring(sb.indexOf(".") + 1);
            String re = sb.toString().replace("." + right, "");
            return re;
        }
    }
}
