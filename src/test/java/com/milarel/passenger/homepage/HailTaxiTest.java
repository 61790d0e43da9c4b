package com.milarel.passenger.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.PopupWindow;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.settings.address.PickAddressActivity;
import com.milarel.standin.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** H3: tab 出租车 → end address → the taxi call popup → 呼叫 creates a taxi order (smallTypeId 31) on the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HailTaxiTest extends ServerTest {

    @Test
    public void callsATaxi() throws Exception {
        Activity home = callTaxi(server, "13800138103");
        Screens.show(home, "h3-taxi-called");
        String orderId = Screens.await(DataRepositoryProvider.provide().findMemberIndexOrder()).getData().getOrder().getOrderId();
        assertEquals(31, Screens.await(DataRepositoryProvider.provide().queryDetail(orderId)).getData().getOrder().getSmallTypeId());
    }

    /** Logs in, opens the home page and calls a taxi to 白云机场 as the rider does; returns the home page. */
    static Activity callTaxi(ApiServer server, String phone) throws Exception {
        Activity home = pickEnd(server, phone, "出租车", 3);
        assertTrue(showPopup(home, "h3-taxi-popup").contains("立即叫车"));
        call();
        return home;
    }

    /** The latest popup's 呼叫 button, as the rider presses it. */
    static void call() throws Exception {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_call).performClick();
        Screens.settle(2000);
    }

    /** The home page opened last (a phone shows one at a time: ResumeOrderTest closes it before opening the app again). */
    static org.robolectric.android.controller.ActivityController<HomePageActivity> opened;

    /** Logs in, opens the home page and picks the service tab. */
    static Activity openTab(ApiServer server, String phone, String tab) throws Exception {
        Screens.login(server, phone);
        opened = Robolectric.buildActivity(HomePageActivity.class).setup();
        Activity home = opened.get();
        Screens.settle(2500);
        Screens.click(home, tab);
        Screens.settle(1000);
        return home;
    }

    /** Logs in, opens the home page, picks the service tab and the end address 白云机场; the ready-call popup shows. */
    public static Activity pickEnd(ApiServer server, String phone, String tab, int bigTypeId) throws Exception {
        Activity home = openTab(server, phone, tab);
        Screens.forgetStarted();
        View end = home.findViewById(R.id.tv_down_address);
        Rect shown = new Rect();
        assertTrue("the collapsed panel shows the end row", end.getGlobalVisibleRect(shown) && shown.height() == end.getHeight());
        end.performClick();
        assertEquals(PickAddressActivity.class.getName(), Screens.nextStarted(home, 3000).getComponent().getClassName());
        // what PickAddressActivity posts when the rider picks "白云机场"
        EventBus.getDefault().post(new PassengerEvents.ResponsePickAddressEvent(bigTypeId, 2,
                new SearchAddressItemBean("440100", 0, 113.30, 23.39, "白云机场", "广州白云国际机场", "广州市")));
        Screens.settle(2000);
        return home;
    }

    /** Saves the activity with the latest popup window over it as target/screens/NAME.png; returns the popup's texts. */
    static List<String> showPopup(Activity activity, String name) throws Exception {
        showOver(activity, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView(), true, name);
        return popupTexts();
    }

    /** Saves the activity with another window drawn over it as target/screens/NAME.png: a popup's at the bottom, a
     * dialog's in the middle (where the phone puts them; the host leaves windows at 0,0). */
    public static void showOver(Activity activity, View window, boolean bottom, String name) throws Exception {
        Screens.show(activity, name);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        int free = root.getHeight() - window.getHeight();
        canvas.translate(bottom ? 0 : (root.getWidth() - window.getWidth()) / 2f, bottom ? free : free / 2f);
        window.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(new File("target/screens/" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts the latest popup window shows. */
    static List<String> popupTexts() {
        List<String> texts = new ArrayList<>();
        collect(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), texts);
        System.out.println("[popup] " + texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) texts.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
