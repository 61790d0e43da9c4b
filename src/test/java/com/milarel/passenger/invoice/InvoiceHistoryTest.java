package com.milarel.passenger.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.module.invoice.InvoiceDetailsActivity;
import com.milarel.passenger.module.invoice.InvoiceHistoryActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** I2: 开票历史 lists the invoices asked for; one opens its details (title, tax number, e-mail, amount); scrolled to its end it
 * loads the next page of 20, whose rows show and open their invoices too. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InvoiceHistoryTest extends ServerTest {

    @Test
    public void anInvoiceOpensItsDetails() throws Exception {
        Screens.login(server, "13800138013");
        String orderId = InvoiceTest.paidTrip(server, "深圳北站", "世界之窗");
        Screens.await(DataRepositoryProvider.provide().submitInvoice(orderId, 1, "某某科技有限公司", "91440300MA5F000000", "", "", "", "",
                "test@example.com", ""));

        Activity history = Robolectric.buildActivity(InvoiceHistoryActivity.class).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(history, "i2-invoice-history");
        assertTrue(texts.toString(), texts.contains("发票抬头：某某科技有限公司") && texts.contains("开票金额：35.00元"));
        texts = openDetails(history, "某某科技有限公司", "i2-invoice-details");
        assertTrue(texts.toString(), texts.contains("某某科技有限公司") && texts.contains("test@example.com"));
    }

    @Test
    public void theNextPagesInvoiceOpensItsDetails() throws Exception {
        Screens.login(server, "13800138014");
        for (int i = 21; i >= 1; i--) { // the newest first: the i-th row shows 公司i
            String orderId = InvoiceTest.paidTrip(server, "深圳北站", "世界之窗");
            Screens.await(DataRepositoryProvider.provide().submitInvoice(orderId, 1, "公司" + i, "91440300MA5F000000", "", "", "", "",
                    "test@example.com", ""));
        }

        Activity history = Robolectric.buildActivity(InvoiceHistoryActivity.class).setup().get();
        Screens.settle(1500);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        for (int i = 0; i < 2; i++) { // scrolled to the end it loads the next page; scrolled again, its row shows
            list.scrollBy(0, 100000);
            Screens.settle(1500);
        }
        List<String> texts = Screens.show(history, "i2-invoice-history-page2");
        assertTrue(texts.toString(), texts.contains("发票抬头：公司21"));
        texts = openDetails(history, "公司21", "i2-invoice-details-page2");
        assertTrue(texts.toString(), texts.contains("公司21"));
    }

    /** Taps the row of the invoice with this title; returns the texts of the details page it opens, saved as NAME.png. */
    private static List<String> openDetails(Activity history, String title, String name) throws Exception {
        Screens.click(history, "发票抬头：" + title);
        Intent next = Screens.nextStarted(history, 3000);
        assertEquals(InvoiceDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(InvoiceDetailsActivity.class, next).setup().get();
        Screens.settle(1500);
        return Screens.show(details, name);
    }
}
