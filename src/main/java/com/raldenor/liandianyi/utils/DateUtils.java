/*
 * Formats millisecond timestamps and Date objects as text, parses text back into Date, and reads
 * year, month and day fields. The fixed-format methods build a new SimpleDateFormat on each call,
 * while parseDate and formatDate take a pattern string or a DateFormatPattern constant and go
 * through getFormat. The enum overloads only unwrap the pattern and return null for a null
 * constant. The string overloads return null on null input or on any failure. Field reads use the
 * default Calendar and return 0 for a null date.
 */
package com.raldenor.liandianyi.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 扩展DateUtils工具类
 */

public final class DateUtils {
    /**
     * getFormat stores a formatter here and removes it before returning, so the holder is empty at
     * the start of each call and a fresh formatter is built.
     */
    private static final ThreadLocal<SimpleDateFormat> formatterHolder = new ThreadLocal<>();
    private static final Object LOCK = new Object();


    /**
     * Renders the instant in the default time zone as four-digit year, month and day separated by
     * slashes.
     */
    public static String formatSlashDate(long timeMillis) {
        Date date = new Date (timeMillis);
        SimpleDateFormat dataFormat = new SimpleDateFormat ("yyyy/MM/dd");
        String dateStr = dataFormat.format (date);
        return dateStr;
    }

    public static String formatDashDate(long timeMillis) {
        Date date = new Date (timeMillis);
        SimpleDateFormat dataFormat = new SimpleDateFormat ("yyyy-MM-dd");
        return dataFormat.format (date);
    }


    public static String formatDateTime(long timeMillis) {
        Date date = new Date (timeMillis);
        SimpleDateFormat dataFormat = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
        return dataFormat.format (date);
    }

    /**
     * Uses only digits and underscores and goes down to milliseconds, so two stamps taken in the
     * same second still differ.
     */
    public static String formatFileStamp(long timeMillis) {
        Date date = new Date(timeMillis);
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS");
        return dataFormat.format(date);
    }

    /**
     * Sets day-of-month to its current value minus days, and the lenient default Calendar rolls
     * the overflow into other months. From the 3rd, subtracting 5 sets day -2, which resolves to
     * the third-to-last day of the previous month. Negative days move forward.
     */
    public static Date subtractDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime (date);
        calendar.set (Calendar.DAY_OF_MONTH, calendar.get (Calendar.DAY_OF_MONTH) - days);
        return calendar.getTime();
    }

    /**
     * Returns a formatter for the given pattern with leniency off, so parse rejects out-of-range
     * fields such as month 13 instead of rolling them over. A bad or null pattern throws, and
     * callers catch it.
     */
    private static SimpleDateFormat getFormat(String pattern) throws RuntimeException {
        SimpleDateFormat dateFormat = formatterHolder.get ();
        if (dateFormat == null) {
            synchronized (LOCK) {
                if (dateFormat == null) {
                    dateFormat = new SimpleDateFormat (pattern);
                    dateFormat.setLenient (false);
                    formatterHolder.set (dateFormat);
                }
            }
        }
        // Makes a formatter taken from the holder match the requested pattern as well as a newly
        // built one.
        dateFormat.applyPattern (pattern);
        formatterHolder.remove ();
        return dateFormat;
    }

    /**
     * Returns the raw Calendar value in the default time zone, or 0 when date is null.
     */
    private static int getCalendarField(Date date, int field) {
        Calendar calendar = Calendar.getInstance ();
        int value = 0;
        if (date != null) {
            calendar.setTime (date);
            value = calendar.get (field);
        }
        return value;
    }

    /**
     * 将指定字符转转换为日期
     *
     * @param str    字符
     * @param format 格式 ("yyyy-MM-dd")
     *
     * @return 日期类型
     */
    public static Date parseDate(String str, String format) {

        Date date = null;

        if (str != null) {
            try {
                // A ParseException, an invalid pattern or a null pattern all land in the catch,
                // which logs the exception and leaves date null.
                date = getFormat (format).parse (str);
            } catch (Exception e) {
                Logger.log(e.toString());
            }
        }

        return date;
    }

    /**
     * A null format returns null without parsing. A null str reaches the string overload, which
     * also returns null.
     */
    public static Date parseDate(String str, DateFormatPattern format) {

        Date date = null;

        if (format != null) {
            date = DateUtils.parseDate (str, format.getPattern ());
        }

        return date;
    }

    /**
     * 将指定日期转转换为字符<br>
     * 格式化日期
     *
     * @param date   指定日期
     * @param format 格式 ("yyyy-MM-dd")
     *
     * @return 字符
     */
    public static String formatDate(Date date, String format) {

        String str = null;

        if (date != null) {
            try {
                // Any exception from the formatter leaves str null, and unlike parseDate nothing
                // is logged.
                str = getFormat (format).format (date);
            } catch (Exception ex) {
            }
        }

        return str;
    }

    public static String formatDate(Date date, DateFormatPattern format) {

        String str = null;

        if (format != null) {
            str = DateUtils.formatDate (date, format.getPattern ());
        }
        return str;
    }

    /**
     * 获取指定日期的年份
     *
     * @param date 指定日期
     *
     * @return 年份
     */
    public static int getYear(Date date) {
        return getCalendarField (date, Calendar.YEAR);
    }

    /**
     * 获取指定日期的月份
     *
     * @param date 指定日期
     *
     * @return 月份
     */
    public static int getMonth(Date date) {
        // Calendar.MONTH counts from 0, so a March date gives 2. A null date gives 0 too, the same
        // as January.
        return getCalendarField (date, Calendar.MONTH);
    }

    /**
     * 获取指定日期在月份中的天数(日期)
     *
     * @param date 指定日期
     *
     * @return 日期
     */
    public static int getDay(Date date) {
        // Day of month counts from 1, so a null date's 0 can't be mistaken for a real day.
        return getCalendarField (date, Calendar.DAY_OF_MONTH);
    }

    /**
     * 将指定日期格式化为 yyyy-MM-dd 形式
     *
     * @param date 指定日期
     *
     * @return 字符
     */
    public static String formatYearMonthDay(Date date) {
        // Returns null for a null date, as formatDate does.
        return DateUtils.formatDate (date, DateUtils.DateFormatPattern.YYYY_MM_DD);
    }

    /**
     * Each constant pairs a SimpleDateFormat pattern with a timeOnly flag. The flag is true
     * exactly for the patterns without a year, namely the time-only and month-day forms.
     */
    public enum DateFormatPattern {
        /**
         * yyyy-MM
         */
        YYYY_MM("yyyy-MM", false),
        /**
         * yyyy-MM-dd
         */
        YYYY_MM_DD("yyyy-MM-dd", false),
        /**
         * yyyy-MM-dd HH:mm
         */
        YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm", false),
        /**
         * yyyy-MM-dd HH:mm:ss
         */
        YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss", false),
        /**
         * yyyy/MM
         */
        YYYY_MM_EN("yyyy/MM", false),
        /**
         * yyyy/MM/dd
         */
        YYYY_MM_DD_EN("yyyy/MM/dd", false),
        /**
         * yyyy/MM/dd HH:mm
         */
        YYYY_MM_DD_HH_MM_EN("yyyy/MM/dd HH:mm", false),
        /**
         * yyyy/MM/dd HH:mm:ss
         */
        YYYY_MM_DD_HH_MM_SS_EN("yyyy/MM/dd HH:mm:ss", false),
        /**
         * yyyy年MM月
         */
        YYYY_MM_CN("yyyy年MM月", false),
        /**
         * yyyy年MM月dd日
         */
        YYYY_MM_DD_CN("yyyy年MM月dd日", false),
        /**
         * yyyy年MM月dd日 HH:mm
         */
        YYYY_MM_DD_HH_MM_CN("yyyy年MM月dd日 HH:mm", false),
        /**
         * yyyy年MM月dd日 HH:mm:ss
         */
        YYYY_MM_DD_HH_MM_SS_CN("yyyy年MM月dd日 HH:mm:ss", false),
        /**
         * HH:mm
         */
        HH_MM("HH:mm", true),
        /**
         * HH:mm:ss
         */
        HH_MM_SS("HH:mm:ss", true),
        /**
         * MM-dd
         */
        MM_DD("MM-dd", true),
        /**
         * MM-dd HH:mm
         */
        MM_DD_HH_MM("MM-dd HH:mm", true),
        /**
         * MM-dd HH:mm:ss
         */
        MM_DD_HH_MM_SS("MM-dd HH:mm:ss", true),
        /**
         * MM/dd
         */
        MM_DD_EN("MM/dd", true),
        /**
         * MM/dd HH:mm
         */
        MM_DD_HH_MM_EN("MM/dd HH:mm", true),
        /**
         * MM/dd HH:mm:ss
         */
        MM_DD_HH_MM_SS_EN("MM/dd HH:mm:ss", true),
        /**
         * MM月dd日
         */
        MM_DD_CN("MM月dd日", true),
        /**
         * MM月dd日 HH:mm
         */
        MM_DD_HH_MM_CN("MM月dd日 HH:mm", true),
        /**
         * MM月dd日 HH:mm:ss
         */
        MM_DD_HH_MM_SS_CN("MM月dd日 HH:mm:ss", true);

        private String pattern;
        private boolean timeOnly;

        DateFormatPattern(String pattern, boolean timeOnly) {
            this.pattern = pattern;
            this.timeOnly = timeOnly;
        }

        public String getPattern() {
            return pattern;
        }

    }

    /**
     * The Long is unboxed for the Date constructor, so a null argument throws
     * NullPointerException.
     */
    public static String formatBoxedDateTime(Long timeMillis) {
        Date date = new Date (timeMillis);
        SimpleDateFormat dataFormat = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
        return dataFormat.format (date);
    }
}
