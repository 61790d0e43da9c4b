package com.milarel.passenger.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.module.invoice.FillInvoiceActivity;
import com.milarel.passenger.module.invoice.InvoiceActivity;
import com.milarel.passenger.module.invoice.InvoiceByJourneyActivity;
import com.milarel.standin.ApiServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** I1: 按行程开票: two paid trips, all selected (全选 and the ticks drawn ticked), 下一步; the form refuses an empty title, then sends title,
 * tax number and e-mail; 开票规则 opens its page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InvoiceTest extends ServerTest {

    /** A trip booked and paid (WeChat's notice given by the test) through the app's repository, then driven to its end (the test moves it). */
    static String paidTrip(ApiServer server, String from, String to) throws Exception {
        DataRepository repository = DataRepositoryProvider.provide();
        String orderId = Screens.await(repository.createOrder("440300", 22.6, 114.02, 113.97, 22.54, from, to, "", "",
                12000, 35.0, 1800, 101, "", "", 0, "", "", "", "", "")).getData().getOrderId();
        Screens.await(repository.payGoOrder(orderId, 16, ""));
        server.wechatPaid();
        server.moveOrder(71);
        return orderId;
    }

    @Test
    public void invoicesTwoPaidTrips() throws Exception {
        Screens.login(server, "13800138012");
        paidTrip(server, "深圳北站", "世界之窗");
        paidTrip(server, "宝安机场", "福田口岸");

        Activity invoice = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        Screens.click(invoice, "按行程开票");
        Activity journeys = Robolectric.buildActivity(InvoiceByJourneyActivity.class, Screens.nextStarted(invoice, 3000)).setup().get();
        Screens.settle(1500);
        Drawable.ConstantState allBefore = journeys.findViewById(R.id.iv_all_select).getBackground().getCurrent().getConstantState();
        Drawable.ConstantState tickBefore = journeys.findViewById(R.id.iv_invoice).getBackground().getCurrent().getConstantState();
        journeys.findViewById(R.id.iv_all_select).performClick();
        Screens.settle(500);
        // 全选 and the trips' ticks are drawn ticked
        assertNotSame(allBefore, journeys.findViewById(R.id.iv_all_select).getBackground().getCurrent().getConstantState());
        assertNotSame(tickBefore, journeys.findViewById(R.id.iv_invoice).getBackground().getCurrent().getConstantState());
        List<String> texts = Screens.show(journeys, "i1-invoice-by-journey");
        assertTrue(texts.toString(), texts.contains("深圳北站") && texts.contains("宝安机场"));
        journeys.findViewById(R.id.tv_next_step).performClick();
        Intent next = Screens.nextStarted(journeys, 3000);
        assertEquals(FillInvoiceActivity.class.getName(), next.getComponent().getClassName());

        Activity form = Robolectric.buildActivity(FillInvoiceActivity.class, next).setup().get();
        Screens.settle(1000);
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写抬头", String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.et_title)).setText("某某科技有限公司");
        ((EditText) form.findViewById(R.id.et_taxno)).setText("91440300MA5F000000");
        ((EditText) form.findViewById(R.id.et_title10)).setText("test@example.com");
        Screens.show(form, "i1-fill-invoice");
        form.findViewById(R.id.tv_commit).performClick();
        Screens.settle(1500);
        assertEquals("提交成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        Intent back = Screens.nextStarted(form, 3000);
        assertEquals(InvoiceActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(70.0, Screens.await(DataRepositoryProvider.provide().getMyInvoiceList(1, 10)).getData().getInvoiceList().get(0).getSumAmount(), 0.001);
        Activity invoices = Robolectric.buildActivity(InvoiceActivity.class, back).setup().get();
        Screens.click(invoices, "开票规则"); // opens its page
        String rule = Screens.nextStarted(invoices, 2000).getStringExtra("url");
        assertTrue(rule, new String(new java.net.URL(rule).openStream().readAllBytes(), "UTF-8").contains("<title>开票规则</title>"));
    }
}
