/*
 * Shows a fixed layout whose only interactive element is the view with id back, which finishes the
 * activity and returns the user to the screen that started it.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galberex.R;

public class TradeRestrictActivity extends AppCompatActivity {

    TextView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_restrict);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
