/*
 * Lets the user pick one of three service types and returns the choice to the caller. Each row's
 * click handler shows its own check image and hides the other two, sets type to "1", "2" or "3",
 * and swaps the labels' colors and icons between highlighted and gray. The confirm label puts type
 * into the result intent and closes the screen. No requests are made, so no presenter is created.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;

public class VServTypeActivity extends BaseActivity {


    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.ensure)
    TextView ensure;
    @BindView(R.id.sly1)
    View sly1;
    @BindView(R.id.sly2)
    View sly2;
    @BindView(R.id.sly3)
    View sly3;
    @BindView(R.id.select_img1)
    ImageView select_img1;
    @BindView(R.id.select_img2)
    ImageView select_img2;
    @BindView(R.id.select_img3)
    ImageView select_img3;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;

    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;

    /**
     * The current choice. It defaults to "1", so confirming without tapping a row returns "1".
     */
    String type = "1";

    @Override
    public int setContentViewId() {
        return R.layout.activity_vserv_type;
    }


    @Override
    protected void initView() {
        super.initView();

        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VServTypeActivity.this.finish();
            }
        });


        // Each of the three handlers sets all nine views explicitly, not just the previous
        // selection. The display is therefore correct whichever row was chosen before.
        sly1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_img1.setVisibility(View.VISIBLE);
                select_img2.setVisibility(View.GONE);
                select_img3.setVisibility(View.GONE);
                type = "1";
                tv_1.setTextColor(Color.parseColor("#FF18BC9B"));
                tv_2.setTextColor(Color.parseColor("#FF979797"));
                tv_3.setTextColor(Color.parseColor("#FF979797"));
                img1.setImageResource(R.drawable.ser_de_img1);
                img2.setImageResource(R.drawable.ser_de_img2_gray);
                img3.setImageResource(R.drawable.ser_de_img3_gray);
            }
        });

        sly2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_img1.setVisibility(View.GONE);
                select_img2.setVisibility(View.VISIBLE);
                select_img3.setVisibility(View.GONE);
                type = "2";
                tv_1.setTextColor(Color.parseColor("#FF979797"));
                tv_2.setTextColor(Color.parseColor("#FF18BC9B"));
                tv_3.setTextColor(Color.parseColor("#FF979797"));
                img1.setImageResource(R.drawable.ser_de_img1_gray);
                img2.setImageResource(R.drawable.ser_de_img2);
                img3.setImageResource(R.drawable.ser_de_img3_gray);
            }
        });

        sly3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_img1.setVisibility(View.GONE);
                select_img2.setVisibility(View.GONE);
                select_img3.setVisibility(View.VISIBLE);
                type = "3";
                tv_1.setTextColor(Color.parseColor("#FF979797"));
                tv_2.setTextColor(Color.parseColor("#FF979797"));
                tv_3.setTextColor(Color.parseColor("#FF18BC9B"));
                img1.setImageResource(R.drawable.ser_de_img1_gray);
                img2.setImageResource(R.drawable.ser_de_img2_gray);
                img3.setImageResource(R.drawable.ser_de_img3);

            }
        });

        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The caller receives result code 3 with the choice under the "type" extra. finish
                // follows, so the result is delivered when this screen closes.
                Intent intent=new Intent();
                intent.putExtra("type",type);
                setResult(3,intent);
                finish();
            }
        });

        // The first label starts highlighted to match the default type "1". The icons and check
        // images start as the layout defines them until a row is tapped.
        tv_1.setTextColor(Color.parseColor("#FF18BC9B"));
        tv_2.setTextColor(Color.parseColor("#FF979797"));
        tv_3.setTextColor(Color.parseColor("#FF979797"));

    }

    /**
     * Left empty because this screen makes no presenter calls.
     */
    @Override
    public void createPresenter() {

    }
}
