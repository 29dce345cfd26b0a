/*
 * Formats timestamps as relative or calendar text for lists and chat, with shared static
 * formatters and day bounds taken from the current Calendar. The relative and chat formatters try
 * their cases from most recent to oldest and return the first that matches.
 */
package app.share;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtil {

    /**
     * Chinese characters are not pattern letters, so SimpleDateFormat copies them into the output
     * unchanged.
     */
    public static SimpleDateFormat todayTimeFormat = new SimpleDateFormat("今日 HH:mm", Locale.CHINA);

    public static SimpleDateFormat yesterdayTimeFormat = new SimpleDateFormat("昨日 HH:mm", Locale.CHINA);

    public static SimpleDateFormat fullDateTimeFormat = new SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.CHINA);

    public static SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public static SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);

    public static SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.CHINA);

    /**
     * 获取今天的上限时间戳(ms)
     * @return ms
     */
    public static long endOfToday() {
        Calendar calendar = Calendar.getInstance();
        // The lenient Calendar turns hour 24 into midnight at the start of tomorrow, so this bound
        // lies just past the end of today.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取今天的下限时间戳(ms)
     * @return ms
     */
    public static long startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取昨天的上限时间戳(ms)
     * @return ms
     */
    public static long endOfYesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        // After stepping back one day, hour 24 rolls over to midnight of today, so this value
        // equals startOfToday().
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取昨天的下限时间戳(ms)
     * @return ms
     */
    public static long startOfYesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }


    public static long parseDate(String date, String format) {
        // A null format falls back to "yyyy-MM-dd HH:mm:ss".
        SimpleDateFormat dateFormat = new SimpleDateFormat(format == null ? "yyyy-MM-dd HH:mm:ss" : format, Locale.CHINA);
        long timestamp = 0L;
        try {
            // A parse failure, including a null date, is caught and leaves 0 as the result.
            timestamp = dateFormat.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 格式化为相对时间
     * @param timestamp 时间戳
     * @return 格式化后的时间
     */
    public static String formatTimestamp(long timestamp) {
        // Future timestamps give a negative difference and also end up at "刚刚".
        if (DateUtil.isWithinMinute(timestamp)) {
            return "刚刚";
        } else if (DateUtil.isWithinHour(timestamp)) {
            // 90 seconds ago: not within a minute but within an hour, so minutesSince gives 1 and
            // the text is "1分钟前".
            return String.format("%s分钟前", DateUtil.minutesSince(timestamp));
        } else if (DateUtil.isToday(timestamp)) {
            // Only reached when more than an hour has passed; 5 h 40 min ago earlier today shows
            // "5小时前", since hoursSince truncates.
            return String.format("%s小时前", DateUtil.hoursSince(timestamp));
        } else if (DateUtil.isYesterday(timestamp)) {
            // Passing a long boxes it to Long, which DateFormat formats as epoch milliseconds.
            return DateUtil.yesterdayTimeFormat.format(timestamp);
        } else if (DateUtil.isOtherYear(timestamp)) {
            return DateUtil.dateFormat.format(timestamp);
        }
        return DateUtil.shortDateFormat.format(timestamp);
    }

    public static int hoursSince(long timestamp) {
        // Integer division truncates toward zero.
        return (int) ((System.currentTimeMillis() - timestamp) / (60 * 60 * 1000));
    }

    public static int minutesSince(long timestamp) {
        return (int) ((System.currentTimeMillis() - timestamp) / (60 * 1000));
    }

    public static boolean isWithinHour(long timestamp) {
        return (System.currentTimeMillis() - timestamp) < (60 * 60 * 1000);
    }

    public static boolean isWithinMinute(long timestamp) {
        return (System.currentTimeMillis() - timestamp) < (60 * 1000);
    }

    public static boolean isOtherYear(long timestamp) {
        String timestampYear = DateUtil.yearFormat.format(timestamp);
        String currentYear = DateUtil.yearFormat.format(System.currentTimeMillis());
        // Year strings come from the default time zone. An empty string on either side also counts
        // as another year.
        return TextUtils.isEmpty(timestampYear) ||  TextUtils.isEmpty(currentYear) || !timestampYear.equals(currentYear);
    }

    /**
     * 是否是今天
     * @param timestamp 时间戳
     * @return 今天
     */
    public static boolean isToday(long timestamp) {
        long startOfToday = DateUtil.startOfToday();
        long endOfToday = DateUtil.endOfToday();
        // Both bounds are exclusive.
        return timestamp > startOfToday && timestamp < endOfToday;
    }

    /**
     * 是否是昨天
     * @param timestamp 时间戳
     * @return 昨天
     */
    public static boolean isYesterday(long timestamp) {
        long startOfYesterday = DateUtil.startOfYesterday();
        long endOfYesterday = DateUtil.endOfYesterday();
        return timestamp > startOfYesterday && timestamp < endOfYesterday;
    }

    /**
     *  格式化为日期时间
     * @param timestamp 时间戳
     * @return 格式化后的时间
     */
    public static String formatChatTime(long timestamp) {
        // Unlike formatTimestamp, anything from a minute ago through today shows the clock time
        // after 今日 rather than minutes or hours ago.
        if (isWithinMinute(timestamp)) {
            return "刚刚";
        } else if (DateUtil.isToday(timestamp)) {
            return DateUtil.todayTimeFormat.format(timestamp);
        } else if (DateUtil.isYesterday(timestamp)) {
            return DateUtil.yesterdayTimeFormat.format(timestamp);
        } else if (DateUtil.isOtherYear(timestamp)) {
            return DateUtil.fullDateTimeFormat.format(timestamp);
        }
        return DateUtil.monthDayTimeFormat.format(timestamp);
    }
}
