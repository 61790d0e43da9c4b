package com.milarel.passenger.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.sharesdk.framework.Platform;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;
import com.milarel.passenger.module.login.verificationcode.LoginInVerificationCodeActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** L2: the WeChat icon; without WeChat nothing happens; an unbound WeChat binds a phone by SMS, then logs in alone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WechatLoginTest extends ServerTest {

    private static final String WECHAT = "{\"openid\":\"wx-open-1\"}";
    @After
    public void noWechat() {
        Platform.setTestAnswer(Platform.ANSWER_NOT_INSTALLED, null);
    }

    private static Activity tapWechat() throws Exception {
        Activity input = Robolectric.buildActivity(LoginInInputPhoneActivity.class).setup().get();
        ArrayList<View> icons = new ArrayList<>();
        input.getWindow().getDecorView().findViewsWithText(icons, "微信登录", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        icons.get(0).performClick();
        Screens.settle(3000);
        return input;
    }

    /** Forgets what earlier tests left in static caches: the stored login (SPUtils) and the old Application. */
    @org.junit.Before
    public void freshPreferences() throws Exception {
        Screens.freshPreferences();
    }

    @Test
    public void withoutWechatInstalledTheLoginPageStaysAsItWas() throws Exception {
        Activity input = tapWechat();
        assertTrue(Screens.show(input, "l2-no-wechat").contains("请输入您的手机号码"));
        assertFalse(input.isFinishing());
        Screens.forgetStarted();
        assertNull(org.robolectric.Shadows.shadowOf(input).getNextStartedActivity());
    }

    @Test
    public void anUnboundWechatBindsAPhoneBySmsAndThenLogsInByItself() throws Exception {
        Platform.setTestAnswer(Platform.ANSWER_COMPLETE, WECHAT);
        Activity input = tapWechat();
        assertTrue(Screens.show(input, "l2-bind-phone").contains("请绑定您的手机号码"));
        assertEquals("当前微信未绑定手机号", String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((EditText) input.findViewById(R.id.et_phone)).setText("13800138001");
        Screens.click(input, "获取验证码");
        Intent next = Screens.nextStarted(input, 3000);
        assertEquals(1, next.getIntExtra("loginType", 0));
        assertEquals("wx-open-1", next.getStringExtra("key"));
        Activity verify = Robolectric.buildActivity(LoginInVerificationCodeActivity.class, next).setup().get();
        Screens.settle(1500);
        ((EditText) verify.findViewById(R.id.verifyEditText)).setText(server.smsCode("13800138001"));
        Screens.settle(2000);
        assertTrue(verify.isFinishing());
        DataRepository repository = DataRepositoryProvider.provide();
        assertEquals("Y", Screens.await(repository.getMemberInfo()).getData().getIsBindWx());

        repository.setToken("");
        Screens.forgetStarted();
        Activity again = tapWechat();
        assertEquals(HomePageActivity.class.getName(), Screens.nextStarted(again, 3000).getComponent().getClassName());
        assertEquals("13800138001", Screens.await(repository.getMemberInfo()).getData().getPhone());
    }
}
