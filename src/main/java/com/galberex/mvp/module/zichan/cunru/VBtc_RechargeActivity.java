/*
 * Deposit screen that shows the address for one currency as text and as a QR image, with a button
 * that copies it. On start it reads the currency and minimum amount from the intent and asks the
 * presenter for the currency list. When the list arrives, the address is requested with the chain
 * that the list gives for that currency. For USDT a popup also lets the user pick the ETH or TRX
 * chain, which requests the address again for that chain. Each address response updates the shared
 * address_ field, which the QR task and the copy button read later.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.zichan.cunru.bean.CurrencyRechargeBean;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter answers through the two callBack methods below, each on a request made here.
 */
public class VBtc_RechargeActivity extends BaseActivity<PVBtc_RechargeImpl> implements CVBtc_Recharge.IVVBtc_Recharge {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tx_2)
    TextView tx_2;
    @BindView(R.id.tx_3)
    TextView tx_3;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.mainChain_ly)
    View mainChain_ly;
    @BindView(R.id.chain_tv)
    TextView chain_tv;
    /**
     * These views belong to the chain popup layout, not the activity layout, so initView looks
     * them up by hand.
     */
    TextView quxiao_tvbtn2;
    View ly1;
    View ly2;

    TextView e_tv1, e_tv2;
    TextView t_tv1, t_tv2;

    /**
     * address_ is overwritten on each successful address response and read later by the copy
     * listener and the QR task; min comes from the intent and is used only in the notice text.
     */
    String address_, min;
    private ClipboardManager cm;
    private ClipData mClipData;
    PopupWindowFactory mainChainPopWindow;
    /**
     * mainChain records the chain last picked in the popup, in lower case, and starts as "eth".
     */
    String cur, mainChain = "eth";
    /**
     * This stays null until the currency-list callback succeeds, and getCurrency iterates it, so
     * the single-argument getAddress is only called from that callback.
     */
    List<CurrencyRechargeBean> list;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // cur is used in the title, in the address request and in the minimum-amount notice.
        cur = getIntent().getStringExtra("cur");
        min = getIntent().getStringExtra("min");
        title.setText("充值" + cur);

        // Only USDT shows the chain selector; other currencies take their chain from the server
        // list.
        if ("USDT".equals(cur)) {
            mainChain_ly.setVisibility(View.VISIBLE);
        }

        // The response arrives asynchronously in callBackgetCurrencyList, which then triggers the
        // address request.
        getCurrencyList();

        View view = getLayoutInflater().inflate(R.layout.popupwindow_recharge_btc_main_chain, null);
        quxiao_tvbtn2 = view.findViewById(R.id.quxiao_tvbtn);
        ly1 = view.findViewById(R.id.ly1);
        ly2 = view.findViewById(R.id.ly2);
        e_tv1 = view.findViewById(R.id.e_tv1);
        e_tv2 = view.findViewById(R.id.e_tv2);
        t_tv1 = view.findViewById(R.id.t_tv1);
        t_tv2 = view.findViewById(R.id.t_tv2);
        // The popup spans the full screen width and half its height; for example a 1080x1920
        // screen gives a 1080x960 popup.
        mainChainPopWindow = new PopupWindowFactory(this, view, SysUtils.getScreenWidth(this), SysUtils.getScreenHeight(this) * 1 / 2, false, 4);

        // Picking ETH bolds the ETH texts, greys the TRX texts, sets the label, requests the USDT
        // address on ETH and closes the popup.
        ly1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                e_tv1.setTextColor(Color.parseColor("#4A4A4A"));
                e_tv2.setTextColor(Color.parseColor("#4A4A4A"));
                e_tv1.setTypeface(Typeface.DEFAULT_BOLD);
                e_tv2.setTypeface(Typeface.DEFAULT_BOLD);
                chain_tv.setText("ETH");

                t_tv1.setTextColor(Color.parseColor("#BEBEBE"));
                t_tv2.setTextColor(Color.parseColor("#BEBEBE"));
                t_tv1.setTypeface(Typeface.DEFAULT);
                t_tv2.setTypeface(Typeface.DEFAULT);

                mainChain = "eth";
                getAddress("USDT", "ETH");
                mainChainPopWindow.dismiss();
            }
        });

        // Mirrors the ETH handler with the styles swapped, requesting the USDT address on TRX.
        ly2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                e_tv1.setTextColor(Color.parseColor("#BEBEBE"));
                e_tv2.setTextColor(Color.parseColor("#BEBEBE"));
                e_tv1.setTypeface(Typeface.DEFAULT);
                e_tv2.setTypeface(Typeface.DEFAULT);

                chain_tv.setText("TRX");
                t_tv1.setTextColor(Color.parseColor("#4A4A4A"));
                t_tv2.setTextColor(Color.parseColor("#4A4A4A"));
                t_tv1.setTypeface(Typeface.DEFAULT_BOLD);
                t_tv2.setTypeface(Typeface.DEFAULT_BOLD);


                mainChain = "trx";
                getAddress("USDT", "TRX");

                mainChainPopWindow.dismiss();
            }
        });

        mainChain_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check keeps a second tap from showing the popup again while it is already
                // open.
                if (!mainChainPopWindow.ifShow()) {

                    mainChainPopWindow.showAtLocation(copy, Gravity.BOTTOM, 0, 0);
                }
            }
        });
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVBtc_RechargeImpl(mContext, this);
    }

    /**
     * Takes the chain from the matching list entry. If the currency is not in the list it returns
     * before sending a request or showing the loading view.
     */
    private void getAddress(String cur) {
        Map<String, String> map = new HashMap<>();
        map.put("currency", cur);
        CurrencyRechargeBean bean = getCurrency(cur);
        if (bean == null) {
            return;
        }
        map.put("mainChain", bean.getMain_type());//只传cur值 不传主链的情况下
        // Request parameters are passed through TestSignUtil.signMap before the presenter sends
        // them.
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getAddress(signMap);
        loadingView(true);

    }

    /**
     * Used by the chain popup, which passes the chain name directly ("ETH" or "TRX") instead of
     * looking it up in the list.
     */
    private void getAddress(String cur, String mainChain) {
        Map<String, String> map = new HashMap<>();
        map.put("currency", cur);
        map.put("mainChain", mainChain);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getAddress(signMap);
        loadingView(true);
    }

    @Override
    public void callBackgetAddress(int code, JSONObject jsonObject, String msg) {
        // Code 0 means success; any other code only shows the server message.
        if (code == 0) {
            jsonObject = jsonObject.getJSONObject("data");
            address_ = jsonObject.getString("address");

            address.setText(address_);
            // The QR image is built only when the address is non-empty, so the previous image
            // stays in place otherwise.
            if (!TextUtils.isEmpty(address_)) {
                new generateBitmap().execute();
            }

            // The listener is set again on each successful response; it reads address_ when
            // clicked, so it always copies the latest address.
            copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    mClipData = ClipData.newPlainText("Label", address_);
                    cm.setPrimaryClip(mClipData);
                    show_Toast("复制成功");
                }
            });
            // The warning names the chain from the response, not the one picked in the popup.
            tx_2.setText("* 请勿向上述地址充值非" + jsonObject.getString("main_chain") + "资产");
            // For example min "10" and cur "USDT" give "* 最小充值10USDT, 小于最小数量将不会到账且无法退回".
            tx_3.setText("* 最小充值" + min + cur + ", 小于最小数量将不会到账且无法退回");
        } else {
            show_Toast(msg);
        }
        // The loading view is hidden in both branches, matching the loadingView(true) made with
        // the request.
        loadingView(false);
    }

    /**
     * Linear scan with case-sensitive equality that returns the first entry matching the currency,
     * or null when none does.
     */
    private CurrencyRechargeBean getCurrency(String cur) {
        for (CurrencyRechargeBean con : list) {
            if (con.getCurrency().equals(cur))
                return con;
        }
        return null;
    }


    /**
     * Builds the QR bitmap in doInBackground, off the main thread, and sets it on the image view
     * in onPostExecute, on the UI thread.
     */
    class generateBitmap extends AsyncTask<Void, Void, Void> {
        Bitmap bitmap;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Reads address_ when the task runs, producing a 300x300 bitmap.
            bitmap = SysUtils.generateBitmap(address_, 300, 300);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            img.setImageBitmap(bitmap);
            super.onPostExecute(aVoid);
        }
    }

    /**
     * The list request has no parameters of its own; the empty map still goes through signMap.
     */
    private void getCurrencyList() {
        Map<String, String> map = new HashMap<>();
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getCurrencyList(signMap);
        loadingView(true);

    }

    @Override
    public void callBackgetCurrencyList(int code, JSONObject jsonObject, String msg) {
        if (code == 0) {
            // The data array is serialised back to a JSON string and then parsed into typed beans.
            String data = JSONArray.toJSONString(jsonObject.getJSONArray("data"));
            list = JSONObject.parseArray(data, CurrencyRechargeBean.class);
            // The address request is chained here because the single-argument getAddress needs the
            // list to find the chain.
            getAddress(cur);
        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }

    /**
     * Loading is shown through loadingView instead, so these presenter hooks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_btc__recharge;
    }
}
