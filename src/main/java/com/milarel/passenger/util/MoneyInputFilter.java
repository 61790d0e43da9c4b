package com.milarel.passenger.util;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets an amount field take only an amount of money: digits, two decimals at most, not above the maximum. */
public class MoneyInputFilter implements InputFilter {

    private double maxValue = Double.MAX_VALUE;

    public MoneyInputFilter setMaxValue(double maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
        if (result.isEmpty()) return null;
        if (!result.matches("(0|[1-9]\\d*)(\\.\\d{0,2})?") && !result.equals(".")) return "";
        if (result.equals(".")) return "0.";
        try {
            if (Double.parseDouble(result) > maxValue) return "";
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
