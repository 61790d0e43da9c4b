package com.milarel.passenger.im;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenvatia.cydjsj.im.widget.keyboard.XhsEmoticonsKeyBoard;
import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.im.chat.ChatActivity;
import com.milarel.passenger.module.im.map.MapBrowseActivity;
import com.milarel.passenger.module.im.map.MapPickerActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** IM1: a message typed to the driver is sent with 发送, a place picked with 位置 is sent as a location that opens on
 * the map when tapped, and both are still there when the chat is opened again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatTest extends ServerTest {

    @Test
    public void sendsAMessageAndAPlaceThatStay() throws Exception {
        Robolectric.buildActivity(HomePageActivity.class).setup(); // the home page under the chat (its map starts the compass)
        Screens.settle(1500);
        Activity chat = open();
        XhsEmoticonsKeyBoard keyboard = chat.findViewById(R.id.xhsEmoticonsKeyBoard);
        assertFalse(keyboard.getBtnSend().isEnabled());
        keyboard.getEtChat().setText("我在门口");
        Screens.click(chat, "发送");
        Screens.settle(300);

        Screens.click(chat, "位置");
        Intent pick = Screens.nextStarted(chat, 2000);
        Activity picker = Robolectric.buildActivity(MapPickerActivity.class, pick).setup().get();
        Screens.settle(1000);
        Screens.click(picker, "揭阳市人民政府");
        Screens.settle(300);
        assertTrue(Screens.show(picker, "im1-map-picker").contains("发送"));
        Screens.click(picker, "发送");
        Screens.settle(500);
        shadowOf(chat).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.settle(300);
        assertTrue(Screens.show(chat, "im1-chat").containsAll(Arrays.asList("我在门口", "揭阳市人民政府")));

        Screens.click(chat, "揭阳市人民政府");
        Activity map = Robolectric.buildActivity(MapBrowseActivity.class, Screens.nextStarted(chat, 2000)).setup().get();
        Screens.settle(500);
        assertTrue(Screens.show(map, "im1-map-browse").containsAll(Arrays.asList("揭阳市人民政府", "临江北路1号")));
        chat.finish();
        assertTrue(Screens.show(open(), "im1-chat-again").containsAll(Arrays.asList("我在门口", "揭阳市人民政府")));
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
