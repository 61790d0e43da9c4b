// Stand-in for ShareSDK (Mob's share and sign-in service, not served): WeChat is not installed here, so
// share and authorize end in onError (on the main thread) and nothing is shared or signed in; only a test's
// own setTestAnswer may make them complete (with the sign-in data it gives) or be cancelled.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;
    public static final int ANSWER_NOT_INSTALLED = 0, ANSWER_COMPLETE = 1, ANSWER_CANCEL = 2;

    private static int testAnswer = ANSWER_NOT_INSTALLED;
    private static String testDb;

    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setShareType(int type) { params.put("shareType", type); }
        public void setTitle(String title) { params.put("title", title); }
        public void setText(String text) { params.put("text", text); }
        public void setUrl(String url) { params.put("url", url); }
        public void setImageUrl(String url) { params.put("imageUrl", url); }
        public void setImageData(Bitmap bitmap) { params.put("imageData", bitmap); }
        public void setWxPath(String path) { params.put("wxPath", path); }
    }

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
    }

    /** Tests only: how the following shares and sign-ins end, and the sign-in data (JSON, e.g. an openid). */
    public static void setTestAnswer(int answer, String dbJson) {
        testAnswer = answer;
        testDb = dbJson;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        end(ACTION_SHARE);
    }

    public void authorize() {
        end(ACTION_AUTHORIZING);
    }

    private void end(int action) {
        PlatformActionListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (testAnswer == ANSWER_COMPLETE) {
                if (action == ACTION_AUTHORIZING) db.importData(testDb);
                l.onComplete(this, action, new HashMap<>());
            } else if (testAnswer == ANSWER_CANCEL) {
                l.onCancel(this, action);
            } else {
                l.onError(this, action, new Exception("WechatClientNotExistException: 微信客户端未安装"));
            }
        });
    }
}
