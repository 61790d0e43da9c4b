package com.milarel.passenger.customerservice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.milarel.passenger.Screens;
import com.milarel.passenger.module.customerservice.CustomerServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** CS1: 在线客服 is an empty shell in the app (no views, no requests, nothing opens it): it starts, binds its layout and shows nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CustomerServiceTest {

    @Test
    public void opensItsEmptyPage() throws Exception {
        Activity activity = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        assertTrue(Screens.show(activity, "cs1-customer-service").isEmpty());
        assertFalse(activity.isFinishing());
    }
}
