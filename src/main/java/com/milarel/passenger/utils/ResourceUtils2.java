package com.milarel.passenger.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortanor.utils.util.Utils;
import com.milarel.passenger.data.entity.pickview.Date;
import com.milarel.passenger.data.entity.pickview.Hour;
import com.milarel.passenger.data.entity.pickview.Minutes;
import com.milarel.passenger.data.source.local.LocalDataSourceImpl;
import com.zhouyou.http.model.ApiResult;

import org.joda.time.DateTime;
import org.joda.time.Days;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

/**
 * The app's static helpers: resources through the application context, formatting of amounts
 * (yuan), dates and phone numbers, business type names, bundles and urls for the screens.
 */
public final class ResourceUtils2 {

    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private ResourceUtils2() {
    }

    private static Context app() {
        return Utils.getApp();
    }

    // ---- resources

    public static String getString(int resId) {
        return app().getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return app().getString(resId, args);
    }

    public static String formatString(int resId, Object... args) {
        return getString(resId, args);
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(app(), colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(app(), drawableRes);
    }

    // ---- numbers

    private static BigDecimal decimal(Object value) {
        if (value == null) return BigDecimal.ZERO;
        if (value instanceof BigDecimal) return (BigDecimal) value;
        String s = String.valueOf(value).trim();
        try {
            return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String format(Object value, String pattern) {
        DecimalFormat df = new DecimalFormat(pattern);
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(decimal(value));
    }

    /** An amount in yuan with two decimals: 12.50. */
    public static String formatAmount(Object amount) {
        return format(amount, "0.00");
    }

    public static String formatPrice(Object amount) {
        return formatAmount(amount);
    }

    public static String formatPriceText(Object amount) {
        return formatAmount(amount);
    }

    public static String formatMoney(Object amount) {
        return formatAmount(amount);
    }

    public static String formatBalance(Object amount) {
        return formatAmount(amount);
    }

    public static String formatCouponAmount(Object amount) {
        return formatAmount(amount);
    }

    public static String formatGiftAmount(Object amount) {
        return formatAmount(amount);
    }

    /** An amount without needless zeros: 12.5, 12. */
    public static String formatMoneyPlain(Object amount) {
        return format(amount, "0.##");
    }

    public static String formatNumber(Object number) {
        return formatMoneyPlain(number);
    }

    public static String formatThankAmount(Object amount) {
        return formatMoneyPlain(amount);
    }

    /** A count (of coupons): a whole number. */
    public static String formatCount(Object count) {
        return format(count, "0");
    }

    public static String formatDecimal(Object value, int scale) {
        return decimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** Kilometres with two decimals from metres. */
    public static String formatDistance(Object meters) {
        return metersToKilometers(decimal(meters), 1000, 2);
    }

    public static String metersToKilometers(Object meters, int divisor, int scale) {
        return decimal(meters).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** 5 -> "05". */
    public static String formatTwoDigits(Object value) {
        String s = String.valueOf(value);
        return s.length() < 2 ? "0" + s : s;
    }

    // ---- flags

    /** "Y", "1", "true" or 1 mean yes. */
    public static boolean isYes(Object flag) {
        if (flag instanceof Boolean) return (Boolean) flag;
        if (flag instanceof Number) return ((Number) flag).intValue() == 1;
        String s = flag == null ? "" : flag.toString().trim();
        return s.equalsIgnoreCase("Y") || s.equals("1") || s.equalsIgnoreCase("true");
    }

    public static boolean isYesFlag(Object flag) {
        return isYes(flag);
    }

    public static boolean toBoolean(Object flag) {
        return isYes(flag);
    }

    public static boolean a(Object flag) {
        return isYes(flag);
    }

    public static boolean isAppointment(Object flag) {
        return isYes(flag);
    }

    public static boolean isSeatAvailable(Object flag) {
        return isYes(flag);
    }

    // ---- dates

    private static DateTime dateTime(Object time) {
        if (time instanceof DateTime) return (DateTime) time;
        if (time instanceof java.util.Date) return new DateTime(((java.util.Date) time).getTime());
        if (time instanceof String && ((String) time).matches("\\d{4}-\\d{2}-\\d{2}")) return DateTime.parse((String) time); // a day, as the time lists give it
        return new DateTime(decimal(time).longValue());
    }

    public static DateTime toDayStart(DateTime time) {
        return time.withTimeAtStartOfDay();
    }

    /** 1: on or before the first day, 2: between, 3: on or after the last day. */
    public static int compareWithRange(DateTime start, DateTime current, DateTime end) {
        if (!current.isAfter(start)) return 1;
        if (!current.isBefore(end)) return 3;
        return 2;
    }

    public static DateTime getDateAfterMinutes(int minutes) {
        return new DateTime().plusMinutes(minutes);
    }

    public static DateTime getTimeAfter(int minutes) {
        return getDateAfterMinutes(minutes);
    }

    /** The time rounded up to the next ten minutes. */
    public static DateTime alignDepartureTime(DateTime time) {
        DateTime t = time.withSecondOfMinute(0).withMillisOfSecond(0);
        int rest = t.getMinuteOfHour() % 10;
        return rest == 0 ? t : t.plusMinutes(10 - rest);
    }

    /** "MM月dd日"; an OCR date such as "20150612" becomes "2015-06-12". */
    public static String formatDate(Object date) {
        if (date instanceof String && ((String) date).matches("\\d{8}")) {
            String s = (String) date;
            return s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6);
        }
        return dateTime(date).toString("MM月dd日");
    }

    /** Millis of an OCR date such as "20150612" (0 if unreadable). */
    public static long parseDate(String date) {
        try {
            return new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA).parse(date.trim()).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** 今天, 明天, 后天, else "MM月dd日". */
    public static String formatDayLabel(Object date) {
        DateTime day = dateTime(date);
        int days = Days.daysBetween(new DateTime().withTimeAtStartOfDay(), day.withTimeAtStartOfDay()).getDays();
        if (days == 0) return "今天";
        if (days == 1) return "明天";
        if (days == 2) return "后天";
        return day.toString("MM月dd日");
    }

    public static String getWeekdayName(Object date) {
        return WEEKDAYS[dateTime(date).getDayOfWeek() - 1];
    }

    /** "MM月dd日 HH:mm". */
    public static String formatDateTime(Object time) {
        return dateTime(time).toString("MM月dd日 HH:mm");
    }

    /** "今天 HH:mm", "明天 HH:mm", ... */
    public static String formatTime(Object time) {
        return formatDayLabel(time) + " " + dateTime(time).toString("HH:mm");
    }

    public static String formatDepartureTime(Object time) {
        return formatTime(time);
    }

    public static String formatAppointmentTime(Object time) {
        return formatTime(time);
    }

    /** "mm:ss" of a wait in seconds. */
    public static String formatWaitTime(long seconds) {
        return formatTwoDigits(seconds / 60) + ":" + formatTwoDigits(seconds % 60);
    }

    public static ArrayList<Date> getPickTimeDates(int minutesFromNow) {
        return buildPickTimeDates(minutesFromNow);
    }

    /**
     * Days (today and the next two), hours and minutes (ten-minute steps) for the departure time picker,
     * from minutesFromNow on. The day value is its millis at the start of the day.
     */
    public static ArrayList<Date> buildPickTimeDates(int minutesFromNow) {
        DateTime first = alignDepartureTime(getDateAfterMinutes(minutesFromNow));
        DateTime today = first.withTimeAtStartOfDay();
        ArrayList<Date> dates = new ArrayList<>();
        for (int d = 0; d < 3; d++) {
            DateTime day = today.plusDays(d);
            Date date = new Date(formatDayLabel(day), String.valueOf(day.getMillis()));
            date.hours = new ArrayList<>();
            for (int h = d == 0 ? first.getHourOfDay() : 0; h < 24; h++) {
                Hour hour = new Hour(h + "时", String.valueOf(h));
                hour.minutes = new ArrayList<>();
                int fromMinute = d == 0 && h == first.getHourOfDay() ? first.getMinuteOfHour() : 0;
                for (int m = fromMinute; m < 60; m += 10) {
                    hour.minutes.add(new Minutes(formatTwoDigits(m) + "分", String.valueOf(m)));
                }
                date.hours.add(hour);
            }
            dates.add(date);
        }
        return dates;
    }

    // ---- texts

    /** Name of a business by its big type id. */
    public static String getBigTypeName(int bigTypeId) {
        switch (bigTypeId) {
            case 1:
                return "专车";
            case 2:
                return "代驾";
            case 3:
                return "出租车";
            case 4:
                return "快车";
            case 5:
                return "顺风车";
            case 6:
                return "专线";
            case 7:
                return "包车";
            case 8:
                return "小件物流";
            default:
                return "";
        }
    }

    public static String getBigTypeText(int bigTypeId) {
        return getBigTypeName(bigTypeId);
    }

    /** Small type ids are the big type id followed by one digit (71: a chartered car). */
    public static int convertSmallTypeId(int smallTypeId) {
        return smallTypeId >= 10 ? smallTypeId / 10 : smallTypeId;
    }

    /** Sort rules of the carpool match list. */
    public static String getSortRuleName(Integer rule) {
        if (rule == null) return "智能排序";
        switch (rule) {
            case 1:
                return "时间最早";
            case 2:
                return "距离最近";
            case 3:
                return "价格最高";
            default:
                return "智能排序";
        }
    }

    /** "138 0013 8000". */
    public static String formatPhone(String phone) {
        if (phone == null) return "";
        String digits = phone.replaceAll("\\s", "");
        if (digits.length() != 11) return digits;
        return digits.substring(0, 3) + " " + digits.substring(3, 7) + " " + digits.substring(7);
    }

    /** Keeps the first and the last characters, stars in between. */
    public static String maskMiddle(String text, int head, int tail) {
        if (text == null || text.length() <= head + tail) return text;
        StringBuilder sb = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) sb.append('*');
        return sb.append(text.substring(text.length() - tail)).toString();
    }

    /** "尾号1234)" from a bank card number followed by ")". */
    public static String formatCardTail(String cardSuffix) {
        String digits = cardSuffix == null ? "" : cardSuffix.replaceAll("[^0-9]", "");
        return "尾号" + (digits.length() > 4 ? digits.substring(digits.length() - 4) : digits) + ")";
    }

    public static List<String> stringToList(String text) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) return list;
        for (String s : Arrays.asList(text.split(","))) {
            if (!s.trim().isEmpty()) list.add(s.trim());
        }
        return list;
    }

    // ---- views

    public static void moveCursorToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    public static void updateEditText(EditText editText) {
        moveCursorToEnd(editText);
    }

    /** A hint in its own text size (sp), smaller than the text the user types. */
    public static void setHint(TextView view, String hint, int sizeSp) {
        SpannableString span = new SpannableString(hint);
        span.setSpan(new AbsoluteSizeSpan(sizeSp, true), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setHint(span);
    }

    /** Puts the address and its distance on one line: the address gets what the distance leaves. */
    public static void layoutAddressWithDistance(int width, TextView addressView, TextView distanceView, String address, String distance) {
        distanceView.setText(distance);
        float distanceWidth = distanceView.getPaint().measureText(distance == null ? "" : distance);
        addressView.setMaxWidth(Math.max(0, width - (int) distanceWidth));
        addressView.setSingleLine(true);
        addressView.setEllipsize(TextUtils.TruncateAt.END);
        addressView.setText(address);
    }

    /** A click on the whole row goes to the adapter's item click listener. */
    public static void bindItemClick(final BaseQuickAdapter adapter, final BaseViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
                if (adapter.getOnItemClickListener() != null && position >= 0) {
                    adapter.getOnItemClickListener().onItemClick(adapter, v, position);
                }
            }
        });
    }

    public static void bindItemView(BaseQuickAdapter adapter, BaseViewHolder holder) {
        bindItemClick(adapter, holder);
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    // ---- bundles and urls

    /** Arguments of JourneyFeedBackActivity for an order ("" for none). */
    public static Bundle buildOrderBundle(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("PARM_ORDER_ID", orderId);
        return bundle;
    }

    public static Bundle feedBackArgs(String orderId) {
        return buildOrderBundle(orderId);
    }

    public static Bundle buildJourneyFeedbackArgs(String orderId) {
        return buildOrderBundle(orderId);
    }

    public static Bundle newOrderIdBundle(String orderId) {
        return buildOrderBundle(orderId);
    }

    private static String appendQuery(String url, String... pairs) {
        StringBuilder sb = new StringBuilder(url == null ? "" : url);
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(pairs[i]).append('=').append(pairs[i + 1]);
        }
        return sb.toString();
    }

    /** An H5 page of an advert with the user's phone. */
    public static String buildUrlWithPhone(String url, String phone) {
        return appendQuery(url, "phone", phone);
    }

    public static String buildDiscountUrl(String url, String phone) {
        return buildUrlWithPhone(url, phone);
    }

    /** The invite H5 page with the member and the company. */
    public static String buildInviteUrl(String url, String memberId, String companyId) {
        return appendQuery(url, "memberId", memberId, "companyId", companyId);
    }

    // ---- app state

    public static boolean isAppInstalled(Context context) {
        return isWeChatInstalled(context);
    }

    public static boolean isWeChatInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Forgets the signed-in member (token, secret, id, head image). */
    public static void clearLoginData() {
        LocalDataSourceImpl local = LocalDataSourceImpl.getInstance();
        local.setToken("");
        local.setSecret("");
        local.setMemberId("");
        local.setHeadImg("");
        local.setCertificate(false);
        local.setCarpoolDriver(false);
    }

    public static void reset() {
        clearLoginData();
    }

    /** The IM target whose chat is open now: its messages don't count as unread. */
    public static String b() {
        return LocalDataSourceImpl.getInstance().getChatConversationTargetId();
    }

    public static boolean b(String targetId) {
        return isIgnoredTarget(targetId);
    }

    public static boolean isIgnoredTarget(String targetId) {
        return targetId != null && targetId.equals(b());
    }

    /** Whether a chat other than the open one has unread messages. */
    public static boolean hasUnreadConversation() {
        List<Conversation> list = JMessageClient.getConversationList();
        if (list == null) return false;
        for (Conversation conversation : list) {
            if (conversation.getUnReadMsgCnt() > 0 && !isIgnoredTarget(conversation.getTargetId())) return true;
        }
        return false;
    }

    /** An answer standing for a failed request. */
    public static <T> ApiResult<T> getErrorResult() {
        ApiResult<T> result = new ApiResult<>();
        result.setCode(-1);
        result.setMsg("网络异常");
        return result;
    }

    public static <T> ApiResult<T> getDefaultMemberInfo() {
        return getErrorResult();
    }

    public static <T> ApiResult<T> createFailedAmountResult() {
        return getErrorResult();
    }
}
