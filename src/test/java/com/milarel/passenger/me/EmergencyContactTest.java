package com.milarel.passenger.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.module.homepage.me.AddEmergencyContactActivity;
import com.milarel.passenger.module.homepage.me.EmergencyContactActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** H18: 添加紧急联系人 refuses an empty or wrong phone; 李四 13900139000 is saved and listed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EmergencyContactTest extends ServerTest {

    private static String save(Activity add, String name, String phone) throws Exception {
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_phone)).setText(phone);
        Screens.click(add, "保存");
        Screens.settle(1500);
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Forgets what earlier tests left in static caches: the stored login (SPUtils) and the old Application. */
    @org.junit.Before
    public void freshPreferences() throws Exception {
        Screens.freshPreferences();
    }

    @Test
    public void refusesAMissingOrWrongPhoneThenListsTheNewContact() throws Exception {
        Screens.login(server, "13800138000");
        ActivityController<EmergencyContactActivity> list = Robolectric.buildActivity(EmergencyContactActivity.class).setup();
        Screens.settle(1500);
        Screens.show(list.get(), "h18-contacts-empty");
        Screens.forgetStarted();
        Screens.click(list.get(), "添加紧急联系人");
        Intent next = Screens.nextStarted(list.get(), 2000);
        assertEquals(AddEmergencyContactActivity.class.getName(), next.getComponent().getClassName());

        Activity add = Robolectric.buildActivity(AddEmergencyContactActivity.class, next).setup().get();
        assertEquals("请填写手机号！", save(add, "李四", ""));
        assertEquals("请填写姓名和正确的手机号", save(add, "李四", "123"));
        assertFalse(add.isFinishing());
        save(add, "李四", "13900139000");
        assertTrue(add.isFinishing());

        list.pause().resume();
        Screens.settle(1500);
        List<String> texts = Screens.show(list.get(), "h18-contacts-listed");
        assertTrue(texts.toString(), texts.contains("李四") && texts.contains("13900139000"));
    }
}
