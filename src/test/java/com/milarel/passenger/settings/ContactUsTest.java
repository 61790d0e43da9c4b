package com.milarel.passenger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.milarel.passenger.Screens;
import com.milarel.passenger.module.settings.about.ContactUsActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** S3: 联系我们 → 联系客服 asks to call the service number, then opens the dialer with it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContactUsTest {

    /** Forgets what earlier tests left in static caches: the stored login (SPUtils) and the old Application. */
    @org.junit.Before
    public void freshPreferences() throws Exception {
        Screens.freshPreferences();
    }

    @Test
    public void callingTheServiceOpensTheDialer() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity page = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        assertTrue(Screens.show(page, "s3-contact-us").contains("客服电话"));
        Screens.forgetStarted();
        Screens.click(page, "联系客服");
        Screens.settle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.withText(dialog.getWindow().getDecorView(), "4000000000") != null);
        Screens.withText(dialog.getWindow().getDecorView(), "呼叫").performClick();
        Intent dial = Screens.nextStarted(page, 2000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
