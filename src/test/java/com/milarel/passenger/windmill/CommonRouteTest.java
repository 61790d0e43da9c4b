package com.milarel.passenger.windmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.data.entity.windmill.CarpoolRouteListBean;
import com.milarel.passenger.module.settings.address.PickAddressActivity;
import com.milarel.passenger.module.windmill.commonroute.AddEditCommonRouteActivity;
import com.milarel.passenger.module.windmill.commonroute.CommonRouteActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** WM6: add a saved carpool route (save stays off until start, end, time and name are set), list it, delete it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommonRouteTest extends ServerTest {

    @Test
    public void addRouteHomeToOfficeThenDeleteIt() throws Exception {
        Screens.login(server, "13800000055");
        AppApplication.getInstance().setStartPoint("440300", "深圳市民中心", "福田区福中三路", 22.543, 114.057);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEditCommonRouteActivity.class);
        intent.putExtra("PARM_PAGE_TYPE", 1);
        Activity add = Robolectric.buildActivity(AddEditCommonRouteActivity.class, intent).setup().get();
        TextView save = add.findViewById(R.id.tv_add_edit_route);

        add.findViewById(R.id.tv_end_address).performClick();
        Intent pick = Screens.nextStarted(add, 2000);
        assertEquals(PickAddressActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(18, pick.getIntExtra("TYPE", 0));
        // what the address page posts when the user picks the place
        EventBus.getDefault().post(new PassengerEvents.ResponsePickAddressEvent(5, 18,
                new SearchAddressItemBean("440300", 0, 113.943, 22.540, "科技园", "南山区科技园", "深圳市")));
        ((EditText) add.findViewById(R.id.et_route_name)).setText("上班");
        Screens.settle(300);
        assertFalse("no time yet: save is off", save.isEnabled());

        add.findViewById(R.id.tv_departure_time).performClick();
        Screens.settle(300);
        Dialog picker = ShadowDialog.getLatestDialog();
        Screens.withText(picker.getWindow().getDecorView(), "确定").performClick();
        Screens.settle(300);
        List<String> texts = Screens.show(add, "wm6-add-route");
        assertTrue(texts.toString(), texts.contains("深圳市民中心") && texts.contains("科技园"));
        assertTrue("all set: save is on", save.isEnabled());
        save.performClick();
        Screens.settle(1500);
        assertTrue(add.isFinishing());

        List<CarpoolRouteListBean> routes = Screens.await(DataRepositoryProvider.provide().getCarpoolRouteList(1)).getData().getCarpoolRouteList();
        assertEquals(1, routes.size());
        assertEquals("上班", routes.get(0).getRouteName());

        intent = new Intent(RuntimeEnvironment.getApplication(), CommonRouteActivity.class);
        intent.putExtra("PARM_PAGE_TYPE", 1);
        Activity list = Robolectric.buildActivity(CommonRouteActivity.class, intent).setup().get();
        Screens.settle(1500);
        texts = Screens.show(list, "wm6-routes");
        assertTrue(texts.toString(), texts.contains("上班") && texts.contains("科技园"));

        Screens.withText(list.getWindow().getDecorView(), "删除").performClick();
        Screens.settle(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.withText(confirm.getWindow().getDecorView(), "确认删除").performClick();
        Screens.settle(1500);
        assertTrue(Screens.await(DataRepositoryProvider.provide().getCarpoolRouteList(1)).getData().getCarpoolRouteList().isEmpty());
        assertFalse(Screens.show(list, "wm6-routes-deleted").contains("上班"));
    }
}
