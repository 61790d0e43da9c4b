package com.milarel.passenger.journeyfeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.milarel.passenger.R;

import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.module.journeyfeedback.ComplaintsDetailsActivity;
import com.milarel.passenger.module.journeyfeedback.ComplaintsHistoryActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** F2: 我的投诉 (TYPE_SOURCE 0) and 反馈历史 (TYPE_SOURCE 1) each list their own records; a record opens its details, with the feedback's uploaded photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ComplaintsHistoryTest extends ServerTest {

    private static Activity history(int source, String name, List<String> texts) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintsHistoryActivity.class).putExtra("TYPE_SOURCE", source);
        Activity activity = Robolectric.buildActivity(ComplaintsHistoryActivity.class, intent).setup().get();
        Screens.settle(1500);
        texts.addAll(Screens.show(activity, name));
        return activity;
    }

    @Test
    public void eachHistoryListsItsRecordsAndOpensDetails() throws Exception {
        Screens.login(server, "13800138010");
        DataRepository repository = DataRepositoryProvider.provide();
        JourneyFeedbackTest.bookTrip();
        String orderId = Screens.await(repository.chooseOrderList(1, 1, 1)).getData().getOrderList().get(0).getOrderId();
        Screens.await(repository.submitComplain(orderId, "司机绕路"));
        String picture = Screens.await(repository.uploadHeadImg(Screens.picture(Color.RED), null)).getData().getPicUrl();
        Screens.await(repository.submitFeedback("地图加载慢", picture));

        List<String> feedbacks = new java.util.ArrayList<>();
        Activity feedback = details(history(1, "f2-feedback-history", feedbacks), "地图加载慢");
        assertTrue(feedbacks.toString(), feedbacks.contains("地图加载慢"));
        assertFalse(feedbacks.toString(), feedbacks.contains("司机绕路"));
        assertTrue(Screens.show(feedback, "f2-feedback-details").contains("地图加载慢"));
        RecyclerView photos = feedback.findViewById(R.id.recyclerView);
        assertTrue(Screens.showsPicture(photos.getChildAt(0).findViewById(R.id.iv_photo), Color.RED));

        List<String> complaints = new java.util.ArrayList<>();
        Activity activity = history(0, "f2-complaints-history", complaints);
        assertTrue(complaints.toString(), complaints.contains("司机绕路"));
        assertFalse(complaints.toString(), complaints.contains("地图加载慢"));
        List<String> texts = Screens.show(details(activity, "司机绕路"), "f2-complaint-details");
        assertTrue(texts.toString(), texts.contains("司机绕路"));
    }

    /** Taps the record in the history; returns the details it opens. */
    private static Activity details(Activity history, String record) throws Exception {
        Screens.click(history, record);
        Intent next = Screens.nextStarted(history, 3000);
        assertEquals(ComplaintsDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(ComplaintsDetailsActivity.class, next).setup().get();
        Screens.settle(2000);
        return details;
    }
}
