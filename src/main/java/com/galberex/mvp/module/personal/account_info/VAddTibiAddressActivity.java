/*
 * Screen that adds a withdrawal address for one coin and sends it to the server through the
 * presenter. initView looks up the coin named by the intent's assetName, fills the icon and title,
 * and wires throttled click handlers. The submit handler checks the input, builds a signed map and
 * hands it to mPresenter. The result comes back to callBackAddCurrencyAddress, which posts the new
 * address on RxBus. The scanner and coin picker report back through onActivityResult and update
 * assetName, currency_id and the address field, which submit and the callback later read.
 */
package com.galberex.mvp.module.personal.account_info;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupPosition;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.bean.TibiAddressBean;
import com.galberex.mvp.module.wallet_home.capture.UminiCaptureActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.CryptUtils;
import com.galberex.utils.PermissionUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.popwindow.TypePopupWindow;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 添加提币地址
 */
public class VAddTibiAddressActivity extends BaseActivity<PvAddTibiAddressImpl> implements CvAddTibiAddress.IVvAddTibiAddress{

    @BindView(R.id.imagebtn_back)
    View imagebtnBack;
    @BindView(R.id.address_name_edt)
    EditText address_name_edt;
    @BindView(R.id.address_input_edt)
    EditText address_input_edt;
    @BindView(R.id.beizhu_input_edt)
    EditText beizhu_input_edt;
    @BindView(R.id.scan_qrcode_imagbtn)
    ImageView scan_qrcode_imagbtn;
    @BindView(R.id.ensure_submmit_btn)
    TextView ensure_submmit_btn;
    @BindView(R.id.select_bizhong_rel)
    RelativeLayout select_bizhong_rel;
    @BindView(R.id.bizhong_name)
    TextView bizhong_name;
    @BindView(R.id.beizhu_llayout)
    RelativeLayout beizhu_llayout;
    @BindView(R.id.bi_img)
    ImageView bi_img;
    @BindView(R.id.bi_text)
    TextView bi_text;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.remark_tv)
    TextView remark_tv;
    @BindView(R.id.other)
    View other;
    @BindView(R.id.remark_ly)
    View remark_ly;
    @BindView(R.id.line)
    View line;


    /**
     * Last barcode text returned by the scanner; it is also copied into the address field.
     */
    private String scan_result;
    /**
     * Only tested for emptiness before submit and used as the pic_list index; it is never put into
     * the request map.
     */
    private String currency_id;
    /**
     * onActivityResult compares against the literal 0, so this value and that check must stay
     * equal.
     */
    private final static int SCANNIN_GREQUEST_CODE = 0;
    private static String[] PERMISSIONS = {
            Manifest.permission.CAMERA};

    /**
     * Request code passed to PermissionUtils when the camera permission has to be asked for again.
     */
    private final int REQUEST_CODE_PERMISSIONS = 55;
    // 币种图标，按币种 id 索引
    private Integer[] pic_list={R.mipmap.usdc_log,R.mipmap.eth_log,R.mipmap.umi_log,R.mipmap.btc_log,R.mipmap.bch_log,R.mipmap.ltc_log
            ,R.mipmap.etc_log,R.mipmap.xmr_log,R.mipmap.zec_log, R.drawable.bnb_big,R.mipmap.dash_log,0,R.mipmap.atom_log,R.mipmap.dcr_log,R.mipmap.rep_log, R.mipmap.zen_log,0,0, R.drawable.bsv_big};
    /**
     * Coin short name: the key for CryptUtils.findBeanByName and the "currency" value sent on
     * submit.
     */
    String assetName;
    @Override
    public int setContentViewId() {
        return R.layout.activity_vaddtibiaddress;
    }

    TypePopupWindow typePopupWindow;
    /**
     * Reset to "其他" in initView; the type chosen in the popup replaces it, and it is sent as
     * "name".
     */
    String remark1 = "Other";

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        typePopupWindow = new TypePopupWindow(this);
        Intent intent = getIntent();
        currency_id = intent.getStringExtra("currency_id");
        assetName = intent.getStringExtra("assetName");
        // Each of these lines repeats the findBeanByName(assetName) lookup, so the intent must
        // carry a name the lookup recognises.
        bi_img.setImageDrawable(getResources().getDrawable(CryptUtils.findBeanByName(assetName).getCurrency_pic()));
        bizhong_name.setText(CryptUtils.findBeanByName(assetName).getCurrency_shortName());
        title.setText("添加"+CryptUtils.findBeanByName(assetName).getCurrency_fullName()+"地址");
        // Replaces the currency_id just read from the intent with the bean's type id.
        currency_id = String.valueOf(CryptUtils.findBeanByName(assetName).getType_id());

        remark1 = "其他";
            // Choosing a type hides the remark row and its divider. Because remark1 is then no
            // longer "其他", submit stops requiring a typed name.
            typePopupWindow.setonItemClickListener(new TypePopupWindow.onItemClickListener() {
                @Override
                public void OnClick(String s) {
                    remark1 = s;
                    remark_ly.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    remark_tv.setText(remark1);
                }
            });
            other.setOnClickListener((View v)->{
                // Popup opens below the `other` row, no wider than it, with no shadow, using
                // RotateAnimator.
                new XPopup.Builder(this).hasShadowBg(false)
                        .customAnimator(new RotateAnimator())
                        .maxWidth(other.getWidth())
                        .popupPosition(PopupPosition.Bottom)
                        .atView(other)
                        .asCustom(typePopupWindow)
                        .show();
            });


        // throttleFirst drops further clicks for 1 s after one is handled.
        addDisposable(RxView.clicks(imagebtnBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o->{
            finish();
        }));
        addDisposable(RxView.clicks(scan_qrcode_imagbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o->{
            getPermions();
        }));
        // The 3 s throttle means a double tap sends only one add request.
        addDisposable(RxView.clicks(ensure_submmit_btn).throttleFirst(3, TimeUnit.SECONDS).subscribe(o->{
                addCurrencyAddress();
        }));
        addDisposable(RxView.clicks(select_bizhong_rel).throttleFirst(1, TimeUnit.SECONDS).subscribe(o->{
            Intent bizhong_intent = new Intent(this, VSelectBizhongActivity.class);
            bizhong_intent.putExtra("type", "tibi");
            // Request code 1 is matched in onActivityResult, and the picker must answer with
            // result code 3.
            startActivityForResult(bizhong_intent, 1);
        }));
        addDisposable(RxView.clicks(beizhu_input_edt).throttleFirst(1, TimeUnit.SECONDS).subscribe(o->{
                SysUtils.hideKeyBoard(this);
        }));
    }

    @Override
    public void createPresenter() {
        mPresenter = new PvAddTibiAddressImpl(mContext, this);
    }

    /**
     * Returns silently with no token or account; the other missing fields show a toast.
     */
    private void addCurrencyAddress(){
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if (TextUtils.isEmpty(currency_id)){
            show_Toast(getResources().getString(R.string.select_currency_toast));
            return;
        }
        String remark = address_name_edt.getText().toString().trim();
        // An empty typed name is accepted only once a type other than "其他" has been chosen; with
        // the default "其他" it is rejected.
        if (TextUtils.isEmpty(remark) && remark1.equals("其他")){
            show_Toast(getResources().getString(R.string.input_tibi_name));
            return;
        }

        String address = address_input_edt.getText().toString().trim();
        if (TextUtils.isEmpty(address)){
            show_Toast(getResources().getString(R.string.input_tibi_address));
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String,String> map = new HashMap<>();
        map.put("currency",assetName);
        map.put("name",remark1);
        map.put("address",address);
        // The text typed in address_name_edt goes out as "remark", while the chosen type goes out
        // as "name".
        map.put("remark",remark);
        // signMap returns the map that is actually sent, so the map must be complete before this
        // call.
        map = TestSignUtil.signMap(map);
        mPresenter.addCurrencyAddress(map);
        // The spinner is turned off in callBackAddCurrencyAddress, whatever code comes back.
        loadingView(true);
    }


    /**
     * Despite the name, rotation stays 0 and scale stays 1: this is a 300 ms fade in and out.
     */
    class RotateAnimator extends PopupAnimator {
        @Override
        public void initAnimator() {
            targetView.setScaleX(1);
            targetView.setScaleY(1);
            targetView.setAlpha(0);
            targetView.setRotation(0);
        }

        @Override
        public void animateShow() {
            targetView.animate()
                    .rotation(0)
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(300)
                    .start();
        }

        @Override
        public void animateDismiss() {
            targetView.animate()
                    .rotation(0)
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(0f)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(300)
                    .start();
        }
    }

    @Override
    public void callBackAddCurrencyAddress(int code, JSONObject jsonObject, String msg) {
        // Code 0 is success, -2 sends the user to login, and any other code only hides the
        // spinner; msg is not shown.
        if (code == 0){
            Log.i("添加提币地址列表接口==", JSONObject.toJSONString(jsonObject));
            jsonObject.getJSONObject("data");
            TibiAddressBean tibiAddressBean = new TibiAddressBean();
            // The posted name is the typed name if there is one, otherwise the chosen type,
            // matching what was validated.
            if (TextUtils.isEmpty(address_name_edt.getText().toString().trim())){
                tibiAddressBean.setName(remark1);
            }else {
                tibiAddressBean.setName(address_name_edt.getText().toString().trim());
            }
            tibiAddressBean.setAddress(address_input_edt.getText().toString().trim());
            // Subscribers to SETTIBIADDRESS receive the new name and address taken from the
            // fields.
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.SETTIBIADDRESS,tibiAddressBean));
            // Back to the address list it came from, which reloads in onResume.
            finish();
        }else if (code == -2){
            toLogin();
        }
        // Still runs after finish(), because finish() does not end this method.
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

    /**
     * 获取权限
     */
    public void getPermions(){
        // The scanner opens only when the camera permission is already held; the other two
        // branches just ask for it.
        PermissionUtils.checkMorePermissions(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            //同意权限
            @Override
            public void onHasPermission() {
                Log.i(TAG,"有权限");
                startActivityForResult(new Intent(VAddTibiAddressActivity.this, UminiCaptureActivity.class), SCANNIN_GREQUEST_CODE);
            }

            //用户拒绝权限并且禁止再提示时
            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG,"onUserHasAlreadyTurnedDownAndDontAsk");
                // Asks again at once, with no explanation.
                PermissionUtils.requestMorePermissions(VAddTibiAddressActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS);
            }

            //用户拒绝权限时
            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                Log.i(TAG,"onUserHasAlreadyTurnedDown");
                // Shows an explanation first, and asks again only when the user confirms.
                showExplainDialog(permission, (dialog, which) -> {
                    PermissionUtils.requestMorePermissions(VAddTibiAddressActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS);
                });

            }
        });
    }

    /**
     * Shows a fixed title and message whatever the permission argument holds; the positive button
     * runs the listener.
     */
    private void showExplainDialog(String[] permission, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("我们需要摄像头的权限")
                .setPositiveButton("确定", listener)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner returns its text under the "barCode" extra.
        if (requestCode == 0){
            if (resultCode == RESULT_OK){
                scan_result=data.getStringExtra("barCode");
                Log.i(TAG,"result-->"+scan_result);
                address_input_edt.setText(scan_result);
            }
        }
        if (requestCode == 1){
            // Result code 3 is the picker's success code; other codes leave the screen unchanged.
            if (resultCode == 3){
                bizhong_name.setText(data.getStringExtra("bizhong"));
                // The address is saved under the picked coin's short name.
                assetName = data.getStringExtra("bizhong");
                title.setText("添加"+CryptUtils.findBeanByName(assetName).getCurrency_fullName()+"地址");
                currency_id = data.getStringExtra("currency_id");
                if (!TextUtils.isEmpty(currency_id)){
                    bi_text.setVisibility(View.GONE);
                    bi_img.setVisibility(View.VISIBLE);
                    // The id is parsed and used as an index into pic_list. For example, "1" shows
                    // R.mipmap.eth_log.
                    bi_img.setImageDrawable(getResources().getDrawable(pic_list[Integer.valueOf(currency_id)]));
                }
            }
        }
    }
}
