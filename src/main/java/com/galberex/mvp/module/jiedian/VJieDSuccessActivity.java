/*
 * Result screen shown after an operation, filled entirely from intent extras written by the static
 * start overloads. initView needs the title extra and closes at once without it. Otherwise it
 * fills the title, name, optional value and sign text, colors the screen by the isbuy flag, and
 * wires the confirm button. The confirm button opens a destination chosen by the optional tag
 * extra, using clear-top and single-top flags, then closes this screen.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.base.BaseActivity;

import pl.droidsonroids.gif.GifImageView;

public class VJieDSuccessActivity extends BaseActivity {
    /**
     * Extra keys shared by the start overloads and initView.
     */
    private static final String ISBUY = "isbuy";
    private static final String TITLE = "title";
    private static final String VALUE = "value";
    private static final String NAME = "name";
    private static final String FUHAO = "fuhao";
    private static final String TAG = "tag";

    @BindView(R.id.root)
    View root;

    @BindView(R.id.tv_buy_success_title)
    TextView tvTitle;

    @BindView(R.id.tv_buy_success_name)
    TextView tvName;

    @BindView(R.id.tv_buy_success_ensure)
    TextView tvEnsure;

    @BindView(R.id.tv_buy_success_value)
    TextView tvValue;

    @BindView(R.id.fuhao)
    TextView fuhao;

    @BindView(R.id.pic)
    GifImageView pic;

    @Override
    protected void initView() {
        super.initView();
        final Intent intent = getIntent();
        if (intent.hasExtra(TITLE)) {
            tvName.setText(intent.getStringExtra(NAME));
            tvTitle.setText(intent.getStringExtra(TITLE));
            // The start overloads put VALUE only when value is non-empty, so an empty or null
            // value hides this text; INVISIBLE keeps its space in the layout.
            if (intent.hasExtra(VALUE)) {
                tvValue.setText(intent.getStringExtra(VALUE));
            } else {
                tvValue.setVisibility(View.INVISIBLE);
            }
            // Only the overload that takes fuhao sets this extra; otherwise the layout's own text
            // stays.
            if (intent.hasExtra(FUHAO)) {
                fuhao.setText(intent.getStringExtra(FUHAO));
            }
            // The literal matches ISBUY. The first start overload does not set it, which leaves
            // the layout's default colors and image. true uses green_suc_gif; false uses
            // sold_com_bg and also gives the confirm text the same color as the background.
            if(intent.hasExtra("isbuy")){
                                if(intent.getBooleanExtra("isbuy", false)){
                                    root.setBackgroundColor(Color.parseColor("#18BC9B"));
                    setGifConfig(pic,R.drawable.green_suc_gif);
                }else{
                                    root.setBackgroundColor(Color.parseColor("#F06151"));
                    tvEnsure.setTextColor(Color.parseColor("#F06151"));
                    setGifConfig(pic,R.drawable.sold_com_bg);
                }
            }
            tvEnsure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the overload with a tag parameter sets TAG: "unreg" goes to
                    // HomePageActivity, "add_serv" goes to VServiceDetailActivity, and any other
                    // value throws IllegalStateException on the click. Without a tag the target is
                    // VJiedianShouyeActivity.
                    if (intent.hasExtra(TAG)) {
                        Class<?> cls;
                        switch (intent.getStringExtra(TAG)) {
                            case "unreg":                                 cls = HomePageActivity.class;
                                break;
                            case "add_serv":                             cls = VServiceDetailActivity.class;
                                break;
                            default:
                                throw new IllegalStateException("Unexpected value: " + intent.getStringExtra(TAG));
                        }
                        Intent inte = new Intent(VJieDSuccessActivity.this, cls);

                        // setFlags replaces all flags and addFlags then adds SINGLE_TOP. Together
                        // they clear the activities above an existing target instance in the task
                        // and deliver the intent to that instance instead of creating a new one;
                        // finish then removes this screen.
                        inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        inte.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(inte);
                        finish();
                    } else {
                        Intent inte = new Intent(VJieDSuccessActivity.this, VJiedianShouyeActivity.class);

                        inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        inte.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(inte);
                        finish();
                    }
                }
            });
        } else {
            finish();
        }
    }

    /**
     * No presenter is created; this screen sends no requests.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vjie_dsuccess;
    }

    /**
     * Basic overload: it sets no isbuy, tag or sign extras, so the screen keeps its default colors
     * and the confirm button goes to VJiedianShouyeActivity.
     */
    public static void start(Context context, String title, String name, String value) {
        Intent intent = new Intent(context, VJieDSuccessActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(NAME, name);
        if (!TextUtils.isEmpty(value)) {
            intent.putExtra(VALUE, value);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, String title, String name, String value, boolean isbuy) {
        Intent intent = new Intent(context, VJieDSuccessActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(NAME, name);
        intent.putExtra(ISBUY, isbuy);
        if (!TextUtils.isEmpty(value)) {
            intent.putExtra(VALUE, value);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, String title, String name, String value, boolean isbuy, String tag) {
        Intent intent = new Intent(context, VJieDSuccessActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(NAME, name);
        intent.putExtra(ISBUY, isbuy);
        intent.putExtra(TAG, tag);
        if (!TextUtils.isEmpty(value)) {
            intent.putExtra(VALUE, value);
        }
        context.startActivity(intent);
    }


    /**
     * Here fuhao comes before isbuy in the argument list, unlike the tag overload, where isbuy
     * comes before tag.
     */
    public static void start(Context context, String title, String name, String value, String fuhao, boolean isbuy) {
        Intent intent = new Intent(context, VJieDSuccessActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(NAME, name);
        intent.putExtra(ISBUY, isbuy);
        intent.putExtra(FUHAO, fuhao);
        if (!TextUtils.isEmpty(value)) {
            intent.putExtra(VALUE, value);
        }
        context.startActivity(intent);
    }
}
