package com.milarel.passenger.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.module.coupons.CouponsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** C1: 优惠券 lists the member's coupons; a redeem code adds its coupon once, a second use is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponsTest extends ServerTest {

    private static void redeem(Activity activity, String code) throws Exception {
        ((EditText) activity.findViewById(R.id.et_coupon_id)).setText(code);
        activity.findViewById(R.id.tv_exchange).performClick();
        Screens.settle(1500);
    }

    @Test
    public void aCodeRedeemsOnce() throws Exception {
        Screens.login(server, "13800138006");
        Activity activity = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(activity, "c1-coupons");
        assertTrue(texts.toString(), texts.contains("新人出行券"));
        assertFalse(texts.toString(), texts.contains("兑换出行券"));

        redeem(activity, "RIDE2026");
        texts = Screens.show(activity, "c1-coupons-redeemed");
        assertTrue(texts.toString(), texts.contains("兑换出行券") && texts.contains("新人出行券"));

        redeem(activity, "RIDE2026");
        assertEquals("兑换码无效", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Screens.show(activity, "c1-coupons-again").stream().filter("兑换出行券"::equals).count());
    }
}
