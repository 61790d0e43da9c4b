// Replacement for PhotoPicker (donglua, not served): PhotoPicker under the callers' obfuscated name; a plain stand-in for the phone's gallery. a() builder; the builder's start(activity), a(activity), starts the system picture picker for REQUEST_CODE; the test's result Intent hands back KEY_SELECTED_PHOTOS.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class a_2 {

    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    public static PhotoPickerBuilder a() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private int photoCount = 9;
        private ArrayList<String> selected = new ArrayList<>();

        /** setPhotoCount */
        public PhotoPickerBuilder a(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        /** setShowCamera */
        public PhotoPickerBuilder a(boolean showCamera) {
            return this;
        }

        /** setPreviewEnabled */
        public PhotoPickerBuilder b(boolean previewEnabled) {
            return this;
        }

        /** setSelected */
        public PhotoPickerBuilder a(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        /** start */
        public void a(Activity activity) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, photoCount > 1)
                    .putStringArrayListExtra(KEY_SELECTED_PHOTOS, selected);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
