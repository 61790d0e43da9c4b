package com.milarel.passenger.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.homepage.HailTaxiTest;
import com.milarel.passenger.module.journey.CommonCostDetailActivity;
import com.milarel.passenger.module.journey.CommonjourneyActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** J5: 费用 on a booked order opens the fare breakdown with its items; from an express car's estimate, 计价规则 opens its page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CostDetailTest extends ServerTest {

    @Test
    public void showsTheFareOfABookedOrder() throws Exception {
        Screens.login(server, "13800138043");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonjourneyActivity.class)
                .putExtra("PARM_ORDER_ID", CommonjourneyTest.bookCharter()).putExtra("PARM_BIG_TYPE_ID", 7);
        Activity journey = Robolectric.buildActivity(CommonjourneyActivity.class, intent).setup().get();
        Screens.settle(2000);
        Screens.click(journey, "共计514.29元");
        Intent next = Screens.nextStarted(journey, 3000);
        assertEquals(CommonCostDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(CommonCostDetailActivity.class, next).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(activity, "j5-cost");
        assertTrue(texts.toString(), texts.contains("接送机/站") && texts.toString().contains("514.29"));
    }

    @Test
    public void theEstimateOpensTheValuationRule() throws Exception {
        Activity home = HailTaxiTest.pickEnd(server, "13800138045", "快车", 1);
        Screens.forgetStarted();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_price).performClick();
        Activity detail = Robolectric.buildActivity(CommonCostDetailActivity.class, Screens.nextStarted(home, 3000)).setup().get();
        Screens.settle(1500);
        Screens.click(detail, "计价规则");
        Intent rule = Screens.nextStarted(detail, 2000);
        assertTrue(Screens.show(Robolectric.buildActivity(WebViewActivity.class, rule).setup().get(), "j5-valuation-rule").contains("计价规则"));
        assertTrue(new String(new java.net.URL(rule.getStringExtra("url")).openStream().readAllBytes(), "UTF-8").contains("<title>计价规则</title>"));
    }
}
