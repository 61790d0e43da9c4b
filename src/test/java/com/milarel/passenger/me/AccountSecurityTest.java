package com.milarel.passenger.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import cn.sharesdk.framework.Platform;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.module.homepage.me.AccountSecurityActivity;
import com.milarel.passenger.module.login.verificationcode.LoginInVerificationCodeActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** H20: 账号安全 binds WeChat (authorize, then the SMS code for the member's phone) and unbinds it after a confirmation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountSecurityTest extends ServerTest {

    @AfterClass
    public static void stopServer() {
        server.stop();
        Platform.setTestAnswer(Platform.ANSWER_NOT_INSTALLED, null);
    }

    private static String wechatRow(Activity page) throws Exception {
        List<String> texts = Screens.show(page, "h20-account-security");
        return texts.get(texts.indexOf("微信") - 1);
    }

    /** Taps the 微信 row a while after the last tap (the row ignores a second tap within a second). */
    private static void tapWechat(Activity page) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Screens.click(page, "微信");
    }

    /** Forgets what earlier tests left in static caches: the stored login (SPUtils) and the old Application. */
    @org.junit.Before
    public void freshPreferences() throws Exception {
        Screens.freshPreferences();
    }

    @Test
    public void bindsWechatWithTheSmsCodeThenUnbindsIt() throws Exception {
        Screens.login(server, "13800138000");
        DataRepository repository = DataRepositoryProvider.provide();
        repository.setUserPhone("13800138000"); // as the login screens keep it after member/getMemberInfo
        Platform.setTestAnswer(Platform.ANSWER_COMPLETE, "{\"openid\":\"wx-open-2\"}");
        Activity page = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        assertEquals("去绑定", wechatRow(page));
        Screens.forgetStarted();
        tapWechat(page);
        Intent next = Screens.nextStarted(page, 3000);
        assertEquals(LoginInVerificationCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800138000", next.getStringExtra("phone"));
        Activity verify = Robolectric.buildActivity(LoginInVerificationCodeActivity.class, next).setup().get();
        Screens.settle(1500);
        ((EditText) verify.findViewById(R.id.verifyEditText)).setText(server.smsCode("13800138000"));
        Screens.settle(2000);
        assertTrue(verify.isFinishing());
        assertEquals("Y", Screens.await(repository.getMemberInfo()).getData().getIsBindWx());

        tapWechat(page);
        Screens.settle(3000);
        assertEquals("解除绑定", wechatRow(page));
        tapWechat(page);
        Screens.settle(500);
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.withText(confirm.getWindow().getDecorView(), "确认解除").performClick();
        Screens.settle(1500);
        assertEquals("解绑成功！", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("去绑定", wechatRow(page));
        assertEquals("N", Screens.await(repository.getMemberInfo()).getData().getIsBindWx());
    }
}
