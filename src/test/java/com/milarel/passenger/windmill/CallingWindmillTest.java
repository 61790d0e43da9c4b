package com.milarel.passenger.windmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.databinding.OrderListBaseBinding;
import com.milarel.passenger.module.windmill.order.CallingWindmillActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** WM3: the published trip waits for a car owner: the owners on the way, sorted, one invited; raise the thanks fee, then cancel it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CallingWindmillTest extends ServerTest {

    private static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        return popup.getContentView();
    }

    private static OrderListBaseBinding binding(Activity page) throws Exception {
        java.lang.reflect.Field field = me.goldze.mvvmhabit.base.BaseActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (OrderListBaseBinding) field.get(page);
    }

    @Test
    public void inviteAnOwnerRaiseThanksThenCancelTheTrip() throws Exception {
        Screens.login(server, "13800000056");
        DataRepository repository = DataRepositoryProvider.provide();
        String orderId = WindmillsTabTest.publishTrip(repository);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallingWindmillActivity.class);
        intent.putExtra("PARM_ORDER_ID", orderId);
        intent.putExtra("PARM_PAGE_TYPE", 1);
        intent.putExtra("PARM_IS_FIGHT_AGAIN", false);
        Activity page = Robolectric.buildActivity(CallingWindmillActivity.class, intent).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(page, "wm3-calling");
        for (String t : new String[] {"天河城", "深圳北站", "正在通知车主接单", "加感谢费", "2位顺路司机", "大众朗逸-白色", "丰田卡罗拉-银色"}) assertTrue(t + " in " + texts, texts.contains(t));

        Screens.click(page.getWindow().getDecorView(), "时间最早");
        Screens.settle(300);
        Screens.click(popup(), "距离最近");
        Screens.settle(1500);
        assertTrue(Screens.show(page, "wm3-sorted").contains("距离最近"));
        Screens.click(page.getWindow().getDecorView(), "请他接我");
        Screens.settle(1500);
        assertEquals("已将您的邀请发送给车主", String.valueOf(ShadowToast.getTextOfLatestToast()));
        texts = Screens.show(page, "wm3-invited");
        assertTrue(texts.toString(), texts.contains("已邀请") && texts.contains("请他接我"));
        assertEquals("Y", Screens.await(repository.getTripMatchList(orderId, 1, 20, 2)).getData().getMatchTripList().get(0).getDriverInfo().getIsInvite());

        OrderListBaseBinding binding = binding(page);
        binding.layoutTripSummary.performClick();
        Screens.settle(800);
        texts = Screens.show(page, "wm3-trip-panel");
        assertTrue(texts.toString(), texts.contains("79.31") && texts.stream().anyMatch(t -> t.endsWith(" · 1人")));
        binding.viewCollapse.performClick();

        binding.tvThankFee.performClick();
        Screens.settle(1000);
        Screens.click(popup(), "10元");
        Screens.click(popup(), "确定");
        Screens.settle(1500);
        assertEquals(10.0, Screens.await(repository.getReleaseOrder(orderId)).getData().getThankAmount(), 0.001);
        texts = Screens.show(page, "wm3-thanks");
        assertTrue(texts.toString(), texts.contains("10元感谢费"));
        assertEquals(1, Screens.await(repository.getIncompleteOrderList(1)).getData().getIncompleteOrderList().size());

        Screens.click(page.getWindow().getDecorView(), "取消订单");
        Screens.settle(300);
        popup().findViewById(com.milarel.passenger.R.id.tv_cancel).performClick();
        Screens.settle(1500);
        assertTrue(page.isFinishing());
        assertEquals("订单取消成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(Screens.await(repository.getIncompleteOrderList(1)).getData().getIncompleteOrderList().isEmpty());
    }
}
