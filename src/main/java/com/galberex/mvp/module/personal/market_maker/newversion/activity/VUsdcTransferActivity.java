/*
 * Takes an amount and submits a transfer between the balance and the OTC account, in the direction
 * given by the conversion extra. initView reads the extras that VUsdcEduActivity supplies: with
 * "0" it uses balance_assets as the available amount, and with "1" it uses otc_assets.
 * makerTransferInto checks the typed amount against that figure and sends a signed request through
 * the presenter, which answers in callBackMakerTransferInto. On success the callback calls
 * ActivityManagerUtils.activity_to_ with VUsdcEduActivity, opens VTransferCompeletActivity with
 * the amount from the response and finishes; on failure it toasts the server message.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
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
import com.galberex.mvp.module.personal.market_maker.CVUsdcTransferInto;
import com.galberex.mvp.module.personal.market_maker.PVUsdcTransferIntoImpl;
import com.galberex.mvp.module.personal.market_maker.VTransferCompeletActivity;
import com.galberex.utils.ActivityManagerUtils;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VUsdcTransferActivity extends BaseActivity<PVUsdcTransferIntoImpl> implements CVUsdcTransferInto.IVVUsdcTransferInto {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;//返回

    @BindView(R.id.usdc_to_rellayout)
    RelativeLayout usdc_to_rellayout;//usdc转入、转出

    @BindView(R.id.select_usdc_llayout)
    LinearLayout select_usdc_llayout;//usdc转入、转出选择

    @BindView(R.id.transfer_money_edt)
    EditText transfer_money_edt;//转账金额（USD）

    @BindView(R.id.all_transfer_btntv)
    TextView all_transfer_btntv;//全部

    @BindView(R.id.xinyon_usdc_tv)
    TextView xinyon_usdc_tv;//可用余额（USD）

    @BindView(R.id.from)
    TextView from;//可用余额来源

    @BindView(R.id.to)
    TextView to;//可用余额去向

    @BindView(R.id.title)
    TextView title;//标题

    @BindView(R.id.all_xnyong_yue)
    TextView all_xnyong_yue;//可用余额

    @BindView(R.id.ensure_transfer_llayout)
    LinearLayout ensure_transfer_llayout;//确认转账

    /**
     * Gives a 20 millisecond vibration each time the confirm button is clicked.
     */
    private Vibrator vibrator;//震动
    private boolean if_open = false;//是否展示选择列表
    /**
     * assets is the available amount for the chosen direction; only the extra matching that
     * direction is sent, so the other balance string stays null.
     */
    private String conversion,source_id = "2",assets,otc_assets,balance_assets;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vusdctransferinto;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVUsdcTransferIntoImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent=getIntent();
        conversion=intent.getStringExtra("conversion");
        otc_assets=intent.getStringExtra("otc_assets");
        balance_assets=intent.getStringExtra("balance_assets");

        // Any value other than "0" or "1" leaves assets null, so the confirm step later returns at
        // its isEmpty check without sending anything.
        if(conversion.equals("0")){//资产转到OTC
            title.setText(getString(R.string.transfer_into_usdc));
            from.setText(getString(R.string.zican_sy5));
            to.setText(getString(R.string.otc_ye));
            assets=balance_assets;
            // The amount is shown between the R.string.ky prefix and a " USDs" suffix.
            all_xnyong_yue.setText(getResources().getString(R.string.ky)+ SysUtils.twoNumber(Double.valueOf(assets)) +" USDs");
        }else if(conversion.equals("1")){//OTC转到资产
            title.setText(getString(R.string.transfer_out_usdc));
            from.setText(getString(R.string.otc_ye));
            to.setText(getString(R.string.zican_sy5));
            assets=otc_assets;
            all_xnyong_yue.setText(getResources().getString(R.string.ky)+ SysUtils.twoNumber(Double.valueOf(assets)) +" USDs");
        }

        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));//返回
        // Copies the unformatted available string into the input, so the full amount is submitted
        // exactly as VUsdcEduActivity passed it.
        addDisposable(RxView.clicks(all_transfer_btntv).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> transfer_money_edt.setText(assets)));//全部
        addDisposable(RxView.clicks(ensure_transfer_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {//确认转账
            makerTransferInto();
            // Vibrates after makerTransferInto returns, whether or not it sent a request.
            vibrator.vibrate(20);
        }));
    }

    private void makerTransferInto() {//做市商转入、转出（转账）
        // Without a stored token or account the method returns with no message.
        if(TextUtils.isEmpty(AuthPreferences.getAppToken()))return;
        if(TextUtils.isEmpty(AuthPreferences.getUserAccount()))return;
        String s=transfer_money_edt.getText().toString().trim();
        if(TextUtils.isEmpty(s)){
            show_Toast(getResources().getString(R.string.tip9));
            return;
        }else {
            if(TextUtils.isEmpty(assets))return;
            try {
                // Example: with assets "50.0", input "60" is refused with tip29, input "50" passes
                // because only a larger amount is refused, and input "abc" throws
                // NumberFormatException and gets tip9.
                if(Double.valueOf(transfer_money_edt.getText().toString())>Double.valueOf(assets)){
                    show_Toast(getResources().getString(R.string.tip29));
                    return;
                }
            } catch (NumberFormatException e) {
                show_Toast(getResources().getString(R.string.tip9));
                return;
            }
        }
        if(TextUtils.isEmpty(AuthPreferences.getLanguageSet()))SystemLanguageUtils.getSystemLanguage();
        Map<String, String> map = new HashMap<>();
        map.put("conversion",conversion);
        // The trimmed text is sent unchanged, so "12.50" reaches the server as "12.50".
        map.put("money",s);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.makerTransferInto(signMap);
        // The loading view is shown after the request is handed over; the callback hides it on
        // both success and failure.
        loadingView(true,"");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackMakerTransferInto(int code, JSONObject object, String msg) {
        if (code == 0){
            loadingView(false,"");
            Log.i(TAG, "获取做市商转入接口返回的参数--->" + JSONObject.toJSONString(object));
            JSONObject text_object = object.getJSONObject("data");
            // The two branches differ only in the title and description strings.
            if(conversion.equals("0")){
                ActivityManagerUtils.getInstance(this).activity_to_(this,VUsdcEduActivity.class);
                Intent intent = new Intent(VUsdcTransferActivity.this,VTransferCompeletActivity.class);
                intent.putExtra("title",getResources().getString(R.string.transfer_into_success));//转入成功
                intent.putExtra("desc",getString(R.string.zrusds));
                intent.putExtra("danwei","USDs");//USDs
                // The amount shown on the completion screen is the money field from the response,
                // not the typed text.
                intent.putExtra("trade_number",""+SysUtils.twoNumber(Double.valueOf(text_object.getDoubleValue("money"))));//金额
                startActivity(intent);
                finish();
            }else {
                ActivityManagerUtils.getInstance(this).activity_to_(this,VUsdcEduActivity.class);
                Intent intent = new Intent(VUsdcTransferActivity.this,VTransferCompeletActivity.class);
                intent.putExtra("title",getResources().getString(R.string.transfer_out_success));//转出成功
                intent.putExtra("desc",getString(R.string.zcusds));
                intent.putExtra("danwei","USDs");//USDs
                intent.putExtra("trade_number",""+SysUtils.twoNumber(Double.valueOf(text_object.getDoubleValue("money"))));//金额
                startActivity(intent);
                finish();
            }
        }else {
            show_Toast(msg);
        }
        loadingView(false,"");
    }
}
