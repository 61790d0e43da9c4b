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
import com.milarel.passenger.module.parcel.FillParcelHumanInfoActivity;
import com.milarel.passenger.module.parcel.ParcelFragment;
import com.milarel.passenger.module.parcel.ParcelReadyCallActivity;
import com.milarel.passenger.zx.FindLineTest;
import com.milarel.standin.ApiServer;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** P1: the 小件 tab's line → the parcel order page: goods are required, then the goods popup; the receiver form refuses an incomplete receiver. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SendParcelTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start();
        // the phone stands at 广州塔, where the 广州 → 深圳 line starts
        System.setProperty("passenger.location.lat", "23.1064");
        System.setProperty("passenger.location.lng", "113.3245");
        System.setProperty("passenger.location.adcode", "440105");
        System.setProperty("passenger.location.citycode", "020");
        System.setProperty("passenger.location.city", "广州市");
    }

    @After
    public void closeActivities() {
        FindLineTest.closeAll();
        locate(23.66, 116.62, "445100", "0663", "揭阳市"); // back where the stand-in puts the phone by default
    }

    private static void locate(double lat, double lng, String adCode, String cityCode, String city) {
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
    public void parcelLineGoodsAndReceiverForm() throws Exception {
        // the phone has moved there since an earlier test located it: the next fix reports 广州塔
        locate(23.1064, 113.3245, "440105", "020", "广州市");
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
        Screens.show(receiver, "p1-3-receiver");
        FindLineTest.tap(Screens.withText(receiver.getWindow().getDecorView(), "确定"));
        Screens.settle(300);
        assertEquals(receiver.getString(R.string.please_complete_the_information), toast());
        assertFalse("the form stays open", receiver.isFinishing());
    }
}
