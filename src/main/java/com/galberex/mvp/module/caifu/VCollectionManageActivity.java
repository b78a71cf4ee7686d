/*
 * Shows the user's payment-collection accounts as one row per pay type from PayTypeUtils, marking
 * the types that already hold a saved account. initView wires the back button and the list and
 * requests the data, and onResume requests it again so the rows reflect edits made on the add or
 * edit screens. The presenter answers through callBackCollectionInfo, which merges the server's
 * records into the pay-type beans and hands them to QuickAdapter. Tapping a row opens the bank
 * card screen for the first row, or VAddPaymentAccountActivity in add or edit mode for the others.
 */
package com.galberex.mvp.module.caifu;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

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
import com.galberex.mvp.bean.CollectionManageBean;
import com.galberex.mvp.bean.PayTypeBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PayTypeUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VCollectionManageActivity extends BaseActivity<PVCollectionManageImpl> implements CVCollectionManage.IVVCollectionManage {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.paytype_recycleview)
    RecyclerView mRecyclerView;
    private QuickAdapter mQuickAdapter = new QuickAdapter();
    private List<PayTypeBean> payTypeBeans;
    /**
     * Mode flag last passed to VAddPaymentAccountActivity: "1" when the tapped type already has an
     * account, "0" otherwise.
     */
    private String if_edit;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // throttleFirst drops further taps within one second of the first, so a double tap calls
        // finish once.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));
        getUserCollectionInfo();


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mQuickAdapter);

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_collection_manage;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVCollectionManageImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserCollectionInfo();
    }

    private void getUserCollectionInfo() {
        // Sends nothing when either the token or the account is empty, so a signed-out user keeps
        // whatever list is already shown.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        // With no saved language setting, asks SystemLanguageUtils for the device language first.
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        // The request has no business parameters; the empty map only goes through
        // TestSignUtil.signMap before the presenter sends it.
        Map<String, String> map = new HashMap<>();
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.getUserCollectionInfo(stringStringMap);
    }



    @Override
    public void callBackCollectionInfo(int code, JSONObject data, String msg) {
        // Code 0 carries the records and code -2 sends the user to login; any other code changes
        // nothing on screen and leaves the loading view as it was.
        if (code==0){
            loadingView(false,"");
            Log.i("收款信息界面接口==", JSONObject.toJSONString(data));
            // Each entry of the response's "data" array becomes a CollectionManageBean, whose
            // collectionType is matched against the pay-type ids below.
            List<CollectionManageBean> collectionManageBeans = JSONObject.parseArray(JSONArray.toJSONString(data.getJSONArray("data")), CollectionManageBean.class);
            payTypeBeans = new ArrayList<>();
            payTypeBeans= PayTypeUtils.getPayTypes();
            // The shared beans may still carry an earlier answer's marks (another user's): each
            // gets back its placeholder text, no id and the add icon first.
            for (PayTypeBean bean : payTypeBeans) {
                bean.setPay_account(PayTypeUtils.findBeanByid_new(bean.getPaytype_id()).getPay_account());
                bean.setId("");
                bean.setShow(false);
            }
            // Every record marks each pay type whose id equals its collectionType with the user's
            // account, the record id and the success icon. For example, a record whose
            // collectionType equals the second type's id turns that row into edit mode showing its
            // account; if two records share a type, the later one in the array wins.
            for (int i = 0; i <collectionManageBeans.size() ; i++) {
                for (int j = 0; j <payTypeBeans.size() ; j++) {
                    if (collectionManageBeans.get(i).getCollectionType().equals(payTypeBeans.get(j).getPaytype_id())){
                        payTypeBeans.get(j).setPay_account(collectionManageBeans.get(i).getUserAccount());
                        payTypeBeans.get(j).setId(collectionManageBeans.get(i).getId());
                        payTypeBeans.get(j).setShow(true);
                    }
                }

            }

            // replaceData swaps the whole list, so rows from an earlier answer do not linger.
            mQuickAdapter.replaceData(payTypeBeans);
        }else if (code==-2){
            loadingView(false,"");
            toLogin();
        }
    }



    public class QuickAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_paytype_select);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, PayTypeBean item) {
            // Fills the icon, name and account text, then shows the success icon for types with a
            // saved account and the add icon for the rest.
            baseViewHolder.setBackgroundRes(R.id.paytype_imag, item.getPaytype_pic())
                    .setText(R.id.paytype_name, item.getPaytype_name())
                    .setText(R.id.paytype_account,item.getPay_account());

            if (item.isShow()){
                baseViewHolder.setBackgroundRes(R.id.add_imagbtn, R.mipmap.success);
            }else {
                baseViewHolder.setBackgroundRes(R.id.add_imagbtn, R.mipmap.add_icon);
            }

            // The add button and the whole row make the same choice, with the position read at tap
            // time. Position 0 always goes to the bank card screen. Other rows open the add or
            // edit form with the type's id and the record id, which is empty for an unsaved type.
            baseViewHolder.setOnClickListener(R.id.add_imagbtn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (baseViewHolder.getPosition()==0){
                        startActivity(VBankCardManageActivity.class);
                    }else {
                        if ((item.isShow())){
                            if_edit="1";
                            toIntent(getResources().getString(R.string.edit_str)+item.getPaytype_name(),item.getPaytype_id(),if_edit,item.getId());
                        }else {
                            if_edit="0";
                            toIntent(getResources().getString(R.string.add)+item.getPaytype_name(),item.getPaytype_id(),if_edit,item.getId());
                        }
                    }

                }
            });

            baseViewHolder.setOnClickListener(R.id.outside_rellayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (baseViewHolder.getPosition()==0){
                        startActivity(VBankCardManageActivity.class);
                    }else {
                        if ((item.isShow())){
                            if_edit="1";
                            toIntent(getResources().getString(R.string.edit_str)+item.getPaytype_name(),item.getPaytype_id(),if_edit,item.getId());
                        }else {
                            if_edit="0";
                            toIntent(getResources().getString(R.string.add)+item.getPaytype_name(),item.getPaytype_id(),if_edit,item.getId());
                        }
                    }
                }
            });
        }

    }

    /**
     * Starts the form with title, payType_id, if_edit and id as string extras under exactly those
     * keys.
     */
    private void toIntent(String title, String paytype_id,String if_edit,String id) {
        Intent intent = new Intent(this, VAddPaymentAccountActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("payType_id", paytype_id);
        intent.putExtra("if_edit", if_edit);
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
