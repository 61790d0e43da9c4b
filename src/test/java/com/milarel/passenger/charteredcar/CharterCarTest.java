package com.milarel.passenger.charteredcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.module.charteredcar.CharteredCarFragment;
import com.milarel.passenger.module.charteredcar.CharteredCarLineDetailsActivity;
import com.milarel.passenger.module.charteredcar.CharteredCarReadyCallActivity;
import com.milarel.passenger.module.journey.CommonjourneyActivity;
import com.milarel.passenger.parcel.SendParcelTest;
import com.milarel.passenger.zx.BookSeatTest;
import com.milarel.passenger.zx.FindLineTest;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** CC1: a day's charter from the 包车 tab, a trip line's details, and the whole car from a line's booking page: the car models with prices, 确认用车 books the price shown; 再来一单 is headed by the line, not the rider's message. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CharterCarTest extends ServerTest {

    @After
    public void closeActivities() {
        FindLineTest.closeAll();
        SendParcelTest.standAt(23.66, 116.62, "445100", "0663", "揭阳市");
    }

    @Test
    public void charterACarFromTheCharterTabAtThePriceShown() throws Exception {
        // at 广州塔 the position is a district (440105) of 广州, where a day's charter runs
        SendParcelTest.standAt(23.1064, 113.3245, "440105", "020", "广州市");
        FragmentActivity home = FindLineTest.homeOnTab(server, "包车");
        List<String> tab = Screens.show(home, "cc1-1-charter-tab");
        assertTrue(tab.toString(), tab.contains("市内全日租（8小时/100公里）"));

        // 请选择出发时间 → the time picker → 确定 opens the car models
        FindLineTest.find(home.getSupportFragmentManager(), CharteredCarFragment.class).getView().findViewById(R.id.tv_choose_departure_time).performClick();
        Screens.settle(1500);
        FindLineTest.tap(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Activity charter = FindLineTest.open(CharteredCarReadyCallActivity.class, Screens.nextStarted(home, 5000));
        Screens.settle(2000);
        List<String> models = Screens.show(charter, "cc1-2-car-models");
        String shown = models.stream().filter(t -> t.startsWith("¥")).findFirst().get();
        // the rider's message to the driver
        FindLineTest.tap(Screens.withText(charter.getWindow().getDecorView(), charter.getString(R.string.leave_a_message)));
        Screens.settle(1000);
        View remarks = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) remarks.findViewById(R.id.editText)).setText("请尽快到达");
        FindLineTest.tap(Screens.withText(remarks, "确认"));
        Screens.settle(500);
        // cleared and confirmed, the message stays cleared when the box opens again
        FindLineTest.tap(Screens.withText(charter.getWindow().getDecorView(), charter.getString(R.string.already_message)));
        Screens.settle(1000);
        ((EditText) remarks.findViewById(R.id.editText)).setText("");
        FindLineTest.tap(Screens.withText(remarks, "确认"));
        Screens.settle(500);
        FindLineTest.tap(Screens.withText(charter.getWindow().getDecorView(), charter.getString(R.string.leave_a_message)));
        Screens.settle(1000);
        assertEquals("", ((EditText) remarks.findViewById(R.id.editText)).getText().toString());
        ((EditText) remarks.findViewById(R.id.editText)).setText("请尽快到达");
        FindLineTest.tap(Screens.withText(remarks, "确认"));
        Screens.settle(500);

        charter.findViewById(R.id.tv_confirmation_car).performClick();
        Intent journey = Screens.nextStarted(charter, 5000);
        QueryDetailOrderBean order = Screens.await(DataRepositoryProvider.provide().queryDetail(journey.getStringExtra("PARM_ORDER_ID"))).getData().getOrder();
        assertEquals(shown, String.format("¥%.2f", order.getTotalAmount()));
        assertEquals("705", order.getLineId());

        // cancelled unpaid, 再来一单 opens the same line's car models again, headed by the line and its remark (not the rider's)
        Activity detail = FindLineTest.open(CommonjourneyActivity.class, journey);
        Screens.settle(2000);
        FindLineTest.tap(Screens.withText(detail.getWindow().getDecorView(), "取消订单"));
        Screens.settle(500);
        FindLineTest.tap(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消订单"));
        Screens.settle(1500);
        FindLineTest.tap(Screens.withText(detail.getWindow().getDecorView(), "再来一单"));
        Activity again = FindLineTest.open(CharteredCarReadyCallActivity.class, Screens.nextStarted(detail, 5000));
        Screens.settle(2000);
        List<String> more = Screens.show(again, "cc1-3-one-more");
        assertTrue(more.toString(), more.contains(shown) && more.contains("市内全日租（8小时/100公里）"));
    }

    @Test
    public void aTripLineOpensItsDetails() throws Exception {
        SendParcelTest.standAt(22.5431, 114.0579, "440304", "0755", "深圳市");
        FragmentActivity home = FindLineTest.homeOnTab(server, "包车");
        Screens.click(home, "按趟包车");
        Screens.settle(1500);
        FindLineTest.tap(Screens.withText(home.getWindow().getDecorView(), "大鹏半岛一日游"));
        Activity details = FindLineTest.open(CharteredCarLineDetailsActivity.class, Screens.nextStarted(home, 5000));
        Screens.settle(2000);
        List<String> texts = Screens.show(details, "cc1-5-line-details");
        assertTrue(texts.toString(), texts.contains("大鹏半岛一日游") && texts.contains("取消规则") && texts.contains("用车前24小时取消免费"));
    }

    @Test
    public void charterTheWholeCarFromTheLinesBookingPageAtThePriceShown() throws Exception {
        SendParcelTest.standAt(22.5431, 114.0579, "440304", "0755", "深圳市"); // at 深圳市民中心, where the 深圳 lines start
        FragmentActivity home = FindLineTest.homeOnTab(server, "专线");
        Activity ready = BookSeatTest.openHotLine(home);
        BookSeatTest.pickDropOffAndShift(home, ready);

        FindLineTest.tap(Screens.withText(ready.getWindow().getDecorView(), "包车"));
        Activity charter = FindLineTest.open(CharteredCarReadyCallActivity.class, Screens.nextStarted(ready, 5000));
        Screens.settle(2000);
        List<String> texts = Screens.show(charter, "cc1-4-car-models-of-a-line");
        assertTrue(texts.toString(), texts.contains("深圳北站"));
        String shown = texts.stream().filter(t -> t.startsWith("¥")).findFirst().get();

        charter.findViewById(R.id.tv_confirmation_car).performClick();
        Intent journey = Screens.nextStarted(charter, 5000);
        assertEquals(7, journey.getIntExtra("PARM_BIG_TYPE_ID", 0));
        QueryDetailOrderBean order = Screens.await(DataRepositoryProvider.provide().queryDetail(journey.getStringExtra("PARM_ORDER_ID"))).getData().getOrder();
        assertEquals("广州南站", order.getEndAddress());
        assertEquals(shown, String.format("¥%.2f", order.getTotalAmount()));
    }
}
