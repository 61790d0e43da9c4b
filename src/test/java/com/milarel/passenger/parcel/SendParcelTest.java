package com.milarel.passenger.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.dortanor.amap.LocationHelper;
import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.module.parcel.FillParcelHumanInfoActivity;
import com.milarel.passenger.module.parcel.ParcelFragment;
import com.milarel.passenger.module.parcel.ParcelReadyCallActivity;
import com.milarel.passenger.module.settings.address.PickAddressActivity;
import com.milarel.passenger.zx.FindLineTest;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** P1: the 小件 tab's line → the parcel order page: goods (required), a receiver with a site of the line, pickup time, insured value → 确认下单 places the order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SendParcelTest extends ServerTest {

    @After
    public void closeActivities() {
        FindLineTest.closeAll();
        standAt(23.66, 116.62, "445100", "0663", "揭阳市"); // back where the stand-in puts the phone by default
    }

    /** Puts the phone at a place: the location stand-in's next fixes, and the position the app already holds. */
    public static void standAt(double lat, double lng, String adCode, String cityCode, String city) {
        System.setProperty("passenger.location.lat", String.valueOf(lat));
        System.setProperty("passenger.location.lng", String.valueOf(lng));
        System.setProperty("passenger.location.adcode", adCode);
        System.setProperty("passenger.location.citycode", cityCode);
        System.setProperty("passenger.location.city", city);
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setAdCode(adCode);
        here.setCityCode(cityCode);
        here.setCity(city);
        LocationHelper.getInstance().updateLocation(here);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        for (String key : new String[] {"lat", "lng", "adcode", "citycode", "city"}) System.clearProperty("passenger.location." + key);
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendAParcelToAReceiversSite() throws Exception {
        // the phone stands at 广州塔, where the 广州 → 深圳 line starts
        standAt(23.1064, 113.3245, "440105", "020", "广州市");
        FragmentActivity home = FindLineTest.homeOnTab(server, "小件");
        View tab = FindLineTest.find(home.getSupportFragmentManager(), ParcelFragment.class).getView();
        Screens.show(home, "p1-1-parcel-tab");
        RecyclerView lines = tab.findViewById(R.id.recyclerView);
        lines.getChildAt(0).performClick();
        Intent intent = Screens.nextStarted(home, 3000);
        assertEquals(ParcelReadyCallActivity.class.getName(), intent.getComponent().getClassName());
        Activity order = FindLineTest.open(ParcelReadyCallActivity.class, intent);
        Screens.settle(1500);
        List<String> texts = Screens.show(order, "p1-2-parcel-order");
        assertTrue(texts.toString(), texts.contains("广州南站"));

        // no goods yet: 下单 is refused
        order.findViewById(R.id.tv_confirm_order).performClick();
        Screens.settle(300);
        assertEquals(order.getString(R.string.please_fill_in_the_goods_information), toast());

        order.findViewById(R.id.cl_goods_info).performClick();
        Screens.settle(1000);
        View goods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        FindLineTest.tap(Screens.withText(goods, "文件"));
        goods.findViewById(R.id.tv_sure).performClick();
        Screens.settle(500);
        assertEquals("文件 1件", ((TextView) order.findViewById(R.id.tv_cargo_info_value)).getText().toString());

        // the receiver form refuses a receiver without address (and a short phone)
        order.findViewById(R.id.cl_receive_info).performClick();
        Intent fill = Screens.nextStarted(order, 3000);
        assertEquals(FillParcelHumanInfoActivity.class.getName(), fill.getComponent().getClassName());
        Activity receiver = FindLineTest.open(FillParcelHumanInfoActivity.class, fill);
        Screens.settle(1000);
        ((EditText) receiver.findViewById(R.id.et_name)).setText("李四");
        ((EditText) receiver.findViewById(R.id.et_phone)).setText("1390013");
        FindLineTest.tap(Screens.withText(receiver.getWindow().getDecorView(), "确定"));
        Screens.settle(300);
        assertEquals(receiver.getString(R.string.please_complete_the_information), toast());
        assertFalse("the form stays open", receiver.isFinishing());

        // 收件地址 → the line's sites at the other end → 深圳北站
        receiver.findViewById(R.id.cl_address).performClick();
        Activity sites = FindLineTest.open(PickAddressActivity.class, Screens.nextStarted(receiver, 3000));
        Screens.settle(1500);
        Screens.show(sites, "p1-3-receiver-sites");
        FindLineTest.tap(Screens.withText(sites.getWindow().getDecorView(), "深圳北站"));
        Screens.settle(1000);
        ((EditText) receiver.findViewById(R.id.et_phone)).setText("13900139000");
        Screens.show(receiver, "p1-4-receiver");
        FindLineTest.tap(Screens.withText(receiver.getWindow().getDecorView(), "确定"));
        Screens.settle(1000);
        assertTrue("the form closes", receiver.isFinishing());

        // 取件时间 → the first time offered; 保价 → a declared value of 500
        FindLineTest.tap(Screens.withText(order.getWindow().getDecorView(), "取件时间"));
        Screens.settle(1000);
        View times = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        FindLineTest.showPopup(times, "p1-5-pickup-times");
        ((RecyclerView) times.findViewById(R.id.rv_content)).getChildAt(0).performClick();
        Screens.settle(500);
        FindLineTest.tap(Screens.withText(order.getWindow().getDecorView(), "保价"));
        Screens.settle(1000);
        View insured = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) insured.findViewById(R.id.et_amount)).setText("500");
        Screens.settle(1000);
        FindLineTest.showPopup(insured, "p1-6-insured");
        FindLineTest.tap(Screens.withText(insured, "确定"));
        Screens.settle(1000);
        texts = Screens.show(order, "p1-7-parcel-order-filled");
        assertTrue(texts.toString(), texts.contains("李四 13900139000") && texts.contains("深圳北站"));

        order.findViewById(R.id.tv_confirm_order).performClick();
        Intent journey = Screens.nextStarted(order, 5000);
        assertEquals(8, journey.getIntExtra("PARM_BIG_TYPE_ID", 0));
        QueryDetailOrderBean placed = Screens.await(DataRepositoryProvider.provide().queryDetail(journey.getStringExtra("PARM_ORDER_ID"))).getData().getOrder();
        assertEquals("深圳北站", placed.getEndAddress());
        assertEquals("李四", placed.getAddresseeName());
        assertEquals(30.0, placed.getTotalAmount(), 0.001); // 25 carriage + 5 insurance (1% of 500)
    }
}
