/*
 * Shows the detail of one USDC transfer order. initView reads the order "id" extra and immediately
 * calls getTransferDetail. That method checks login state, signs a map holding the id and asks the
 * presenter for the order. callBackGetTransferDetail then fills the text views from the response's
 * "data" object, mapping numeric codes to text labels.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.CVUsdcTransferRecord;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.PVUsdcTransferRecordImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**显示做市商USDC转账订单详情*/
public class VUsdcTransferRecordActivity extends BaseActivity<PVUsdcTransferRecordImpl> implements CVUsdcTransferRecord.IVVUsdcTransferRecord{
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.usdc_data)
    TextView usdc_data;
    @BindView(R.id.transfer_type_tv)
    TextView transfer_type_tv;
    @BindView(R.id.order_status_tv)
    TextView order_status_tv;
    @BindView(R.id.orderid_show_tv)
    TextView orderid_show_tv;
    @BindView(R.id.transfer_come_from)
    TextView transfer_come_from;
    @BindView(R.id.transfer_time_tv)
    TextView transfer_time_tv;
    /**
     * Order id from the intent; it is the only request parameter, and it is null if the extra is
     * absent.
     */
    private String id;


    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        id=getIntent().getStringExtra("id");
        // The request starts while the screen is being set up, so the views show their layout
        // defaults until the callback arrives.
        getTransferDetail();

        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o->{
            finish(); }));

    }
    @Override
    public int setContentViewId() {
        return R.layout.activity_vusdctransferrecord;
    }
    @Override
    public void showLoading() {

    }
    @Override
    public void hideLoading() {

    }
    @Override
    public void createPresenter() {
             mPresenter = new PVUsdcTransferRecordImpl(mContext,this);
    }


    /**获取做市商转账订单详情接口*/
    private  void getTransferDetail(){
        // When the token or the account is empty the method returns without a message or loading
        // view, and the screen keeps its layout defaults.
        if(TextUtils.isEmpty(AuthPreferences.getAppToken())){
            //token不存在
           return;
        }
        if(TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            // 账号不存在
           return;
        }

        // SystemLanguageUtils.getSystemLanguage is called only when no language setting is stored,
        // before the request is built.
        if(TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String,String> map=new HashMap<>();
        map.put("id", id);
        Map<String, String> signMap= TestSignUtil.signMap(map);
        mPresenter.getTransferDetail(signMap);
        // Shown after the request is handed off; each branch of the callback hides it again.
        loadingView(true,"");
    }
    @Override
    public void callBackGetTransferDetail(int code, JSONObject obj, String msg) {
        if(code==0x00){
           loadingView(false,"");
           showToast(msg);
           Log.i(TAG,"获取做市商转账订单详情接口返回的参数--->"+JSONObject.toJSONString(obj));
           JSONObject data_obj=obj.getJSONObject("data");
           // Conversion 0 shows the transfer-in label and 1 the transfer-out label; any other
           // value leaves the layout's text in place.
           if(data_obj.getInteger("conversion").intValue()==0){
              transfer_type_tv.setText(getResources().getString(R.string.transfer_into));
           }else if(data_obj.getInteger("conversion").intValue()==1){
              transfer_type_tv.setText(getResources().getString(R.string.transfer_out));
           }
           // The amount is shown as a double's text; for example, a money of 5 displays as "5.0".
           usdc_data.setText(""+data_obj.getDouble("money"));
           // Every successful response shows the completed label; no status field is read from the
           // data.
           order_status_tv.setText(getResources().getString(R.string.yi_wancheng));
           orderid_show_tv.setText(data_obj.getString("orderid"));
           // Source "1" maps to credit USDC, "2" to balance USDC and "3" to usable USDC, matching
           // the "1" and "2" the transfer-out screen sends. Other values leave the text unchanged.
           if(data_obj.getString("source").equals("1")){
              transfer_come_from.setText(getResources().getString(R.string.xinyong_usdc));
           }else if(data_obj.getString("source").equals("2")){
              transfer_come_from.setText(getResources().getString(R.string.yue_usdc));
           }else if(data_obj.getString("source").equals("3")){
              transfer_come_from.setText(getResources().getString(R.string.useable_usdc));
           }
           // The creation time is shown exactly as the response gives it, with no formatting.
           transfer_time_tv.setText(data_obj.getString("create_time"));
        }else if(code==0x02){
            loadingView(false,"");
            toLogin();
        }else{
            loadingView(false,"");
            showToast(msg);
        }
    }
}
