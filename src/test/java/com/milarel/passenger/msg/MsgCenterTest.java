package com.milarel.passenger.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.module.msg.MsgCenterActivity;
import com.milarel.passenger.module.msg.details.MsgDetailsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** MS1: 消息中心 lists activity and system notices in their tabs; opening an unread system notice shows it and marks it read. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MsgCenterTest extends ServerTest {

    @Test
    public void opensAnUnreadSystemNotice() throws Exception {
        Screens.login(server, "13800138046");
        Activity activity = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(activity, "ms1-activity-tab");
        assertTrue(texts.toString(), texts.contains("周末出行8折"));
        Screens.click(activity, "系统");
        Screens.settle(1000);
        texts = Screens.show(activity, "ms1-system-tab");
        assertTrue(texts.toString(), texts.contains("系统通知"));
        assertEquals("Y", unreadSystem());
        Screens.click(activity, "系统通知");
        Intent next = Screens.nextStarted(activity, 3000);
        assertEquals(MsgDetailsActivity.class.getName(), next.getComponent().getClassName());
        Screens.settle(500);
        assertEquals("N", unreadSystem());
        Activity details = Robolectric.buildActivity(MsgDetailsActivity.class, next).setup().get();
        texts = Screens.show(details, "ms1-details");
        assertTrue(texts.toString(), texts.contains("欢迎使用出行服务，行程中请系好安全带。"));
    }

    private static String unreadSystem() throws Exception {
        return Screens.await(DataRepositoryProvider.provide().isUnreadNotice()).getData().getIsUnreadSysNotice();
    }
}
