package com.milarel.passenger.wallet;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.module.wallet.bill.BillActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** W3: 账单明细 lists what went in and out of the wallet (a paid top-up, then a withdrawal). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BillTest extends ServerTest {

    @Test
    public void listsTopUpAndWithdrawal() throws Exception {
        Screens.login(server, "13800138003");
        DataRepository repository = DataRepositoryProvider.provide();
        Screens.await(repository.recharge(50, 16));
        server.wechatPaid();
        Screens.await(repository.cashOut("6222021234567890128", "天河支行", "中国工商银行", "20"));

        Activity activity = Robolectric.buildActivity(BillActivity.class).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(activity, "w3-bill");
        assertTrue(texts.toString(), texts.contains("充值") && texts.contains("提现"));
    }
}
