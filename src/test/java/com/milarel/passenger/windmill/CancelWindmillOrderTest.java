package com.milarel.passenger.windmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.databinding.RecyclerTabBaseBinding;
import com.milarel.passenger.module.windmill.order.CancelWindmillOrderActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** WM5: cancel a carpool trip an owner took on its own page, then give a reason (none given is refused). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CancelWindmillOrderTest extends ServerTest {

    private static RecyclerTabBaseBinding binding(Activity page) throws Exception {
        java.lang.reflect.Field field = me.goldze.mvvmhabit.base.BaseActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (RecyclerTabBaseBinding) field.get(page);
    }

    @Test
    public void cancelThenReasonRequired() throws Exception {
        Screens.login(server, "13800000057");
        DataRepository repository = DataRepositoryProvider.provide();
        String orderId = Screens.await(repository.releaseTrip(113.322, 23.132, 114.029, 22.609, "天河城", "深圳北站", "天河路208号", "龙华区民治街道",
                1, System.currentTimeMillis() + 3600000L, "", 1, 0, 51, "440100", "N", null, "440300")).getData().getOrderId();
        server.moveOrder(11); // an owner takes the trip
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelWindmillOrderActivity.class);
        intent.putExtra("PARM_ORDER_ID", orderId);
        intent.putExtra("PARM_BIG_TYPE_ID", 5);
        intent.putExtra("PARM_USER_TYPE", 1);
        Activity page = Robolectric.buildActivity(CancelWindmillOrderActivity.class, intent).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(page, "wm5-before-cancel");
        assertTrue(texts.toString(), texts.contains("未完成您的行程，仍旧要取消么？"));

        RecyclerTabBaseBinding binding = binding(page);
        binding.tvTabOne.performClick();
        Screens.settle(1500);
        assertTrue(Screens.await(repository.getIncompleteOrderList(1)).getData().getIncompleteOrderList().isEmpty());
        texts = Screens.show(page, "wm5-reasons");

        binding.tvTabThree.performClick();
        Screens.settle(300);
        assertEquals("请选择或填写取消原因", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(!page.isFinishing());

        View reason = Screens.withText(page.getWindow().getDecorView(), "地址填写错误");
        while (!reason.hasOnClickListeners()) reason = (View) reason.getParent();
        reason.performClick();
        binding.tvTabThree.performClick();
        Screens.settle(1500);
        assertTrue(page.isFinishing());
        assertEquals("提交成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
