/*
 * Shows the signed-in user's submitted work orders as a list, and each row opens a detail screen.
 * The list request is built from stored credentials, signed and handed to the presenter in
 * initView and again in every onResume. The presenter answers through CallBackWorkOrderList, which
 * switches between the empty-state view and the adapter. A second request, fixWorkOrdrStatus,
 * reports a read status and is answered through CallBackFixOrderStatus, which sends the user to
 * login on any non-zero status.
 */
package com.galberex.mvp.module.personal.help_center;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.WorkOrderBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VmySubmitOrderActivity extends BaseActivity<PVmySubmitOrderImpl> implements CVmySubmitOrder.IVVmySubmitOrder {
    @Override
    public int setContentViewId() {
        return R.layout.activity_vmysubmitorder;
    }
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.add_workorder_imagbtn)
    ImageView add_workorder_imagbtn;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created with the activity and reused; each successful non-empty response replaces all of its
     * rows rather than appending.
     */
    private QuickAdapter mQuickAdapter = new QuickAdapter();
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // Only the first click in each second is passed on, so a double tap cannot finish or
        // launch twice; the subscriptions are registered through addDisposable.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));
        addDisposable(RxView.clicks(add_workorder_imagbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(VAddWorkOrderActivity.class);

        }));
        getWorkOrdrList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mQuickAdapter);

    }

    @Override
    public void createPresenter() {
        mPresenter = new PVmySubmitOrderImpl(mContext, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen comes back to the front, for example after
        // returning from VAddWorkOrderActivity.
        getWorkOrdrList();

    }

    /**
     * The request is built only when both the stored account and the token are non-empty;
     * otherwise it returns silently and the list keeps what it last showed. The account fills both
     * gateway_uid and uid, and lang falls back to the system language when no language is stored.
     */
    private void getWorkOrdrList() {
        String usercount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(usercount)) {
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String locale = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(locale)) {
            locale = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> mappParams = new HashMap<>();
        mappParams.put("token", token);
        mappParams.put("gateway_uid", usercount);
        mappParams.put("uid", usercount);
        mappParams.put("lang", locale);

        // the token is kept out of the log
        Map<String, String> logParams = new HashMap<>(mappParams);
        logParams.remove("token");
        Log.i("封装好的参数为===", logParams.toString());
        // The log copy is taken before signing, so the log shows the unsigned parameters without
        // the token; the map that signMap returns is the one sent to the presenter.
        mappParams = TestSignUtil.signMap(mappParams);
        mPresenter.getWorkOrderList(mappParams);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void CallBackWorkOrderList(int status, List<WorkOrderBean> datalist, String msg) {
        if (status == 0) {
            loadingView(false, "");
            Log.i("提交工单返回的的参数为===", JSONObject.toJSONString(datalist));
            if (datalist.size() == 0) {
                llNodata.setVisibility(View.VISIBLE);
            } else if (datalist.size() > 0) {
                llNodata.setVisibility(View.GONE);
                mQuickAdapter.replaceData(datalist);
            }

        } else if (status == -2) {
            loadingView(false, "");
            showToast(msg);
        }
    }

    public class QuickAdapter extends BaseQuickAdapter<WorkOrderBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.item_work_order);
        }

        @Override
        protected void convert(BaseViewHolder helper, final WorkOrderBean item) {
            helper
                    .setText(R.id.oredr_title, item.getComplaints_theme())
                    .setText(R.id.oredr_time, item.getCreate_time());
            RelativeLayout oredr_outrel = helper.getView(R.id.oredr_outrel);
            // Dispose_status "0" gets the daifankui label in green; every other value, including
            // unknown codes, gets the closed label in grey.
            if (item.getDispose_status().equals("0")) {
                helper.setText(R.id.fankui_status, getResources().getString(R.string.daifankui));
                helper.setTextColor(R.id.fankui_status, Color.parseColor("#18BC9B"));
            } else {
                helper.setText(R.id.fankui_status, getResources().getString(R.string.closed));
                helper.setTextColor(R.id.fankui_status, Color.parseColor("#C7C7CB"));
            }
            // Rows are recycled, so a view reaching convert may still carry a click subscription
            // for an earlier item under this tag. Disposing it first stops one click from opening
            // two orders or the wrong one.
            Object previous = oredr_outrel.getTag(R.id.oredr_outrel);
            if (previous instanceof Disposable) {
                ((Disposable) previous).dispose();
            }
            oredr_outrel.setTag(R.id.oredr_outrel, RxView.clicks(oredr_outrel).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {

                // Both branches open the same detail activity; only the type extra differs
                // ("fankui" for status "0", "closed" otherwise), and workOrder_id identifies the
                // order.
                if (item.getDispose_status().equals("0")) {
                    Intent intent = new Intent(VmySubmitOrderActivity.this, VWorkOrderUmiKefuActivity.class);
                    intent.putExtra("type", "fankui");
                    intent.putExtra("workOrder_id", item.getWork_orderid());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(VmySubmitOrderActivity.this, VWorkOrderUmiKefuActivity.class);
                    intent.putExtra("type", "closed");
                    intent.putExtra("workOrder_id", item.getWork_orderid());
                    startActivity(intent);
                }

            }));


        }
    }

    /**
     * Uses the same credential checks and language fallback as getWorkOrdrList, plus the order id
     * and the value sent as read_status. Unlike the list request, it shows the loading view before
     * calling the presenter, and CallBackFixOrderStatus hides it.
     */
    private void fixWorkOrdrStatus(String workorder_id, String dispose_status) {
        String usercount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(usercount)) {
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String locale = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(locale)) {
            locale = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> mappParams = new HashMap<>();
        mappParams.put("token", token);
        mappParams.put("gateway_uid", usercount);
        mappParams.put("uid", usercount);
        mappParams.put("id", workorder_id);
        mappParams.put("read_status", dispose_status);
        mappParams.put("lang", locale);


        // the token is kept out of the log
        Map<String, String> logParams = new HashMap<>(mappParams);
        logParams.remove("token");
        Log.i("封装好的参数为===", logParams.toString());
        mappParams = TestSignUtil.signMap(mappParams);
        loadingView(true, "");
        mPresenter.fixWorkOrderStatus(mappParams);
    }

    @Override
    public void CallBackFixOrderStatus(int status, Object data, String msg) {
        if (status == 0) {
            loadingView(false, "");
            ToastUtils.show(msg);
            Log.i("修改工单阅读状态返回的的参数为===", JSONObject.toJSONString(data));


        } else {
            loadingView(false, "");
            toLogin();

        }

    }
}
