package com.milarel.passenger.im;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fenvatia.cydjsj.im.widget.keyboard.XhsEmoticonsKeyBoard;
import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.module.im.chat.ChatActivity;
import com.milarel.standin.ApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** IM1: a message typed to the driver is sent with 发送, shown, and still there when the chat is opened again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void sendsAMessageThatStays() throws Exception {
        Activity chat = open();
        XhsEmoticonsKeyBoard keyboard = chat.findViewById(R.id.xhsEmoticonsKeyBoard);
        assertFalse(keyboard.getBtnSend().isEnabled());
        keyboard.getEtChat().setText("我在门口");
        Screens.click(chat, "发送");
        Screens.settle(300);
        assertTrue(Screens.show(chat, "im1-chat").contains("我在门口"));
        chat.finish();
        assertTrue(Screens.show(open(), "im1-chat-again").contains("我在门口"));
    }

    /** The chat with a driver, opened as the journey screen's 消息 button does. */
    static Activity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("targetAppId", "driver00139000").putExtra("targetAppKey", "driverAppKey");
        Activity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        Screens.settle(500);
        return chat;
    }
}
