/*
 * Shows the result of a trade from intent extras and decides where its confirm button leads.
 * Callers use one of three start overloads, which differ only in whether ISBUY and ISGUA are put.
 * initView reads the same keys back, fills the texts, colors the screen by ISBUY, and installs a
 * click handler that routes by ISGUA first, then ISBUY. The handler uses the intent fetched when
 * initView ran, so it acts on the extras the screen was opened with.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;

import pl.droidsonroids.gif.GifImageView;

/**
 * Result screen shown after a trade. What it shows and where its button leads depend only on the
 * extras the intent carries.
 */
public class VSoldSuccessActivity extends BaseActivity {

    /**
     * Extra keys shared by the start overloads and initView; a renamed key has to match on both
     * sides, or initView stops seeing it.
     */
    private static final String TITLE = "title";
    private static final String NAME = "name";
    private static final String VALUE = "value";
    private static final String ISBUY = "isbuy";
    private static final String ISGUA = "isgua";

    @BindView(R.id.tv_buy_success_title)
    TextView tvTitle;

    @BindView(R.id.tv_buy_success_name)
    TextView tvName;

    @BindView(R.id.tv_buy_success_value)
    TextView tvValue;

    @BindView(R.id.tv_buy_success_ensure)
    TextView tvEnsure;

    @BindView(R.id.root)
    View root;

    @BindView(R.id.pic)
    GifImageView pic;

    /**
     * 跳转进来
     */
    public static void start(Context context, String titleStr, String nameStr, String valueStr) {
        // Puts neither ISBUY nor ISGUA, so the screen keeps its layout colors and the confirm
        // button only closes it.
        Intent intent = new Intent(context, VSoldSuccessActivity.class);
        intent.putExtra(TITLE, titleStr);
        intent.putExtra(NAME, nameStr);
        // A null or empty valueStr leaves VALUE out, which makes initView hide tvValue; for
        // example, passing "" gives a blank value line.
        if (!TextUtils.isEmpty(valueStr)) {
            intent.putExtra(VALUE, valueStr);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, String titleStr,
                             String nameStr, String valueStr, boolean is_buy) {
        Intent intent = new Intent(context, VSoldSuccessActivity.class);
        intent.putExtra(TITLE, titleStr);
        intent.putExtra(NAME, nameStr);
        // ISBUY is always put here, so even false counts as present. The button then opens
        // VSingleAssetActivity, and false applies the second color to both root and tvEnsure.
        intent.putExtra(ISBUY, is_buy);
        if (!TextUtils.isEmpty(valueStr)) {
            intent.putExtra(VALUE, valueStr);
        }
        context.startActivity(intent);
    }


    public static void start(Context context, String titleStr,
                             String nameStr, String valueStr, boolean is_buy, boolean isGua) {
        Intent intent = new Intent(context, VSoldSuccessActivity.class);
        intent.putExtra(TITLE, titleStr);
        intent.putExtra(NAME, nameStr);
        intent.putExtra(ISBUY, is_buy);
        // A true ISGUA sends the button to one of the Gua menus, chosen by ISBUY.
        intent.putExtra(ISGUA, isGua);
        if (!TextUtils.isEmpty(valueStr)) {
            intent.putExtra(VALUE, valueStr);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        final Intent intent = getIntent();
        setGifConfig(pic);


        // Every start overload puts TITLE, even with a null titleStr. So the closing else only
        // runs for an intent built some other way.
        if (intent.hasExtra(TITLE)) {
            tvName.setText(intent.getStringExtra(NAME));
            tvTitle.setText(intent.getStringExtra(TITLE));
            if (intent.hasExtra(VALUE)) {
                tvValue.setText(intent.getStringExtra(VALUE));
            } else {
                // INVISIBLE rather than GONE, so the missing value still keeps its space in the
                // layout.
                tvValue.setVisibility(View.INVISIBLE);
            }

            // Without ISBUY neither color is set, and the colors from the layout stay.
            if (intent.hasExtra(ISBUY)) {
                if (intent.getBooleanExtra(ISBUY, false)) {
                    root.setBackgroundColor(Color.parseColor("#18BC9B"));
                } else {
                    root.setBackgroundColor(Color.parseColor("#F06151"));
                    tvEnsure.setTextColor(Color.parseColor("#F06151"));
                }
            }

            tvEnsure.setOnClickListener(v -> {
                // A true ISGUA is checked first and wins over ISBUY. A missing ISBUY reads as
                // false and leads to VGuaSoldMenuActivity.
                if (intent.getBooleanExtra(ISGUA, false)) {
                    if (intent.getBooleanExtra(ISBUY, false)) {
                        Intent intent1 = new Intent(VSoldSuccessActivity.this, VGuaBuyMenuActivity.class);
                        // CLEAR_TOP together with SINGLE_TOP reuses an instance of the menu
                        // already in the task and removes the activities above it, instead of
                        // stacking a new copy.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent1);
                    } else {
                        Intent intent1 = new Intent(VSoldSuccessActivity.this, VGuaSoldMenuActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent1);
                    }
                    // Ends this screen even when the menu was not already in the task, where the
                    // clear-top flag would not remove it.
                    finish();
                } else if (intent.hasExtra(ISBUY)) {
                    Intent intent1 = new Intent(VSoldSuccessActivity.this, VSingleAssetActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent1);
                    finish();
                } else {
                    finish();
                }
            });
        } else {
            // Closes at once rather than showing the layout with no texts filled in.
            finish();
        }

    }

    @Override
    public int setContentViewId() {
        // Layout that holds the ids VSoldSuccessActivity_ViewBinding looks up.
        return R.layout.activity_vsold_success;
    }

    @Override
    public void createPresenter() {

    }
}
