package com.milarel.passenger.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.module.wallet.bill.WithDrawDetailsActivity;
import com.milarel.passenger.module.wallet.bill.WithDrawRecordActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** W5: 提现记录 lists the withdrawals; tapping one opens its details (card, bank, amount). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WithdrawRecordsTest extends ServerTest {

    @Test
    public void aRecordOpensItsDetails() throws Exception {
        Screens.login(server, "13800138005");
        DataRepository repository = DataRepositoryProvider.provide();
        Screens.await(repository.recharge(50, 16));
        server.wechatPaid();
        Screens.await(repository.cashOut("6222021234567890128", "天河支行", "中国工商银行", "20"));

        Activity records = Robolectric.buildActivity(WithDrawRecordActivity.class).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(records, "w5-withdraw-records");
        assertTrue(texts.toString(), texts.contains("提现20.00元"));
        Screens.click(records, "提现20.00元");
        Intent next = Screens.nextStarted(records, 3000);
        assertEquals(WithDrawDetailsActivity.class.getName(), next.getComponent().getClassName());

        Activity details = Robolectric.buildActivity(WithDrawDetailsActivity.class, next).setup().get();
        Screens.settle(1500);
        texts = Screens.show(details, "w5-withdraw-details");
        assertTrue(texts.toString(), texts.contains("余额提现到中国工商银行(尾号0128)") && texts.contains("待打款"));
    }
}
