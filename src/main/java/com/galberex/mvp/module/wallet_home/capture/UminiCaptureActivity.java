package com.galberex.mvp.module.wallet_home.capture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.galberex.R;

/**
 * Stand-in for the camera QR scanner (a device, not rebuilt here): the code a camera would read
 * is typed or pasted into a field, and "confirm" hands it back to the caller as the scanner does,
 * RESULT_OK with the String extra "barCode". Back cancels.
 */
public class UminiCaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_umini_capture);
        EditText code = findViewById(R.id.capture_code);
        findViewById(R.id.capture_ok).setOnClickListener(v -> {
            String text = code.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("barCode", text));
            finish();
        });
    }
}
