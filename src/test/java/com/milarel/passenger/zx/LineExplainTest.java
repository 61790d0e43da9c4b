package com.milarel.passenger.zx;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.module.zx.SpecialLineRouteExplainActivity;
import com.milarel.passenger.module.zx.SpecialLineRouteExplainActivityVM;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Z3: 线路说明 opened from the booking page with the line's id (the bundle SpecialLineRouteExplainActivityVM builds). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LineExplainTest extends ServerTest {

    @After
    public void closeActivities() {
        FindLineTest.closeAll();
    }

    private static List<String> open(String lineId, String name) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialLineRouteExplainActivity.class)
                .putExtras(SpecialLineRouteExplainActivityVM.createBundle(lineId));
        Activity activity = FindLineTest.open(SpecialLineRouteExplainActivity.class, intent);
        Screens.settle(1500);
        return Screens.show(activity, name);
    }

    @Test
    public void showsTheLineItsHoursPriceAndDescription() throws Exception {
        List<String> texts = open("601", "z3-line-explain");
        assertTrue(texts.toString(), texts.contains("线路名称：深圳-广州"));
        assertTrue(texts.toString(), texts.contains("运营时间：07:00-20:00"));
        assertTrue(texts.toString(), texts.contains("深圳-广州城际专线，站点上下车，准点发车"));
        assertTrue(texts.toString(), texts.contains("¥60.00 起") || texts.contains("¥60 起"));
    }

    @Test
    public void anUnknownLineShowsTheServersRefusalAndNoLine() throws Exception {
        List<String> texts = open("999", "z3-line-explain-unknown");
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("线路名称")));
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), String.valueOf(ShadowToast.getTextOfLatestToast()).contains("线路不存在"));
    }
}
