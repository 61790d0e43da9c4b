package com.milarel.passenger.windmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.baidu.idl.face.platform.d_2;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.milarel.passenger.R;
import com.milarel.passenger.Screens;
import com.milarel.passenger.ServerTest;
import com.milarel.passenger.app.DataRepositoryProvider;
import com.milarel.passenger.module.face.FaceLivenessExpActivity;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.windmill.carowner.CarOwnerCertificationActivity;
import com.milarel.passenger.module.windmill.carowner.ChooseCarBrandModelNumberActivity;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** WM7: 去认证 on the carpool tab → the three steps of 车主认证: ID card and driving licence read from the pictures, face check; brand, model,
 *  colour, vehicle licence and photos; the summary → 确认提交 makes the member a car owner. A picture the OCR cannot read is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CarOwnerCertificationTest extends ServerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A photo of a card, with the text form on it that the OCR reads (none: a blank photo). */
    private File picture(String name, String... form) throws Exception {
        File photo = folder.newFile(name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        if (form.length > 0) Files.write(new File(folder.getRoot(), name + ".txt").toPath(), String.join("\n", form).getBytes(StandardCharsets.UTF_8));
        return photo;
    }

    /** Runs the screen the page started for a result (camera, face check, brand picker) and hands its result back. */
    private static void answer(Activity page, Intent started) throws Exception {
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(started.getComponent().getClassName()), started).setup();
        Screens.settle(1000);
        shadowOf(page).receiveResult(started, shadowOf(screen.get()).getResultCode(), shadowOf(screen.get()).getResultIntent());
        Screens.settle(2000);
    }

    /** Takes a photo with the OCR camera after tapping the given upload box. */
    private static void shoot(Activity page, int box, File photo) throws Exception {
        CameraActivity.setTestPicture(photo);
        page.findViewById(box).performClick();
        answer(page, Screens.nextStarted(page, 3000));
    }

    /** Picks a photo from the album after tapping the given upload box. */
    private static void pick(Activity page, int box, File photo) throws Exception {
        page.findViewById(box).performClick();
        Intent album = Screens.nextStarted(page, 3000);
        shadowOf(page).receiveResult(album, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Arrays.asList(photo.getPath()))));
        Screens.settle(2000);
    }

    /** Taps a row of the side sheet (the models or the colours). */
    private static void choose(String text) throws Exception {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.popup_list);
        View row = Screens.withText(list, text);
        while (row.getParent() != list) row = (View) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        Screens.settle(500);
    }

    @Test
    public void ownerCertifiesFromThePicturesAndIsApproved() throws Exception {
        Screens.login(server, "13800000059");
        ActivityController<HomePageActivity> home = WindmillsTabTest.carpoolTab();
        Screens.click(home.get(), "车主");
        Screens.settle(1500);
        Screens.click(home.get(), "去认证");
        Activity page = Robolectric.buildActivity(CarOwnerCertificationActivity.class, Screens.nextStarted(home.get(), 3000)).setup().get();
        Screens.settle(1500);
        Screens.show(page, "wm7-step1");

        shoot(page, R.id.fl_id_card_front, picture("id-front", "姓名: 张三", "性别: 男", "民族: 汉", "出生: 19900101",
                "住址: 广东省广州市天河区天河路208号", "公民身份号码: 440106199001011234"));
        shoot(page, R.id.fl_id_card_back, picture("id-back", "签发机关: 广州市公安局天河分局", "签发日期: 20150101", "失效日期: 20350101"));
        shoot(page, R.id.fl_drivers_license, picture("blank"));
        assertEquals("图片信息有误，请重新上传", String.valueOf(ShadowToast.getTextOfLatestToast()));
        shoot(page, R.id.fl_drivers_license, picture("licence", "证号: 440106199001011234", "姓名: 张三", "性别: 男", "国籍: 中国",
                "住址: 广东省广州市天河区天河路208号", "出生日期: 19900101", "初次领证日期: 20120612", "准驾车型: C1", "有效期限: 20180612", "至: 20280612"));
        Screens.show(page, "wm7-step1-read");
        FaceLivenessActivity.setTestAnswer(d_2.OK, Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888));
        page.findViewById(R.id.tv_next_step1).performClick();
        Intent face = Screens.nextStarted(page, 3000);
        assertEquals(FaceLivenessExpActivity.class.getName(), face.getComponent().getClassName());
        answer(page, face);

        Screens.show(page, "wm7-step2");
        page.findViewById(R.id.cl_car_brand_model_number).performClick();
        Intent brands = Screens.nextStarted(page, 3000);
        assertEquals(ChooseCarBrandModelNumberActivity.class.getName(), brands.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(ChooseCarBrandModelNumberActivity.class, brands).setup().get();
        Screens.settle(1500);
        Screens.click(picker, "大众");
        Screens.settle(1500);
        Screens.show(picker, "wm7-models");
        choose("朗逸");
        Screens.show(picker, "wm7-colours");
        choose("白色");
        assertTrue(picker.isFinishing());
        shadowOf(page).receiveResult(brands, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.settle(500);
        shoot(page, R.id.fl_vehicle_license_photo, picture("vehicle", "号牌号码: 粤A12345", "车辆类型: 小型轿车", "所有人: 张三", "住址: 广东省广州市天河区天河路208号",
                "使用性质: 非营运", "品牌型号: 大众朗逸", "车辆识别代号: LSVNV2182E2123456", "发动机号码: 123456", "注册日期: 20190501", "发证日期: 20190501"));
        pick(page, R.id.fl_vehicle_photo, picture("car"));
        pick(page, R.id.fl_license_plate_photo, picture("plate"));
        Screens.show(page, "wm7-step2-filled");

        page.findViewById(R.id.tv_next_step2).performClick();
        Screens.settle(1000);
        List<String> texts = Screens.show(page, "wm7-step3");
        for (String t : new String[] {"张三", "440106199001011234", "2012-06-12", "C1", "粤A12345", "大众-朗逸-白色", "2019-05-01"}) assertTrue(t + " in " + texts, texts.contains(t));
        page.findViewById(R.id.tv_next_step2).performClick();
        Screens.settle(1500);
        assertTrue(page.isFinishing());
        assertEquals("Y", Screens.await(DataRepositoryProvider.provide().getMemberInfo()).getData().getIsCarpoolDriver());
        home.pause().stop().destroy();
    }
}
