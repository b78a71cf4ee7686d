/*
 * Shows the user's push notifications as a paged list and opens a matching screen when a row is
 * tapped. initView asks for the first page at offset "0", and each pull on the refresh header
 * moves the shared offset field on by 30 and asks again. The presenter answers through the
 * callback methods, which read that same field to decide whether to replace the list or append to
 * it. QuickAdapter splits each message's send_detail on underscores and reads the parts by
 * position according to send_type. A tap on a type 11 row first runs a membership query, and its
 * callback opens VRecahrgeMemberActivity.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.comm.activity.homepage.VAdvAuthenActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.MessageDataBean;
import com.galberex.mvp.module.caifu.VZSDetailActivity;
import com.galberex.mvp.module.caifu.fund.bil.BillDetailActivity;
import com.galberex.mvp.module.caifu.fund.util.FundUtils;
import com.galberex.mvp.module.little_goal.VReceiveGoalActivity;
import com.galberex.mvp.module.personal.account_info.VPersonalInforActivity;
import com.galberex.mvp.module.personal.account_security.VAccountSafeActivity;
import com.galberex.mvp.module.personal.creditbook.VCreditBookActivity;
import com.galberex.mvp.module.personal.creditbook.VCreditBuyIntoDetailActivity;
import com.galberex.mvp.module.personal.creditbook.VCreditNoProgressDetailActivity;
import com.galberex.mvp.module.personal.creditbook.VCreditProgressDetailActivity;
import com.galberex.mvp.module.personal.creditbook.VCreditPushDetailActivity;
import com.galberex.mvp.module.personal.creditbook.VTakeCurrencyProgressDetailActivity;
import com.galberex.mvp.module.personal.help_center.VHelpCenterActivity;
import com.galberex.mvp.module.personal.unlimited_member.VRecahrgeMemberActivity;
import com.galberex.mvp.module.zichan.cunru.VFBRechargeActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Activity backed by PVGalbeRexPushImpl; it implements the presenter's view interface so that
 * network results come back through the callBack/callback methods below.
 */
public class VGalbeRexPushActivity extends BaseActivity<PVGalbeRexPushImpl> implements CVGalbeRexPush.IVVGalbeRexPush {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView_push)
    RecyclerView mRecyclerView;
    @BindView(R.id.imageback_btn)
    ImageButton imageback_btn;
    @BindView(R.id.xinyong_zhangdan_rellayout)
    RelativeLayout xinyong_zhangdan_rellayout;
    @BindView(R.id.account_anquan_rellayout)
    RelativeLayout account_anquan_rellayout;
    @BindView(R.id.help_center_relayout)
    RelativeLayout help_center_relayout;

    /**
     * Created with the activity so it already exists when initView attaches it; every callback
     * then replaces or appends its data instead of building a new adapter.
     */
    private QuickAdapter mAdapter = new QuickAdapter();
    /**
     * These three fields are filled only when the membership reply has card_start "1" and are then
     * sent as extras. For any other card_start they keep their earlier values, or stay null, and
     * are sent as they are.
     */
    private String user_nikename;
    private String daoqi_time;
    private String used_time;
    /**
     * Page cursor as a decimal string. Each request and its callback share it: the callback reads
     * it after the reply arrives to choose between replacing and appending, so it must still hold
     * the offset that was requested.
     */
    private String offset = "0";
    /**
     * Sent as the "id" parameter by getChatMessageList.
     */
    private String zhujian_id;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vumicashpush;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        getIntent();
        // The first page goes out with offset "0", so its reply takes the replace branch in the
        // callbacks. This reply also clears any rows left from an earlier state.
        getNotification(offset);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        // With reverse layout, adapter position 0 sits at the bottom and later items stack upward.
        // A page appended after a pull-down therefore appears at the top, next to the header that
        // was pulled.
        manager.setReverseLayout(true);
        //此处添加布局管理者
        mRecyclerView.setLayoutManager(manager);
        // The footer load-more is turned off, so paging runs only through the pull-down refresh
        // listener below.
        mRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setAdapter(mAdapter);

        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap finishes or opens a screen once, not twice.
        addDisposable(RxView.clicks(imageback_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));
        // Same one-second throttle as the back button; opens VCreditBookActivity.
        addDisposable(RxView.clicks(xinyong_zhangdan_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(VCreditBookActivity.class);
        }));
        // Same throttle; opens VAccountSafeActivity.
        addDisposable(RxView.clicks(account_anquan_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(VAccountSafeActivity.class);
        }));
        // Same throttle; opens VHelpCenterActivity.
        addDisposable(RxView.clicks(help_center_relayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(VHelpCenterActivity.class);
        }));
        //使用WaterDropHeader
        WaterDropHeader header = new WaterDropHeader(this);
        // The water-drop header is drawn at 35% opacity.
        header.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(header);
        // 下拉时加载下一页通知
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each pull moves the cursor forward by one page of 30, e.g. 0 -> 30 -> 60. The
                // cursor is never reset here, so it keeps growing until an empty page turns refresh
                // off; a failed page puts it back.
                offset = (Integer.valueOf(offset) + 30) + "";
                // The field has already been updated, so the callback for this request sees the
                // new offset and appends, for example 30 instead of 0.
                getNotification(offset);

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the screen stores an empty string through AuthPreferences.saveXingquSlected, so
        // any later reader of that preference gets "" and not a value from before.
        AuthPreferences.saveXingquSlected("");
    }

    @Override
    public void createPresenter() {
        // The presenter receives the context and this view, which is how its replies reach the
        // callback methods.
        mPresenter = new PVGalbeRexPushImpl(mContext, this);
    }

    /**
     * 加载聊天详情
     *
     * @param offset
     */
    private void getChatMessageList(String offset) {
        // Builds the same signed parameter set as getNotification, plus "id" from zhujian_id. With
        // no token or no account it returns before any request, so no callback follows.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String account = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", account);
        if (TextUtils.isEmpty(account)) {
            return;
        }
        // A stored language choice wins; the system language is used only when none is stored.
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        // Page size of 30. It must equal the step used in onRefresh so that pages line up, e.g.
        // 0-29, then 30-59.
        String limit = "30";
        Map<String, String> signparam = new HashMap<>();
        signparam.put("gateway_uid", account);
        signparam.put("uid", account);
        signparam.put("token", token);
        signparam.put("id", zhujian_id);
        signparam.put("offset", offset);
        signparam.put("limit", limit);
        signparam.put("lang", languageSet);
        // The signed map returned by TestSignUtil is what goes to the presenter; signparam itself
        // is not sent.
        Map<String, String> param = TestSignUtil.signMap(signparam);
        mPresenter.getChatMessageList(param);

    }

    /**
     * 加载通知列表
     *
     * @param offset
     */
    private void getNotification(String offset) {
        // Returns without a request when the token or account is empty. On a pull-down this
        // happens after the offset has already moved forward, and no callback arrives to call
        // finishRefresh.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        // Page size of 30, matching the +30 step in onRefresh. Changing one without the other
        // would make pages overlap or skip messages.
        String limit = "30";
        Map<String, String> signparam = new HashMap<>();
        signparam.put("gateway_uid", account);
        signparam.put("uid", account);
        signparam.put("token", token);
        signparam.put("lang", languageSet);
        // offset arrives as the string built in onRefresh, for example "60" on the third page.
        signparam.put("offset", offset);
        signparam.put("limit", limit);
        TestSignUtil.signMap(signparam);
        mPresenter.getNotificationList(signparam);
    }

    /**
     * 查询过期时间
     */
    private void selectMemberShiip() {
        // Called only from a tap on a type 11 row. It needs the same token and account checks and
        // the same language fallback as the list requests.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> signparam = new HashMap<>();
        signparam.put("gateway_uid", account);
        // This request sends the account under "userId"; the list requests use "uid" instead, and
        // there is no paging here.
        signparam.put("userId", account);
        signparam.put("token", token);
        signparam.put("lang", languageSet);

        Map<String, String> param = TestSignUtil.signMap(signparam);

        // The reply comes back through callBackSelectMemberShip, and that callback opens the next
        // screen.
        mPresenter.select_memberShip(param);
    }

    @Override
    public void callBackChatMessageList(int errorcode, JSONObject net_data, String msg) {
        // On success the "data" array is turned into MessageDataBean objects. It is written to a
        // JSON string with JSONArray.toJSONString and parsed back as a typed list, so list may be
        // null or empty; both cases are handled below.
        if (errorcode == 0) {
            Log.i("聊天详情数据===", JSONObject.toJSONString(net_data));
            List<MessageDataBean> list = JSONObject.parseArray(JSONArray.toJSONString(net_data.getJSONArray("data")), MessageDataBean.class);
            // Offset 0 means a fresh first page, so the adapter's data is replaced. An empty first
            // page puts in an empty list, which clears rows shown earlier instead of leaving them.
            if (Integer.valueOf(offset) == 0) {
                if (list != null && list.size() != 0) {
                    mAdapter.replaceData(list);
                    mRefreshLayout.finishRefresh();
                } else {
                    mAdapter.replaceData(new ArrayList<>());
                    mRefreshLayout.finishRefresh();
                }
            } else if (Integer.valueOf(offset) > 0) {
                if (list != null && list.size() != 0) {
                    mAdapter.addData(list);
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishRefresh();
                    show_Toast(getResources().getString(R.string.ondata_text));
                    mRefreshLayout.setEnableRefresh(false);
                }
            }

        } else if (Integer.valueOf(offset) == 0) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();

        }
    }

    @Override
    public void callBackSelectMemberShip(int errorcode, JSONObject net_data, String msg) {
        if (errorcode == 0) {
            // card_start "1" is the only value for which nickname and the dates are read from the
            // reply.
            Log.i("无限会员首页查询会员状态data据返回==", JSONObject.toJSONString(net_data));
            String card_start = net_data.getString("card_start");
            if (card_start.equals("1")) {
                user_nikename = net_data.getString("nickname");
                // Takes the first ten characters of overdue_time and appends the outof_datetime
                // string. A value shorter than ten characters makes substring throw
                // StringIndexOutOfBoundsException.
                daoqi_time = net_data.getString("overdue_time").substring(0, 10) + getResources().getString(R.string.outof_datetime);
                // Built as yishiyong + the raw used_time + day_time; for a used_time of "12" the
                // number 12 sits between the two resource strings.
                used_time = getResources().getString(R.string.yishiyong) + net_data.getString("used_time") + getResources().getString(R.string.day_time);
            }
            // The recharge screen opens for every successful reply, whatever card_start is.
            // card_start itself is passed along so that screen can tell the cases apart.
            Intent intent = new Intent(VGalbeRexPushActivity.this, VRecahrgeMemberActivity.class);
            intent.putExtra("card_start", card_start);
            intent.putExtra("user_nikename", user_nikename);
            intent.putExtra("daoqi_time", daoqi_time);
            intent.putExtra("used_time", used_time);
            startActivity(intent);

        } else {
            // Any non-zero error code from the membership query sends the user to login instead of
            // the recharge screen.
            toLogin();
        }
    }

    @Override
    public void callbackGetNotification(int errorcode, JSONObject net_data, String msg) {
        // Same handling as callBackChatMessageList: replace on offset 0 and append after it. An
        // empty later page ends paging with a toast and turns refresh off.
        if (errorcode == 0) {
            Log.i("聊天详情数据===", JSONObject.toJSONString(net_data));
            List<MessageDataBean> list = JSONObject.parseArray(JSONArray.toJSONString(net_data.getJSONArray("data")), MessageDataBean.class);
            if (Integer.valueOf(offset) == 0) {
                if (list != null && list.size() != 0) {
                    mAdapter.replaceData(list);
                    mRefreshLayout.finishRefresh();
                } else {
                    mAdapter.replaceData(new ArrayList<>());
                    mRefreshLayout.finishRefresh();
                }
            } else if (Integer.valueOf(offset) > 0) {
                if (list != null && list.size() != 0) {
                    mAdapter.addData(list);
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishRefresh();
                    show_Toast(getResources().getString(R.string.ondata_text));
                    mRefreshLayout.setEnableRefresh(false);
                }
            }

        } else if (Integer.valueOf(offset) == 0) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();

        }
    }

    @Override
    public void callbackGetNotificationList(int errorcode, JSONObject net_data, String msg) {
        // Same success path as the other two list callbacks; only the error branch differs.
        if (errorcode == 0) {
            Log.i("聊天详情数据===", JSONObject.toJSONString(net_data));
            List<MessageDataBean> list = JSONObject.parseArray(JSONArray.toJSONString(net_data.getJSONArray("data")), MessageDataBean.class);
            if (Integer.valueOf(offset) == 0) {
                if (list != null && list.size() != 0) {
                    mAdapter.replaceData(list);
                    mRefreshLayout.finishRefresh();
                } else {
                    mAdapter.replaceData(new ArrayList<>());
                    mRefreshLayout.finishRefresh();
                }
            } else if (Integer.valueOf(offset) > 0) {
                if (list != null && list.size() != 0) {
                    mAdapter.addData(list);
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishRefresh();
                    show_Toast(getResources().getString(R.string.ondata_text));
                    mRefreshLayout.setEnableRefresh(false);
                }
            }

        } else if (Integer.valueOf(offset) == 0) {
            mRefreshLayout.finishRefresh();
        } else {
            // Steps the cursor back one page. For example, a failed request for 60 sets it to 30,
            // so the next pull asks for 60 again instead of skipping to 90.
            offset = (Integer.valueOf(offset) - 30) + "";
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();

        }
    }

    /**
     * Inner, non-static adapter, so it can call the activity's getResources, getString,
     * startActivity and the textN formatters. Each row uses the item_push_list layout.
     */
    public class QuickAdapter extends BaseQuickAdapter<MessageDataBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_push_list);
        }


        @Override
        protected void convert(BaseViewHolder helper, final MessageDataBean item) {
            // The row has two alternative bodies. coustom_operation_push holds amount, currency,
            // account and status. systerm_push holds a title, result and description, and is used
            // for types 8 to 11. Every branch sets both visibilities because recycled rows keep
            // the last state.
            LinearLayout coustom_operation_push = helper.getView(R.id.coustom_operation_push);
            LinearLayout systerm_push = helper.getView(R.id.systerm_push);
            // send_detail 的各字段以下划线分隔
            String send_detail = item.getSend_detail();
            // String.split drops trailing empty parts. So "12.5_abc_1" gives three parts, but
            // "12.5_abc_" gives only two. Reading a part past the end throws
            // ArrayIndexOutOfBoundsException; the type 12 branch is the only one that checks the
            // length first.
            String[] n = send_detail.split("_");
            Log.i("分割后的字符串为======", JSONObject.toJSONString(n));
            // Reset for every row because type 21 hides currency_type. Without this, a recycled
            // view that showed a type 21 row would keep it hidden.
            helper.getView(R.id.currency_type).setVisibility(View.VISIBLE);
            // Every row shows create_time as given, whatever its type.
            helper.setText(R.id.message_time, item.getCreate_time());
            // Resets the status color because types 19 to 21 recolor it. Recycled rows would
            // otherwise keep the green from an earlier row.
            helper.setTextColor(R.id.trade_status_show, ContextCompat.getColor(mContext, R.color.color_4a4a4a));
            // send_type picks the layout and the meaning of each part. Type 18 and values above 24
            // match no branch, so those rows get only the time and the two resets above.
            if (item.getSend_type() == 1) {
                //充值
                coustom_operation_push.setVisibility(View.VISIBLE);
                systerm_push.setVisibility(View.GONE);
                // Type 1 reads parts as amount, account, status; text2 shows the amount with two
                // decimals, e.g. "12.5" becomes "12.50". Status values other than "0" and "1"
                // leave the status text the recycled row had.
                helper.setText(R.id.operation_type, getResources().getString(R.string.recharge) + "USDs").setText(R.id.operation_title, getResources().getString(R.string.recharge_number))
                        .setText(R.id.transfer_num, text2(Double.valueOf(n[0])))
                        .setText(R.id.currency_type, "USDs")
                        .setText(R.id.transfer_account, n[1]).setText(R.id.accountid_chainaddress, getResources().getString(R.string.transfer_account));
                if (n[2].equals("0")) {
                    //待确认
                    helper.setText(R.id.trade_status_show, getResources().getString(R.string.daiqueren));
                } else if (n[2].equals("1")) {
                    //成功
                    helper.setText(R.id.trade_status_show, getResources().getString(R.string.success));

                }
            } else if (item.getSend_type() == 2) {
                coustom_operation_push.setVisibility(View.VISIBLE);
                systerm_push.setVisibility(View.GONE);
                // Type 2 shows amount, currency and address exactly as sent, and the status is
                // fixed to success.
                helper.setText(R.id.operation_type, getResources().getString(R.string.lianshang_recharge)).setText(R.id.operation_title, getResources().getString(R.string.recharge_number))
                        .setText(R.id.transfer_num, n[0])
                        .setText(R.id.currency_type, n[1])
                        .setText(R.id.transfer_account, n[2]).setText(R.id.accountid_chainaddress, getResources().getString(R.string.recharge_address));
                helper.setText(R.id.trade_status_show, getResources().getString(R.string.success));

            } else if (item.getSend_type() == 3) {
                coustom_operation_push.setVisibility(View.VISIBLE);
                systerm_push.setVisibility(View.GONE);
                // Type 3 reads four parts: amount, currency, address and a status in the fourth
                // part with values 0, 1 or 2. The currency is also appended to the operation
                // label.
                helper.setText(R.id.operation_type, getResources().getString(R.string.tixian) + n[1]).setText(R.id.operation_title, getResources().getString(R.string.tibi_number))
                        .setText(R.id.transfer_num, n[0])
                        .setText(R.id.currency_type, n[1])
                        .setText(R.id.transfer_account, n[2]).setText(R.id.accountid_chainaddress, getResources().getString(R.string.tibi_addr));
                if (n[3].equals("0")) {
                    //待处理
                    helper.setText(R.id.trade_status_show, getResources().getString(R.string.daichuli_jiaoyi));

                } else if (n[3].equals("1")) {
                    //成功
                    helper.setText(R.id.trade_status_show, getResources().getString(R.string.success));

                } else if (n[3].equals("2")) {
                    //失败
                    helper.setText(R.id.trade_status_show, getResources().getString(R.string.failure));

                }
            } else if (item.getSend_type() == 4) {
                coustom_operation_push.setVisibility(View.VISIBLE);
                systerm_push.setVisibility(View.GONE);
                // Type 4 has the same layout as type 1 but a three-way status. The currency label
                // is fixed rather than read from the message.
                helper.setText(R.id.operation_type, getResources().getString(R.string.sold_out) + "USDC").setText(R.id.operation_title, getResources().getString(R.string.soldout_number))
                        .setText(R.id.transfer_num, text2(Double.valueOf(n[0])))
                        .setText(R.id.currency_type, "USDC")
                        .setText(R.id.transfer_account, n[1]).setText(R.id.accountid_chainaddress, getResources().getString(R.string.shoukuan_way));
                if (n[2].equals("0")) {
                    //待处理
                    helper.setText(R.id.trade_status_show, getResources().getString(R.string.daichuli_jiaoyi));

                } else if (n[2].equals("1")) {
                    //成功
                    helper.setText(R.id.trade_status_show, getResources().getString(R.string.success));

                } else if (n[2].equals("2")) {
                    //失败
                    helper.setText(R.id.trade_status_show, getResources().getString(R.string.failure));

                }
            } else if (item.getSend_type() == 5) {
                coustom_operation_push.setVisibility(View.VISIBLE);
                systerm_push.setVisibility(View.GONE);
                // Type 5: the third part is a number formatted by SysUtils.twoNumber and then
                // given a " USDC" suffix. A non-numeric third part makes parseDouble throw
                // NumberFormatException.
                helper.setText(R.id.operation_type, getResources().getString(R.string.buy_into) + n[1]).setText(R.id.operation_title, getResources().getString(R.string.buyinto_number))
                        .setText(R.id.transfer_num, n[0])
                        .setText(R.id.currency_type, n[1])
                        .setText(R.id.transfer_account, SysUtils.twoNumber(Double.parseDouble(n[2])) + " USDC").setText(R.id.accountid_chainaddress, getResources().getString(R.string.trade_money))
                        .setText(R.id.trade_status_show, getResources().getString(R.string.success));

            } else if (item.getSend_type() == 6) {
//0 购买中
//1 购买成功
//2 购买失败
                coustom_operation_push.setVisibility(View.VISIBLE);
                systerm_push.setVisibility(View.GONE);
                // Type 6: the status check starts on the same line as the end of this chain. Its
                // status has no default, so an unknown value keeps the recycled text.
                helper.setText(R.id.operation_type, getResources().getString(R.string.buyinto_usdc_order)).setText(R.id.operation_title, getResources().getString(R.string.buyinto_number))
                        .setText(R.id.transfer_num, n[0])
                        .setText(R.id.currency_type, "USDC")
                        .setText(R.id.transfer_account,  n[1]).setText(R.id.accountid_chainaddress, getResources().getString(R.string.transfer_account));                if (n[2].equals("0")) {
                    //待处理
                    helper.setText(R.id.trade_status_show, getResources().getString(R.string.daichuli_jiaoyi));

                } else if (n[2].equals("1")) {
                    //成功
                    helper.setText(R.id.trade_status_show, getResources().getString(R.string.success));

                } else if (n[2].equals("2")) {
                    //失败
                    helper.setText(R.id.trade_status_show, getResources().getString(R.string.failure));

                }
            } else if (item.getSend_type() == 7) {
                coustom_operation_push.setVisibility(View.VISIBLE);
                systerm_push.setVisibility(View.GONE);
                // Type 7 uses the same parts as type 5 with the sold_out labels, and the status is
                // fixed to success.
                helper.setText(R.id.operation_type, getResources().getString(R.string.sold_out) + n[1]).setText(R.id.operation_title, getResources().getString(R.string.soldout_number))
                        .setText(R.id.transfer_num, n[0])
                        .setText(R.id.currency_type, n[1])
                        .setText(R.id.transfer_account, SysUtils.twoNumber(Double.parseDouble(n[2])) + " USDC").setText(R.id.accountid_chainaddress, getResources().getString(R.string.trade_money))
                        .setText(R.id.trade_status_show, getResources().getString(R.string.success));

            } else if (item.getSend_type() == 8) {
                coustom_operation_push.setVisibility(View.GONE);
                systerm_push.setVisibility(View.VISIBLE);
                // Types 8 to 10 use fixed resource strings only and do not read the split parts.
                helper.setText(R.id.operation_type, getResources().getString(R.string.shiming_renzheng)).setText(R.id.systerm_title, getResources().getString(R.string.renzheng_result))
                        .setText(R.id.result_big_show, getResources().getString(R.string.renzheng_success)).setText(R.id.systerm_push_desc, getResources().getString(R.string.renzheng_success_desc))
                        .setText(R.id.check_type_desc, getResources().getString(R.string.look_renzheng));

            } else if (item.getSend_type() == 9) {
                coustom_operation_push.setVisibility(View.GONE);
                systerm_push.setVisibility(View.VISIBLE);
                helper.setText(R.id.operation_type, getResources().getString(R.string.shiming_renzheng)).setText(R.id.systerm_title, getResources().getString(R.string.renzheng_result))
                        .setText(R.id.result_big_show, getResources().getString(R.string.renzheng_failur)).setText(R.id.systerm_push_desc, getResources().getString(R.string.renzheng_failur_desc))
                        .setText(R.id.check_type_desc, getResources().getString(R.string.again_renzheng));


            } else if (item.getSend_type() == 10) {
                coustom_operation_push.setVisibility(View.GONE);
                systerm_push.setVisibility(View.VISIBLE);
                helper.setText(R.id.operation_type, getResources().getString(R.string.sys_jiangli)).setText(R.id.systerm_title, getResources().getString(R.string.regist_newuser))
                        .setText(R.id.result_big_show, getResources().getString(R.string.push_tip1)).setText(R.id.systerm_push_desc, getResources().getString(R.string.push_tip2))
                        .setText(R.id.check_type_desc, getResources().getString(R.string.push_tip3));


            } else if (item.getSend_type() == 11) {
                coustom_operation_push.setVisibility(View.GONE);
                systerm_push.setVisibility(View.VISIBLE);
                // Type 11 is the only type that shows the whole unsplit send_detail, using it as
                // the card title.
                helper.setText(R.id.operation_type, getResources().getString(R.string.outof_datetime_advice)).setText(R.id.systerm_title, send_detail)
                        .setText(R.id.result_big_show, getResources().getString(R.string.huiyuan_daoqi)).setText(R.id.systerm_push_desc, getResources().getString(R.string.outof_datetime_desc))
                        .setText(R.id.check_type_desc, getResources().getString(R.string.xufei_huiyuan));

            } else if (item.getSend_type() == 12) {
                // Fewer than three fields shows the labels with the values left blank.
                if (n.length >= 3){
                    coustom_operation_push.setVisibility(View.VISIBLE);
                    systerm_push.setVisibility(View.GONE);
                    // Only reached with at least three parts: currency, amount, then the value
                    // shown in transfer_account.
                    helper.setText(R.id.operation_type, getResources().getString(R.string.licaizr) + n[0]).setText(R.id.operation_title,
                            getResources().getString(R.string.zhuanru_number)).setText(R.id.currency_type, n[0]).setText(R.id.transfer_account, n[2])
                            .setText(R.id.accountid_chainaddress, getResources().getString(R.string.licai_nsyl)).setText(R.id.trade_status_show, getResources().getString(R.string.success));
                    // BTC, ETH and BCH amounts get five decimals through text5, and other
                    // currencies get three through text3. For example, "0.5" shows as "0.50000"
                    // for BTC but "0.500" for other currencies. The names are trimmed before the
                    // comparison.
                    if (n[0].trim().equals("BTC") || n[0].trim().equals("ETH") || n[0].trim().equals("BCH")) {
                        helper.setText(R.id.transfer_num, text5(Double.valueOf(n[1])));
                    } else {
                        helper.setText(R.id.transfer_num, text3(Double.valueOf(n[1])));
                    }
                } else {
                    // With fewer than three parts only the currency from the first part is used.
                    // The status text is blanked as well, so a recycled row shows no stale status.
                    coustom_operation_push.setVisibility(View.VISIBLE);
                    systerm_push.setVisibility(View.GONE);
                    helper.setText(R.id.operation_type, getResources().getString(R.string.licaizr) + n[0]).setText(R.id.operation_title,
                            getResources().getString(R.string.zhuanru_number)).setText(R.id.transfer_num, "").setText(R.id.currency_type, n[0])
                            .setText(R.id.transfer_account, "").setText(R.id.accountid_chainaddress, getResources().getString(R.string.licai_nsyl))
                            .setText(R.id.trade_status_show, "");
                }
            } else if (item.getSend_type() == 13) {
                coustom_operation_push.setVisibility(View.VISIBLE);
                systerm_push.setVisibility(View.GONE);
                // Type 13 shows both numbers with five decimals, and the second gets the currency
                // as a suffix. For example, parts ETH, 1 and 0.98 give "1.00000" and "0.98000
                // ETH".
                helper.setText(R.id.operation_type, getResources().getString(R.string.licaish) + n[0]).setText(R.id.operation_title,
                        getResources().getString(R.string.shsl)).setText(R.id.transfer_num, text5(Double.valueOf(n[1])))
                        .setText(R.id.currency_type, n[0]).setText(R.id.transfer_account, text5(Double.parseDouble(n[2])) + " " + n[0])
                        .setText(R.id.accountid_chainaddress, getResources().getString(R.string.shiji_dz)).setText(R.id.trade_status_show, getResources().getString(R.string.chuliz));

            } else if (item.getSend_type() == 14) {
//                提现状态有四个，分别是:1、成功 ，2、已取消 ，3、已付款，待放行 ，4、待收款
                switch (n[2]) {
                    // The type 14 status text is set before the shared fields. A status outside
                    // "1" to "4" leaves the text the recycled row had.
                    case "1":
//                        交易成功，右侧显示成功
                        helper.setText(R.id.trade_status_show, "成功");
                        break;
                    case "2":
//                        已取消
                        helper.setText(R.id.trade_status_show, "已取消");
                        break;
                    case "3":
                        helper.setText(R.id.trade_status_show, "已付款,待放行");
                        break;
                    case "4":
//                        待收款
                        helper.setText(R.id.trade_status_show, "待收款");
                        break;
                }
                coustom_operation_push.setVisibility(View.VISIBLE);
                systerm_push.setVisibility(View.GONE);
                // Type 14 formats the amount with two decimals and fixes the currency label,
                // taking the account from the second part.
                helper.setText(R.id.operation_type, getResources().getString(R.string.txusds)).setText(R.id.operation_title,
                        getResources().getString(R.string.txsl)).setText(R.id.transfer_num, text2(Double.valueOf(n[0])))
                        .setText(R.id.currency_type, "USDs").setText(R.id.transfer_account, n[1])
                        .setText(R.id.accountid_chainaddress, getResources().getString(R.string.shoukuan_way));


            } else if (item.getSend_type() == 15) {
                coustom_operation_push.setVisibility(View.VISIBLE);
                systerm_push.setVisibility(View.GONE);
                // Type 15 shows the second part unformatted. The third part gets five decimals and
                // the currency suffix.
                helper.setText(R.id.operation_type, getResources().getString(R.string.licai_shdz) + n[0]).setText(R.id.operation_title,
                        getResources().getString(R.string.shsl)).setText(R.id.transfer_num, n[1])
                        .setText(R.id.currency_type, n[0]).setText(R.id.transfer_account, text5(Double.parseDouble(n[2])) + " " + n[0])
                        .setText(R.id.accountid_chainaddress, getResources().getString(R.string.shiji_dz)).setText(R.id.trade_status_show, getResources().getString(R.string.success));
            } else if (item.getSend_type() == 16) {
                coustom_operation_push.setVisibility(View.VISIBLE);
                systerm_push.setVisibility(View.GONE);
                // Types 16 and 17 show amount, currency and account exactly as sent. The status is
                // fixed to success.
                helper.setText(R.id.operation_type, getResources().getString(R.string.home_zhuanzhang)).setText(R.id.operation_title,
                        getResources().getString(R.string.transfer_money)).setText(R.id.transfer_num, n[0])
                        .setText(R.id.currency_type, n[1])
                        .setText(R.id.transfer_account, n[2]).setText(R.id.accountid_chainaddress, getResources().getString(R.string.transfer_account))
                        .setText(R.id.trade_status_show, getResources().getString(R.string.success));

            } else if (item.getSend_type() == 17) {
                coustom_operation_push.setVisibility(View.VISIBLE);
                systerm_push.setVisibility(View.GONE);
                helper.setText(R.id.operation_type, getResources().getString(R.string.home_shoukuan)).setText(R.id.operation_title,
                        getResources().getString(R.string.shoukuan_money)).setText(R.id.transfer_num, n[0])
                        .setText(R.id.currency_type, n[1])
                        .setText(R.id.transfer_account, n[2]).setText(R.id.accountid_chainaddress, getResources().getString(R.string.transfer_account))
                        .setText(R.id.trade_status_show, getResources().getString(R.string.success));

            } else if (item.getSend_type() == 19) {
                coustom_operation_push.setVisibility(View.VISIBLE);
                systerm_push.setVisibility(View.GONE);
                // Type 19 first sets success and then lets the switch override it. An unknown
                // status therefore still reads success, unlike types 20 and 21.
                helper.setText(R.id.operation_type, getResources().getString(R.string.dingtou)).setText(R.id.operation_title,
                        getResources().getString(R.string.dingtou_amount_no_point)).setText(R.id.transfer_num, n[0])
                        .setText(R.id.currency_type, getString(R.string.usds))
                        .setText(R.id.transfer_account, FundUtils.getFundNameByFundType(n[1])).setText(R.id.accountid_chainaddress,
                        getResources().getString(R.string.dingtou_fund)).setText(R.id.trade_status_show, getResources().getString(R.string.success));
                switch (n[2]) {
                    case "0":
                        helper.setText(R.id.trade_status_show, "待确定");
                        helper.setTextColor(R.id.trade_status_show, ContextCompat.getColor(mContext, R.color.color_18bc9b));
                        break;
                    case "1":
                        helper.setText(R.id.trade_status_show, "成功");
                        helper.setTextColor(R.id.trade_status_show, ContextCompat.getColor(mContext, R.color.color_4a4a4a));
                        break;
                    case "2":
                        // For status "2", the span [0, 2) colors the first two characters with
                        // color_dc5843, and [2, length) colors the rest gray. Changing the
                        // literal's length or wording moves where that split falls.
                        SpannableString spannableString = new SpannableString("失败（余额不足）");
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_dc5843)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
//                        设置颜色
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_text)), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.trade_status_show, spannableString);
                        break;
                }
            } else if (item.getSend_type() == 20) {
                coustom_operation_push.setVisibility(View.VISIBLE);
                systerm_push.setVisibility(View.GONE);
                // Type 20 has no default status before the switch, so a value other than 0, 1 or 2
                // leaves the recycled row's text and color.
                helper.setText(R.id.operation_type, getResources().getString(R.string.buy_into)).setText(R.id.operation_title,
                        getResources().getString(R.string.amount_push)).setText(R.id.transfer_num, text2(Double.parseDouble(n[0])))
                        .setText(R.id.currency_type, getString(R.string.usds))
                        .setText(R.id.transfer_account, FundUtils.getFundNameByFundType(n[1])).setText(R.id.accountid_chainaddress,
                        getResources().getString(R.string.buy_fund));
                switch (n[2]) {
                    case "0":
                        helper.setText(R.id.trade_status_show, "待确定");
                        helper.setTextColor(R.id.trade_status_show, ContextCompat.getColor(mContext, R.color.color_18bc9b));

                        break;
                    case "1":
                        helper.setText(R.id.trade_status_show, "成功");
                        helper.setTextColor(R.id.trade_status_show, ContextCompat.getColor(mContext, R.color.color_4a4a4a));

                        break;
                    case "2":
                        SpannableString spannableString = new SpannableString("失败（余额不足）");
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_dc5843)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
//                        设置颜色
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_text)), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.trade_status_show, spannableString);

                        break;
                }
            } else if (item.getSend_type() == 21) {
                coustom_operation_push.setVisibility(View.VISIBLE);
                systerm_push.setVisibility(View.GONE);
                // Type 21 shows the first part with four decimals, e.g. "3.5" becomes "3.5000". It
                // hides currency_type, which the reset at the top of convert undoes for other
                // rows.
                helper.setText(R.id.operation_type, getResources().getString(R.string.sold_out)).setText(R.id.operation_title,
                        getResources().getString(R.string.fund_count)).setText(R.id.transfer_num, text4(Double.parseDouble(n[0])))
                        .setText(R.id.transfer_account, FundUtils.getFundNameByFundType(n[1])).setText(R.id.accountid_chainaddress,
                        getResources().getString(R.string.sell_out_fund));
                helper.getView(R.id.currency_type).setVisibility(View.GONE);
                switch (n[2]) {
                    case "0":
                        helper.setText(R.id.trade_status_show, "待确定");
                        helper.setTextColor(R.id.trade_status_show, ContextCompat.getColor(mContext, R.color.color_18bc9b));

                        break;
                    case "1":
                        helper.setText(R.id.trade_status_show, "成功");
                        helper.setTextColor(R.id.trade_status_show, ContextCompat.getColor(mContext, R.color.color_4a4a4a));

                        break;
                    case "2":
                        SpannableString spannableString = new SpannableString("失败（余额不足）");
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_dc5843)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
//                        设置颜色
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_text)), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.trade_status_show, spannableString);

                        break;
                }

            } else if (item.getSend_type() == 22) {
                coustom_operation_push.setVisibility(View.VISIBLE);
                systerm_push.setVisibility(View.GONE);
                // Types 22 to 24 append "USDs" straight to the third part with no space, unlike
                // the " USDC" suffix used by types 5 and 7.
                helper.setText(R.id.operation_type, getResources().getString(R.string.gdmr) + n[0]).setText(R.id.operation_title,
                        getResources().getString(R.string.buyinto_number)).setText(R.id.transfer_num, n[1])
                        .setText(R.id.currency_type, n[0])
                        .setText(R.id.transfer_account, n[2] + "USDs").setText(R.id.accountid_chainaddress, getResources().getString(R.string.trade_money))
                        .setText(R.id.trade_status_show, getResources().getString(R.string.success));

            } else if (item.getSend_type() == 23) {
                coustom_operation_push.setVisibility(View.VISIBLE);
                systerm_push.setVisibility(View.GONE);
                helper.setText(R.id.operation_type, getResources().getString(R.string.gdzs) + n[0]).setText(R.id.operation_title,
                        getResources().getString(R.string.soldout_number)).setText(R.id.transfer_num, n[1])
                        .setText(R.id.currency_type, n[0])
                        .setText(R.id.transfer_account, n[2] + "USDs").setText(R.id.accountid_chainaddress, getResources().getString(R.string.trade_money))
                        .setText(R.id.trade_status_show, getResources().getString(R.string.success));

            } else if (item.getSend_type() == 24) {
                coustom_operation_push.setVisibility(View.VISIBLE);
                systerm_push.setVisibility(View.GONE);
                helper.setText(R.id.operation_type, getResources().getString(R.string.gdzy) + n[0]).setText(R.id.operation_title,
                        getResources().getString(R.string.soldout_number)).setText(R.id.transfer_num, n[1])
                        .setText(R.id.currency_type, n[0])
                        .setText(R.id.transfer_account, n[2] + "USDs").setText(R.id.accountid_chainaddress, getResources().getString(R.string.trade_money))
                        .setText(R.id.trade_status_show, getResources().getString(R.string.success));
            }
            // A new listener is set on every bind, replacing the one from the row's earlier item,
            // so the tap always acts on the item bound now. Types 4 and 18, and any type with no
            // branch below, do nothing when tapped.
            helper.setOnClickListener(R.id.outside_push_llayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 按推送类型跳转到对应详情页
                    if (item.getSend_type() == 1) {
                        Intent intent = new Intent(VGalbeRexPushActivity.this, VFBRechargeActivity.class);
                        // Only the fixed extra "item" = "1" is passed, with no message id, so
                        // VFBRechargeActivity does not get the specific record.
                        intent.putExtra("item", "1");
                        startActivity(intent);
                    } else if (item.getSend_type() == 2) {
                        // Types 2, 3, 5, 6, 7, 12, 13, 15, 16, 17 and 22 to 24 pass type_id as
                        // "id", and each type opens its own detail screen.
                        Intent intent = new Intent(VGalbeRexPushActivity.this, VCreditProgressDetailActivity.class);
                        intent.putExtra("id", item.getType_id());
                        startActivity(intent);
                    } else if (item.getSend_type() == 3) {
                        Intent intent = new Intent(VGalbeRexPushActivity.this, VTakeCurrencyProgressDetailActivity.class);
                        intent.putExtra("id", item.getType_id());
                        startActivity(intent);
                    } else if (item.getSend_type() == 5) {
                        Intent intent = new Intent(VGalbeRexPushActivity.this, VCreditBuyIntoDetailActivity.class);
                        intent.putExtra("id", item.getType_id());
                        startActivity(intent);
                    } else if (item.getSend_type() == 6) {
                        Intent intent = new Intent(VGalbeRexPushActivity.this, VCreditNoProgressDetailActivity.class);
                        intent.putExtra("id", item.getType_id());
                        startActivity(intent);
                    } else if (item.getSend_type() == 7) {
                        Intent intent = new Intent(VGalbeRexPushActivity.this, VCreditBuyIntoDetailActivity.class);
                        intent.putExtra("id", item.getType_id());
                        startActivity(intent);
                    } else if (item.getSend_type() == 8) {
                        startActivity(VPersonalInforActivity.class);

                    } else if (item.getSend_type() == 9) {
                        // A type 9 tap opens VAdvAuthenActivity only when stored user info is
                        // present. Otherwise the tap is ignored.
                        if (TextUtils.isEmpty(AuthPreferences.getUserInfo())) {
                            return;
                        }
                        startActivity(VAdvAuthenActivity.class);
                    } else if (item.getSend_type() == 10) {
                        startActivity(VReceiveGoalActivity.class);
                    } else if (item.getSend_type() == 11) {
                        // Type 11 does not navigate right away: it sends the membership query, and
                        // the screen is opened later by callBackSelectMemberShip.
                        selectMemberShiip();
                    } else if (item.getSend_type() == 12) {
                        Intent intent = new Intent(VGalbeRexPushActivity.this, VZSDetailActivity.class);
                        intent.putExtra("id", item.getType_id());
                        startActivity(intent);
                    } else if (item.getSend_type() == 14) {
                        Intent intent = new Intent(VGalbeRexPushActivity.this, VTixianActivity.class);
                        intent.putExtra("item", "1");
                        startActivity(intent);
                    } else if (item.getSend_type() == 13 || item.getSend_type() == 15) {
                        Intent intent = new Intent(VGalbeRexPushActivity.this, VZSDetailActivity.class);
                        intent.putExtra("id", item.getType_id());
                        startActivity(intent);
                    } else if (item.getSend_type() == 16 || item.getSend_type() == 17) {
                        Intent intent = new Intent(mContext, VCreditNoProgressDetailActivity.class);
                        intent.putExtra("id", item.getType_id());
                        startActivity(intent);
                    } else if (item.getSend_type() == 19 || item.getSend_type() == 20 || item.getSend_type() == 21) {
                        // Fund types 19 to 21 go through BillDetailActivity.start, which needs
                        // type_id as a string, hence the + "" conversion.
                        BillDetailActivity.start(mContext, item.getType_id() + "");
                    } else if (item.getSend_type() == 22 || item.getSend_type() == 23 || item.getSend_type() == 24) {
                        Intent intent = new Intent(VGalbeRexPushActivity.this, VCreditPushDetailActivity.class);
                        intent.putExtra("id", item.getType_id());
                        startActivity(intent);
                    }

                }
            });
        }
    }


    public String text3(double text) {
        // DecimalFormat with pattern "0.000" always shows three decimals and at least one integer
        // digit, e.g. 0.1234 gives "0.123" and 2 gives "2.000". The decimal separator follows the
        // default locale.
        NumberFormat numberFormat = new DecimalFormat("0.000");
        return numberFormat.format(text);
    }

    public String text4(double text) {
        // Four fixed decimals, e.g. 3.5 gives "3.5000"; used only for the type 21 fund count.
        NumberFormat numberFormat = new DecimalFormat("0.0000");
        return numberFormat.format(text);
    }

    public String text5(double text) {
        // Five fixed decimals, e.g. 0.98 gives "0.98000", used for the BTC, ETH and BCH amounts
        // and for types 13 and 15.
        NumberFormat numberFormat = new DecimalFormat("0.00000");
        return numberFormat.format(text);
    }

    public String text2(double text) {
        // Two fixed decimals, e.g. 12.5 gives "12.50" and 0 gives "0.00". Rounding uses
        // DecimalFormat's default half-even mode.
        NumberFormat numberFormat = new DecimalFormat("0.00");
        return numberFormat.format(text);
    }

}
