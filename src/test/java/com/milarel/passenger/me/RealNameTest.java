package com.milarel.passenger.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.module.homepage.me.RealNameAuthenticationActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** H17: 实名认证 refuses an empty name and an invalid ID number, then certifies 张三 and shows the masked ID. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RealNameTest extends ServerTest {

    private static String submit(Activity page, String name, String idCard) throws Exception {
        ((EditText) page.findViewById(R.id.et_name)).setText(name);
        ((EditText) page.findViewById(R.id.et_sfz)).setText(idCard);
        page.findViewById(R.id.tv_submit).performClick();
        Screens.settle(1500);
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Forgets what earlier tests left in static caches: the stored login (SPUtils) and the old Application. */
    @org.junit.Before
    public void freshPreferences() throws Exception {
        Screens.freshPreferences();
    }

    @Test
    public void refusesWrongInputThenCertifies() throws Exception {
        Screens.login(server, "13800138000");
        Activity page = Robolectric.buildActivity(RealNameAuthenticationActivity.class).setup().get();
        Screens.settle(1500);
        Screens.show(page, "h17-realname-form");
        assertEquals("请输入您的姓名", submit(page, "", "11010519491231002X"));
        assertEquals("请输入有效的身份证号", submit(page, "张三", "123"));
        assertEquals("", Screens.await(DataRepositoryProvider.provide().getMemberInfo()).getData().getRealName());

        assertEquals("绑定成功！", submit(page, "张三", "11010519491231002X"));
        List<String> texts = Screens.show(page, "h17-realname-done");
        assertTrue(texts.toString(), texts.contains("张三") && texts.contains("110***********002X"));
        assertEquals("Y", Screens.await(DataRepositoryProvider.provide().getMemberInfo()).getData().getIsCertificate());
    }
}
