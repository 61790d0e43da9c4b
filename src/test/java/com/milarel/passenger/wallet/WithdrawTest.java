package com.milarel.passenger.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.wallet.WalletActivity;
import com.milarel.passenger.module.wallet.bill.WithDrawActivity;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** W4: a certified car owner's wallet (我的 → 钱包) offers 提现 on a Monday; to a bank card: the bank comes from the card number;
 *  more than the balance is refused; a valid amount leaves the balance. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WithdrawTest extends ServerTest {

    @Test
    public void withdrawsWithinTheBalanceOnly() throws Exception {
        Screens.login(server, "13800138004");
        DataRepository repository = DataRepositoryProvider.provide();
        Screens.await(repository.certification("张三", "110101199003071234", ""));
        repository.saveRealName("张三");
        Screens.await(repository.recharge(100, 16));
        server.wechatPaid();
        // what the certification page submits (WM7): the member becomes a car owner
        Screens.await(repository.saveOrUpdateMemberCertificate("f.jpg", "b.jpg", "l.jpg", "d.jpg", "car.jpg", "p.jpg",
                "张三", "110101199003071234", 1262304000000L, "C1", "张三", "粤A12345", "朗逸", "2019-05-01", "白色", "大众", "", 1));
        // a Monday, 10:00: within the owners' withdrawal hours (Monday 9:00 to Tuesday 18:00)
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2026, 12, 14, 10, 0).getMillis());
        Intent withdraw;
        try {
            ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
            Screens.settle(2500);
            Screens.click(home.get(), "我的");
            Screens.settle(1500);
            Screens.forgetStarted();
            Screens.click(home.get(), "钱包");
            Activity wallet = Robolectric.buildActivity(WalletActivity.class, Screens.nextStarted(home.get(), 2000)).setup().get();
            Screens.settle(1500);
            assertTrue(Screens.show(wallet, "w4-wallet-owner").contains("提现"));
            assertTrue(wallet.findViewById(R.id.tv_withdraw).isEnabled());
            Screens.click(wallet, "提现");
            withdraw = Screens.nextStarted(wallet, 2000);
            assertEquals(WithDrawActivity.class.getName(), withdraw.getComponent().getClassName());
            home.pause().stop().destroy();
        } finally {
            DateTimeUtils.setCurrentMillisSystem();
        }

        Activity activity = Robolectric.buildActivity(WithDrawActivity.class, withdraw).setup().get();
        Screens.settle(1500);
        EditText card = activity.findViewById(R.id.et_card_no);
        card.setText("622202");
        card.append("1234567890128");
        ((EditText) activity.findViewById(R.id.et_sub_bank)).setText("天河支行");
        EditText money = activity.findViewById(R.id.et_withdraw_money);
        money.setText("200");
        Screens.settle(1500);
        assertTrue(Screens.show(activity, "w4-withdraw").containsAll(java.util.Arrays.asList("张三", "中国工商银行", "可提现金额 102.00 元")));
        assertEquals("", money.getText().toString());
        activity.findViewById(R.id.tv_withdraw).performClick();
        assertEquals("提现金额必须大于1元", String.valueOf(ShadowToast.getTextOfLatestToast()));

        money.setText("50");
        activity.findViewById(R.id.tv_withdraw).performClick();
        Screens.settle(1500);
        assertTrue(activity.isFinishing());
        assertEquals(52.0, Screens.await(repository.myWalletInfo()).getData().getAmount(), 0.001);
    }
}
