/*
 * Collects a contact's name, phone number, optional remark and area code, then sends them to the
 * presenter as a signed request; a code-0 reply closes the screen with RESULT_OK. The area code
 * comes back from AreaCodeSelectActivity through onActivityResult and falls back to 86 when none
 * was picked. addContact separately writes a name, a mobile number and a note into the device's
 * contacts provider under one new raw contact. check asks for the WRITE_CONTACTS permission when
 * it is not yet held.
 */
package com.galberex.mvp.module.wallet_home;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.login_register.AreaCodeSelectActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VAddContactActivity extends BaseActivity<PVAddContactImpl> implements CVAddContact.IVVAddContact {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;//返回按钮

    @BindView(R.id.phone_name_edt)
    EditText phone_name_edt;//姓名

    @BindView(R.id.et_phone_number_edt)
    EditText et_phone_number_edt;//号码

    @BindView(R.id.beizhu_edt)
    EditText beizhu_edt;//备注

    @BindView(R.id.add_btn_relayout)
    RelativeLayout add_btn_relayout;//添加按钮

    @BindView(R.id.select_area_num)
    RelativeLayout select_area_num;//选择国家地区

    @BindView(R.id.country_areacode)
    TextView country_areacode;//选择国家地区的文本

    /**
     * Form values are copied at submit time; contect_code stays null until an area is chosen.
     */
    private String phone_name,phone_number,phone_beizhu,contect_code;

    private boolean is_write = false;


    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.StatusBarLightMode(this);

        // throttleFirst passes the first click and drops others for one second, so two taps 0.4 s
        // apart make one request; each subscription goes to addDisposable.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> finish()));

        //选择国家地区
        addDisposable(RxView.clicks(select_area_num).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            Intent i=new Intent(VAddContactActivity.this, AreaCodeSelectActivity.class);
            i.putExtra("contect_country", "");//初始值
            i.putExtra("contect_code", "");
            // Request code 1 is the one onActivityResult checks for the picker result.
            startActivityForResult(i,1);
        }));


        //添加联系人
        addDisposable(RxView.clicks(add_btn_relayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            // Inputs are trimmed first, so a name or number made only of spaces counts as empty
            // and stops at the toast.
            phone_name = phone_name_edt.getText().toString().trim();
            phone_number = et_phone_number_edt.getText().toString().trim();
            phone_beizhu = beizhu_edt.getText().toString().trim();
            if (TextUtils.isEmpty(phone_name)){
                show_Toast(getResources().getString(R.string.tip11));//姓名不能为空哦
                return;
            }

            if (TextUtils.isEmpty(phone_number)){
                show_Toast(getResources().getString(R.string.tip12));//号码不能为空哦
                return;
            }

            if (TextUtils.isEmpty(phone_beizhu)){
                phone_beizhu = "";//默认为空
            }

            addContactBook();

        }));

    }



    @Override
    public void createPresenter() {
        mPresenter = new PVAddContactImpl(mContext,this);
    }


    /**
     * 执行添加操作之前请进行动态权限请求
     */
    private void check(){

        // When the permission is already held, is_write is set at once; otherwise the system
        // dialog opens under request code 201.
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED){

            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_CONTACTS},201);

        }else {
            is_write = true;
        }

    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_addcontact;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode==201){
            is_write = true;
        }
    }


    /**
     * Takes the name, number and remark as given; an empty remark still writes a note row.
     */
    public void addContact(String name,String phoneNumber,String beizhu){
        //先向RawContacts.CONTENT_URI执行一个空值插入
        //目的是获取系统返回的rawContactId
        ContentValues values = new ContentValues();
        // An empty insert creates the raw contact so its id can be parsed from the returned URI;
        // every data row below points to that id.
        Uri rawContactUri = getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI,values);
        long rawContactId = ContentUris.parseId(rawContactUri);
        // The same ContentValues is cleared between rows so no column carries over into the next
        // insert.
        values.clear();

        //往刚才的id添加数据
        values.put(ContactsContract.Data.RAW_CONTACT_ID,rawContactId);
        //内容类型(写入)
        values.put(ContactsContract.Data.MIMETYPE,ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        //联系人名字
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,name);
        //向联系人URI添加联系人名字
        getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();


        //往刚才的id号添加数据
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        //内容类型(写入)
        values.put(ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        //联系人电话
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber);
        //电话类型
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        //向联系人电话号码URI添加电话号码
        getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();


        //往刚才的id添加备注
        values.put(ContactsContract.CommonDataKinds.Note.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE);
        //联系人备注
        values.put(ContactsContract.CommonDataKinds.Note.NOTE, beizhu);
        //向联系人备注添加备注
        getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);

        Toast.makeText(VAddContactActivity.this, "联系人数据添加成功", Toast.LENGTH_SHORT).show();
        finish();

    }

    /**
     * Returns with no request if the token or account is empty, then shows loading.
     */
    private void addContactBook(){

        // With no token or account, both the request and the loading view are skipped, and no
        // message is shown.
        String appToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(appToken))
            return;
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account))
            return;
        if (TextUtils.isEmpty(contect_code))
            contect_code = "86";

        // The loading view turned on here is turned off in every branch of callBackAddContactBook.
        loadingView(true,"");

        //获取语言
        String language_code = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_code)) {
            //获取不到语言时使用系统语言
            language_code = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        // The account is sent under both gateway_uid and uid.
        map.put("gateway_uid",account);
        map.put("uid", account);
        map.put("token", appToken);
        map.put("name", phone_name);
        map.put("phone_number", phone_number);
        map.put("region", contect_code);
        map.put("remark", phone_beizhu);
        map.put("lang", language_code);
        // The signed map is built from the full map with the token included; only the logged copy
        // has the token removed.
        Map<String, String> signmap = TestSignUtil.signMap(map);
        //日志中不输出token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("设备信息==", JSONObject.toJSONString(logMap));
        mPresenter.addContactBook(signmap);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Code 0 returns RESULT_OK and closes, and -2 goes to login. Any other code shows the message.
     */
    @Override
    public void callBackAddContactBook(int code, JSONObject jsonObject, String msg) {

        if (code==0){
            // Every branch hides the loading view before acting on the result.
            loadingView(false,"");
            Log.i("添加通讯录联系人数据接口===", JSONObject.toJSONString(jsonObject));

            // The empty Intent carries no data; the caller only sees RESULT_OK.
            setResult(RESULT_OK,new Intent());
            finish();

        }else if (code==-2){
            loadingView(false,"");
            // Code -2 hides loading and hands over to toLogin without showing msg.
            toLogin();
        }else {
            loadingView(false,"");
            show_Toast(msg);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.i("TAG","requestCode="+requestCode+"resultCode"+resultCode);
        // Only request 1 is handled; on RESULT_OK the country and code are read from the result's
        // extras.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String scanResult = data.getExtras().getString("contect_country");
                contect_code = data.getExtras().getString("contect_code");
                // The label reads as country(code), so a country named X with code 44 shows X(44).
                country_areacode.setText(scanResult+"("+contect_code+")");
                Toast.makeText(VAddContactActivity.this,
                        "返回信息="+scanResult, Toast.LENGTH_LONG);
            }else{
                Toast.makeText(VAddContactActivity.this,
                        "返回信息有问题", Toast.LENGTH_SHORT);
            }
        }

    }




}
