package com.galberex.mvp.module.wallet_home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.PhoneDto;
import com.galberex.mvp.module.wallet_home.contact.ContactSearchActivity;
import com.galberex.mvp.module.wallet_home.transfer.TransferActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.ContactInfo;
import com.galberex.utils.ContactUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import io.reactivex.disposables.Disposable;

/**
 * 通讯录页面：tag "no" 时先读取手机通讯录并上传，之后读取已上传的通讯录；点击联系人去转账
 */
public class VReadContactActivity extends BaseActivity<PVReadContacteImpl> implements CVReadContacte.IVVReadContacte {
    private static final int REQUEST_READ_CONTACTS = 301;
    private static final int REQUEST_ADD_CONTACT = 302;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.add_contact_btn)
    ImageButton add_contact_btn;
    @BindView(R.id.search_edittext)
    EditText search_edittext;
    @BindView(R.id.contact_recycleview)
    RecyclerView contact_recycleview;
    private QuickAdapter myAdapter;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vread_contact;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVReadContacteImpl(mContext, this);
    }

    @Override
    protected void initView() {
        myAdapter = new QuickAdapter();
        contact_recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        contact_recycleview.setAdapter(myAdapter);
        search_edittext.setFocusable(false);
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        addDisposable(RxView.clicks(search_edittext).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                ContactSearchActivity.start(this, 1)));
        addDisposable(RxView.clicks(add_contact_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                startActivityForResult(new Intent(this, VAddContactActivity.class), REQUEST_ADD_CONTACT)));
        if ("no".equals(getIntent().getStringExtra("tag"))) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                upLoadContactBook();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
            }
        } else {
            readContactBook();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_CONTACTS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                upLoadContactBook();
            } else {
                readContactBook();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_CONTACT && resultCode == RESULT_OK) {
            readContactBook();
        }
    }

    /**
     * 上传手机通讯录：contact_list 为 [{name, phone_number}] 的 JSON
     */
    private void upLoadContactBook() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken()) || TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        JSONArray contacts = new JSONArray();
        for (ContactInfo info : ContactUtils.getPhoneContacts(this)) {
            JSONObject item = new JSONObject();
            item.put("name", info.getName());
            item.put("phone_number", info.getPhone());
            contacts.add(item);
        }
        Map<String, String> params = new HashMap<>();
        params.put("contact_list", contacts.toJSONString());
        loadingView(true, "");
        mPresenter.upLoadContactBook(TestSignUtil.signMap(params));
    }

    private void readContactBook() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken()) || TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("offset", "0");
        params.put("limit", "100");
        mPresenter.readContactBook(TestSignUtil.signMap(params));
    }

    @Override
    public void callBackUpContactBook(int code, JSONObject dataObj, String msg) {
        loadingView(false, "");
        if (code == 0) {
            readContactBook();
        } else if (code == -2) {
            toLogin();
        } else {
            show_Toast(msg);
        }
    }

    @Override
    public void callBackReadContactBook(int code, JSONArray dataObj, String msg) {
        if (code == 0) {
            List<PhoneDto> list = JSONObject.parseArray(JSONArray.toJSONString(dataObj), PhoneDto.class);
            myAdapter.replaceData(list == null ? new ArrayList<>() : list);
        } else if (code == -2) {
            toLogin();
        }
    }

    @Override
    public void callBackSearchContactBook(int code, JSONArray dataObj, String msg) {
    }

    @Override
    public void callbackLastestContact(int code, JSONArray dataObj, String msg) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    public class QuickAdapter extends BaseQuickAdapter<PhoneDto, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_menu_home);
        }

        @Override
        protected void convert(BaseViewHolder helper, PhoneDto item) {
            RelativeLayout rl = helper.getView(R.id.rl_out);
            // 已注册的联系人显示昵称和头像，未注册的显示通讯录里的名字
            String name = item.isNullContact() || TextUtils.isEmpty(item.getNickname()) ? item.getName() : item.getNickname();
            helper.setText(R.id.textview_name, name);
            helper.setText(R.id.textview_number, "+" + item.getNationality() + " " + item.getPhone_number());
            CircleImageView codeIm = helper.getView(R.id.imageview_circle);
            codeIm.setImageResource(item.isNullContact() ? R.mipmap.not_regist : R.mipmap.moren_headimag9);
            Object previous = rl.getTag(R.id.rl_out);
            if (previous instanceof Disposable) {
                ((Disposable) previous).dispose();
            }
            rl.setTag(R.id.rl_out, RxView.clicks(rl).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                    TransferActivity.start(mContext, name, item.getPhone_number(), item.getNationality(),
                            item.getAvatar(), !item.isNullContact())));
        }
    }
}
