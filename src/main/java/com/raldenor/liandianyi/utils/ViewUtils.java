package com.raldenor.liandianyi.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ViewUtils {

    /**
     * Gives every TextView in the row the app's one typeface (sans-serif), keeping each view's
     * bold/italic style, whatever typeface the layout set.
     */
    public static void applyTypeface(Context context, View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            int style = textView.getTypeface() == null ? Typeface.NORMAL : textView.getTypeface().getStyle();
            textView.setTypeface(Typeface.create(Typeface.SANS_SERIF, style));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTypeface(context, group.getChildAt(i));
            }
        }
    }
}
