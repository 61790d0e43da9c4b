package com.milarel.passenger.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;
import com.milarel.passenger.module.login.verificationcode.LoginInVerificationCodeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** L1: phone number → 获取验证码 → the SMS code the server sent; a wrong code is refused and nobody is logged in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneLoginTest extends ServerTest {

    /** Forgets what earlier tests left in static caches: the stored login (SPUtils) and the old Application. */
    @org.junit.Before
    public void freshPreferences() throws Exception {
        Screens.freshPreferences();
    }

    @Test
    public void logsInWithTheSmsCodeAndRefusesAWrongOne() throws Exception {
        Activity input = Robolectric.buildActivity(LoginInInputPhoneActivity.class).setup().get();
        android.view.View next0 = Screens.withText(input.getWindow().getDecorView(), "获取验证码");
        assertFalse(next0.isEnabled());
        ((EditText) input.findViewById(R.id.et_phone)).setText("13800138000");
        Screens.show(input, "l1-input-phone");
        assertTrue(next0.isEnabled());
        Screens.click(input, "获取验证码");
        Intent next = Screens.nextStarted(input, 3000);
        assertEquals(LoginInVerificationCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800138000", next.getStringExtra("phone"));

        Activity verify = Robolectric.buildActivity(LoginInVerificationCodeActivity.class, next).setup().get();
        Screens.settle(1500);
        String code = server.smsCode("13800138000");
        assertNotNull(code);
        List<String> texts = Screens.show(verify, "l1-verification-code");
        assertTrue(texts.toString(), texts.contains("验证码已发送至13800138000"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("5\\d秒后可重发")));

        EditText boxes = verify.findViewById(R.id.verifyEditText);
        boxes.setText(code.equals("000000") ? "111111" : "000000");
        Screens.settle(1500);
        assertEquals("验证码错误", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("", boxes.getText().toString());
        assertFalse(verify.isFinishing());
        DataRepository repository = DataRepositoryProvider.provide();
        assertTrue(String.valueOf(repository.getToken()), repository.getToken() == null || repository.getToken().isEmpty());

        boxes.setText(server.smsCode("13800138000"));
        Screens.settle(2000);
        assertTrue(verify.isFinishing());
        assertFalse(repository.getToken().isEmpty());
        assertEquals("13800138000", Screens.await(repository.getMemberInfo()).getData().getPhone());
    }
}
