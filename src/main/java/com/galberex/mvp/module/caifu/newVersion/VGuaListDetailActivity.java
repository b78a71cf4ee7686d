/*
 * Shows one pending order and lets the user cancel it, for either the buy or the sell side.
 * initView reads the "type" and "bean" extras, fills the labels and colours, and computes the coin
 * quantity into the shared field number. It also builds a confirmation popup once and reuses it.
 * The cancel button fills the popup with values and shows it; confirming dismisses it and calls
 * cancel() or cancel_Sold(), depending on type. The presenter replies through callBackcancel or
 * callBackcancel_SoldOrder, which use bean and number to open the success screen on code 0.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.GuaBuyItemBean;
import com.galberex.mvp.module.caifu.CVGuaListDetail;
import com.galberex.mvp.module.caifu.PVGuaListDetailImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;

public class VGuaListDetailActivity extends BaseActivity<PVGuaListDetailImpl> implements CVGuaListDetail.IVVGuaListDetail {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.state)
    TextView state;

    @BindView(R.id.type)
    TextView type;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.num)
    TextView num_tv;

    @BindView(R.id.num_tx)
    TextView num_tx;

    @BindView(R.id.price)
    TextView price_tv;

    @BindView(R.id.money)
    TextView money;

    @BindView(R.id.money_tx)
    TextView money_tx;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.cancel)
    View cancel;

    @BindView(R.id.tip)
    TextView tip;

    /**
     * Taken from the "bean" intent extra in initView; the popup and both callbacks read it later,
     * so it must not be null.
     */
    GuaBuyItemBean bean;

    private PopupWindowFactory mPopupWindow;
    TextView quxiao_tvbtn;
    TextView soldout_usdc_num;
    RelativeLayout queren_llayout;
    TextView price;
    TextView num;
    TextView fee;

    /**
     * Holds the "type" extra; "buy" picks the buy branches, and any other value is treated as a
     * sell. A missing extra makes the first equals call fail.
     */
    String ty;
    /**
     * Shared coin quantity: set in initView, then read by the cancel button's popup text and by
     * both success callbacks.
     */
    double number = 0;

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_gua_list_detail;
    }

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.StatusBarLightMode(this);

        ty = getIntent().getStringExtra("type");

        if(ty.equals("buy")){
            img.setImageDrawable(getResources().getDrawable(R.drawable.back_green));
            num_tx.setText(getString(R.string.buyinto_number));
            money_tx.setText(getString(R.string.gdje));
        }else{
            img.setImageDrawable(getResources().getDrawable(R.drawable.back_red));
            num_tx.setText(getString(R.string.gdsl));
            money_tx.setText(getString(R.string.soldout_money));
        }

        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bean =  (GuaBuyItemBean)getIntent().getSerializableExtra("bean");

        // Status "0", "1" and "2" each pick a label; any other value leaves the state view with
        // its layout text.
        switch (bean.getStatus()){
            case "0":
                state.setText(getString(R.string.ddcj));
                break;
            case "1":
                state.setText(getString(R.string.yi_wancheng));
                break;
            case "2":
                state.setText(getString(R.string.quxiao));
            break;
        }

        // Trade type "1" gets the buy colour and button style. Type "2" gets the sell ones, and
        // its label depends on whether pending_type is "0". Other values change neither.
        switch (bean.getTrade_type()){
            case "1": //交易类型.1.买入，2.卖出

                type.setText(getString(R.string.gdmr));

                tip.setTextColor(Color.parseColor("#18BC9B"));
                cancel.setBackground(getResources().getDrawable(R.drawable.buy_btn_style));

                break;
            case "2":

                if(bean.getPending_type().equals("0")){
                    type.setText(getString(R.string.gdzs));
                }else{
                    type.setText(getString(R.string.gdzy));
                }

                tip.setTextColor(Color.parseColor("#F06151"));
                cancel.setBackground(getResources().getDrawable(R.drawable.sold_btn_style));
                break;
        }

        if(ty.equals("buy")){
            // Buy side: quantity = (amount - trade_Fee(amount)) / pending price through
            // SysUtils.div with 5 as its last argument; if div throws, number stays 0.
            String fee = SysUtils.trade_Fee(bean.getAmount());
            try {
                number = SysUtils.div(Double.valueOf(bean.getAmount())-Double.valueOf(fee),Double.valueOf(bean.getPending_price()),5);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            money.setText("$"+ SysUtils.twoNumber(bean.getAmount()));

            if(bean.getCurrency().equals("BTC")||bean.getCurrency().equals("ETH")||bean.getCurrency().equals("BCH")){
                num_tv.setText(" ≈"+ SysUtils.fiveNumber(number)+" "+bean.getCurrency());
            }else{
                num_tv.setText(" ≈"+ SysUtils.threeNumber(number)+" "+bean.getCurrency());
            }
        }else{
            // Sell side: quantity is the order's number, and money shows the gross value minus
            // trade_Fee of that gross value. For example, number 0.5 at price 2000 gives a gross
            // of 1000, less trade_Fee(1000).
            number = Double.valueOf(bean.getNumber());
            money.setText(" ≈$"+ SysUtils.twoNumber(number*Double.valueOf(bean.getPending_price())-Double.valueOf(SysUtils.trade_Fee(number*Double.valueOf(bean.getPending_price())))));
            if(bean.getCurrency().equals("BTC")||bean.getCurrency().equals("ETH")||bean.getCurrency().equals("BCH")){
                num_tv.setText(SysUtils.fiveNumber(number)+" "+bean.getCurrency());
            }else{
                num_tv.setText(SysUtils.threeNumber(number)+" "+bean.getCurrency());
            }
        }

        price_tv.setText("$"+ SysUtils.twoNumber(bean.getPending_price()));
        time.setText(bean.getCreate_time());

        // The popup is inflated once here. Its views are looked up in contentView, so its price
        // and num are separate from the screen's price_tv and num_tv, even though they share ids.
        View contentView = getLayoutInflater().inflate(
                R.layout.popupwindow_gua_buy_cancel, null);
        quxiao_tvbtn = (TextView) contentView.findViewById(R.id.quxiao_tvbtn);
        soldout_usdc_num = (TextView) contentView.findViewById(R.id.soldout_usdc_num);
        queren_llayout = (RelativeLayout) contentView.findViewById(R.id.queren_llayout);
        price = (TextView) contentView.findViewById(R.id.price);
        num = (TextView) contentView.findViewById(R.id.num);
        fee = (TextView) contentView.findViewById(R.id.fee);
        if(ty.equals("buy")){
            queren_llayout.setBackgroundColor(Color.parseColor("#18BC9B"));
        }else{
            queren_llayout.setBackgroundColor(Color.parseColor("#F06151"));
        }

        // Full screen width and 395dp high; the remaining arguments go to PopupWindowFactory
        // unexplained.
        mPopupWindow = new PopupWindowFactory(this, contentView, SysUtils.getScreenWidth(this), SysUtils.dip2px(VGuaListDetailActivity.this,395), false, 4);

        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then sends the cancel request that matches the screen's type.
                mPopupWindow.dismiss();
                if(ty.equals("buy")){
                    cancel();
                }else{
                    cancel_Sold();
                }
            }
        });

        //取消挂单按钮
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup values are set again on every click, so they always reflect the
                // current bean and number.
                if(ty.equals("buy")){
                    soldout_usdc_num.setText("$"+SysUtils.twoNumber(bean.getAmount()));
                }else{
                    soldout_usdc_num.setText("$"+SysUtils.twoNumber(number*Double.valueOf(bean.getPending_price())));
                }

                price.setText("$"+SysUtils.twoNumber(bean.getPending_price()));
                if(bean.getCurrency().equals("BTC")||bean.getCurrency().equals("ETH")||bean.getCurrency().equals("BCH")){
                    num.setText("≈"+SysUtils.fiveNumber(number)+" "+bean.getCurrency());
                }else{
                    num.setText("≈"+SysUtils.threeNumber(number)+" "+bean.getCurrency());
                }

                // When the order has its own number, this overwrites the estimate just written
                // above with that exact quantity.
                if(!TextUtils.isEmpty(bean.getNumber())) {
                    if (bean.getCurrency().equals("BTC") || bean.getCurrency().equals("ETH") || bean.getCurrency().equals("BCH")) {
                        num.setText(SysUtils.fiveNumber(Double.valueOf(bean.getNumber())) + " " + bean.getCurrency());
                    } else {
                        num.setText(SysUtils.threeNumber(Double.valueOf(bean.getNumber())) + " " + bean.getCurrency());
                    }
                }

                // The ifShow check keeps a second tap from showing the popup again while it is
                // already open.
                if(!mPopupWindow.ifShow()){
                    mPopupWindow.showAtLocation(cancel, Gravity.BOTTOM, 0, 0);
                }
            }
        });
    }

    @Override
    public void createPresenter() {

        mPresenter = new PVGuaListDetailImpl(mContext, this);
    }

    /**
     * Same guard as cancel_Sold: no token or no user account means no request. The signed map
     * carrying only the order id is sent to the buy-side cancel endpoint.
     */
    private void cancel() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", uid);
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("id",bean.getId());


        /*需要验证的接口 请求参数署名规则－－－－－－开始--------------*/
        Map<String, String> signForMap = TestSignUtil.signMap(map);
        /*需要验证的接口 请求参数署名规则－－－－－－结束--------------*/

        Log.i("fghfghgfh设备信息==", JSONObject.toJSONString(map));

        mPresenter.cancel(signForMap);
    }

    @Override
    public void callBackcancel(int code, JSONObject jsonObject, String msg) {
        // On code 0 it opens the success screen with the formatted quantity and the amount as "+$"
        // text; on any other code it toasts the server message.
        if (code == 0) {

            String title = getString(R.string.qxgd);
            String number_str;
            if(bean.getCurrency().equals("BTC")||bean.getCurrency().equals("ETH")||bean.getCurrency().equals("BCH")){
                number_str = SysUtils.fiveNumber(number)+bean.getCurrency();
            }else{
                number_str = SysUtils.threeNumber(number)+bean.getCurrency();
            }
            String receive_str = "+$"+SysUtils.twoNumber(bean.getAmount());
            VBuySoldSuccessActivity.start(mContext, title, number_str, receive_str, true,true);

        } else {
            show_Toast(msg);
        }
    }

    /**
     * Like cancel(), but it calls the presenter's sell-order cancel, whose reply arrives in
     * callBackcancel_SoldOrder.
     */
    private void cancel_Sold() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", uid);
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("id",bean.getId());


        /*需要验证的接口 请求参数署名规则－－－－－－开始--------------*/
        Map<String, String> signForMap = TestSignUtil.signMap(map);
        /*需要验证的接口 请求参数署名规则－－－－－－结束--------------*/

        Log.i("fghfghgfh设备信息==", JSONObject.toJSONString(map));

        mPresenter.cancel_SoldOrder(signForMap);
    }

    @Override
    public void callBackcancel_SoldOrder(int code, JSONObject jsonObject, String msg) {
        // Code 0 opens the success screen. Other codes show the server message.
        if (code == 0) {

            String title = getString(R.string.qxgd);
            String number_str;
            if(bean.getCurrency().equals("BTC")||bean.getCurrency().equals("ETH")||bean.getCurrency().equals("BCH")){
                number_str = SysUtils.fiveNumber(number)+bean.getCurrency();
            }else{
                number_str = SysUtils.threeNumber(number)+bean.getCurrency();
            }
            // Unlike the buy side, no receive text is shown, and the fifth argument is false.
            String receive_str = "";
            VBuySoldSuccessActivity.start(mContext, title, number_str, receive_str, false,true);
        } else {
            show_Toast(msg);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
