/*
 * Shows a web page inside a fragment, with a progress bar, a toolbar and a bridge that turns
 * custom-scheme URIs from the page into native actions. initData reads the "url" argument, wires
 * the toolbar, builds the payment popup manager and loads the page. The web view listener then
 * drives the progress bar, the title and the back button. It sends hybrid calls either to
 * handleJsCall, when a JSON "data" parameter is present, or to the card payment popup.
 * handleJsCall shares through ShareSDK, saves an image on a background thread, or returns to the
 * home page. The success overlay shown after a payment is cleared by back presses and by refresh.
 */
package com.milarel.passenger.common.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProviders;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.common.payment.PaymentResultToast;
import com.milarel.passenger.common.popup.WebviewLongClickMenuOptionPopup;
import com.milarel.passenger.common.webview.view.WebIndicator;
import com.milarel.passenger.common.webview.view.WebViewListener;
import com.milarel.passenger.data.entity.app.CommonJsToAndroidBean;
import com.milarel.passenger.databinding.WebViewBinding;
import com.milarel.passenger.module.coupons.CouponsActivity;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.homepage.main.HomepagePopupManager;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.RegexUtils;
import com.dortanor.utils.util.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseFragment;

public class CommonWebViewFragment extends BaseFragment<WebViewBinding, CommonWebViewFragmentVM> {
    /**
     * Start address taken from the arguments; each page start is compared with it to decide
     * whether the back button shows.
     */
    private String url;
    /**
     * Coordinates of the latest ACTION_DOWN on the web view, written by the touch listener.
     */
    private float touchX, touchY;
    /**
     * Closed and released in onDestroyView so a showing popup does not outlive the fragment's
     * view.
     */
    private WebviewLongClickMenuOptionPopup longClickPopup;
    /**
     * Built once on the first tap of the more button and reused afterwards.
     */
    private PopupMenu toolbarMenu;

    /**
     * Created in initData and used for the card payment popup and for closing it after a
     * successful payment.
     */
    private HomepagePopupManager payDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.webview_frag_common;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public CommonWebViewFragmentVM initViewModel() {
        return obtainViewModel();
    }

    /**
     * initData reads "url" from the arguments, so callers pass a bundle holding it; a null bundle
     * leaves the arguments unset.
     */
    public static CommonWebViewFragment newInstance(Bundle bundle) {
        CommonWebViewFragment fragment = new CommonWebViewFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Back is handled in a fixed order: hide the success overlay if shown, otherwise step back in
     * web history, and only then defer to the base fragment.
     */
    @Override
    public boolean isBackPressed() {
        if (binding.llBookingSuccessful.getVisibility() == View.VISIBLE) {
            binding.llBookingSuccessful.setVisibility(View.GONE);
            return true;
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.isBackPressed();
    }

    /**
     * Scoped to this fragment through the app-wide factory, so repeated calls return the same view
     * model instance.
     */
    public CommonWebViewFragmentVM obtainViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(CommonWebViewFragmentVM.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (longClickPopup != null && longClickPopup.isShowing()) {
            longClickPopup.dismiss();
        }
        longClickPopup = null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        // Must run before the listener and loadUrl below, since both rely on this field.
        url = getArguments().getString("url");
        bindToolbarListeners();
        payDialog = new HomepagePopupManager(getActivity());

        WebIndicator indicator = new WebIndicator(getContext());
        indicator.setColor(ResourceUtils2.getColor(R.color.color_4D82FF));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, WebIndicator.HEIGHT);
        indicator.setVisibility(View.VISIBLE);
        binding.flWeb.addView(indicator, layoutParams);
        binding.webView.setX5WebViewListener(new WebViewListener() {
            @Override
            public void onPageStarted(String url) {
                LogUtils.e("当前加载url：" + url);
                // The back icon and divider stay hidden on the start page and appear on any other
                // page; following a link away from the start address shows them.
                setToolbarVisibility(TextUtils.equals(CommonWebViewFragment.this.url, url) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onTitleReceived(String title) {
                // Titles longer than 10 characters keep their first 10 plus "...", so a
                // 22-character title shows 13 characters; null, empty and short titles pass
                // through unchanged.
                String text = TextUtils.isEmpty(title) || title.length() <= 10 ? title : title.substring(0, 10).concat("...");
                binding.webviewToolbar.tvTitle.setText(text);
            }

            @Override
            public void onProgressChanged(int progress) {
                indicator.setProgress(progress);
            }

            @Override
            public void onJsCall(Uri url) {
                // Only URIs with scheme "company" and authority "hybrid" count as calls from the
                // page; any other URI is ignored here.
                if (ObjectUtils.equals(url.getScheme(), "company") && ObjectUtils.equals(url.getAuthority(), "hybrid")) {
                    LogUtils.e("js调用了Native: " + url.toString());
                    LogUtils.e(url.getQueryParameterNames());
                    String data = url.getQueryParameter("data");
                    // A non-empty "data" parameter is parsed as JSON into the bean for
                    // handleJsCall; without it the URI is read as a card purchase using "cardId"
                    // and "price".
                    if (ObjectUtils.isNotEmpty(data)) {
                        CommonJsToAndroidBean androidBean = new Gson().fromJson(data, CommonJsToAndroidBean.class);
                        handleJsCall(androidBean);
                    } else {
                        String cardId = url.getQueryParameter("cardId");
                        // Default price used when "price" is absent or not a number.
                        Double price = 0.00;
                        try {
                            price = Double.parseDouble(url.getQueryParameter("price"));
                        } catch (Exception e) {
                            // a missing or malformed price leaves it at 0
                        } finally {
                            // Placed in finally so the popup still opens after a parse failure;
                            // for example cardId=A1 with price=abc opens it with price 0.0. An
                            // empty cardId opens nothing.
                            if (ObjectUtils.isNotEmpty(cardId)) {
                                payDialog.showPayMallPopup(new PaymentResultToast() {
                                    @Override
                                    public void onPaySuccess() {
                                        payDialog.dismissPopups(true);
                                        binding.webviewToolbar.tvTitle.setText("支付成功");
                                        binding.webviewToolbar.ivMore.setVisibility(View.GONE);
                                        binding.tvContent.setText("支付成功，优惠券已发放至账户：\n" + viewModel.getUserInfo().getUserPhone());
                                        binding.llBookingSuccessful.setVisibility(View.VISIBLE);
                                    }
                                }, cardId, price);
                            }
                        }
                    }
                }
            }
        });

        // The coupons button opens the coupon list and then finishes the host activity.
        binding.tvGoCoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CouponsActivity.class);
                getActivity().finish();
            }
        });
        // The order button only finishes the host activity.
        binding.tvGoOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Loaded after the listener is attached, so the first onPageStarted already hides the back
        // button.
        binding.webView.loadUrl(url);
        // Returning false lets the web view carry on with its own long-press handling.
        binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int type = binding.webView.getHitTestResult().getType();
                if (type != 7 && type != 9) {
                    switch (type) {
                        default:
                            break;
                    }
                }
                return false;
            }
        });

        // Only records where a press began; returning false leaves scrolling and clicks to the web
        // view.
        binding.webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchY = event.getY();
                    touchX = event.getX();
                }
                return false;
            }
        });
    }


    /**
     * All three toolbar icons share one listener that dispatches on the view id.
     */
    private void bindToolbarListeners() {
        binding.webviewToolbar.ivBack.setOnClickListener(toolbarClickListener);
        binding.webviewToolbar.ivClose.setOnClickListener(toolbarClickListener);
        binding.webviewToolbar.ivMore.setOnClickListener(toolbarClickListener);
    }

    private void setToolbarVisibility(int visibility) {
        binding.webviewToolbar.ivBack.setVisibility(visibility);
        binding.webviewToolbar.vLine.setVisibility(visibility);
    }

    /**
     * Back walks web history first and finishes the activity only when there is none; close
     * finishes at once; more opens the menu.
     */
    private final View.OnClickListener toolbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_back) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    getActivity().finish();
                }
            } else if (id == R.id.iv_close) {
                getActivity().finish();
            } else if (id == R.id.iv_more) {
                showToolbarMenu(v);
            }
        }
    };

    /**
     * The menu is anchored to the view passed on the first call and reused for every later tap.
     */
    private void showToolbarMenu(View anchor) {
        // 1. 创建PopupMenu
        if (toolbarMenu == null) {
            toolbarMenu = new PopupMenu(getActivity(), anchor);
            toolbarMenu.inflate(R.menu.toolbar_menu);
            toolbarMenu.setOnMenuItemClickListener(menuClickListener);
        }
        toolbarMenu.show();
    }

    /**
     * Refresh hides the success overlay before reloading. The other known items are consumed
     * without action, and unknown ids return false so they are not consumed.
     */
    private PopupMenu.OnMenuItemClickListener menuClickListener = new PopupMenu.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.refresh:
                    if (binding.webView != null) {
                        if (binding.llBookingSuccessful.getVisibility() == View.VISIBLE) {
                            binding.llBookingSuccessful.setVisibility(View.GONE);
                        }
                        binding.webView.reload();
                    }
                    return true;
                case R.id.default_browser:
                    return true;
                case R.id.copy:
                    return true;
                case R.id.default_clean:
                    return true;
                case R.id.error_website:
                    return true;
                default:
                    return false;
            }
        }
    };

    /**
     * 处理js调用
     */
    private void handleJsCall(CommonJsToAndroidBean jsToAndroid) {
        // Dispatch on the page's dataType; values other than 1 to 4 do nothing.
        switch (jsToAndroid.getDataType()) {
            case 1://分享
                // Without WeChat installed a toast is shown and the share is abandoned.
                if (!checkWeChatInstalled()) return;
                int shareType = jsToAndroid.getShareType();
                // Only this share type is forwarded to the Wechat platform; any other value
                // returns silently.
                if (shareType != 11) {
                    return;
                }
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(11);
                sp.setWxPath(jsToAndroid.getWxPath());
                sp.setTitle(jsToAndroid.getText());
                sp.setUrl(jsToAndroid.getUrl());
                // A page-supplied image URL is used when present, otherwise the bundled share logo
                // is decoded and attached as bitmap data.
                if (ObjectUtils.isNotEmpty(jsToAndroid.getImageUrl())) {
                    sp.setImageUrl(jsToAndroid.getImageUrl());
                } else {
                    sp.setImageData(BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.share_journey_logo));
                }
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                // Success and cancel are ignored; errors are only logged.
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap result) {

                    }

                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        LogUtils.e("arg1：" + platform);
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {

                    }
                });
                wechat.share(sp);
                break;
            // Text share to WechatMoments, with the same image fallback as above and no result
            // listener.
            case 2:
                if (!checkWeChatInstalled()) return;
                sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_TEXT);
                sp.setTitle(jsToAndroid.getText());
                sp.setText(jsToAndroid.getText());
                if (ObjectUtils.isNotEmpty(jsToAndroid.getImageUrl())) {
                    sp.setImageUrl(jsToAndroid.getImageUrl());
                } else {
                    sp.setImageData(BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.share_journey_logo));
                }
                wechat = ShareSDK.getPlatform(WechatMoments.NAME);
                wechat.share(sp);
                break;
            // Saving runs on a new thread because saveImageFromUrl does network I/O; a value that
            // matches a URL is downloaded, anything else is treated as base64 image data.
            case 3:
                String value = jsToAndroid.getImageUrl();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (RegexUtils.isURL(value))
                            saveImageFromUrl(value);
                        else
                            saveBase64Image(value);
                    }
                }).start();
                break;
            // Returns to the home page at fragment index 0. CLEAR_TOP removes activities above an
            // existing HomePageActivity in the task, and this activity is finished too.
            case 4:
                Intent intent = new Intent();
                intent.putExtra("PARM_FRAGMENT_INDEX", 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setClass(getActivity(), HomePageActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
        }
    }

    /**
     * Shows the install prompt toast as a side effect when the check fails.
     */
    private boolean checkWeChatInstalled() {
        boolean bool = ResourceUtils2.isWeChatInstalled(getContext());
        if (!bool) {
            ToastUtils.show(R.string.please_install_WeChat_first);
        }
        return bool;
    }

    /**
     * Downloads the image, decodes it into a Bitmap and passes it to saveBitmap. A stream that
     * does not decode is skipped without a message, and any exception shows a failure toast.
     */
    public void saveImageFromUrl(String url) {
        try {
            URL u = new URL(url);
            URLConnection conn = u.openConnection();
            // The cast requires an HTTP or HTTPS URL; any other kind throws and ends in the catch
            // below.
            int size = ((HttpURLConnection) conn).getContentLength();

            conn.connect();
            InputStream is = conn.getInputStream();
            // the content length is -1 when the server does not send it
            BufferedInputStream bis = size > 0 ? new BufferedInputStream(is, size) : new BufferedInputStream(is);

            Bitmap bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();

            if (bitmap != null)
                saveBitmap(url, bitmap);
        } catch (Exception e) {
            ToastUtils.show("保存失败");
            e.printStackTrace();
        }
    }

    /**
     * 保存图片
     * 把Bitmap bmp写入SD卡中
     */
    private void saveBitmap(String url, Bitmap bmp) {
        // Files land in DCIM/Camera on external storage, named by the current time in
        // milliseconds, as quality-100 JPEG.
        String dir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;

        File filepic = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(filepic);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The media scan broadcast makes the new file visible to gallery apps.
            getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(filepic)));
            ToastUtils.show("保存成功");
        } catch (IOException e) {
            ToastUtils.show("保存失败");
            e.printStackTrace();
        }
    }

    /**
     * Writes decoded base64 bytes as-is to a timestamped .png in the same folder as saveBitmap. It
     * returns true on success and false when the write fails, with no failure toast.
     */
    private boolean saveBase64Image(String value) {
        // Keeps the text after the first comma, so "data:image/png;base64,AAAA" becomes "AAAA";
        // with no comma indexOf gives -1, the start is 0 and the whole string is kept.
        String temp = value.substring(value.indexOf(",") + 1, value.length());
        String dir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File filepic = new File(dir, System.currentTimeMillis() + ".png");
        byte[] decode = Base64.decode(temp, Base64.DEFAULT);
        for (int i = 0; i < decode.length; i++) {
            if (decode[i] < 0) {
                decode[i] += 256;
            }
        }
        try {
            OutputStream fos = new FileOutputStream(filepic);
            fos.write(decode);
            fos.flush();
            fos.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(filepic));
            getContext().sendBroadcast(intent);
            ToastUtils.show("保存成功");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
