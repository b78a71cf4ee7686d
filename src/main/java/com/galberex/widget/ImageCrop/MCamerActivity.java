/*
 * Shows a live camera preview, takes one photo, lets the user review it, and returns the photo's
 * file path to the calling activity. Pressing the shutter shows a loading view, starts the
 * capture, disables the shutter and registers a path listener. When the saved path arrives, the
 * listener decodes the file, shows it over the preview, pauses the preview and stores the path.
 * Retake undoes that review state, confirm returns the stored path under the "path" extra with
 * RESULT_OK, and cancel finishes without setting a result.
 */
package com.galberex.widget.ImageCrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MCamerActivity extends BaseActivity implements View.OnClickListener {
    CameraSurfaceView mCameraSurfaceView;
    Button button, pic_chose;
    TextView cancel, switchcamera, pic_reshot;
    ImageView showpic;
    View showview;
    /**
     * Set only inside the capture listener, so it stays null until a photo has been saved, and
     * confirming before then puts a null "path" extra.
     */
    String filepath;

    @Override
    protected void initView() {
        super.initView();
        button = (Button) findViewById(R.id.takePic);
        cancel = (TextView) findViewById(R.id.cancel);
        showpic = (ImageView) findViewById(R.id.showpic);
        switchcamera = (TextView) findViewById(R.id.switchcamera);
        showview = findViewById(R.id.showview);
        pic_reshot = (TextView) findViewById(R.id.pic_reshot);
        pic_chose = (Button) findViewById(R.id.pic_chose);
        mCameraSurfaceView = (CameraSurfaceView) findViewById(R.id.cameraSurfaceView);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingView(true, "处理中……");
                mCameraSurfaceView.takePicture();
                // The shutter stays disabled through capture and review, so only retake can allow
                // a second shot.
                button.setEnabled(false);
                // A new listener replaces any earlier one on each press; it is the only code that
                // moves the screen into review mode.
                mCameraSurfaceView.setOnPathChangedListener(new CameraSurfaceView.OnPathChangedListener() {
                    @Override
                    public void onValueChange(String s) {
                        Log.d("Tag", "-----拍摄的照片路径：" + s);
                        // Yields null when the file cannot be opened or decoded, and
                        // setImageBitmap(null) then leaves the review image empty.
                        Bitmap bitmap = getLoacalBitmap(s);
                        showpic.setImageBitmap(bitmap);
                        showview.setVisibility(View.VISIBLE);
                        // Freezes the preview behind the overlay until retake calls resume.
                        mCameraSurfaceView.pause();
                        filepath = s;
                        loadingView(false, "");
                    }
                });
            }
        });

        pic_reshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retake reverses each review step: it resumes the preview, drops the bitmap,
                // hides the overlay and re-enables the shutter.
                mCameraSurfaceView.resume();
                showpic.setImageBitmap(null);
                showview.setVisibility(View.INVISIBLE);
                button.setEnabled(true);
            }
        });

        pic_chose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The caller reads the photo location from the "path" extra.
                intent.putExtra("path", filepath);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        switchcamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 mCameraSurfaceView.switchCamera();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_mcamer;
    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Decodes the whole file at full size in one pass, and the finally block closes the stream
     * whether decoding returns or throws. A missing file prints the trace and returns null, and
     * BitmapFactory also returns null for data it cannot decode.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);
            try {
                return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
            } finally {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reacts only to the takePic id, requesting autofocus before capture; any other id does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takePic:
                loadingView(true, "处理中……");
                mCameraSurfaceView.setAutoFocus();
                mCameraSurfaceView.takePicture();
                break;
        }
    }

}
