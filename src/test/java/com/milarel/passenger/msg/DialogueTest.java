package com.milarel.passenger.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;

import com.fenvatia.cydjsj.im.widget.keyboard.XhsEmoticonsKeyBoard;
import com.fenvatia.cydjsj.im.utils.JMessageManager;
import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.module.im.chat.ChatActivity;
import com.milarel.passenger.module.msg.MsgCenterActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** MS2: after a chat with a driver and his reply, 消息中心 > 对话 lists the conversation with its last message; a tap reopens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DialogueTest extends ServerTest {

    @Test
    public void listsTheConversationWithTheDriver() throws Exception {
        Screens.login(server, "13800138047");
        JMessageManager.getInstance().login("13800138047", (code, text) -> { });
        Screens.settle(300);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("targetAppId", "driver00139000").putExtra("targetAppKey", "driverAppKey");
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        Activity chat = controller.get();
        ((XhsEmoticonsKeyBoard) chat.findViewById(R.id.xhsEmoticonsKeyBoard)).getEtChat().setText("我在门口");
        Screens.click(chat, "发送");
        controller.pause().stop().destroy();
        JMessageClient.receiveMessage("driver00139000", "driverAppKey", new TextContent("好的，马上到"));
        Activity center = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
        Screens.settle(1000);
        Screens.click(center, "对话");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<String> texts = Screens.show(center, "ms2-dialogue");
        assertTrue(texts.toString(), texts.contains("司机9000") && texts.contains("好的，马上到"));
        Screens.forgetStarted();
        Screens.click(center, "好的，马上到");
        Intent next = Screens.nextStarted(center, 3000);
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("driver00139000", next.getStringExtra("targetAppId"));
    }
}
