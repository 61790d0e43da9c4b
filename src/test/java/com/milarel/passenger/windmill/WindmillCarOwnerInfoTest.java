package com.milarel.passenger.windmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.windmill.carowner.WindmillCarOwnerInfoActivity;
import com.milarel.passenger.zx.FindLineTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** WM8: a certified car owner's header on 我的 opens the car-owner profile: name, order figures, car (its rows on screen), and no ratings yet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WindmillCarOwnerInfoTest extends ServerTest {

    @Test
    public void certifiedOwnerSeesCarAndNoRatingsYet() throws Exception {
        Screens.login(server, "13800000054");
        // what the certification page submits (WM7)
        Screens.await(DataRepositoryProvider.provide().saveOrUpdateMemberCertificate("f.jpg", "b.jpg", "l.jpg", "d.jpg", "car.jpg", "p.jpg",
                "张三", "440301199001011234", 1262304000000L, "C1", "张三", "粤A12345", "朗逸", "2019-05-01", "白色", "大众", "", 1));
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        Screens.settle(2500);
        Screens.click(home.get(), "我的");
        Screens.settle(1500);
        assertTrue(Screens.show(home.get(), "wm8-me-owner").contains("用户0054"));
        Screens.forgetStarted();
        Screens.click(home.get(), "用户0054");
        Intent profile = Screens.nextStarted(home.get(), 2000);
        assertEquals(WindmillCarOwnerInfoActivity.class.getName(), profile.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(WindmillCarOwnerInfoActivity.class, profile).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(page, "wm8-carowner");
        for (String t : new String[] {"车主信息", "车主0054", "粤A12345", "朗逸-白色", "暂无评价"}) assertTrue(t + " in " + texts, texts.contains(t));
        for (int id : new int[] {R.id.tv_name, R.id.tv_car_plate, R.id.tv_car_model_color}) {
            assertTrue("on screen: " + page.getResources().getResourceEntryName(id), FindLineTest.onScreen(page.findViewById(id)));
        }
        home.pause().stop().destroy();
    }
}
