/*
 * Android input filter for an amount field: it accepts only digits and a single decimal point,
 * limits the digits typed after the point, stops digits after a lone leading 0, and refuses values
 * above Integer.MAX_VALUE. Returning "" drops the typed text. Returning
 * spanned.subSequence(dstart, dend) leaves the replaced range as it was.
 */
package com.raldenor.liandianyi.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入框输入的金额过滤器
 */

public class DecimalInputFilter implements InputFilter {

    Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        String charSequenceStr = charSequence.toString();
        String spannedStr = spanned.toString();

        // 判断数组长度，若为空，表示在最后还是在中间删除
        if(TextUtils.isEmpty(charSequenceStr)){
            return "";
        }

        Matcher matcher = numberPattern.matcher(charSequence);
        if(spannedStr.contains(".")) {
            if (!matcher.matches()){
                return "";
            } else {
                // The field already has a point, so a second one is dropped.
                if (".".equals(charSequence.toString())) {
                    return "";
                }
                // 获得 . 后的数字长度
                int dotValue = dend - spannedStr.indexOf(".");
                if (dotValue > 2){
                    return spanned.subSequence(dstart,dend);
                }
            }
        } else {
            if (!matcher.matches()){
                return "";
            } else {
                // A point typed into an empty field is dropped, so text can't start with ".".
                if("." .equals(charSequence.toString()) && TextUtils.isEmpty(spannedStr)) {
                    return "";
                }
                // When the whole text is "0", any input other than "." is dropped, so "05" can't
                // form but "0." can.
                if(!"." .equals(charSequence.toString()) && "0" .equals(spannedStr)){
                    return "";
                }
            }
        }
        // 历史数值总数
        double allCurr;
        try {
            // The check treats the input as appended at the end, whatever the cursor position.
            allCurr = Double.parseDouble(spannedStr+charSequenceStr);
        } catch (NumberFormatException e) {
            return spanned.subSequence(dstart, dend);
        }
        // 判断是否超出限制数值
        if (allCurr > Integer.MAX_VALUE){
            return spanned.subSequence(dstart, dend);
        }

        // For a plain insertion dstart equals dend, so this returns just the typed text.
        return spanned.subSequence(dstart, dend) + charSequenceStr;

    }
}
