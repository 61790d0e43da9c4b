package com.milarel.passenger.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.module.homepage.me.MyInfoActivity;

import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** H16: 个人资料 shows the member; picking 男, a birthday and an album picture saves them on the server, and the uploaded picture shows as the avatar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyInfoTest extends ServerTest {

    private static View popup() {
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    /** Forgets what earlier tests left in static caches: the stored login (SPUtils) and the old Application. */
    @org.junit.Before
    public void freshPreferences() throws Exception {
        Screens.freshPreferences();
    }

    @Test
    public void showsTheMemberAndSavesGenderAndBirthday() throws Exception {
        Screens.login(server, "13800138000");
        Activity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        Screens.settle(1500);
        List<String> texts = Screens.show(info, "h16-myinfo");
        assertTrue(texts.toString(), texts.contains("用户8000") && texts.contains("13800138000") && texts.contains("未设置") && texts.contains("未知"));

        Screens.click(info, "性别");
        Screens.settle(500);
        Screens.withText(popup(), "男").performClick();
        Screens.settle(1500);
        assertTrue(Screens.show(info, "h16-myinfo-male").contains("男"));
        assertEquals(1, Screens.await(DataRepositoryProvider.provide().getMemberInfo()).getData().getGender());

        Screens.click(info, "生日");
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(info.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(1990);
        wheels.get(1).setValue(1);
        wheels.get(2).setValue(1);
        info.findViewById(R.id.tv_confirm).performClick();
        Screens.settle(1500);
        assertTrue(Screens.show(info, "h16-myinfo-birthday").contains("1990-01-01"));
        long birthday = Screens.await(DataRepositoryProvider.provide().getMemberInfo()).getData().getBirthday();
        assertEquals("1990-01-01", new org.joda.time.DateTime(birthday).toString("yyyy-MM-dd"));

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.click(info, "头像");
        Screens.settle(500);
        Screens.withText(popup(), "从手机相册选择").performClick();
        Intent album = Screens.nextStarted(info, 2000);
        File picture = Screens.picture(Color.RED);
        Shadows.shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Arrays.asList(picture.getPath()))));
        Screens.settle(3000);
        String headImg = Screens.await(DataRepositoryProvider.provide().getMemberInfo()).getData().getHeadImg();
        assertTrue(headImg, headImg.startsWith(server.baseUrl().replace("/api/", "/files/")));
        Screens.show(info, "h16-myinfo-avatar");
        assertTrue(Screens.showsPicture(info.findViewById(R.id.civ_Portrait), Color.RED));
    }

    private static void wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) found.add((NumberPicker) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
