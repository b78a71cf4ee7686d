/*
 * Lets the user type a phone number, searches the server's contact book for it and lists the
 * matches, and each row opens a transfer screen. Typing into etSearch calls searchContactBook,
 * which signs the account, token, phone and language parameters and hands them to the presenter.
 * The presenter answers through callBackSearchContactBook, which fills QuickAdapter. The area-code
 * label opens a picker; its result comes back in onActivityResult under request code 1 and is
 * shown in tvRegion. The adapter puts that label in front of every number and passes it on as the
 * nationality for unregistered entries. A callback code of -2 sends the user to login.
 */
package com.galberex.mvp.module.wallet_home.contact;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.PhoneDto;
import com.galberex.mvp.module.personal.login_register.AreaCodeSelectActivity;
import com.galberex.mvp.module.wallet_home.CVReadContacte;
import com.galberex.mvp.module.wallet_home.PVReadContacteImpl;
import com.galberex.mvp.module.wallet_home.transfer.TransferActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

/**
 * 通讯录搜索页面
 */

public class ContactSearchActivity extends BaseActivity<PVReadContacteImpl> implements CVReadContacte.IVVReadContacte {
    public static final String HAS_CONTACT_PERMISSION = "has_contact_permission";
    private static final String[] SQL_COLUMN = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
    public static final String CONTACT_TYPE = "contact_type";
    public static final int CONTACT_TYPE_LASTEST = 1;
    public static final int CONTACT_TYPE_CONTACT = 2;
    @BindView(R.id.rv_contact_search)
    RecyclerView contact_recycleview;
    @BindView(R.id.search_edittext)
    EditText etSearch;
    @BindView(R.id.tv_contact_search_region)
    TextView tvRegion;
    @BindView(R.id.imagebtn_back)
    View ibBack;
    private QuickAdapter myAdapter;
    private List<PhoneDto> phoneDtos = new ArrayList<>();
    private boolean is_select = false;
    private String edit_string;
    private boolean hasPermission;
    private int contactType;
    private String jsonString, name, phone;
    private String region;
    private boolean isSearch = false;

    /**
     * Starts this screen for a result, so the caller can match the reply by the request code it
     * passes in.
     */
    public static void start(Activity activity, int requestcode) {
        Intent intent = new Intent(activity, ContactSearchActivity.class);
        activity.startActivityForResult(intent, requestcode);
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_contact_search;
    }

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        loadingView(false);
        myAdapter = new QuickAdapter();
        contact_recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        contact_recycleview.setItemAnimator(new DefaultItemAnimator());
        contact_recycleview.setAdapter(myAdapter);
        // Both callbacks store the text in edit_string and set is_select to whether it is
        // non-empty. onTextChanged searches at 8 or more characters and afterTextChanged at 7 or
        // more. So a 7-character entry triggers one search, and an entry of 8 or more triggers two
        // searches per edit.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                edit_string = s.toString();
                if (TextUtils.isEmpty(edit_string)) {
                    is_select = false;
                } else {
                    is_select = true;
                }
                if (!TextUtils.isEmpty(edit_string) && edit_string.length() >= 8) {
                    searchContactBook(edit_string);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                edit_string = s.toString();
                if (TextUtils.isEmpty(edit_string)) {
                    is_select = false;
                } else {
                    is_select = true;
                }
                if (!TextUtils.isEmpty(edit_string) && edit_string.length() >= 7) {
                    searchContactBook(edit_string);
                }
            }
        });
        //区号按钮
        addDisposable(RxView.clicks(tvRegion).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            String telphone = tvRegion.getText().toString();
            Intent intent = new Intent(this, AreaCodeSelectActivity.class);
            intent.putExtra("myet", telphone);
            intent.putExtra("myet1", "");
            startActivityForResult(intent, 1);
        }));
        //返回按钮
        addDisposable(RxView.clicks(ibBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));
    }

    @Override
    public void createPresenter() {
        // The presenter gets this activity as its view, so its results arrive through the
        // IVVReadContacte callbacks below.
        mPresenter = new PVReadContacteImpl(mContext, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one the area-code button uses. No other request is handled here.
        if (requestCode == 1) {
            //在Data中取出返回码的数据并显示
            if (resultCode == Activity.RESULT_OK) {
                // The extras are read only on RESULT_OK. "mytv" is the text shown in tvRegion, and
                // "mytv1" is kept in region.
                String myData = data.getExtras().getString("mytv"); // 在新Activity中的Intent的bundle中取出mydata数据
                region = data.getExtras().getString("mytv1");
                tvRegion.setText(myData);
                Log.i("返回的区号的key====", region);
                Toast.makeText(this, "返回信息=" + myData + region,
                        Toast.LENGTH_LONG);
            } else {
                Toast.makeText(this, "返回信息有问题",
                        Toast.LENGTH_SHORT);
            }
        }
    }

    //上传通讯录回调接口

    @Override
    public void callBackUpContactBook(int code, JSONObject dataObj, String msg) {
        // 0 means success and -2 means the session needs login. The final loadingView call runs
        // for every code, so other failure codes also clear the loading state.
        if (code == 0) {
            loadingView(false, "");
            Log.i("上传通讯录接口===", JSONObject.toJSONString(dataObj));
            readContactBook();
        } else if (code == -2) {
            loadingView(false, "");
            toLogin();
        }
        loadingView(false, "");
    }

    /**
     * 读取上传后的通讯录信息
     */
    private void readContactBook() {
        // Returns without a request when there is no stored token or account. It asks for the
        // first page of eight entries (offset 0, limit 8). The language falls back to the system
        // language when none is saved.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", account);
        params.put("uid", account);
        params.put("token", token);
        params.put("offset", "0");
        params.put("limit", "8");
        params.put("lang", language);
        //签名
        Map<String, String> paramsMap = TestSignUtil.signMap(params);
        mPresenter.readContactBook(paramsMap);
    }

    /**
     * 搜索通讯录接口
     *
     * @param edit_string_context
     */
    public void searchContactBook(String edit_string_context) {
        // Same preconditions and language fallback as readContactBook. The typed text is sent as
        // "phone" exactly as entered, without the area code from tvRegion.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", account);
        params.put("uid", account);
        params.put("token", token);
        params.put("phone", edit_string_context);
        params.put("lang", language);
        //签名
        Map<String, String> paramsMap = TestSignUtil.signMap(params);
        mPresenter.searchContactBook(paramsMap);
    }

    /*
     * 搜索通讯录接口接口回调
     * */
    @Override
    public void callBackSearchContactBook(int code, JSONArray dataObj, String msg) {
        if (code == 0) {
            loadingView(false, "");
            Log.i("搜索通讯录数据接口===", JSONObject.toJSONString(dataObj));
            // The array is serialised again and parsed into typed PhoneDto objects for the
            // adapter.
            List<PhoneDto> list = JSONObject.parseArray(JSONArray.toJSONString(dataObj), PhoneDto.class);
            isSearch = true;
            if (list != null && list.size() > 0) {
                myAdapter.replaceData(list);
            } else {
                // With no match, the list is replaced by one placeholder row built from the typed
                // text and flagged nullContact. For example, typing "1234567" with no result gives
                // a single row with nickname and phone "1234567" and nationality "86".
                List<PhoneDto> list1 = new ArrayList<>();
                PhoneDto dto = new PhoneDto();
                dto.setPhone(edit_string);
                dto.setNationality("86");
                dto.setNickname(edit_string);
                dto.setNullContact(true);
                list1.add(dto);
                myAdapter.replaceData(list1);
            }
        } else if (code == -2) {
            loadingView(false, "");
            toLogin();
        }
    }

    /*
     *获取通讯录数据接口 ,包括最新联系人接口
     * */
    @Override
    public void callBackReadContactBook(int code, JSONArray dataObj, String msg) {
    }

    /*
     *获取通讯录数据接口 ,包括最新联系人接口
     * */
    @Override
    public void callbackLastestContact(int code, JSONArray dataObj, String msg) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * This is an inner class, so it reads tvRegion each time a row is bound. A change of area code
     * shows up on rows bound after the change.
     */
    public class QuickAdapter extends BaseQuickAdapter<PhoneDto, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_menu_home);
        }

        @Override
        protected void convert(BaseViewHolder helper, PhoneDto item) {
            RelativeLayout rl = helper.getView(R.id.rl_out);
            helper.setText(R.id.textview_name, item.getNickname());
            CircleImageView codeIm = helper.getView(R.id.imageview_circle);
            // Both branches show the same number text (the label, a space, then the phone). Only
            // the avatar icon differs between unregistered and registered entries.
            if (item.isNullContact()) {
                helper.setText(R.id.textview_number, tvRegion.getText().toString() + " " + item.getPhone());
                codeIm.setImageResource(R.mipmap.not_regist);
            } else {
                codeIm.setImageResource(R.mipmap.moren_headimag9);
                helper.setText(R.id.textview_number, tvRegion.getText().toString() + " " + item.getPhone());
            }
            // This map is only logged and has no effect on the row.
            Map<String, String> stringMap = new HashMap<>();
            stringMap.put(item.getPhone_number() + ":", item.getName());
            Log.i("拼接的通讯录字符串===", stringMap.toString());
            // A recycled row may still hold the subscription from its previous item under tag
            // rl_out. Disposing it before storing the new one keeps a single click handler per
            // row, bound to the current item.
            Object previous = rl.getTag(R.id.rl_out);
            if (previous instanceof Disposable) {
                ((Disposable) previous).dispose();
            }
            rl.setTag(R.id.rl_out, RxView.clicks(rl)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        // For a placeholder entry the nationality comes from the region label;
                        // otherwise the item's own nationality is used. The last argument is true
                        // only for entries found on the server.
                        TransferActivity.start(mContext, item.getNickname(), item.getPhone(), item.isNullContact() ? tvRegion.getText().toString() : item.getNationality(), item.getAvatar(), !item.isNullContact());
                    }));
        }
    }

}
