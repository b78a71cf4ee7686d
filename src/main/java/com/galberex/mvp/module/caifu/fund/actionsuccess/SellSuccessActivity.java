/*
 * Shows a confirmation screen after a fund sale, filled from the Intent extras that start
 * supplies. initView sets up the GIF first. It then fills the title, the name and the optional
 * value only when the TITLE extra is present, and closes the screen otherwise. The confirm button
 * finishes the activity.
 */
package com.galberex.mvp.module.caifu.fund.actionsuccess;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;

import pl.droidsonroids.gif.GifImageView;

public class SellSuccessActivity extends BaseActivity {

    private static final  String TITLE="title";
    private static final  String NAME="name";
    private static final  String VALUE="value";


    @BindView(R.id.tv_sell_success_title)
    TextView tvTitle;
    @BindView(R.id.tv_sell_success_name)
    TextView tvName;
    @BindView(R.id.tv_sell_success_value)
    TextView tvValue;
    @BindView(R.id.tv_sell_success_ensure)
    TextView tvEnsure;
    @BindView(R.id.gif)
    GifImageView gif;




    public static void start(Context context,String title,String name,String value){
        Intent intent=new Intent(context, SellSuccessActivity.class);
        intent.putExtra(TITLE,title);
        intent.putExtra(NAME,name);
        // Null or empty values are not stored, which makes initView hide the value row.
        if(!TextUtils.isEmpty(value)){
            intent.putExtra(VALUE,value);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent=getIntent();
        // Runs before the TITLE check, so the GIF is configured even when the activity is about to
        // finish.
        setGifConfig(gif);
        if(intent.hasExtra(TITLE)){
            tvName.setText(intent.getStringExtra(NAME));
            tvTitle.setText(intent.getStringExtra(TITLE));
            // INVISIBLE rather than GONE keeps the row's space, so the surrounding views stay
            // where the layout puts them.
            if(intent.hasExtra(VALUE))
            tvValue.setText(intent.getStringExtra(VALUE));
            else tvValue.setVisibility(View.INVISIBLE);
            tvEnsure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });



        }else finish();





    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_fund_sell_success;
    }

    @Override
    public void createPresenter() {

    }
}
