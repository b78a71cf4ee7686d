/*
 * Displays the activity_vwith_draw layout and nothing more: no views are bound, and it has no
 * presenter or listeners.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galberex.R;

public class VWithDrawActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vwith_draw);
    }
}
