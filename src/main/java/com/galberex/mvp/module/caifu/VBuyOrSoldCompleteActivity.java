/*
 * Shows a completion screen after a buy, a sell or a group buy, driven entirely by the launching
 * intent. initView reads "type" to choose the line of text, the sign of the amount, the title and
 * the images, and reads "tag" to choose what the done button does. No presenter is created, so
 * nothing here makes a network call.
 */
package com.galberex.mvp.module.caifu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;

import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

public class VBuyOrSoldCompleteActivity extends BaseActivity {

    @BindView(R.id.wancheng_rel_btn)
    RelativeLayout wancheng_rel_btn;

    @BindView(R.id.currency_number_type)
    TextView currency_number_type;

    @BindView(R.id.money_data)
    TextView money_data;

    @BindView(R.id.success_type)
    TextView success_type;

    @BindView(R.id.shared_lukybag_llayout)
    ImageView shared_lukybag_llayout;

    @BindView(R.id.sold_com_bg)
    GifImageView sold_com_bg;

    @BindView(R.id.out)
    LinearLayout out;
    private String tradeId;
    private Vibrator vibrator;

    String tag;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(VBuyOrSoldCompleteActivity.this);



        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        Intent intent = getIntent();
        // With tag "groupbuy" the done button opens HomePageActivity; with any other tag it only
        // finishes this screen.
        tag = intent.getStringExtra("tag");
        String type = intent.getStringExtra("type");
        // Each branch parses its amount extra as a double, so that extra must be numeric text. Buy
        // and group buy prefix the result of twoNumber with "-$", sell with "+$".
        if (type.equals("buy")) {
            tradeId = intent.getStringExtra("id");
            currency_number_type.setText(intent.getStringExtra("unmber_name"));
            money_data.setText("-$" + SysUtils.twoNumber(Double.parseDouble(intent.getStringExtra("amount_money"))));
            success_type.setText(getResources().getString(R.string.buyinto_success));

            // The image is set before setGifConfig runs further down, so that call applies to the
            // gif chosen here.
            sold_com_bg.setImageResource(R.drawable.green_suc_gif);
        } else if (type.equals("sold")) {
            tradeId = intent.getStringExtra("id");
            currency_number_type.setText(getResources().getString(R.string.sold_out) + intent.getStringExtra("unmber_name"));
            money_data.setText("+$" + SysUtils.twoNumber(Double.parseDouble(intent.getStringExtra("amount_money"))));
            success_type.setText(getResources().getString(R.string.soldout_success));

            // Only the sold branch also changes the background colour and the
            // shared_lukybag_llayout image; the other types keep what the layout defines.
            sold_com_bg.setImageResource(R.drawable.red_suc_gif);
            out.setBackgroundColor(Color.parseColor("#F06151"));
            shared_lukybag_llayout.setImageResource(R.drawable.sold_comp_bg);
        } else if (type.equals("group_buy")) {
            tradeId = intent.getStringExtra("id");
            currency_number_type.setText(intent.getStringExtra("desc"));
            money_data.setText("-$" + SysUtils.twoNumber(Double.parseDouble(intent.getStringExtra("money"))));
            success_type.setText(getResources().getString(R.string.buyinto_success));
        }
        // Runs for every type, including one that matched no branch, in which case the views keep
        // their layout defaults and tradeId stays null.
        setGifConfig(sold_com_bg);
        addDisposable(RxView.clicks(wancheng_rel_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The tag is compared as an exact string, so any other value, such as
                    // "groupBuy", just finishes the screen.
                    if (tag.equals("groupbuy")) {
                        startActivity(new Intent(this, HomePageActivity.class));
                    } else {
                        finish();
                    }
                }));
    }

    @Override
    public int setContentViewId() {
        return R.layout.buy_sold_complete;
    }

    @Override
    public void createPresenter() {

    }
}
