package com.galberex.mvp.module.personal.creditbook;

import android.graphics.Color;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.InnerBookBean;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;

import java.util.concurrent.TimeUnit;

/**
 * 账单详情: shows the one ledger record passed as the "bean" extra (InnerBookBean), with the
 * labels and signs the credit book list gives its trade_type "1"-"17". No request.
 */
public class VCreditBookDetailActivity extends BaseActivity {

    /** Label of each trade_type, index = type - 1. */
    private static final int[] TYPE_NAMES = {R.string.recharge, R.string.tixian, R.string.buy_into,
            R.string.sold_out, R.string.home_zhuanzhang, R.string.home_shoukuan, R.string.buy_into,
            R.string.sold_out, R.string.gdmr, R.string.gdzy, R.string.gdzs, R.string.buy_into,
            R.string.buy_into, R.string.sold_out, R.string.buy_into, R.string.sold_out, R.string.lucky_bag};
    /** The outgoing types, shown with "-" in red. */
    private static final String OUTGOING = ",2,4,5,7,9,12,13,15,";

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.book_type_tv)
    TextView book_type_tv;
    @BindView(R.id.book_money_tv)
    TextView book_money_tv;
    @BindView(R.id.book_coin_tv)
    TextView book_coin_tv;
    @BindView(R.id.book_num_tv)
    TextView book_num_tv;
    @BindView(R.id.creat_time_tv)
    TextView creat_time_tv;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vcreditbookdetail;
    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        InnerBookBean bean = (InnerBookBean) getIntent().getSerializableExtra("bean");
        if (bean == null) {
            return;
        }
        String type = bean.getTrade_type();
        int index = -1;
        try {
            index = Integer.parseInt(type) - 1;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (index >= 0 && index < TYPE_NAMES.length) {
            book_type_tv.setText(getString(TYPE_NAMES[index]));
        }
        boolean out = OUTGOING.contains("," + type + ",");
        book_money_tv.setText((out ? "-$" : "+$") + SysUtils.twoNumber(bean.getTrade_amount()));
        book_money_tv.setTextColor(Color.parseColor(out ? "#F06151" : "#18BC9B"));
        book_coin_tv.setText(bean.getTrade_coin());
        book_num_tv.setText(bean.getTrade_num());
        creat_time_tv.setText(bean.getTrade_time());
    }
}
