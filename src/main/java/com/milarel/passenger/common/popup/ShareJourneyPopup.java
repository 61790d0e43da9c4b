/*
 * Bottom share sheet for the current trip. Its layout has close, WeChat, message and QQ entries,
 * and a WeChat tap sends a WeChat mini-program share through ShareSDK whose path carries the order
 * id. Title and order id come from the four-argument constructor. When shareScene is not 5, they
 * are instead rebuilt from the application's current order at click time, overwriting the
 * constructor values.
 */
package com.milarel.passenger.common.popup;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.data.entity.QueryDetailDriverBean;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.data.entity.app.AppCurrentOrderData;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.Utils;

import java.util.HashMap;

import razerdp.basepopup.BaseLazyPopupWindow;

public class ShareJourneyPopup extends BaseLazyPopupWindow implements View.OnClickListener {

    /**
     * Only ever compared with 5 in onClick; any other value makes a WeChat tap rebuild the title
     * and order id from the current order.
     */
    private int shareScene;
    /**
     * Both start as empty strings, so the two-argument constructor still gives a non-null title
     * and path. With that constructor and shareScene 5, the path ends in "orderId=" with nothing
     * after it.
     */
    private String shareTitle = "";
    private String orderId = "";

    public ShareJourneyPopup(Context context, int shareScene) {
        super(context);
        this.shareScene = shareScene;
    }

    public ShareJourneyPopup(Context context, int shareScene, String title, String orderId) {
        super(context);
        this.shareScene = shareScene;
        this.shareTitle = title;
        this.orderId = orderId;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_share_journey);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Translates vertically from 1 to 0 over 250 ms so the sheet rises into place; the dismiss
        // animation runs the same range backwards.
        return getTranslateVerticalAnimation(1f, 0f, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 250);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        LinearLayout llWechat = contentView.findViewById(R.id.ll_wechat);
        LinearLayout llMsg = contentView.findViewById(R.id.ll_msg);
        LinearLayout llQQ = contentView.findViewById(R.id.ll_qq);

        // All four views route to onClick, which branches on the view id.
        ivClose.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        llMsg.setOnClickListener(this);
        llQQ.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_wechat:
                // If the install check fails, a toast asks the user to install WeChat and the
                // method returns without sharing or dismissing.
                if (!ResourceUtils2.isAppInstalled( getContext() )) {
                    ToastUtils.show( R.string.please_install_WeChat_first);
                    return;
                }
                // Precondition for this branch: the application must hold a current order with a
                // non-null getOrder, since both are used without checks; the driver may be empty.
                if (shareScene != 5) {
                    AppCurrentOrderData currentOrder = AppApplication.getInstance().getCurrentOrder();
                    QueryDetailOrderBean order = currentOrder.getOrder();
                    QueryDetailDriverBean driver = currentOrder.getDriver();
                    // Plate and nickname are appended only when non-empty and without separators.
                    // For example, plate "A1" and nickname "B" add "车牌号为A1车主为B" after the car-type
                    // name; with no driver the title ends at the type name.
                    StringBuilder rightBuilder = new StringBuilder( "我正在使用星辰约车-" )
                            .append( ResourceUtils2.getBigTypeName( order.getBigTypeId() ) );
                    if (ObjectUtils.isNotEmpty( driver )) {
                        if (ObjectUtils.isNotEmpty( driver.getPlateNo() )) {
                            rightBuilder.append( "车牌号为" ).append( driver.getPlateNo() );
                        }
                        if (ObjectUtils.isNotEmpty( driver.getNickName() )) {
                            rightBuilder.append( "车主为" ).append( driver.getNickName() );
                        }
                    }
                    shareTitle = rightBuilder.toString();
                    orderId = order.getOrderId();
                }
                // Params are rebuilt on every tap, so title and path reflect the fields as they
                // are at that moment.
                Platform.ShareParams wechatSP = new Platform.ShareParams();
                wechatSP.setShareType(11);// 微信小程序分享
                wechatSP.setWxPath("/pages/share/main?orderId=" + orderId);
                wechatSP.setTitle(shareTitle);
                wechatSP.setText("点击查看详细行程信息");
                wechatSP.setUrl("http://www.qq.com");
                // The logo bitmap is decoded from resources on each tap and passed to the share as
                // raw image data.
                wechatSP.setImageData(BitmapFactory.decodeResource( Utils.getApp().getResources(), R.drawable.share_journey_logo));//分享的图片
                Platform sp = ShareSDK.getPlatform(Wechat.NAME);
                sp.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String,Object> map) {

                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable t) {
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }
                });
// 执行图文分享
                sp.share(wechatSP);
                // Sharing does not dismiss the popup; within this class only the close icon calls
                // dismiss.
                break;

        }
    }
}
