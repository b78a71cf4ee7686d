/*
 * Shows a success screen whose title, name and value come from intent extras put by the static
 * start helper, and whose confirm button returns to HomePageActivity. No presenter is created.
 */
package com.galberex.mvp.module.little_goal;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

import pl.droidsonroids.gif.GifImageView;

public class VXmbSuccessActivity extends BaseActivity {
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

    /**
     * Extra keys shared by start and initView; both must use the same keys.
     */
    private static final String TITLE = "title";
    private static final String NAME = "name";
    private static final String VALUE = "value";

    @Override
    public int setContentViewId() {
        return R.layout.activity_vxmb_success;
    }

    @Override
    public void createPresenter() {

    }

    /**
     * Starts the screen from any context. An empty or null value is not put into the intent, so
     * tvValue then receives null from getStringExtra and shows no text.
     */
    public static void start(Context context, String title, String name, String value) {
        Intent intent = new Intent(context, VXmbSuccessActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(NAME, name);
        if (!TextUtils.isEmpty(value)){
            intent.putExtra(VALUE, value);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        StatusBarUtil.StatusBarLightMode(this);
        tvName.setText(intent.getStringExtra(NAME));
        tvTitle.setText(intent.getStringExtra(TITLE));
        tvValue.setText(intent.getStringExtra(VALUE));
        setGifConfig(gifimage);
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VXmbSuccessActivity.this, HomePageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
//         为Intent设置Flag：FLAG_ACTIVITY_CLEAR_TOP：如果Activity已经存在在返回栈中，那么跳转时不再创建新的Activity实例，而是将
//         这个Activity之上的Activity全部弹出返回栈并销毁，让这个Activity处于栈顶，并调用它的onNewIntent方法。
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // Finishing removes this screen even when HomePageActivity was not below it in the
                // back stack, a case that CLEAR_TOP does not cover.
                finish();
            }
        });
    }
}
