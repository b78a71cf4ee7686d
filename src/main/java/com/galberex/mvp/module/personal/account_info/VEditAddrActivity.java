/*
 * Form screen with name and detail fields prefilled from intent extras and a province, city and
 * area wheel picker filled from the "address.txt" asset. initView reads the extras, then creates
 * the wheel and then loads its data; initData uses the wheel that initWheel creates, so that order
 * is required. The presenter reports back through callFixAddress, which hides the loading view and
 * shows the returned message.
 */
package com.galberex.mvp.module.personal.account_info;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.bean.wheelbean.AddressModel;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.ToastUtils;
import com.galberex.widget.wheelview.ChooseAddressWheel;
import com.galberex.widget.wheelview.JsonUtil;
import com.galberex.widget.wheelview.listener.OnAddressChangeListener;

import java.util.concurrent.TimeUnit;

public class VEditAddrActivity extends BaseActivity<PAddAddrImpl> implements CAddAddr.IVAddAddr, OnAddressChangeListener {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.editText_name)
    EditText editTextName;
    @BindView(R.id.save_btn_llayout)
    RelativeLayout save_btn_llayout;
    @BindView(R.id.editText_detail)
    EditText editTextDetail;
    private ChooseAddressWheel chooseAddressWheel = null;
    /**
     * Record id taken from the "id" extra; it is null when the extra is missing.
     */
    private String id = "";

    @Override
    public int setContentViewId() {
        ifSliding = false;
        return R.layout.activity_addaddr;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PAddAddrImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent getIntent = getIntent();
        // A missing extra gives null, and setText(null) on the EditTexts below leaves the field
        // empty.
        id = getIntent().getStringExtra("id");
        String getname = getIntent.getStringExtra("name");
        String gettel = getIntent.getStringExtra("tel");
        String getaddr = getIntent.getStringExtra("addr");
        String getdetail = getIntent.getStringExtra("detail");
        editTextDetail.setText(getdetail);
        editTextName.setText(getname);
        //地址选择器
        initWheel();
        //初始默认数据
        initData();

        //返回
        addDisposable(
                RxView.clicks(imagebtnBack).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                            finish();
                        })
        );
        //保存
        addDisposable(
                RxView.clicks(save_btn_llayout)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                        })
        );
    }


    @Override
    public void callFixAddress(int code, JSONObject jsonObject, String message) {
        loadingView(false, "");
        // This screen treats code 1 as success, whereas the other screens' callbacks test for code
        // 0.
        if (code == 1) {
            loadingView(false, "");
            ToastUtils.show(message);
            Log.i("头像修改返回的的参数为===", JSONObject.toJSONString(jsonObject));
        }else{
            showToast(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through the generated VEditAddrActivity_ViewBinding, using
        // the decor view as the root.
        ButterKnife.bind(this);
    }

    @Override
    public void onAddressChange(String string1, String string2, String string3) {

    }

    //初始数据控件
    private void initWheel() {
        chooseAddressWheel = new ChooseAddressWheel(this);
        // This activity is registered so the wheel reports each province, city and area change to
        // onAddressChange.
        chooseAddressWheel.setOnAddressChangeListener(this);
    }

    //绑定数据
    private void initData() {
        // Reads the asset as text and parses it into AddressModel. A null model or a null Result
        // returns early and leaves the wheel without data.
        String address = SysUtils.readAssert(this, "address.txt");
        AddressModel addressModel = JsonUtil.parseJson(address, AddressModel.class);
        if (addressModel == null || addressModel.Result == null){
            return;
        }
        // The default selection is applied only when a province list exists, because setProvince
        // must supply the items that defaultValue selects from.
        if (addressModel.Result.ProvinceItems != null && addressModel.Result.ProvinceItems.Province != null) {
            chooseAddressWheel.setProvince(addressModel.Result.ProvinceItems.Province);
            chooseAddressWheel.defaultValue(addressModel.Result.Province,addressModel.Result.City,addressModel.Result.Area);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
