package com.milarel.passenger.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.module.wallet.WalletActivity;
import com.milarel.passenger.module.wallet.recharge.RechargeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** W2: the wallet's 充值 lists the amounts, the chosen one drawn apart; without an amount it refuses; with one it asks WeChat, which is not installed: nothing is credited. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RechargeTest extends ServerTest {

    @Test
    public void anAmountGoesToWechatWhichIsNotInstalledAndTheBalanceStays() throws Exception {
        Screens.login(server, "13800138002");
        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        Screens.settle(1500);
        Screens.click(wallet, "充值");
        Activity activity = Robolectric.buildActivity(RechargeActivity.class, Screens.nextStarted(wallet, 3000)).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(activity, "w2-recharge");
        assertTrue(texts.toString(), texts.contains("50元") && texts.contains("100元") && texts.contains("赠2.00元"));

        activity.findViewById(R.id.tv_recharge).performClick();
        assertEquals("请选择或填写充值金额", String.valueOf(ShadowToast.getTextOfLatestToast()));

        Screens.click(activity, "100元");
        Screens.settle(300);
        assertTrue(Screens.show(activity, "w2-recharge-100").contains("确认充值（到账102.00元）"));
        View chosen = Screens.withText(activity.getWindow().getDecorView(), "100元"), other = Screens.withText(activity.getWindow().getDecorView(), "50元");
        assertNotSame(((View) other.getParent().getParent()).getBackground().getCurrent().getConstantState(), ((View) chosen.getParent().getParent()).getBackground().getCurrent().getConstantState());
        assertNotEquals(((TextView) other).getCurrentTextColor(), ((TextView) chosen).getCurrentTextColor());
        activity.findViewById(R.id.tv_recharge).performClick();
        Screens.settle(1500);
        assertEquals("未安装微信或者微信版本过低", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(0.0, Screens.await(DataRepositoryProvider.provide().myWalletInfo()).getData().getAmount(), 0.001);
    }
}
