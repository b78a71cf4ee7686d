/*
 * Lists the user's lucky bags. initView creates the adapter and an empty list, then asks the
 * presenter for the first page. callBackLukyBagList replaces the adapter's data with the parsed
 * response and writes the item count into a text view. The inner QuickAdapter picks each row's
 * images and label from the bag type and remark. The request is skipped entirely when no token or
 * account is stored.
 */
package com.galberex.mvp.module.wallet_home;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.galberex.mvp.module.bean.LukyBagBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VMyCardPacketActivity extends BaseActivity<PVMyCardPacketImpl> implements CVMyCardPacket.IVVMyCardPacket {


    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.check_all_rellayout)
    RelativeLayout check_all_rellayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.total_lukybag_num)
    TextView total_lukybag_num;

    /**
     * Created in initView before the request, because callBackLukyBagList writes into it.
     */
    private QuickAdapter quickAdapter;
    /**
     * Replaced, not appended to, each time a successful response arrives.
     */
    private List<LukyBagBean> item_DataBounse;

    @Override
    public void createPresenter() {
        mPresenter = new PVMyCardPacketImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vmycardpacket;
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter and list are created before getLukyBagList so they exist whenever the
        // callback runs.
        quickAdapter=new QuickAdapter();
        item_DataBounse=new ArrayList<>();


        StatusBarUtil.StatusBarLightMode(this);

        getLukyBagList();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(quickAdapter);

        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));


        addDisposable(RxView.clicks(check_all_rellayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                    startActivity(VMyLukyBagActivity.class);

                }));




    }

    /**
     * Builds the request parameters and passes them to the presenter. If the token or account is
     * empty it returns without showing the loading view. If no language is stored it falls back to
     * the system language.
     */
    private void getLukyBagList() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String user_account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_account)) {
            return;
        }
        String languageSet=AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)){
            languageSet= SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        // The account is sent twice, as both gateway_uid and uid.
        map.put("gateway_uid", user_account);
        map.put("uid", user_account);
        map.put("token", token);
        // Asks for the first page: offset 0 with limit 3.
        map.put("offset", "0");
        map.put("limit", "3");
        map.put("lang", languageSet);
        // The presenter receives the map returned by TestSignUtil.signMap, not the map built
        // above.
        Map<String, String> signMap = TestSignUtil.signMap(map);

        mPresenter.getLukyBagList(signMap);

        // The loading view is hidden in callBackLukyBagList for any code but -2.
        loadingView(true,"");

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void callBackLukyBagList(int code, JSONObject bean, String msg) {
        // Code 0 replaces the whole list with the response and code -2 sends the user to login.
        // Other codes only hide the loading view.
        if (code == 0) {
            loadingView(false,"");
            showToast(msg);
            Log.i("获取福袋列表接口==", JSONObject.toJSONString(bean));
            // The data array is serialised back to a string and parsed into LukyBagBean objects.
            item_DataBounse = JSONObject.parseArray(JSONArray.toJSONString(bean.getJSONArray("data")), LukyBagBean.class);

            quickAdapter.replaceData(item_DataBounse);

            // The label is the lookfor_all string with the list size appended, so two bags gives
            // that string followed by 2.
            total_lukybag_num.setText(getResources().getString(R.string.lookfor_all)+item_DataBounse.size());


        } else if (code == -2) {
            showToast(msg);
            toLogin();
        } else {
            loadingView(false,"");
        }

    }


    public class QuickAdapter extends BaseQuickAdapter<LukyBagBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_fudai);
        }

        @Override
        protected void convert(BaseViewHolder helper, LukyBagBean item) {

            // Type 0 uses the BTC background and image with a (BTC) suffix, and type 1 uses the
            // UMI ones; any other type sets nothing in this block.
            if (item.getLucky_bag_type()==0){

                helper.setBackgroundRes(R.id.out_rellayout,R.mipmap.btc_bag)
                        .setBackgroundRes(R.id.fudai_imag,R.mipmap.btc_imag).setText(R.id.fudai_type_tv,getResources().getString(R.string.lucky_bag)+"（BTC）");

            }else if (item.getLucky_bag_type()==1){

                helper.setBackgroundRes(R.id.out_rellayout,R.mipmap.btclukybag_background)
                        .setBackgroundRes(R.id.fudai_imag,R.mipmap.umi_lukybag).setText(R.id.fudai_type_tv,getResources().getString(R.string.lucky_bag)+"（UMI）");

            }

            // Only the remark values "0", "1" and "2" set the description; a null, empty or other
            // remark leaves lukybag_desc as it is.
            if (!TextUtils.isEmpty(item.getRemark())) {

                if (item.getRemark().equals("0")) {

                    helper.setText(R.id.lukybag_desc, getResources().getString(R.string.sys_jiangli));

                } else if (item.getRemark().equals("1")) {

                    // For remark "1" the text is remark2 followed by the share_title string.
                    helper.setText(R.id.lukybag_desc, item.getRemark2() + getResources().getString(R.string.share_title));

                }else if (item.getRemark().equals("2")){

                    helper.setText(R.id.lukybag_desc,getResources().getString(R.string.super_jiangli));

                }

            }

        }


    }

}
