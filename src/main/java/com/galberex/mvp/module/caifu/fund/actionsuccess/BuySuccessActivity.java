/*
 * Shows a confirmation screen after a fund purchase. start packs a title, a name and an optional
 * value into the launching Intent, and initView reads them back into the bound text views. The
 * screen fills in only when the TITLE extra exists; otherwise it closes at once. The confirm
 * button just finishes the activity.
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
import com.galberex.utils.StatusBarUtil;

import pl.droidsonroids.gif.GifImageView;

public class BuySuccessActivity extends BaseActivity {

    /**
     * Intent extra keys shared by start and initView; both must use the same constants or the
     * values are not found.
     */
    private static final  String TITLE="title";
    private static final  String NAME="name";
    private static final  String VALUE="value";


    @BindView(R.id.tv_buy_success_title)
    TextView tvTitle;
    @BindView(R.id.tv_buy_success_name)
    TextView tvName;
    @BindView(R.id.tv_buy_success_value)
    TextView tvValue;
    @BindView(R.id.tv_buy_success_ensure)
    TextView tvEnsure;
    @BindView(R.id.gifimage)
    GifImageView gifimage;




    public static void start(Context context,String title,String name,String value){
        Intent intent=new Intent(context,BuySuccessActivity.class);
        intent.putExtra(TITLE,title);
        intent.putExtra(NAME,name);
        // A null or empty value is left out entirely, so initView sees no VALUE extra and hides
        // that row instead of showing a blank.
        if(!TextUtils.isEmpty(value)){
            intent.putExtra(VALUE,value);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(BuySuccessActivity.this);
        Intent intent=getIntent();
        // start always puts TITLE, even when title is null, so this test fails only for an Intent
        // built without start.
        if(intent.hasExtra(TITLE)){
            tvName.setText(intent.getStringExtra(NAME));
            tvTitle.setText(intent.getStringExtra(TITLE));
            if(intent.hasExtra(VALUE))
            tvValue.setText(intent.getStringExtra(VALUE));
            else tvValue.setVisibility(View.INVISIBLE);
            setGifConfig(gifimage);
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
        return R.layout.activity_fund_buy_success;
    }

    @Override
    public void createPresenter() {

    }
}
