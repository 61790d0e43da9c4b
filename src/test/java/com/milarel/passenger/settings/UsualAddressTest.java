package com.milarel.passenger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.settings.address.PickCommonAddressActivity;
import com.milarel.passenger.module.settings.address.UsualAddressActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** S2: 常用地址 → 家 → type 万达广场 → pick the suggestion → the home address is saved and shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UsualAddressTest extends ServerTest {

    /** Forgets what earlier tests left in static caches: the stored login (SPUtils) and the old Application. */
    @org.junit.Before
    public void freshPreferences() throws Exception {
        Screens.freshPreferences();
    }

    @Test
    public void picksAndShowsTheHomeAddress() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Robolectric.buildActivity(HomePageActivity.class).setup(); // locates the user and sets the current city
        Screens.settle(1500);
        Screens.login(server, "13800138000");
        ActivityController<UsualAddressActivity> usual = Robolectric.buildActivity(UsualAddressActivity.class).setup();
        Screens.settle(1000);
        Screens.forgetStarted();
        Screens.click(usual.get(), "家");
        Intent next = Screens.nextStarted(usual.get(), 2000);
        assertEquals(PickCommonAddressActivity.class.getName(), next.getComponent().getClassName());

        Activity pick = Robolectric.buildActivity(PickCommonAddressActivity.class, next).setup().get();
        ((EditText) pick.findViewById(R.id.xEditText)).setText("万达广场");
        Screens.settle(1500);
        List<String> tips = Screens.show(pick, "s2-pick-home");
        assertTrue(tips.toString(), tips.contains("揭阳市")); // the city box: the current city
        Screens.click(pick, tips.stream().filter(t -> t.endsWith("万达广场") && !t.equals("万达广场")).findFirst().get());
        Screens.settle(1500);
        assertTrue(pick.isFinishing());

        usual.pause().resume();
        Screens.settle(1500);
        List<String> texts = Screens.show(usual.get(), "s2-usual-address");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("万达广场")));
    }
}
