package com.milarel.passenger.journeyfeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.module.journeyfeedback.JourneyFeedBackActivity;
import com.milarel.passenger.utils.ResourceUtils2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** F1: 行程反馈 about the latest trip: without a trip it refuses; with one, reasons + text are sent once and the card turns to "has feedback". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JourneyFeedbackTest extends ServerTest {

    private static Activity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JourneyFeedBackActivity.class)
                .putExtras(ResourceUtils2.buildJourneyFeedbackArgs(""));
        Activity activity = Robolectric.buildActivity(JourneyFeedBackActivity.class, intent).setup().get();
        Screens.settle(1500);
        return activity;
    }

    /** Books a trip through the app's repository, as the home page's call button does. */
    static void bookTrip() throws Exception {
        Screens.await(DataRepositoryProvider.provide().createOrder("440300", 22.6, 114.02, 113.97, 22.54, "深圳北站", "世界之窗", "", "",
                12000, 35.0, 1800, 101, "", "", 0, "", "", "", "", ""));
    }

    @Test
    public void complainsAboutTheLatestTripOnce() throws Exception {
        Screens.login(server, "13800138009");
        Activity empty = open();
        empty.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择问题订单！", String.valueOf(ShadowToast.getTextOfLatestToast()));

        bookTrip();
        Activity activity = open();
        List<String> texts = Screens.show(activity, "f1-journey-feedback");
        assertTrue(texts.toString(), texts.contains("深圳北站") && texts.contains("世界之窗") && texts.contains("司机绕路"));
        Screens.click(activity, "司机绕路");
        activity.findViewById(R.id.tv_other).performClick();
        ((EditText) activity.findViewById(R.id.et_other)).setText("多收了10元");
        activity.findViewById(R.id.tv_submit).performClick();
        Screens.settle(1500);
        assertEquals("提交成功！", String.valueOf(ShadowToast.getTextOfLatestToast()));
        Screens.show(activity, "f1-journey-feedback-sent");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_hasfeedback).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_submit).getVisibility());
        assertEquals("司机绕路,多收了10元", Screens.await(DataRepositoryProvider.provide().getComplainLogList()).getData().getComplainLogList().get(0).getContent());
    }
}
