package com.milarel.passenger.zx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.parcel.SendParcelTest;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.zx.SpecialLineFragment;
import com.milarel.passenger.module.zx.SpecialLineListActivity;
import com.milarel.passenger.module.zx.SpecialLineReadyCallActivity;
import com.milarel.passenger.module.zx.SpecialLineRouteAreaActivity;
import com.milarel.standin.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Z1: the home page's 专线 tab: start area from the position, 目的地 picked from the line cities, 搜索 opens the booking page; 全部线路 finds a keyword's lines. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FindLineTest extends ServerTest {

    @After
    public void closeActivities() {
        closeAll();
    }

    /** Home page with the given service tab shown (as the launcher opens it for a logged-in user). */
    public static FragmentActivity homeOnTab(ApiServer server, String tab) throws Exception {
        Screens.login(server, "13800138000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        FragmentActivity home = open(HomePageActivity.class);
        Screens.settle(2000);
        View tabView = Screens.withText(home.getWindow().getDecorView(), tab);
        assertNotNull("tab " + tab, tabView);
        tabView.performClick();
        Screens.settle(1500);
        return home;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Starts an activity as the system would (onCreate to onResume) and keeps it for {@link #closeAll()}. */
    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    public static <A extends Activity> A open(Class<A> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Destroys what a test opened, so that its view models leave the event bus before the next test. */
    public static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        OPENED.clear();
    }

    /** Saves what a popup shows (given a view in it) as target/screens/NAME.png: a popup is a window of its own. */
    public static void showPopup(View inPopup, String name) throws Exception {
        View root = inPopup.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Whether a view is shown with a size inside its window (not below the screen, not of height 0). */
    public static boolean onScreen(View view) {
        Rect visible = new Rect();
        return view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(visible) && visible.height() == view.getHeight();
    }

    /** Clicks a text as a finger would: the nearest view that listens for clicks (a list item's row). */
    public static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void searchStartToDestinationOpensTheLinesBookingPage() throws Exception {
        SendParcelTest.standAt(22.5431, 114.0579, "440304", "0755", "深圳市"); // at 深圳市民中心, where the 深圳 lines start
        FragmentActivity home = homeOnTab(server, "专线");
        View page = find(home.getSupportFragmentManager(), SpecialLineFragment.class).getView();
        Screens.show(home, "z1-1-special-line-tab");
        TextView start = page.findViewById(R.id.tv_start_address);
        assertEquals("深圳", start.getText().toString());

        // no destination yet: 搜索 is refused and nothing opens
        page.findViewById(R.id.tv_search_line).performClick();
        Screens.settle(300);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enter_the_line_end_name), String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        page.findViewById(R.id.ll_end_address).performClick();
        Intent pick = Screens.nextStarted(home, 3000);
        assertEquals(SpecialLineRouteAreaActivity.class.getName(), pick.getComponent().getClassName());
        Activity areas = open(SpecialLineRouteAreaActivity.class, pick);
        Screens.settle(1500);
        Screens.show(areas, "z1-2-destinations");
        tap(Screens.withText(areas.getWindow().getDecorView(), "广州"));
        Screens.settle(500);
        assertTrue("the city list closes after a pick", areas.isFinishing());
        assertEquals("广州", ((TextView) page.findViewById(R.id.tv_end_address)).getText().toString());

        page.findViewById(R.id.tv_search_line).performClick();
        Intent booking = Screens.nextStarted(home, 5000);
        assertEquals(SpecialLineReadyCallActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("601", AppApplication.getInstance().getCurrentOrder().getLineId());
        Activity ready = open(SpecialLineReadyCallActivity.class, booking);
        Screens.settle(1500);
        Screens.show(ready, "z1-3-booking");

        // 全部线路 from the tab: a keyword's lines show in place of the city list
        page.findViewById(R.id.ll_see_more_routes).performClick();
        Activity all = open(SpecialLineListActivity.class, Screens.nextStarted(home, 3000));
        Screens.settle(1500);
        ((TextView) all.findViewById(R.id.et_search)).setText("东莞");
        Screens.settle(1500);
        List<String> found = Screens.show(all, "z1-4-line-search");
        assertTrue(found.toString(), found.contains("深圳市") && onScreen(all.findViewById(R.id.search_fragment)) && !onScreen(all.findViewById(R.id.fl_content)));
    }
}
