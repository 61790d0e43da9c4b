package com.milarel.passenger.zx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.parcel.SendParcelTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.module.settings.address.PickAddressActivity;
import com.milarel.passenger.module.zx.SpecialLineFragment;
import com.milarel.passenger.module.zx.SpecialLineReadyCallActivity;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Z2: a hot line on the 专线 tab → booking page (购票须知 opens its page): drop-off site, tomorrow's shift, a remark, 确认下单 books the seat on the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BookSeatTest extends ServerTest {

    @After
    public void closeActivities() {
        FindLineTest.closeAll();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the first hot line (深圳 → 广州) on the 专线 tab and opens the booking page it starts. */
    public static Activity openHotLine(FragmentActivity home) throws Exception {
        View page = FindLineTest.find(home.getSupportFragmentManager(), SpecialLineFragment.class).getView();
        RecyclerView hot = page.findViewById(R.id.rv_popular_routes);
        hot.getChildAt(0).performClick();
        Intent booking = Screens.nextStarted(home, 5000);
        Activity ready = FindLineTest.open(SpecialLineReadyCallActivity.class, booking);
        Screens.settle(1000);
        return ready;
    }

    /** 下车点 → the site list the home page opens → 广州南站; then, in the popup that follows, tomorrow (the date row) and its last shift. */
    public static void pickDropOffAndShift(FragmentActivity home, Activity ready) throws Exception {
        ready.findViewById(R.id.cl_end_address).performClick();
        Intent pick = Screens.nextStarted(home, 3000);
        assertEquals(PickAddressActivity.class.getName(), pick.getComponent().getClassName());
        Activity sites = FindLineTest.open(PickAddressActivity.class, pick);
        Screens.settle(1500);
        Screens.show(sites, "z2-1-drop-off-sites");
        FindLineTest.tap(Screens.withText(sites.getWindow().getDecorView(), "广州南站"));
        Screens.settle(1500);
        assertEquals("广州南站", text(ready, R.id.tv_end_address));

        // the shift popup opens by itself once the drop-off site is known
        View shifts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        FindLineTest.tap(Screens.withText(shifts, new DateTime().toString("MM月dd日")));
        Screens.settle(500);
        View days = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        FindLineTest.showPopup(days, "z2-2-seven-days");
        FindLineTest.tap(Screens.withText(days, new DateTime().plusDays(1).toString("MM月dd日")));
        Screens.settle(1500);
        FindLineTest.showPopup(shifts, "z2-3-shifts");
        RecyclerView list = shifts.findViewById(R.id.recyclerview);
        list.getChildAt(list.getChildCount() - 1).performClick();
        shifts.findViewById(R.id.tv_sure).performClick();
        Screens.settle(1500);
    }

    @Test
    public void dropOffSiteAndShiftThenConfirmBooksTheSeat() throws Exception {
        SendParcelTest.standAt(22.5431, 114.0579, "440304", "0755", "深圳市"); // at 深圳市民中心, where the 深圳 lines start
        FragmentActivity home = FindLineTest.homeOnTab(server, "专线");
        Activity ready = openHotLine(home);
        Screens.click(ready, "购票须知"); // opens its page
        String notice = Screens.nextStarted(ready, 2000).getStringExtra("url");
        assertTrue(notice, new String(new java.net.URL(notice).openStream().readAllBytes(), "UTF-8").contains("<title>购票须知</title>"));

        // no drop-off site yet: the order is refused
        ready.findViewById(R.id.tv_confirm_order).performClick();
        Screens.settle(300);
        assertEquals(ready.getString(R.string.please_select_a_drop_off_station), String.valueOf(ShadowToast.getTextOfLatestToast()));

        pickDropOffAndShift(home, ready);
        assertTrue(text(ready, R.id.tv_departureTime), text(ready, R.id.tv_departureTime).startsWith(new DateTime().plusDays(1).toString("MM月dd日")));
        assertTrue(text(ready, R.id.tv_actural_price), text(ready, R.id.tv_actural_price).contains("60"));

        // 给司机捎句话 → a quick remark and one typed in → 确认
        FindLineTest.tap(Screens.withText(ready.getWindow().getDecorView(), ready.getString(R.string.leave_a_message)));
        Screens.settle(1000);
        View remarks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        FindLineTest.tap(Screens.withText(remarks, "有大件行李"));
        ((EditText) remarks.findViewById(R.id.editText)).setText("两个箱子");
        Screens.settle(300);
        FindLineTest.showPopup(remarks, "z2-4-remark");
        FindLineTest.tap(Screens.withText(remarks, "确认"));
        Screens.settle(500);
        List<String> texts = Screens.show(ready, "z2-5-booking-filled");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("深圳北站", "广州南站", "1人", "用户8000", "已留言", "¥60.00", "确认下单")));
        for (int id : new int[] {R.id.cl_end_address, R.id.cl_departureTime, R.id.ll_people_num, R.id.ll_switch_passenger, R.id.ll_leaveMessage, R.id.cl_charteredcar, R.id.tv_confirm_order}) {
            assertTrue("on screen: " + ready.getResources().getResourceEntryName(id), FindLineTest.onScreen(ready.findViewById(id)));
        }

        FindLineTest.tap(Screens.withText(ready.getWindow().getDecorView(), "确认下单"));
        Screens.settle(1500);
        assertTrue("the booking page closes once the seat is booked", ready.isFinishing());
        DataRepository repository = DataRepositoryProvider.provide();
        String orderId = Screens.await(repository.findMemberIndexOrder()).getData().getOrder().getOrderId();
        QueryDetailOrderBean order = Screens.await(repository.queryDetail(orderId)).getData().getOrder();
        assertEquals("601", order.getLineId());
        assertEquals("广州南站", order.getEndAddress());
        assertEquals("有大件行李,两个箱子", order.getRemark());
    }
}
