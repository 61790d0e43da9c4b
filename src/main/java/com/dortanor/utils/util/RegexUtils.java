package com.dortanor.utils.util;

import java.util.regex.Pattern;

/** Validators of user input. */
public final class RegexUtils {

    private static final String REGEX_URL = "[a-zA-z]+://[^\\s]*";
    private static final String REGEX_ID_CARD15 = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$";
    private static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";
    private static final String REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
    private static final String REGEX_CHINA_PHONE = "^1[3-9]\\d{9}$";
    private static final String REGEX_MONEY = "^(([1-9]\\d*)|0)(\\.\\d{1,2})?$";

    private RegexUtils() {
    }

    private static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isChinaPhoneLegal(String phone) {
        return isMatch(REGEX_CHINA_PHONE, phone);
    }

    public static boolean isURL(CharSequence input) {
        return isMatch(REGEX_URL, input);
    }

    public static boolean isIDCard15(CharSequence input) {
        return isMatch(REGEX_ID_CARD15, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return isMatch(REGEX_ID_CARD18, input);
    }

    /** An 18-digit ID card number whose check digit is right. */
    public static boolean isIDCard18Exact(CharSequence input) {
        if (!isIDCard18(input)) return false;
        int[] factor = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] suffix = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (input.charAt(i) - '0') * factor[i];
        return Character.toUpperCase(input.charAt(17)) == suffix[sum % 11];
    }

    public static boolean isEmail(CharSequence input) {
        return isMatch(REGEX_EMAIL, input);
    }

    /** A positive amount with at most two decimals. */
    public static boolean isMoney(CharSequence input) {
        return isMatch(REGEX_MONEY, input);
    }

    /** A bank card number of 15 to 19 digits whose Luhn check digit is right. */
    public static boolean checkBankCard(String cardId) {
        if (cardId == null) return false;
        cardId = cardId.replace(" ", "");
        if (!cardId.matches("\\d{15,19}")) return false;
        int sum = 0;
        boolean twice = false;
        for (int i = cardId.length() - 1; i >= 0; i--) {
            int k = cardId.charAt(i) - '0';
            if (twice) {
                k *= 2;
                if (k > 9) k -= 9;
            }
            sum += k;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}
