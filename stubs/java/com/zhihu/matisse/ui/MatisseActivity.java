// Stand-in for Matisse (not served here): the picker screen. With no device gallery here, it
// writes a small picture of the first allowed type into the app's cache and returns its path at
// once, as if the user had picked it.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class MatisseActivity extends Activity {
    public static final String EXTRA_MIME_TYPES = "mime_types";
    public static final String EXTRA_ORIENTATION = "orientation";
    public static final String EXTRA_THEME = "theme";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int theme = intent.getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(intent.getIntExtra(EXTRA_ORIENTATION, -1));
        ArrayList<String> types = intent.getStringArrayListExtra(EXTRA_MIME_TYPES);
        MimeType type = types == null || types.isEmpty() ? MimeType.PNG : MimeType.valueOf(types.get(0));
        try {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(writePicture(type).getAbsolutePath());
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private File writePicture(MimeType type) throws IOException {
        boolean png = type == MimeType.PNG;
        File file = new File(getCacheDir(), "matisse_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(66, 133, 244));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        bitmap.recycle();
        return file;
    }
}
