package com.milarel.passenger.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.module.coupons.CouponsActivity;
import com.milarel.passenger.common.webview.CommonWebViewActivity;
import com.milarel.passenger.homepage.HailTaxiTest;
import com.milarel.passenger.module.homepage.HomePageActivity;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** WV1: the home page's advert (its picture) opens its promotion page (on the stand-in server) in the common H5 page; the
 * page's button calls the app, which opens the pay popup for the page's card; paid from the balance, the card's coupons are the rider's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommonWebViewTest extends ServerTest {

    /** The content of the dialog shown now. */
    private static View showing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        }
        throw new AssertionError("no dialog shows");
    }

    @Test
    public void theAdvertOpensItsPageWhoseButtonOpensThePayPopup() throws Exception {
        Screens.login(server, "13800138201");
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        Screens.settle(2500);
        showing().performClick(); // the first run's highlight guide; the advert comes next
        Screens.settle(1500);
        HailTaxiTest.showOver(home, showing().getRootView(), false, "wv1-home-ad");
        View advert = ((ViewGroup) ((ViewGroup) showing()).getChildAt(0)).getChildAt(0); // the advert's image
        assertTrue(Screens.showsPicture(advert, 0xFF4D82FF));
        Screens.forgetStarted();
        advert.performClick();
        Intent intent = Screens.nextStarted(home, 3000);
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        Screens.settle(500);
        Screens.show(page, "wv1-promotion");
        WebView web = page.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.baseUrl().replace("/api/", "/h5/promotion.html?id=2&isApp=Y"), url);

        // the page's button runs location.href='company://hybrid?...'; the WebView hands that link to its client
        Matcher call = Pattern.compile("company://hybrid\\?[^']*").matcher(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8));
        assertTrue(call.find());
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> "getUrl".equals(method.getName()) ? Uri.parse(call.group()) : null);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request);
        Screens.settle(1500);
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pay.isShowing());
        assertEquals("确认支付 9.90元", ((TextView) pay.getContentView().findViewById(R.id.tv_pay)).getText().toString());

        // 余额支付 with a balance of ¥0 is refused; topped up (WeChat's notice given by the test), it pays
        Screens.click(pay.getContentView(), "余额支付");
        pay.getContentView().findViewById(R.id.tv_pay).performClick();
        Screens.settle(1000);
        assertEquals("余额不足", String.valueOf(ShadowToast.getTextOfLatestToast()));
        Screens.await(DataRepositoryProvider.provide().recharge(100, 16));
        server.wechatPaid();
        pay.getContentView().findViewById(R.id.tv_pay).performClick();
        Screens.settle(1000);
        assertTrue(Screens.show(page, "wv1-paid").contains("支付成功"));
        assertEquals(102 - 9.9, Screens.await(DataRepositoryProvider.provide().myWalletInfo()).getData().getAmount(), 0.001); // 100 topped up with 2%
        Screens.forgetStarted();
        Screens.click(page, "查看优惠券");
        Activity coupons = Robolectric.buildActivity(CouponsActivity.class, Screens.nextStarted(page, 2000)).setup().get();
        Screens.settle(1500);
        assertTrue(Screens.show(coupons, "wv1-coupons").contains("周末出行券"));
    }
}
