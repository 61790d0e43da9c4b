package com.milarel.passenger.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.fenvatia.dialog.ConfirmDialog;
import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.settings.address.PickCityActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** H1: the home map shows the city's service lines (揭阳, where the phone is) and the cars nearby; the city label opens
 * the city list, where another city, searched for and picked, reloads the service lines. With GPS off, 去打开 opens the location settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeMapTest extends ServerTest {

    @Test
    public void showsServiceLinesAndCarsAndSwitchesCity() throws Exception {
        Screens.login(server, "13800138101");
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        Screens.settle(4000);
        List<String> texts = Screens.show(home, "h1-home");
        assertTrue(texts.toString(), texts.contains("揭阳市") && texts.contains("快车") && texts.contains("出租车") && texts.contains("代驾") && !texts.contains("专线"));
        assertTrue("cars on the map", windshieldPixels(home.getWindow().getDecorView()) > 200);
        Screens.forgetStarted();
        Screens.click(home, "揭阳市");
        Intent intent = Screens.nextStarted(home, 2000);
        assertEquals(PickCityActivity.class.getName(), intent.getComponent().getClassName());
        Activity cities = Robolectric.buildActivity(PickCityActivity.class, intent).setup().get();
        Screens.settle(1500);
        assertTrue(Screens.show(cities, "h1-cities").contains("深圳市"));
        ((TextView) cities.findViewById(R.id.xEditText)).setText("东莞");
        Screens.settle(500);
        List<String> found = Screens.show(cities, "h1-cities-search");
        assertTrue(found.toString(), found.contains("东莞市") && !found.contains("深圳市"));
        Screens.click(cities, "东莞市");
        Screens.settle(3000);
        texts = Screens.show(home, "h1-home-dongguan");
        assertTrue(texts.toString(), texts.contains("东莞市") && texts.contains("代驾") && !texts.contains("出租车"));
    }

    @Test
    public void withGpsOffTheHomePageOpensTheLocationSettings() throws Exception {
        Screens.login(server, "13800138102");
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        Screens.settle(2000);
        Dialog gps = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ConfirmDialog).findFirst().get();
        assertTrue(gps.isShowing() && Screens.withText(gps.getWindow().getDecorView(), "您的手机未打开GPS，请打开") != null);
        Screens.click(gps.getWindow().getDecorView(), "去打开");
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, Screens.nextStarted(home, 2000).getAction());
        assertFalse(gps.isShowing());
    }

    /** Pixels of the car icon's windows (the stand-in's icon) that the screen shows. */
    private static int windshieldPixels(View screen) {
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == 0xFFDDE8FF) count++;
            }
        }
        return count;
    }
}
