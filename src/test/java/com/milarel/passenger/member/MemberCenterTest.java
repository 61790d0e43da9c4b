package com.milarel.passenger.member;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.module.member.MemberCenterActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** M1: 会员中心 shows the member's level, points and validity from member/getMemberInfo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MemberCenterTest extends ServerTest {

    /** Forgets what earlier tests left in static caches: the stored login (SPUtils) and the old Application. */
    @org.junit.Before
    public void freshPreferences() throws Exception {
        Screens.freshPreferences();
    }

    @Test
    public void showsTheLevelPointsAndValidity() throws Exception {
        Screens.login(server, "13800138000");
        Activity page = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(page, "m1-member-centre");
        assertTrue(texts.toString(), texts.contains("会员中心") && texts.contains("普通会员") && texts.contains("当前积分：0"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("有效期至\\d{4}-\\d{2}-\\d{2}")));
    }
}
