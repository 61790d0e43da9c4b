package com.milarel.passenger.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.milarel.passenger.R;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.module.advicefeedback.AdviceFeedBackActivity;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.homepage.service.ServiceQuestionDetailsActivity;
import com.milarel.passenger.module.itemslost.ItemLostActivity;
import com.milarel.passenger.module.journeyfeedback.JourneyFeedBackActivity;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** H13/H14: the 订单 tab lists the rider's trips with their state, each once (load more adds none again; pull down
 * shows a cancelled trip as such); the 客服 tab shows the FAQ logged out,
 * and its entries open their screens (login first). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTabsTest extends ServerTest {

    /** Forgets what earlier tests left in static caches: the stored login (SPUtils) and the old Application. */
    @org.junit.Before
    public void freshPreferences() throws Exception {
        Screens.freshPreferences();
    }

    @Test
    public void ordersTab() throws Exception {
        Activity home = HailTaxiTest.callTaxi(server, "13800138113");
        Screens.click(home, "订单");
        Screens.settle(1500);
        List<String> orders = Screens.show(home, "h13-orders");
        assertTrue(orders.toString(), orders.contains("等待车主接单"));
        drag(home, -250); // up: load more
        orders = Screens.show(home, "h13-orders-more");
        assertEquals(orders.toString(), 1, Collections.frequency(orders, "白云机场"));
        server.moveOrder(99); // cancelled on the server's side
        drag(home, 250); // down: refresh
        orders = Screens.show(home, "h13-orders-cancelled");
        assertTrue(orders.toString(), orders.contains("已取消") && !orders.contains("等待车主接单"));
    }

    @Test
    public void serviceTabShowsTheFaqAndOpensItsEntries() throws Exception {
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        Screens.settle(2500);
        Screens.click(home, "客服");
        Screens.settle(1500);
        List<String> service = Screens.show(home, "h14-service");
        assertTrue(service.toString(), service.contains("常见问题") && service.contains("如何计算车费？"));
        assertEquals(LoginInInputPhoneActivity.class.getName(), opened(home, "物品遗失"));
        assertEquals(ServiceQuestionDetailsActivity.class.getName(), opened(home, "如何计算车费？"));

        Screens.login(server, "13800138114");
        assertEquals(ItemLostActivity.class.getName(), opened(home, "物品遗失"));
        assertEquals(JourneyFeedBackActivity.class.getName(), opened(home, "行程反馈"));
        assertEquals(AdviceFeedBackActivity.class.getName(), opened(home, "意见反馈"));
    }

    /** Taps the text on the screen a while after the last tap; returns the activity it opens. */
    private static String opened(Activity home, String text) throws Exception {
        Screens.forgetStarted();
        android.os.SystemClock.sleep(1000); // the entries drop a second tap within a second
        Screens.click(home, text);
        return Screens.nextStarted(home, 2000).getComponent().getClassName();
    }

    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Drags the trip list by dy dp, as a finger does, and lets the answer arrive. */
    private static void drag(Activity home, int dy) throws Exception {
        View list = shown(home.getWindow().getDecorView(), R.id.smartRefreshLayout); // the other tabs' lists share the id
        float x = list.getWidth() / 2f, y = list.getHeight() / 2f, d = dy * list.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        for (float[] step : new float[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, d / 10}, {MotionEvent.ACTION_MOVE, d}, {MotionEvent.ACTION_UP, d}}) {
            MotionEvent event = MotionEvent.obtain(t, t += 20, (int) step[0], x, y + step[1], 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        Screens.settle(1500);
    }
}
