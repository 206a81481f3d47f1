/*
 * String helpers for prices and for width-limited display text, plus a span styler. Several
 * helpers catch any exception and fall back to an empty string, the input or 0.
 */
package cn.fennoto.gancao.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import cn.fennoto.gancao.R;

import java.io.UnsupportedEncodingException;

public class TextFormatUtils {
    public static String keepTwoDecimals(String price) {
        try {
            // The digit count after the dot decides the cut. "12.345" keeps two digits and gives
            // "12.34"; "12.3" stays "12.3". With no dot, indexOf is -1, the test passes, and
            // contains() leaves the string as is. "12." runs the substring past the end, and null
            // also throws; both make the catch return "".
            int chaWeishu = price.length() - price.indexOf(".");
            //截取小数点
            if (price.length() - price.indexOf(".") - 1 > 1) {
                if (price.contains(".")) {
                    price = price.substring(0, price.indexOf(".") + 3);
                }
            } else {
                if (price.contains(".")) {
                    price = price.substring(0, price.indexOf(".") + 2);
                }
            }
        } catch (Exception e) {
            price = "";
        }
        return price;
    }

    public static String stripDecimals(String price) {
        try {
            if (price.contains(".")) {
                // Keeps everything before the first dot: "12.50" gives "12" and ".5" gives "";
                // null falls to the catch and gives "".
                price = price.substring(0, price.indexOf("."));
            }
        } catch (Exception e) {
            price = "";
        }
        return price;
    }

    public static String removeLastChar(String string) {
        String goodPrice = "";
        try {
            // An empty or null string throws here, leaving the result "".
            goodPrice = string.substring(0, string.length() - 1);
        } catch (Exception e) {
        }
        return goodPrice;
    }

    public static boolean isNonZero(String price) {
        // Only these exact spellings count as zero; "0.000" or "00" return true.
        return !(TextUtils.isEmpty(price) || "0".equals(price) || "0.0".equals(price) || "0.00".equals(price));
    }

    public static String ellipsizeByWidth(String string, int maxWidth) {
        String str = string;
        try {
            // Each character outside U+0000–U+00FF becomes two asterisks, so it counts as width 2.
            // "你好世界" measures 8, so with maxWidth 6 it is cut to its first 3 characters plus
            // "...", giving "你好世...".
            if (str.replaceAll("[^\\x00-\\xff]", "**").length() > maxWidth)
                str = str.substring(0, maxWidth / 2) + "...";
        } catch (Exception e) {
        }
        return str;
    }

    public static String ellipsizeCjk(String string, int maxWidth) {
        String str = string;
        int counter = 0;
        char[] arr = str.toCharArray();
        int len = arr.length;
        for (int i = 0; i < len; i++) {
            String s = str.substring(i, i + 1);
            try {
                // Characters that take three bytes in UTF-8, such as most CJK ones, count 2;
                // others count 1. With "你好a" and maxWidth 3, the count reaches 4 at the second
                // character, giving "你...".
                if (s.getBytes("utf-8").length == 3) {
                    counter += 2;
                } else {
                    counter += 1;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (counter > maxWidth) {
                str = str.substring(0, i) + "...";
                break;
            }
        }
        return str;
    }

    public static int getDisplayWidth(String string) {
        int totalLength = 0;
        try {
            // Same width rule as ellipsizeByWidth; a null string gives 0.
            totalLength = string.replaceAll("[^\\x00-\\xff]", "**").length();
        } catch (Exception e) {
        }
        return totalLength;
    }

    public static void setStyledText(Context mContext, TextView textView, String text) {
        SpannableString spannableString = new SpannableString(text);
        // Splits at the first space and the first dot. For "Total 12.50", the space is at 5 and
        // the dot at 8, so 0–5 and 8–end get mall_style1 and " 12" gets mall_style0. Both must be
        // present with the space first, or setSpan throws.
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.mall_style1), 0, text.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.mall_style0), text.indexOf(" "), text.indexOf("."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.mall_style1), text.indexOf("."), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

}
