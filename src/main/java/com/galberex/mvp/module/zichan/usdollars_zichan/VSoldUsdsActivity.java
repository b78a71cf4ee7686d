/*
 * Runs a screen for selling a USDC balance: it shows the balance and its CNY estimate, lists the
 * user's payout accounts and sends a sale through a chain of presenter calls. onResume loads the
 * balance, which then triggers a rate conversion, and reloads the payout list. The sale runs in
 * order: pick a payout row, validate the amount in the confirmation popup, check that a trade
 * password exists, enter it in the second popup, verify it, create the sale, then submit the
 * withdrawal and open the detail screen. Each request method sends its map through
 * TestSignUtil.signMap and gets its answer back through the matching callBack method.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.galberex.mvp.bean.CollectionManageBean;
import com.galberex.mvp.module.caifu.VCollectionManageActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.KuangPasswordEditText;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/******************
 * 包名：com.galberex.mvp.module.zichan.usdollars_zichan
 * 描述：卖出USD
 ******************/
public class VSoldUsdsActivity extends BaseActivity<PVSoldUsdsImpl> implements KuangPasswordEditText.PasswordFullListener, CVSoldUsds.IVVSoldUsds {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;


    /**
     * Filled by callBackHomeYueData with the USD balance, formatted by SysUtils.twoNumber.
     */
    @BindView(R.id.yue_usd)
    TextView yue_usd;
    /**
     * Filled by callbackChangeRate with the converted amount, which is only requested after the
     * balance arrives.
     */
    @BindView(R.id.yue_cny)
    TextView yue_cny;
    @BindView(R.id.buyinto_eth_btn)
    Button buyinto_eth_btn; //快速买入
    /**
     * Its text is read again when each request is built: by the next-step check, as "amount" in
     * disposal_sell and as "tradeNumber" in withDraw.
     */
    @BindView(R.id.amount)
    EditText amount; //数量

    /********************************************加载中页面*********************************************/
    private LinearLayout loading_llayout;

    /**
     * Shown when the payout list from callBackCollectionInfo has at least one entry;
     * nodata_llayout is shown otherwise.
     */
    @BindView(R.id.hasdata_llayout)
    LinearLayout hasdata_llayout;
    @BindView(R.id.nodata_llayout)
    LinearLayout nodata_llayout;

    /****************************布局/下一步********************************************************/
    //弹出框
    @BindView(R.id.next_step_llayout)
    LinearLayout next_step_llayout;
    /**
     * Confirmation popup built from popupwindow_sold_usds in initView; the next-step button opens
     * it and the queren row or quxiao button closes it.
     */
    private PopupWindowFactory mPopupWindow;

    /**
     * Password popup; it opens only when callBackPayPassword reports true and closes on cancel or
     * when the password check returns code 0.
     */
    private PopupWindowFactory mPopupWindow_pay;  //支付密码

    //数据填充
    RelativeLayout queren_llayout;
    /**
     * These views sit inside the confirmation popup's layout, not the activity layout, so they are
     * looked up in initView rather than bound.
     */
    TextView quxiao_tvbtn;
    TextView soldout_usdc_num, accnt, type_tv;

    /**
     * Holds at most one Alipay ("2"), one bank ("0") and one WeChat ("1") entry in that order,
     * plus a trailing "-1" entry that renders as the expand/collapse row.
     */
    List<CollectionManageBean> beans; //所有收款方式
    /**
     * The same bean objects as beans without the WeChat entry, so a check flag set through either
     * list is seen in both.
     */
    List<CollectionManageBean> beans_no_wx; //收起微信的

    @BindView(R.id.paytype_recycleview)
    RecyclerView mRecyclerView;
    /**
     * Rebuilt on every successful payout-list callback.
     */
    private QuickAdapter mQuickAdapter;

    /**
     * type and account1 are set only by tapping a payout row and are reset to null on each
     * payout-list refresh, so a selection does not survive onResume.
     */
    String account1; //账号
    String type; //选择的收款方式

    private PayPasswordView paypassword_view;
    /**
     * false means the adapter shows beans_no_wx; the expand/collapse row flips it.
     */
    boolean is_visible = false; //微信选择

    /**
     * Inflates both popups, finds their child views, and attaches every click handler; no request
     * is sent here.
     */
    @Override
    protected void initView() {
        //返回
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //弹出层
        View contentView = getLayoutInflater().inflate(R.layout.popupwindow_sold_usds, null);


        quxiao_tvbtn = contentView.findViewById(R.id.quxiao_tvbtn);
        //数据填充
        soldout_usdc_num = contentView.findViewById(R.id.soldout_usdc_num);
        queren_llayout = contentView.findViewById(R.id.queren_llayout);
        accnt = contentView.findViewById(R.id.accnt);
        type_tv = contentView.findViewById(R.id.type_tv);


        // Popup spans the full screen width and is 395dp tall.
        mPopupWindow = new PopupWindowFactory(this, contentView, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 395), false, 4);

        // Validates in order: non-empty amount, amount of at least 100, then a chosen payout type.
        // Only then does it fill and open the confirmation popup.
        next_step_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(amount.getText().toString())) {

                    // Example: "99.99" shows the minimum-amount toast, while "100" passes.
                    if (Double.valueOf(amount.getText().toString()) < 100.00) {
                        show_Toast("最低提现$100.00");
                        return;
                    }

                    // null means no row was tapped since the last refresh; "-1" is the sentinel
                    // expand/collapse entry.
                    if (type == null || "-1".equals(type)) {
                        show_Toast("请选择提现方式");
                        return;
                    }

                    // text2 pads to two decimals, so "150" is shown as "150.00".
                    soldout_usdc_num.setText(text2(Double.valueOf(amount.getText().toString())));

                    // The type codes match the adapter's rows: "0" is bank card, "1" is WeChat and
                    // "2" is Alipay.
                    switch (type) {
                        case "0":

                            type_tv.setText("银行卡");

                            break;

                        case "1":

                            type_tv.setText("微信账号");

                            break;

                        case "2":

                            type_tv.setText("支付宝账号");

                            break;
                    }
                    accnt.setText(account1);

                    //弹出层
                    if (!mPopupWindow.ifShow()) {
                        mPopupWindow.showAtLocation(queren_llayout, Gravity.BOTTOM, 0, 0);
                    }

                } else {
                    show_Toast("请输入数量");
                }
            }
        });


        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });


        //支付密码布局
        View pay_contentView = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = (PayPasswordView) pay_contentView.findViewById(R.id.paypassword_view);

        loading_llayout = (LinearLayout) pay_contentView.findViewById(R.id.loading_llayout);


        TextView cancel_pay = (TextView) pay_contentView.findViewById(R.id.cancel_pay);

        // throttleFirst drops repeated taps within one second, so quick double taps do not trigger
        // the action twice.
        addDisposable(RxView.clicks(cancel_pay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    mPopupWindow_pay.dismiss();
                }));


        // When the password field is full, passwordFull on this activity starts the verification.
        paypassword_view.mPasswordEditText.setPasswordFullListener(this);

        // Full-width popup 460dp tall, sharing the cancel handler wired above.
        mPopupWindow_pay = new PopupWindowFactory(this, pay_contentView, SysUtils.getScreenWidth(VSoldUsdsActivity.this), SysUtils.dip2px(VSoldUsdsActivity.this, 460), false, 4);


        // Confirming closes the first popup and asks the server whether a trade password is set;
        // the password popup waits for that answer.
        addDisposable(RxView.clicks(queren_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    mPopupWindow.dismiss();
                    getPayPassword_status();
                }));

        //快速卖出
        buyinto_eth_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks the collection setup on the server and then navigates; it does not sell
                // directly.
                getInfo();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both loads run on every resume, so returning from the collection-management screen shows
        // newly added accounts.
        getUserCollectionInfo(); //获取收款信息

        getHomeYueData();
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVSoldUsdsImpl(mContext, this);
    }

    /**
     * Receives the complete password text from the field and forwards it unchanged for server
     * verification.
     */
    @Override
    public void passwordFull(String passwrod) {
        yanzhengPayPassword(passwrod);
    }


    /**
     * 首页余额数据
     */
    private void getHomeYueData() {
        // Every request builder here returns silently, with no loading shown and no callback, when
        // the stored token or account is empty.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String easyaccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(easyaccount)) {

            return;
        }

        // A stored language setting wins; otherwise the system language is sent.
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> content = new HashMap<>();

        // The same account string goes in both gateway_uid and uid, as in every request of this
        // screen.
        content.put("gateway_uid", easyaccount);
        content.put("uid", easyaccount);
        content.put("token", token);
        content.put("currency", "USDC");
        content.put("lang", lang);

        // The signed map is what reaches the presenter; the unsigned content is only logged.
        Map<String, String> map = TestSignUtil.signMap(content);

        Log.i("封装数据==", JSONObject.toJSONString(content));

        mPresenter.getHomeYueData(map);

        loadingView(true, "");

    }

    /**
     * On code 0 the "data" string is shown as the balance and is passed raw to changeRate, which
     * chains the CNY estimate. The loading view is hidden on any code.
     */
    @Override
    public void callBackHomeYueData(int code, JSONObject responseObject, String message) {
        if (0 == code) { // 成功
            if (responseObject.containsKey("data")) {
                yue_usd.setText("可用余额" + " $ " + SysUtils.twoNumber(Double.valueOf(responseObject.getString("data"))));
                changeRate(responseObject.getString("data"));
            }

        }
        loadingView(false, "");
    }

    /**
     * 快交，判断是否设置了收款方式
     */
    private void getInfo() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        //获取当前账号
        String easyaccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(easyaccount)) {
            return;
        }

        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> content = new HashMap<>();

        content.put("gateway_uid", easyaccount);
        content.put("uid", easyaccount);
        content.put("token", token);
        content.put("lang", lang);

        Map<String, String> map = TestSignUtil.signMap(content);

        Log.i("封装数据==", JSONObject.toJSONString(content));

        mPresenter.getInfo(map);
        loadingView(true, "");
    }

    /**
     * An empty "data" posts GOTO_REALNAME on the RxBus; any other value opens
     * VCollectionManageActivity. Non-zero codes only hide loading.
     */
    @Override
    public void callBackgetInfo(int code, JSONObject responseObject, String message) {
        if (0 == code) { // 成功
            if (TextUtils.isEmpty(responseObject.getString("data"))) {
                RxBus.getDefault().post(new RefreshEvent(RefreshEvent.GOTO_REALNAME, null));
            } else {
                startActivity(VCollectionManageActivity.class); //跳到收款管理界面
            }

        }
        loadingView(false, "");
    }


    /**
     * 获取用户收款信息接口
     */
    private void getUserCollectionInfo() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String easyaccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(easyaccount)) {
            return;
        }

        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> content = new HashMap<>();

        content.put("gateway_uid", easyaccount);
        content.put("uid", easyaccount);
        content.put("token", token);
        content.put("lang", lang);

        Map<String, String> map = TestSignUtil.signMap(content);

        mPresenter.getUserCollectionInfo(map);
        loadingView(true, "");
    }

    /**
     * Non-zero codes show the server message and leave the previous lists and adapter in place.
     */
    @Override
    public void callBackCollectionInfo(int code, JSONObject responseObject, String message) {
        if (0 == code) { // 成功

            Log.i("收款信息界面接口==", JSONObject.toJSONString(responseObject));


            JSONArray jsonArray = responseObject.getJSONArray("data");

            String jsonString = JSONArray.toJSONString(jsonArray);

            List<CollectionManageBean> commonDataBeanList = JSONObject.parseArray(jsonString, CollectionManageBean.class);

            // Counts every returned entry, including types the three loops below skip.
            if (commonDataBeanList.size() > 0) {
                hasdata_llayout.setVisibility(View.VISIBLE);
                nodata_llayout.setVisibility(View.GONE);
            } else {
                hasdata_llayout.setVisibility(View.GONE);
                nodata_llayout.setVisibility(View.VISIBLE);
            }

            // Fresh lists and a cleared selection, so a stale type or account cannot be submitted
            // after a reload.
            beans = new ArrayList<>();
            beans_no_wx = new ArrayList<>();
            type = null;
            account1 = null;

            //先添加支付宝
            for (CollectionManageBean bean : commonDataBeanList) {
                if (bean.getCollectionType().equals("2")) {

                    beans.add(bean);
                    beans_no_wx.add(bean);

                    break;
                }
            }


            //银行卡
            for (CollectionManageBean bean : commonDataBeanList) {
                if (bean.getCollectionType().equals("0")) {

                    beans.add(bean);
                    beans_no_wx.add(bean);

                    break;
                }
            }

            //微信
            for (CollectionManageBean bean : commonDataBeanList) {
                if (bean.getCollectionType().equals("1")) {

                    beans.add(bean);

                    break;
                }
            }

            // The sentinel has only a type set, so the adapter shows the toggle row for it and
            // never reads its account.
            CollectionManageBean collectionManageBean = new CollectionManageBean();

            collectionManageBean.setCollectionType("-1");

            beans.add(collectionManageBean);
            beans_no_wx.add(collectionManageBean);

            is_visible = false;
            // The list starts collapsed; is_visible is reset above so the toggle label matches.
            mQuickAdapter = new QuickAdapter(beans_no_wx);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(VSoldUsdsActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setAdapter(mQuickAdapter);
            // The constructor passes only the layout to the base class, so this call supplies the
            // rows.
            mQuickAdapter.replaceData(beans_no_wx);

        } else {
            show_Toast(message);
        }

        loadingView(false, "");
    }


    /**
     * 验证支付密码
     */
    private void yanzhengPayPassword(String password) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String easyaccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(easyaccount)) {
            return;
        }

        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> content = new HashMap<>();

        content.put("gateway_uid", easyaccount);
        content.put("uid", easyaccount);
        content.put("token", token);
        content.put("tradePassword", password);
        content.put("lang", lang);

        Map<String, String> map = TestSignUtil.signMap(content);

        mPresenter.yanzhengPayPassword(map);
        loadingView(true);
    }


    /**
     * The field is cleared before the code is checked, so any retry starts with an empty entry.
     */
    @Override
    public void callBackYanzhengPayPassword(int code, JSONObject responseObject, String message) {
        paypassword_view.mPasswordEditText.deleteAllPassword();
        if (0 == code) { // 成功
            mPopupWindow_pay.dismiss();
            Log.i("验证支付密码接口数据===", JSONObject.toJSONString(responseObject));
            // Code 0 with a false "data" means a wrong password: the popup is already closed and
            // the message is shown. Only true continues to disposal_sell.
            boolean ifSuccess = responseObject.getBooleanValue("data");

            if (ifSuccess) {
                disposal_sell(); //出售
            } else {
                show_Toast(message);
            }


        } else {

            show_Toast(message);
        }
        loadingView(false);
    }

    /**
     * 出售
     */
    private void disposal_sell() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String easyaccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(easyaccount)) {
            return;
        }

        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> content = new HashMap<>();

        content.put("gateway_uid", easyaccount);
        content.put("uid", easyaccount);
        content.put("token", token);
        content.put("amount", amount.getText().toString());
        content.put("type", type);
        content.put("lang", lang);

        Map<String, String> map = TestSignUtil.signMap(content);

        Log.i("封装数据==", JSONObject.toJSONString(content));

        mPresenter.disposal_sell(map);

    }

    /**
     * Reads data.count.orderid, data.count.unitprice, data.money and the uid of the first
     * data.card entry, then hands them to withDraw. Code 33 posts GOTO_REALNAME; other failures
     * show the message.
     */
    @Override
    public void callBackdisposal_sell(int code, JSONObject responseObject, String message) {
        if (0 == code) { // 成功

            JSONObject jsonObject1 = responseObject.getJSONObject("data");

            JSONObject jsonObject = jsonObject1.getJSONObject("count");

            String orderid = jsonObject.getString("orderid");

            String unitprice = jsonObject.getString("unitprice");

            String money = jsonObject1.getString("money");

            JSONArray jsonArray = jsonObject1.getJSONArray("card");

            JSONObject jsonObject2 = (JSONObject) jsonArray.get(0);

            String uid = jsonObject2.getString("uid");

            withDraw(orderid, unitprice, money, uid);


        } else {
            if (code == 33) {
                RxBus.getDefault().post(new RefreshEvent(RefreshEvent.GOTO_REALNAME, null)); //实名认证
            } else {
                show_Toast(message);
            }

        }

        loadingView(false);
    }


    /**
     * 出售
     */
    private void withDraw(String orderid, String unitprice, String money, String uid) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String easyaccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(easyaccount)) {
            return;
        }

        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> content = new HashMap<>();

        content.put("gateway_uid", easyaccount);
        content.put("uid", easyaccount);
        content.put("token", token);
        content.put("assetName", "USDC");
        // Sender is the user's own account; the receiver is the card uid taken from the
        // disposal_sell response.
        content.put("senderInfo", easyaccount);
        content.put("receiverInfo", uid);
        content.put("tradeNumber", amount.getText().toString());
        content.put("tradeAmount", money);
        content.put("porder", orderid);
        content.put("unitPrice", unitprice);
        content.put("payType", type);
        content.put("lang", lang);

        Map<String, String> map = TestSignUtil.signMap(content);

        Log.i("封装数据==", JSONObject.toJSONString(content));

        mPresenter.withDraw(map);

    }

    /**
     * On success, opens VSoldUsdsDetailActivity with data.id and tag "1". Code 33 again routes to
     * GOTO_REALNAME.
     */
    @Override
    public void callBackwithDraw(int code, JSONObject responseObject, String message) {
        if (0 == code) { // 成功

            JSONObject jsonObject = responseObject.getJSONObject("data");

            /////////////////////////////////跳转出售详情/////////////////////////////////
            Intent intent = new Intent(VSoldUsdsActivity.this, VSoldUsdsDetailActivity.class);
            intent.putExtra("id", jsonObject.getString("id"));
            intent.putExtra("tag", "1");
            startActivity(intent);
            /////////////////////////////////跳转出售详情/////////////////////////////////
        } else {
            if (code == 33) {
                RxBus.getDefault().post(new RefreshEvent(RefreshEvent.GOTO_REALNAME, null));
            } else {
                show_Toast(message);
            }
        }
    }

    /**
     * 汇率转换
     */
    private void changeRate(String number) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String easyaccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(easyaccount)) {
            return;
        }

        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> content = new HashMap<>();

        content.put("gateway_uid", easyaccount);
        content.put("uid", easyaccount);
        content.put("token", token);
        content.put("Number", number);
        content.put("currency", "CNY");
        content.put("lang", lang);

        Map<String, String> map = TestSignUtil.signMap(content);

        mPresenter.changeRate(map);
        loadingView(true, "");
    }

    /**
     * Failures leave the previous CNY text unchanged.
     */
    @Override
    public void callbackChangeRate(int code, JSONObject responseObject, String message) {
        if (0 == code) { // 成功
            JSONObject jsonObject = responseObject.getJSONObject("data");

            yue_cny.setText("约可提现" + " ¥ " + SysUtils.twoNumber(Double.valueOf(jsonObject.getString("money"))));

        }
        loadingView(false, "");
    }


    /**
     * 获取支付密码状态
     */
    private void getPayPassword_status() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String easyaccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(easyaccount)) {
            return;
        }

        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> content = new HashMap<>();

        content.put("gateway_uid", easyaccount);
        content.put("uid", easyaccount);
        content.put("token", token);
        content.put("lang", lang);

        Map<String, String> map = TestSignUtil.signMap(content);

        // 请求支付状态
        Log.i("封装好的参数为===", JSONObject.toJSONString(content));
        mPresenter.getPayPassword_status(map);
        loadingView(true, "");
    }

    /**
     * A true "data" opens the password popup, unless it is already showing. False posts
     * GOTO_REALNAME_SETTING. Non-zero codes only hide loading.
     */
    @Override
    public void callBackPayPassword(int code, JSONObject responseObject, String message) {
        if (0 == code) { // 成功

            if (responseObject.getBoolean("data")) {

                //弹出支付密码框
                if (!mPopupWindow_pay.ifShow()) {
                    mPopupWindow_pay.showAtLocation(queren_llayout, Gravity.BOTTOM, 0, 0);
                }

            } else {
                RxBus.getDefault().post(new RefreshEvent(RefreshEvent.GOTO_REALNAME_SETTING, null)); //跳转支付密码设置界面
            }

        }
        loadingView(false);
    }

    /**
     * 收款方式适配器
     */
    public class QuickAdapter extends BaseQuickAdapter<CollectionManageBean, BaseViewHolder> {

        /**
         * The list currently on screen; the toggle swaps it with the shown data, so position-based
         * isCheck lookups follow the visible rows.
         */
        List<CollectionManageBean> itemDataBean;


        /**
         * Only the item layout goes to the base class; rows arrive through replaceData.
         */
        public QuickAdapter(List<CollectionManageBean> itemDataBean) {
            super(R.layout.recharge_pay_type_item_layout);
            this.itemDataBean = itemDataBean;
        }

        /**
         * Binds one row: the sentinel shows only the toggle, and real entries show icon, name,
         * masked account and check state.
         */
        @Override
        protected void convert(final BaseViewHolder helper, CollectionManageBean item) {
            View out = helper.getView(R.id.out);

            View outside_rellayout = helper.getView(R.id.outside_rellayout);
            View shouqi = helper.getView(R.id.shouqi);

            TextView shouqi_tv = (TextView) helper.getView(R.id.shouqi_tv);


            if (itemDataBean.size() == 4) {
                shouqi.setVisibility(View.VISIBLE);
            } else {
                shouqi.setVisibility(View.GONE);
            }

            // The sentinel "-1" row hides the account area and shows the toggle; any real entry
            // does the reverse.
            if (item.getCollectionType().equals("-1")) {
                shouqi.setVisibility(View.VISIBLE);
                outside_rellayout.setVisibility(View.GONE);

            } else {
                shouqi.setVisibility(View.GONE);
                outside_rellayout.setVisibility(View.VISIBLE);
            }

            switch (item.getCollectionType()) {

                case "0":

                    if (itemDataBean.get(helper.getLayoutPosition()).isCheck()) {
                        helper.setBackgroundRes(R.id.paytype_imag, R.drawable.bank_p);
                    } else {
                        helper.setBackgroundRes(R.id.paytype_imag, R.drawable.bank_n);
                    }
                    helper.setText(R.id.paytype_name, "银行卡");
                    // Bank rows show the opening bank and the last five characters. Example:
                    // account "6222001234567890" shows "… 67890".
                    if (item.getUserAccount().length() > 5) {
                        helper.setText(R.id.paytype_account, item.getOpenBank() + " " + item.getUserAccount().substring(item.getUserAccount().length() - 5, item.getUserAccount().length()));
                    }

                    break;

                case "1":

                    if (itemDataBean.get(helper.getLayoutPosition()).isCheck()) {
                        helper.setBackgroundRes(R.id.paytype_imag, R.drawable.wx_p);
                    } else {
                        helper.setBackgroundRes(R.id.paytype_imag, R.drawable.wx_n);
                    }
                    helper.setText(R.id.paytype_name, "微信");

                    // WeChat rows show "***" plus the last three characters, so "abcdef" becomes
                    // "***def".
                    if (item.getUserAccount().length() > 3) {
                        helper.setText(R.id.paytype_account, "***" + item.getUserAccount().substring(item.getUserAccount().length() - 3, item.getUserAccount().length()));
                    }

                    break;
                case "2":

                    if (itemDataBean.get(helper.getLayoutPosition()).isCheck()) {
                        helper.setBackgroundRes(R.id.paytype_imag, R.drawable.zfb_p);
                    } else {
                        helper.setBackgroundRes(R.id.paytype_imag, R.drawable.zfb_n);
                    }

                    helper.setText(R.id.paytype_name, "支付宝");
                    // Alipay rows show "***" plus the last six characters; accounts of six
                    // characters or fewer are shown whole after "***".
                    if (item.getUserAccount().length() > 6) {
                        helper.setText(R.id.paytype_account, "***" + item.getUserAccount().substring(item.getUserAccount().length() - 6, item.getUserAccount().length()));

                    } else {
                        helper.setText(R.id.paytype_account, "***" + item.getUserAccount());
                    }
                    break;
            }

            ImageView check = (ImageView) helper.getView(R.id.check);
            TextView paytype_name = (TextView) helper.getView(R.id.paytype_name);
            TextView paytype_account = (TextView) helper.getView(R.id.paytype_account);
            // Checked rows get the checked icon and the recharge_text color; all others get the
            // unchecked icon and recharge_text1.
            if (item.isCheck()) {
                check.setImageDrawable(getResources().getDrawable(R.drawable.recharge_check));
                paytype_name.setTextColor(getResources().getColor(R.color.recharge_text));
                paytype_account.setTextColor(getResources().getColor(R.color.recharge_text));
            } else {
                check.setImageDrawable(getResources().getDrawable(R.drawable.recharge_uncheck));
                paytype_name.setTextColor(getResources().getColor(R.color.recharge_text1));
                paytype_account.setTextColor(getResources().getColor(R.color.recharge_text1));
            }

            // Marks this row as the only checked one, redraws every row, and stores its type and
            // account for the next-step check.
            out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCheck(helper.getAdapterPosition());
                    notifyDataSetChanged();

                    type = item.getCollectionType();
                    account1 = item.getUserAccount();

                }
            });


            if (!is_visible) {
                shouqi_tv.setText("选择更多支付方式");
            } else {
                shouqi_tv.setText("收起");
            }

            // Flipping rebinds every row with the other list. Selection flags stay because both
            // lists share the same bean objects.
            shouqi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    is_visible = !is_visible;

                    if (!is_visible) {
                        itemDataBean = beans_no_wx;
                        mQuickAdapter.replaceData(beans_no_wx);
                    } else {
                        itemDataBean = beans;
                        mQuickAdapter.replaceData(beans);
                    }
                }
            });


        }

        /**
         * Clears the flag on every bean (beans covers all entries of both lists), then sets it at
         * the given position of the visible list. Example: collapsed [alipay, bank, -1] and
         * position 1 checks bank.
         */
        private void setCheck(int position) {
            for (int i = 0; i < beans.size(); i++) {
                beans.get(i).setCheck(false);
            }

            itemDataBean.get(position).setCheck(true);
        }
    }

    /**
     * 保留两位小数
     */
    public String text2(double num1) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        return decimalFormat.format(num1);//format 返回的是字符串
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vsold_usds;
    }

    /**
     * Left empty; this screen shows progress through loadingView.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
