package com.milarel.passenger.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.module.wallet.WalletActivity;
import com.milarel.passenger.module.wallet.bill.BillActivity;
import com.milarel.passenger.module.wallet.recharge.RechargeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** W1: 我的钱包 shows the balance from member/myWalletInfo and leads to 充值 and 账单. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletTest extends ServerTest {

    @Test
    public void showsTheBalanceAndOpensRechargeAndBill() throws Exception {
        Screens.login(server, "13800138001");
        Activity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(activity, "w1-wallet");
        assertTrue(texts.toString(), texts.contains("0.00"));
        Screens.click(activity, "充值");
        assertEquals(RechargeActivity.class.getName(), Screens.nextStarted(activity, 3000).getComponent().getClassName());
        Screens.click(activity, "账单");
        assertEquals(BillActivity.class.getName(), Screens.nextStarted(activity, 3000).getComponent().getClassName());
    }
}
