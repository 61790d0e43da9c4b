package com.milarel.passenger.advicefeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.module.advicefeedback.AdviceFeedBackActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A1: 意见反馈 with two photos from the picker: each photo is uploaded, then the text is sent with their addresses. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdviceFeedbackTest extends ServerTest {

    private static void tap(RecyclerView grid, int position) {
        View cell = grid.getChildAt(position);
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void sendsTextWithTwoUploadedPhotos() throws Exception {
        Screens.login(server, "13800138008");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(AdviceFeedBackActivity.class).setup().get();
        Screens.settle(500);
        tap(activity.findViewById(R.id.recyclerView), 0);
        Intent picker = Screens.nextStarted(activity, 3000);
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(Screens.picture(Color.RED).getPath(), Screens.picture(Color.BLUE).getPath()));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        ((EditText) activity.findViewById(R.id.fjEdit)).setText("地图加载慢");
        Screens.settle(1500);
        Screens.show(activity, "a1-advice-feedback");
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertTrue(Screens.showsPicture(grid.getChildAt(0).findViewById(R.id.iv_photo), Color.RED));
        assertTrue(Screens.showsPicture(grid.getChildAt(1).findViewById(R.id.iv_photo), Color.BLUE));

        activity.findViewById(R.id.tv_submit).performClick();
        Screens.settle(2500);
        assertEquals("提交成功，感谢您的反馈！", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        String id = Screens.await(DataRepositoryProvider.provide().myFeedbackList()).getData().getFeedbackLogList().get(0).getFeedbackLogId();
        assertEquals(2, Screens.await(DataRepositoryProvider.provide().getFeedbackLogInfo(id)).getData().getPicList().size());
    }
}
