/*
 * Result page shown after a buy or sell. The start methods pack a title, a name, an optional value
 * and optional buy and Gua flags into Intent extras. initView reads them back to fill three text
 * views, colour the page and pick an animation. The confirm view then uses the same extras to
 * route the user to a Gua buy or sell menu, to the single-asset screen, or simply back. Views are
 * bound through @BindView fields, the layout comes from setContentViewId, and no presenter is
 * created.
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
 * 币币交易成功
 */
public class VBuySoldSuccessActivity extends BaseActivity {

    /**
     * Extra keys shared by the start methods and initView; both sides must use the same strings
     * for the round trip to work.
     */
    private static final String TITLE = "title";
    private static final String NAME = "name";
    private static final String ISBUY = "isbuy";
    private static final String VALUE = "value";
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
     * Without ISBUY the page keeps the layout's default colours, and confirm just finishes. An
     * empty or null value leaves VALUE out, which hides the value line.
     */
    public static void start(Context context, String title, String name, String value) {
        Intent intent = new Intent(context, VBuySoldSuccessActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(NAME, name);
        if (!TextUtils.isEmpty(value)) {
            intent.putExtra(VALUE, value);
        }
        context.startActivity(intent);
    }

    /**
     * Adds ISBUY, which selects green (true) or red (false) styling and, on confirm, a return to
     * the single-asset screen.
     */
    public static void start(Context context, String title, String name, String value, boolean isBuy) {
        Intent intent = new Intent(context, VBuySoldSuccessActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(NAME, name);
        intent.putExtra(ISBUY, isBuy);
        if (!TextUtils.isEmpty(value)) {
            intent.putExtra(VALUE, value);
        }
        context.startActivity(intent);
    }

    /**
     * ISGUA is always put, even when false. initView reads its value, so only a true isgua leads
     * to one of the Gua menus.
     */
    public static void start(Context context, String title, String name, String value, boolean isBuy, boolean isgua) {
        Intent intent = new Intent(context, VBuySoldSuccessActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(NAME, name);
        intent.putExtra(ISBUY, isBuy);
        intent.putExtra(ISGUA, isgua);

        if (!TextUtils.isEmpty(value)) {
            intent.putExtra(VALUE, value);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        // TITLE marks a launch through a start method; without it the activity finishes at once
        // and nothing is shown.
        if (intent.hasExtra(TITLE)) {
            tvName.setText(intent.getStringExtra(NAME));
            tvTitle.setText(intent.getStringExtra(TITLE));
            if (intent.hasExtra(VALUE)) {
                tvValue.setText(intent.getStringExtra(VALUE));
            } else {
                // INVISIBLE rather than GONE keeps the value line's space, so the rest of the
                // layout does not shift.
                tvValue.setVisibility(View.INVISIBLE);
            }

            // Styling changes only when ISBUY is present. For example, start(..., true) gives a
            // #18BC9B background, while start(..., false) gives a #F06151 background with confirm
            // text in the same red.
            if (intent.hasExtra(ISBUY)) {
                if (intent.getBooleanExtra(ISBUY, false)) {
                    root.setBackgroundColor(Color.parseColor("#18BC9B"));
                    setGifConfig(pic, R.drawable.green_suc_gif);
                } else {
                    root.setBackgroundColor(Color.parseColor("#F06151"));
                    tvEnsure.setTextColor(Color.parseColor("#F06151"));
                    setGifConfig(pic,R.drawable.sold_com_bg);
                }
            }
            tvEnsure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A true ISGUA decides the route. ISBUY then picks the buy or sell menu and
                    // defaults to the sell menu when absent.
                    if (intent.getBooleanExtra(ISGUA, false)) {
                        if (intent.getBooleanExtra(ISBUY, false)) {
                            Intent mIntent = new Intent(VBuySoldSuccessActivity.this, VGuaBuyMenuActivity.class);
                            // CLEAR_TOP together with SINGLE_TOP reuses an existing instance of
                            // the menu in the task. Activities above it are closed, and it
                            // receives the intent through onNewIntent instead of being recreated.
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(mIntent);
                        } else {
                            Intent mIntent = new Intent(VBuySoldSuccessActivity.this, VGuaSoldMenuActivity.class);
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(mIntent);
                        }
                        // Finishing explicitly matters because, when no menu instance sits below,
                        // CLEAR_TOP removes nothing and this page would otherwise stay underneath
                        // the new menu.
                        finish();
                    } else {
                        // Without a true ISGUA, the presence of ISBUY alone sends the user back to
                        // the single-asset screen, whatever its value.
                        if (intent.hasExtra(ISBUY)) {
                            Intent mIntent = new Intent(VBuySoldSuccessActivity.this, VSingleAssetActivity.class);
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(mIntent);
                            finish();
                        } else {
                            finish();
                        }
                    }
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Left empty because the page only reads its launch extras and makes no requests.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_buy_sold_success;
    }


}
