/*
 * Shows one work order as a chat-style list and lets the user close it or add a message. initView
 * reads the order id and the "type" extra, wires the buttons and requests the detail; onResume
 * requests it again. Adding a message goes through VContinueOrderActivity: continueWorkOrder sends
 * the text it returns, and a successful reply triggers a fresh detail request. Each presenter call
 * takes a map signed by TestSignUtil, and the results come back through the callBack methods.
 */
package com.galberex.mvp.module.personal.help_center;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.WorkOrderDetailBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VWorkOrderUmiKefuActivity extends BaseActivity<PVWorkOrderUmiKefuImpl> implements CVWorkOrderUmiKefu.IVVWorkOrderUmiKefu {

    @BindView(R.id.imagebtn_back)
    View imagebtnBack;
    @BindView(R.id.icon)
    RoundAngleImageView icon;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.workorder_operation_rel)
    View workorder_operation_rel;
    @BindView(R.id.closed_ordeer_btn)
    TextView closed_ordeer_btn;
    @BindView(R.id.goon_liuyan_btn)
    TextView goon_liuyan_btn;

    private UmiKefuChatAdapter mAdapter;

    private List<WorkOrderDetailBean> itemBeans = new ArrayList<>();

    /**
     * Order id from the launching intent; every request below sends it as "workOrderid".
     */
    private String workOrder_id;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vworkorderumikefu;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVWorkOrderUmiKefuImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        // Orders of type "closed" hide the bar holding the close and continue buttons; any other
        // type shows it.
        if (type.equals("closed")) {
            workorder_operation_rel.setVisibility(View.GONE);
        } else {
            workorder_operation_rel.setVisibility(View.VISIBLE);
        }

        workOrder_id = intent.getStringExtra("workOrder_id");

        addDisposable(RxView.clicks(imagebtnBack).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));

        addDisposable(RxView.clicks(closed_ordeer_btn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            closedWorkOrder();
        }));

        addDisposable(RxView.clicks(goon_liuyan_btn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent2 = new Intent(VWorkOrderUmiKefuActivity.this, VContinueOrderActivity.class);
            // onActivityResult checks for request code 0 to pick up the message.
            startActivityForResult(intent2, 0);
        }));

        mAdapter = new UmiKefuChatAdapter(VWorkOrderUmiKefuActivity.this, new ArrayList<>());

        LinearLayoutManager manager = new LinearLayoutManager(VWorkOrderUmiKefuActivity.this);
        manager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(manager);

        mRecyclerView.setAdapter(mAdapter);

        getWorkOrderDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after the first start, so the detail is requested here as well
        // as in initView, and again each time the screen returns to the front.
        getWorkOrderDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }
        // The "mes" extra is sent as a new message only when the request code is 0, the result
        // code is 0 (the platform value of RESULT_CANCELED) and the intent is non-null.
        if (requestCode == 0 && resultCode == 0) {
            continueWorkOrder(data.getStringExtra("mes"));
        }

    }

    private void getWorkOrderDetail() {
        // Without a stored account or token, the method returns silently and sends nothing. A
        // missing language setting only triggers SystemLanguageUtils.getSystemLanguage, whose
        // return value is not used here.
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }


        Map<String, String> map = new HashMap<>();
        map.put("workOrderid", workOrder_id);
        Log.i("封装好的参数为===", map.toString());
        Map signMap = TestSignUtil.signMap(map);
        mPresenter.getWorkOrderDetail(signMap);
    }

    @Override
    public void callBackWorkOrderDetail(int requestCode, JSONObject data, String msg) {
        // On code 0, the "data" array is parsed into WorkOrderDetailBean items. The first item's
        // icon goes to LoadImageUrl for the header image, and the whole list replaces the
        // adapter's, so the data must hold at least one item. Any other code calls toLogin.
        if (requestCode == 0) {
            loadingView(false, "");
            Log.i("帮助中心工单详情接口===", JSONObject.toJSONString(data));
            JSONArray array = data.getJSONArray("data");
            String result = JSONArray.toJSONString(array);
            itemBeans = JSONObject.parseArray(result, WorkOrderDetailBean.class);

            LoadImageUrl(icon, itemBeans.get(0).getIcon());

            Log.i("修改后的数据集合===", JSONObject.toJSONString(itemBeans));
            mAdapter.replaceData(itemBeans);


        } else {
            loadingView(false, "");
            toLogin();
        }
    }

    /**
     * Uses the same account and token gate as getWorkOrderDetail, then asks the presenter to close
     * the order by its id.
     */
    private void closedWorkOrder() {
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }


        Map<String, String> map = new HashMap<>();
        map.put("workOrderid", workOrder_id);
        Log.i("封装好的参数为===", map.toString());
        Map signMap = TestSignUtil.signMap(map);
        mPresenter.closedWorkOrder(signMap);
    }

    @Override
    public void callBackClosedWorkOrder(int requestCode, JSONObject data, String msg) {
        // msg is shown in both branches. On success the screen closes only when the "data" field
        // reads true; otherwise it stays open.
        showToast(msg);
        if (requestCode == 0) {
            loadingView(false, "");
            Log.i("帮助中心工单关闭接口===", JSONObject.toJSONString(data));
            if(data.getBooleanValue("data")){
                finish();
            }

        } else {
            loadingView(false, "");
            toLogin();
        }
    }


    /**
     * Unlike the other requests, this one skips the account check and shows the loading view
     * first; CallBackContinueWorkOrder hides it.
     */
    private void continueWorkOrder(String mes) {
        loadingView(true, "");
        Map<String, String> map = new HashMap<>();
        map.put("workOrderid", workOrder_id);
        map.put("complaintsContent", mes);
        Log.i("封装好的参数为===", map.toString());
        Map signMap = TestSignUtil.signMap(map);
        mPresenter.continueWorkOrder(signMap);
    }

    @Override
    public void CallBackContinueWorkOrder(int requestCode, JSONObject data, String msg) {
        // A successful send refetches the detail so the new message appears; the loading view is
        // hidden after either branch.
        if (requestCode == 0) {
            getWorkOrderDetail();
        } else {
            show_Toast(msg);
        }
        loadingView(false, "");
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Picture adapter: Glide loads each string item as an image into cotent_imagview, and taps on
     * the row do nothing.
     */
    public class SmallAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SmallAdapter() {
            super(R.layout.item_inner_picture);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            RoundAngleImageView view = holder.getView(R.id.cotent_imagview);
            Glide.with(VWorkOrderUmiKefuActivity.this).load(item).into(view);

            holder.setOnClickListener(R.id.outside_llayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }
}
