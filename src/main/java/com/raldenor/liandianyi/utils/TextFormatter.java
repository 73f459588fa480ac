/*
 * Turns stored numbers into display text: cents to a two-decimal price, yuan to cents, and integer
 * codes for order status, order type and pay type to fixed Chinese labels. Each code lookup falls
 * back to the label 出错了 for any code it does not list.
 */
package com.raldenor.liandianyi.utils;

import java.text.DecimalFormat;

public class TextFormatter {
    public static String formatPrice(long price) {
        // Divides by 100.0 and always prints two decimals with at least one integer digit, e.g.
        // 12345 gives "123.45" and 5 gives "0.05".
        return new DecimalFormat("#0.00").format(price / 100.0);
    }

    public static String orderStatusTextFromString(String status) {
        // The string is parsed before any case; null or non-numeric input throws
        // NumberFormatException here, outside every try.
        switch (Integer.parseInt(status)) {
            // Codes 0 to 4 give the same labels as orderStatusText; any other number gets the
            // fallback label.
            case 0:
                return "待发货";
            case 1:
                try {
                    return "已发货";
                } catch (Exception e) {
                    return "出错了";
                }

            case 2:
                try {
                    return "已收货";
                } catch (Exception e) {
                    return "出错了";
                }

            case 3:
                try {
                    return "已付款";
                } catch (Exception e) {
                    return "出错了";
                }

            case 4:
                try {
                    return "已完结";
                } catch (Exception e) {
                    return "出错了";
                }

        }
        return "出错了";
    }

    /**
     * Rounds to the nearest cent, so 1.5 gives 150 and 0.29 (28.999999999999996 cents) gives 29.
     */
    public static long yuanToCents(double price) {
        // Halves round toward positive infinity, so an exact -0.5 cents gives 0 and -1.5 gives -1;
        // amounts beyond the long range clamp to Long.MAX_VALUE or Long.MIN_VALUE.
        return Math.round(price * 100);
    }

    public static String orderStatusText(int status) {
        // Same labels as orderStatusTextFromString for codes 0 to 4, taking the int directly;
        // other values return the fallback.
        switch (status) {
            case 0:
                return "待发货";
            case 1:
                try {
                    return "已发货";
                } catch (Exception e) {
                    return "出错了";
                }

            case 2:
                try {
                    return "已收货";
                } catch (Exception e) {
                    return "出错了";
                }

            case 3:
                try {
                    return "已付款";
                } catch (Exception e) {
                    return "出错了";
                }

            case 4:
                try {
                    return "已完结";
                } catch (Exception e) {
                    return "出错了";
                }

        }
        return "出错了";
    }

    public static String orderTypeText(int type) {
        // Order types start at 1, so 0 or anything above 4 returns the fallback.
        switch (type) {
            case 1:
                return "开单";
            case 2:
                try {
                    return "代下单";
                } catch (Exception e) {
                    return "出错了";
                }

            case 3:
                try {
                    return "门店下单";
                } catch (Exception e) {
                    return "出错了";
                }

            case 4:
                try {
                    return "秒杀单";
                } catch (Exception e) {
                    return "出错了";
                }

        }
        return "出错了";
    }

    public static String payTypeText(int payType) {
        // Pay types run from 1 to 5; every other value, including 0, returns the fallback.
        switch (payType) {
            case 1:
                return "支付宝";
            case 2:
                try {
                    return "微信";
                } catch (Exception e) {
                    return "出错了";
                }

            case 3:
                try {
                    return "现金";
                } catch (Exception e) {
                    return "出错了";
                }

            case 4:
                try {
                    return "银行卡";
                } catch (Exception e) {
                    return "出错了";
                }

            case 5:
                try {
                    return "钱包";
                } catch (Exception e) {
                    return "出错了";
                }

        }
        return "出错了";
    }

}
