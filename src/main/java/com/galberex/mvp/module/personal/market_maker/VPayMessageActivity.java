/*
 * Shows the payment details of one market-maker sell order, with a QR image built from its order
 * id, and lets the user go on to confirm payment. initView reads the "id" extra and calls
 * soluOutEnsure, which signs a request carrying that id, sends it through the presenter and turns
 * the loading view on. The presenter answers in callBackSolddOutEnsure, which fills the text
 * views, keeps trade_number and orderid, and starts generateBitmap to draw the image off the UI
 * thread. The confirm button forwards id and trade_number to VEnsurePayActivity, so trade_number
 * is only set once that callback has succeeded.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VPayMessageActivity extends BaseActivity<PVPayMessageImpl> implements CVPayMessage.IVVPayMessage{
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.pay_money_tv)
    TextView pay_money_tv;
    @BindView(R.id.pay_money_person)
    TextView pay_money_person;
    @BindView(R.id.pay_account_tv)
    TextView pay_account_tv;
    @BindView(R.id.trransfer_beizhu)
    TextView trransfer_beizhu;
    @BindView(R.id.creat_time_tv)
    TextView creat_time_tv;
    @BindView(R.id.qrcode_imagview)
    ImageView qrcode_imagview;
    @BindView(R.id.ensure_paybtn_llayout)
    LinearLayout ensure_paybtn_llayout;
    private String id;
    /**
     * Labels picked by the server's pay_type code used as an index, so code 0 gives the first
     * entry and 6 the last.
     */
    private String[] payType={"银行卡","微信","支付宝","PayPal","PayNow","PayTM","QIWI"};
    /**
     * Written on the background thread by generateBitmap, then read on the UI thread in
     * onPostExecute and onDestroy.
     */
    Bitmap bitmap ;
    String orderid;
    /**
     * Null until callBackSolddOutEnsure succeeds; the confirm click forwards whatever it holds at
     * that moment.
     */
    private String trade_number;
    private Vibrator vibrator;
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // Sent unchanged as the request's "id" and forwarded again to the confirm screen.
        id=getIntent().getStringExtra("id");
        soluOutEnsure();
        vibrator = (Vibrator) getSystemService(this.VIBRATOR_SERVICE);
        // throttleFirst drops any further clicks within one second of the first, so a quick double
        // tap closes the screen only once.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> VPayMessageActivity.this.finish()));
        // The same one-second throttle keeps a double tap from opening two confirm screens; the 20
        // ms vibration gives feedback on the tap.
        addDisposable(RxView.clicks(ensure_paybtn_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent=new Intent(VPayMessageActivity.this,VEnsurePayActivity.class);
            intent.putExtra("id",id);
            intent.putExtra("trade_number",trade_number);
            startActivity(intent);
            vibrator.vibrate(20);
        }));
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVPayMessageImpl(mContext, this);
    }

    private void soluOutEnsure(){
        // Without a token or account no request is sent, so the loading view never appears and
        // every field stays empty.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        // When no language has been saved, SystemLanguageUtils.getSystemLanguage is called before
        // the request is built, and its return value is not used.
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String,String>map=new HashMap<>();
        map.put("id",id);
        // The presenter receives the map returned by signMap, not the unsigned one.
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.soluOutEnsure(stringStringMap);
        // Stays on until the callback hides it.
        loadingView(true,"");
    }
    @Override
    public void callBackSolddOutEnsure(int code, JSONObject jsonObject, String msg) {
        // Code 0 fills the page, code 2 sends the user to log in, and any other code only shows
        // msg; each branch hides the loading view first.
        if (code==0){
            loadingView(false,"");
            showToast(msg);
            Log.i(TAG, "获取做市商卖出一次确认页面接口返回的参数--->"+ JSONObject.toJSONString(jsonObject));
            JSONObject data=jsonObject.getJSONObject("data");
            // getDoubleValue always yields a decimal, so an amount of 100 shows as "¥100.0".
            pay_money_tv.setText("¥"+data.getDoubleValue("trade_amount"));
            pay_money_person.setText(data.getString("receiver_info"));
            // With pay_type 1 and cardid "abc" this shows payType[1] followed by "(abc)".
            pay_account_tv.setText(payType[data.getInteger("pay_type")]+"("+data.getString("cardid")+")");
            trransfer_beizhu.setText(data.getString("remarks"));
            creat_time_tv.setText(data.getString("create_time"));
            // Concatenating with "" turns the Integer into text; a missing field gives the string
            // "null".
            trade_number=""+data.getInteger("trade_number");
            orderid=data.getString("orderid");
            // Must start after orderid is assigned on the line above, since the task reads that
            // field.
            new generateBitmap().execute();
        }else if (code==2){
            loadingView(false,"");
            toLogin();
        }else {
            loadingView(false,"");
            showToast(msg);
        }
    }

    /**
     * Builds a 200 by 200 bitmap from orderid via SysUtils.generateBitmap in doInBackground, then
     * sets it on the image view in onPostExecute on the UI thread.
     */
    class generateBitmap extends AsyncTask<Void,Void,Void>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            bitmap = SysUtils.generateBitmap(orderid, 200, 200);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            qrcode_imagview.setImageBitmap(bitmap);
            super.onPostExecute(aVoid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The QR code bitmap only exists once the order data has arrived
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * Left empty; this screen shows and hides its spinner through loadingView instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Layout that must contain every view id bound by VPayMessageActivity_ViewBinding.
     */
    @Override
    public int setContentViewId() {
        return R.layout.activity_vpaymessage;
    }
}
