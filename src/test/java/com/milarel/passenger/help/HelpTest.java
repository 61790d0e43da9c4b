package com.milarel.passenger.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.module.help.HelpActivity;
import com.milarel.passenger.module.itemslost.ItemLostActivity;
import com.milarel.passenger.module.journeyfeedback.JourneyFeedBackActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** HP1: 帮助中心 shows the FAQ by tab (a tab switches the questions) and leads to 物品遗失 and 行程反馈. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HelpTest extends ServerTest {

    @Test
    public void tabsSwitchQuestionsAndEntriesOpenTheirScreens() throws Exception {
        Screens.login(server, "13800138007");
        Activity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(activity, "hp1-help");
        assertTrue(texts.toString(), texts.contains("计费问题") && texts.contains("账户问题") && texts.contains("如何计算车费？"));
        assertFalse(texts.toString(), texts.contains("如何修改手机号？"));

        Screens.click(activity, "账户问题");
        Screens.settle(500);
        texts = Screens.show(activity, "hp1-help-account");
        assertTrue(texts.toString(), texts.contains("如何修改手机号？"));
        assertFalse(texts.toString(), texts.contains("如何计算车费？"));

        Screens.click(activity, "行程反馈");
        assertEquals(JourneyFeedBackActivity.class.getName(), Screens.nextStarted(activity, 3000).getComponent().getClassName());
        Screens.click(activity, "物品遗失");
        assertEquals(ItemLostActivity.class.getName(), Screens.nextStarted(activity, 3000).getComponent().getClassName());
    }
}
