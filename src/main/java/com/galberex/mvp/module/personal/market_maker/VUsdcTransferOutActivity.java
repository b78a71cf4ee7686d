/*
 * Lets the user move a USDC amount out of one of two sources and shows a completion screen on
 * success. initView reads the balance from the "otc_assets" intent extra and sets up throttled
 * click streams. These streams share the if_open and source_id fields: the arrow button toggles
 * the source dropdown, and each option closes it and picks a source. The confirm click calls
 * makerTransferOut, which checks login state and input, signs the parameter map and hands it to
 * mPresenter. The presenter answers through callBackMakerTransferOut, which branches on the result
 * code.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**做市商USDC转出*/
public class VUsdcTransferOutActivity extends BaseActivity<PVUsdcTransferOutImpl> implements CVUsdcTransferOut.IVVUsdcTransferOut{
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.select_imagbtn)
    ImageButton select_imagbtn;
    @BindView(R.id.usdc_to_rellayout)
    RelativeLayout usdc_to_rellayout;
    @BindView(R.id.select_usdc_llayout)
    LinearLayout select_usdc_llayout;
    @BindView(R.id.all_transfer_btntv)
    TextView all_transfer_btntv;
    @BindView(R.id.yue_usdc_tv)
    TextView yue_usdc_tv;
    @BindView(R.id.xinyon_usdc_tv)
    TextView xinyon_usdc_tv;
    @BindView(R.id.transfer_money_edt)
    EditText transfer_money_edt;
    @BindView(R.id.usdc_type_show)
    TextView usdc_type_show;//选择的USDC的类型
    @BindView(R.id.xinyong_yue_tv)
    TextView usable_balance_tv;//可用余额
    @BindView(R.id.ensure_transfer_llayout)
    LinearLayout ensure_transfer_llayout;
    private Vibrator vibrator;
    /**
     * Mirrors whether select_usdc_llayout is visible; the arrow handler and both option handlers
     * must keep it in step, or the next arrow tap would do the opposite of what the user sees.
     */
    private boolean if_open=false;
    /**
     * Balance string taken from the intent. It is shown in the label and copied unchanged into the
     * amount field by "transfer all"; if the extra is absent it is null and the label shows the
     * text "null".
     */
    private String usable_balance;

    //转出来源(source   1信用余额/2可用余额)
    private String source_id="2";

    @Override
    protected void initView() {
        super.initView();

        //震动效果
        vibrator=( Vibrator )this.getSystemService( VIBRATOR_SERVICE );

        StatusBarUtil.StatusBarLightMode(this);
        usable_balance=getIntent().getStringExtra("otc_assets");
        usable_balance_tv.setText(getResources().getString(R.string.xinyon_balance)+usable_balance+"USDC");
        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap runs the handler once; each subscription goes to addDisposable.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o->{
           finish();
        }));

        // The arrow both opens and closes the dropdown, swapping its icon between the open and
        // closed images.
        addDisposable(RxView.clicks(select_imagbtn).throttleFirst(1,TimeUnit.SECONDS).subscribe(o->{
            if (if_open==false){
                select_usdc_llayout.setVisibility(View.VISIBLE);
                select_imagbtn.setBackgroundResource(R.mipmap.sanjiao_open);
                if_open=true;
            }else if (if_open==true){
                select_usdc_llayout.setVisibility(View.GONE);
                select_imagbtn.setBackgroundResource(R.mipmap.sanjiao_close);
                if_open=false;
            }
        }));

        //可用余额
        addDisposable(RxView.clicks(yue_usdc_tv).throttleFirst(1,TimeUnit.SECONDS).subscribe(o->{
            // Picking an option closes the dropdown and highlights this option in green while
            // greying the other. It also resets if_open, so the next arrow tap opens the list
            // again.
            select_usdc_llayout.setVisibility(View.GONE);
            select_imagbtn.setBackgroundResource(R.mipmap.sanjiao_close);
            yue_usdc_tv.setTextColor(Color.parseColor("#18BC9B"));
            xinyon_usdc_tv.setTextColor(Color.parseColor("#D0DAE1"));
            // The shown type is the option's own label text, so it always matches what was tapped.
            usdc_type_show.setText(yue_usdc_tv.getText().toString().trim());
            if_open=false;
            source_id="2";
        }));

        //信用USDC
        addDisposable(RxView.clicks(xinyon_usdc_tv).throttleFirst(1,TimeUnit.SECONDS).subscribe(o->{
            select_usdc_llayout.setVisibility(View.GONE);
            select_imagbtn.setBackgroundResource(R.mipmap.sanjiao_close);
            yue_usdc_tv.setTextColor(Color.parseColor("#D0DAE1"));
            xinyon_usdc_tv.setTextColor(Color.parseColor("#18BC9B"));
            usdc_type_show.setText(xinyon_usdc_tv.getText().toString().trim());
            if_open=false;
            source_id="1";
        }));

        //全部转出
        addDisposable(RxView.clicks(all_transfer_btntv).throttleFirst(1,TimeUnit.SECONDS).subscribe(o->{
              // Fills the field with the balance string as received; the user can still edit it
              // before confirming.
              transfer_money_edt.setText(usable_balance);
        }));

        //确定转出
        addDisposable(RxView.clicks(ensure_transfer_llayout).throttleFirst(1,TimeUnit.SECONDS).subscribe(o->{
              // The vibration follows the request attempt and happens even when makerTransferOut
              // returns early on a failed check.
              makerTransferOut();
              vibrator.vibrate(20);  //震动效果
        }));

    }
    @Override
    public int setContentViewId() {
        return R.layout.activity_vusdctransferout;
    }
    @Override
    public void showLoading() {

    }
    @Override
    public void hideLoading() {

    }

    @Override
    public void createPresenter() {
        mPresenter = new PVUsdcTransferOutImpl(mContext,this);
    }

    /**
     * Returns with no message when the token or account is empty. An empty amount after trimming
     * shows the tip9 toast. Otherwise the trimmed text is sent as the amount, with no numeric
     * check here.
     */
    private void makerTransferOut(){
        if(TextUtils.isEmpty(AuthPreferences.getAppToken())){
            //token不存在
            return;
        }
        if(TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }


        String num_str=transfer_money_edt.getText().toString().trim();
        if(TextUtils.isEmpty(num_str)){
           show_Toast(getResources().getString(R.string.tip9));
           return;
        }

        if(TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            SystemLanguageUtils.getSystemLanguage();
        }
        // "conversion" is fixed at "1"; the record screen labels conversion 1 as a transfer out.
        // The signed map returned by TestSignUtil.signMap, not this one, is what the presenter
        // receives.
        Map<String,String> map=new HashMap<>();
        map.put("conversion","1");
        map.put("money",num_str);//转账的USDC金额
        map.put("source",source_id);//转出来源USDC类型（信用USDC/可用余额USDC）
        Map<String, String> signMap= TestSignUtil.signMap(map);
        mPresenter.makerTransferOut(signMap);
        // The loading view is cleared by every branch of the callback.
        loadingView(true,"");
    }

    /**
     * On success, data.money is read as a double and passed as text. For example, a money of 100
     * becomes "100.0" in the trade_number extra of the completion screen.
     */
    @Override
    public void callBackMakerTransferOut(int code, JSONObject obj, String msg) {
        // Code 0 is success and code 2 sends the user to log in. Any other code shows the message.
        if(code==0x00){
           loadingView(false,"");
            showToast(msg);
           Log.i(TAG,"获取做市商转出接口返回的参数--->"+JSONObject.toJSONString(obj));
            JSONObject data_obj=obj.getJSONObject("data");
           Intent intent=new Intent(VUsdcTransferOutActivity.this, VTransferCompeletActivity.class);
           intent.putExtra("title",getResources().getString(R.string.transfer_out_success));
           intent.putExtra("desc","转出到信用USDC");
           intent.putExtra("trade_number",""+data_obj.getDoubleValue("money"));
           startActivity(intent);
        }else if(code==0x02){
            loadingView(false,"");
            toLogin();
        }else{
            loadingView(false,"");
            showToast(msg);
        }
    }
}
