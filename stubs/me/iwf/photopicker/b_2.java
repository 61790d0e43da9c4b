// Replacement for PhotoPicker (donglua, not served): PhotoPreview under the callers' obfuscated name; a plain stand-in that shows the current photo with the system viewer for REQUEST_CODE. a() builder; the builder's a(photos) setPhotos, a(int) setCurrentItem, a(boolean) setShowDeleteButton, a(activity) start.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public class b_2 {

    public static final int REQUEST_CODE = 666;

    public static PhotoPreviewBuilder a() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {
        private ArrayList<String> photos = new ArrayList<>();
        private int currentItem;

        public PhotoPreviewBuilder a(ArrayList<String> photos) {
            this.photos = photos;
            return this;
        }

        public PhotoPreviewBuilder a(int currentItem) {
            this.currentItem = currentItem;
            return this;
        }

        public PhotoPreviewBuilder a(boolean showDeleteButton) {
            return this;
        }

        public void a(Activity activity) {
            String photo = photos.get(currentItem);
            Uri uri = photo.contains("://") ? Uri.parse(photo) : Uri.fromFile(new File(photo));
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*")
                    .putStringArrayListExtra(a_2.KEY_SELECTED_PHOTOS, photos);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
