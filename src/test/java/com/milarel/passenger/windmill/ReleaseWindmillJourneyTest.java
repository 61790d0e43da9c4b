package com.milarel.passenger.windmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.module.windmill.order.CallingWindmillActivity;
import com.milarel.passenger.module.windmill.order.ReleaseWindmillJourneyActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** WM2: publish a carpool trip as passenger: time, 2 people, ¥5 thanks, 发布行程 → the calling page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReleaseWindmillJourneyTest extends ServerTest {

    private static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        return popup.getContentView();
    }

    @Test
    public void passengerPublishesTripWithTwoPeopleAndThanks() throws Exception {
        Screens.login(server, "13800000052");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseWindmillJourneyActivity.class);
        intent.putExtra("PARM_RELEASE_WINMILL_PARM", ReleaseWindmillJourneyActivity.createManualParam(1, "440100", "天河城", "天河路208号",
                "深圳北站", "龙华区民治街道", 113.322, 23.132, 114.029, 22.609, "440300"));
        ActivityController<ReleaseWindmillJourneyActivity> controller = Robolectric.buildActivity(ReleaseWindmillJourneyActivity.class, intent).setup();
        Activity page = controller.get();
        Screens.settle(1500);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue("time picker shown", picker != null && picker.isShowing());
        assertNotNull(Screens.withText(picker.getWindow().getDecorView(), "请选择出发时间"));
        Screens.click(picker.getWindow().getDecorView(), "确定");
        Screens.settle(500);
        List<String> texts = Screens.show(page, "wm2-release");
        assertTrue(texts.toString(), texts.contains("天河城") && texts.contains("深圳北站") && texts.contains("预计¥79.31xx"));

        Screens.click(page.getWindow().getDecorView(), "1人");
        Screens.settle(300);
        Screens.click(popup(), "2人");
        Screens.click(popup(), "确认");
        Screens.click(page.getWindow().getDecorView(), "感谢费");
        Screens.settle(1000);
        Screens.click(popup(), "5元");
        Screens.click(popup(), "确定");
        Screens.settle(1000);
        texts = Screens.show(page, "wm2-release-filled");
        assertTrue(texts.toString(), texts.contains("2人") && texts.contains("5.00元") && texts.contains("预计¥123.97xx"));
        // a destination in another city goes out with that city's area
        page.findViewById(com.milarel.passenger.R.id.cl_end_address).performClick();
        assertEquals(18, Screens.nextStarted(page, 2000).getIntExtra("TYPE", 0));
        EventBus.getDefault().post(new PassengerEvents.ResponsePickAddressEvent(5, 18,
                new SearchAddressItemBean("441900", 0, 113.75, 23.02, "东莞站", "石龙镇", "东莞市")));
        Screens.settle(1000);
        assertTrue(Screens.show(page, "wm2-release-new-destination").contains("东莞站"));

        page.findViewById(com.milarel.passenger.R.id.tv_release_schedule).performClick();
        Intent calling = Screens.nextStarted(page, 5000);
        assertEquals(CallingWindmillActivity.class.getName(), calling.getComponent().getClassName());
        assertEquals(1, calling.getIntExtra("PARM_PAGE_TYPE", 0));
        String orderId = calling.getStringExtra("PARM_ORDER_ID");
        com.milarel.passenger.data.entity.windmill.GetReleaseOrder order =
                Screens.await(DataRepositoryProvider.provide().getReleaseOrder(orderId)).getData();
        assertEquals(2, order.getPeopleNum());
        assertEquals(5.0, order.getThankAmount(), 0.001);
        assertEquals("东莞站", order.getEndAddress());
        assertEquals("441900", Screens.await(DataRepositoryProvider.provide().queryDetail(orderId)).getData().getOrder().getEndAreaId());
        controller.destroy();
    }

    @Test
    public void customThanksOutsideOneToThreeHundredIsRefused() throws Exception {
        Screens.login(server, "13800000053");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseWindmillJourneyActivity.class);
        intent.putExtra("PARM_RELEASE_WINMILL_PARM", ReleaseWindmillJourneyActivity.createManualParam(1, "440300", "深圳市民中心", "福中三路",
                "深圳北站", "龙华区民治街道", 114.057, 22.543, 114.029, 22.609, "440300"));
        ActivityController<ReleaseWindmillJourneyActivity> controller = Robolectric.buildActivity(ReleaseWindmillJourneyActivity.class, intent).setup();
        Activity page = controller.get();
        Screens.settle(1000);
        ShadowDialog.getLatestDialog().dismiss();
        Screens.click(page.getWindow().getDecorView(), "感谢费");
        Screens.settle(1000);
        View fees = popup();
        Screens.click(fees, "其它");
        android.widget.EditText other = fees.findViewById(com.milarel.passenger.R.id.et_other_amount);
        assertTrue(other.isShown());
        other.setText("500");
        Screens.click(fees, "确定");
        Screens.settle(300);
        assertEquals("感谢费金额需在1-300元之间", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue("the popup stays open", popup() == fees);
        other.setText("8");
        Screens.click(fees, "确定");
        Screens.settle(1000);
        assertTrue(Screens.show(page, "wm2-custom-thanks").contains("8.00元"));
        controller.destroy();
    }
}
