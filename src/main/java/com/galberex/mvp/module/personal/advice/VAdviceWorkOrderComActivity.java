/*
 * Result screen that shows a title, a name and an optional value taken from Intent extras. It also
 * shows a GIF and closes when the confirm text is tapped. Callers can build the Intent with start,
 * or put the extras themselves as VAdviceActivity does.
 */
package com.galberex.mvp.module.personal.advice;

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

/**
 * 提交反馈成功
 */
public class VAdviceWorkOrderComActivity extends BaseActivity {

    /**
     * Extra keys read in initView. A caller building the Intent by hand must use the same strings,
     * as VAdviceActivity does with title and name.
     */
    private static final String TITLE = "title";
    private static final String NAME = "name";
    private static final String VALUE = "value";
    @BindView(R.id.tv_buy_success_title)
    TextView tvTitle;

    @BindView(R.id.gifimage)
    GifImageView gifimage;

    @BindView(R.id.tv_buy_success_name)
    TextView tvName;
    @BindView(R.id.tv_buy_success_value)
    TextView tvValue;
    @BindView(R.id.tv_buy_success_ensure)
    TextView tvEnsure;

    public static void start(Context context, String title, String name, String value) {
        Intent intent = new Intent(context, VAdviceWorkOrderComActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(NAME, name);
        // A null or empty value is left out, and initView then hides the value line.
        if (!TextUtils.isEmpty(value)) {
            intent.putExtra(VALUE, value);
        }
        context.startActivity(intent);
    }

    @Override
    public int setContentViewId() {
        return R.layout._activity_advice_workorder_com;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        // Without a title extra the screen closes at once.
        if (!intent.hasExtra(TITLE)) {
            finish();
            return;
        }
        tvName.setText(intent.getStringExtra(NAME));
        tvTitle.setText(intent.getStringExtra(TITLE));
        if (intent.hasExtra(VALUE)) {
            tvValue.setText(intent.getStringExtra(VALUE));
        } else {
            // INVISIBLE keeps the value line's space in the layout, unlike GONE.
            tvValue.setVisibility(View.INVISIBLE);
        }

        setGifConfig(gifimage);

        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * No presenter is created; this screen only shows what the Intent carries.
     */
    @Override
    public void createPresenter() {

    }
}
