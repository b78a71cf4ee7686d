/*
 * Screen for editing the user's address: a region wheel fills a province/city line, and a
 * free-text field holds the detailed address that gets submitted. initView builds the wheel, loads
 * region data from the bundled address.txt asset, prefills the text from the "address" intent
 * extra and wires throttled click handlers. Saving signs a one-entry map holding the detail text
 * and hands it to the PAddAddrImpl presenter. The presenter's answer comes back through
 * callFixAddress, which closes the screen on code 0.
 */
package com.galberex.mvp.module.personal.account_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.bean.wheelbean.AddressDtailsEntity;
import com.galberex.comm.bean.wheelbean.AddressModel;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.wheelview.ChooseAddressWheel;
import com.galberex.widget.wheelview.JsonUtil;
import com.galberex.widget.wheelview.listener.OnAddressChangeListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public class VAddAddrActivity
        extends BaseActivity<PAddAddrImpl>
        implements CAddAddr.IVAddAddr, OnAddressChangeListener {
    @BindView(R.id.imagebtn_back)
    View imagebtnBack;
    @BindView(R.id.province_city)
    EditText province_city;
    @BindView(R.id.imageView_adressbtn)
    ImageButton imageView_adressbtn;
    @BindView(R.id.editText_detail)
    EditText editText_detail;
    private ChooseAddressWheel chooseAddressWheel;
    @BindView(R.id.save_btn_llayout)
    RelativeLayout save_btn_llayout;
    @BindView(R.id.hide_keyboard)
    LinearLayout hide_keyboard;
    @BindView(R.id.quexiao_iamgbtn)
    ImageButton quexiao_iamgbtn;

    @Override
    public int setContentViewId() {
        // Sets the inherited ifSliding flag to false as a side effect before the layout id is
        // returned.
        this.ifSliding = false;
        return R.layout.activity_addaddr;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PAddAddrImpl(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs against the activity's views.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // The wheel must exist before initData runs, because initData calls setProvince and
        // defaultValue on it.
        initWheel();
        initData();

        // A caller may pass an existing address under "address" to prefill the detail field; null
        // or empty leaves the field blank.
        String str = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(str)) {
            editText_detail.setText(str);
        }


        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // burst of taps triggers finish only once.
        Disposable head_disposable = RxView.clicks(imagebtnBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        });
        addDisposable(head_disposable);

        Disposable imageView_adressbtn_t = RxView.clicks(imageView_adressbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            chooseAddressWheel.show(imageView_adressbtn);
        });
        addDisposable(imageView_adressbtn_t);

        // Save uses a 3-second window: a second tap within 3 seconds of the first is ignored, so
        // one burst of taps sends one request.
        Disposable fixSeting_disposable = RxView.clicks(save_btn_llayout).throttleFirst(3, TimeUnit.SECONDS).subscribe(obj -> {
            fixAddress();
        });
        addDisposable(fixSeting_disposable);
//隐藏虚拟键盘
        Disposable hide_keyboard_disposable = RxView.clicks(hide_keyboard).throttleFirst(1, TimeUnit.SECONDS).subscribe(obj -> {
            SysUtils.hideKeyBoard(this);
        });
        addDisposable(hide_keyboard_disposable);
        // Clears only the detail text; the province/city line keeps its value.
        Disposable quexiao_iamgbtn_dispopsable = RxView.clicks(quexiao_iamgbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            editText_detail.setText("");
        });
        addDisposable(quexiao_iamgbtn_dispopsable);
    }

    @Override
    public void onAddressChange(String province, String city, String area) {
        // The three parts are joined with no separator, e.g. "A", "B" and "C" become "ABC".
        province_city.setText(province + city + area);
    }

    private void initWheel() {
        chooseAddressWheel = new ChooseAddressWheel(this);
        chooseAddressWheel.setOnAddressChangeListener(this);
    }

    private void initData() {
        AddressModel jsonBean = JsonUtil.parseJson(SysUtils.readAssert(this, "address.txt"), AddressModel.class);
        // A null at any level of the parsed data (the model, Result, ProvinceItems or Province)
        // ends setup silently and leaves the wheel without region data.
        if (jsonBean == null) {
            return;
        }
        AddressDtailsEntity addressDetails = jsonBean.Result;
        if (addressDetails == null) {
            return;
        }
        if (addressDetails.ProvinceItems == null || addressDetails.ProvinceItems.Province == null) {
            return;
        }
        chooseAddressWheel.setProvince(addressDetails.ProvinceItems.Province);
        // The initial wheel selection comes from the Province, City and Area fields of the same
        // Result.
        chooseAddressWheel.defaultValue(addressDetails.Province, addressDetails.City, addressDetails.Area);
    }

    /**
     * Validates the detail text, signs it and asks the presenter to save it; the outcome arrives
     * later in callFixAddress.
     */
    private void fixAddress() {
        loadingView(true);
        // No request is made unless both a stored account and an app token are present.
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        String address_fix = editText_detail.getText().toString();

        // Empty detail text hides the loading view and shows the input_address_desc message
        // instead of sending anything.
        if (TextUtils.isEmpty(address_fix)) {
            loadingView(false);
            show_Toast(getResources().getString(R.string.input_address_desc));
            return;
        }

        String language_type = "";
        language_type = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_type)) {
            language_type = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("address", address_fix);
        Log.i("封装好的参数为===", map.toString());
        // Only the detail text goes into the map; the result of TestSignUtil.signMap is what the
        // presenter receives.
        Map<String, String> str_sign = TestSignUtil.signMap(map);
        mPresenter.fix_address(str_sign);


    }

    /**
     * Left empty; this screen shows and hides loading through loadingView in fixAddress and
     * callFixAddress.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callFixAddress(int code, JSONObject logobj, String message)
    {
        // Code 0 counts as success and closes the screen. Any other code only hides the loading
        // view, so the user stays on the form.
        if (code == 0) {
            Log.i("返回的的参数为===", JSONObject.toJSONString(logobj));
            loadingView(false);
            finish();
        }
        loadingView(false);

    }
}
