package com.milarel.passenger.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.module.journey.ChangePassengerActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** J4: 选择乘车人: a rider added with 确定 is saved on the server and listed next time; an empty field is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChangePassengerTest extends ServerTest {

    @Test
    public void addsARiderAndListsIt() throws Exception {
        Screens.login(server, "13800138041");
        Activity activity = Robolectric.buildActivity(ChangePassengerActivity.class).setup().get();
        Screens.settle(1000);
        type(activity, "王五", "");
        Screens.click(activity, "确定");
        Screens.settle(500);
        assertEquals("请完善信息！", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        type(activity, "王五", "13700137000");
        Screens.click(activity, "确定");
        Screens.settle(1500);
        assertTrue(activity.isFinishing());
        Activity again = Robolectric.buildActivity(ChangePassengerActivity.class).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(again, "j4-passengers");
        assertTrue(texts.toString(), texts.contains("王五") && texts.toString().contains("13700137000"));
    }

    private static void type(Activity activity, String name, String phone) {
        ((EditText) activity.findViewById(R.id.et_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
    }
}
