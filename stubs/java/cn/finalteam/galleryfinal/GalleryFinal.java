// Stand-in for GalleryFinal (not served here): camera and gallery pickers. This machine has
// neither, so each call makes a small picture in the temporary folder (the app's cache on a
// device) and hands its path to the callback at once, as if it had been taken or picked.
package cn.finalteam.galleryfinal;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class GalleryFinal {

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    /** A photo "taken" by the camera, as a JPEG. */
    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        deliver(requestCode, callback, Bitmap.CompressFormat.JPEG, Color.rgb(255, 152, 0));
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        deliver(requestCode, callback, Bitmap.CompressFormat.PNG, Color.rgb(76, 175, 80));
    }

    /** The user picks one picture, which the multiple pick allows as well. */
    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        deliver(requestCode, callback, Bitmap.CompressFormat.PNG, Color.rgb(76, 175, 80));
    }

    private static void deliver(int requestCode, OnHanlderResultCallback callback, Bitmap.CompressFormat format, int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try {
            File file = File.createTempFile("galleryfinal_", format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(format, 90, out);
            }
            List<PhotoInfo> photos = new ArrayList<>();
            photos.add(new PhotoInfo(file.getAbsolutePath()));
            callback.onHanlderSuccess(requestCode, photos);
        } catch (IOException e) {
            callback.onHanlderFailure(requestCode, e.getMessage());
        } finally {
            bitmap.recycle();
        }
    }
}
