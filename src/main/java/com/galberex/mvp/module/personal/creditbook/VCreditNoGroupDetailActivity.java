/*
 * Shows the detail of one credit-ledger record, fetched by the id in the launching intent's "id"
 * extra. initView loads the portrait from stored user info, stores the id, sends a signed request
 * through the presenter and builds two label tables. callBackCaifuTradeDetail then writes the
 * source, amount, status, description, payment type, amount with fee, creation time and order id
 * into text views. The transaction_types and state codes from the response are used directly as
 * indexes into those tables.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/*
*
* 信用账本----无团详情
*
* */
public class VCreditNoGroupDetailActivity extends BaseActivity<PVCreditNoGroupDetailImpl>
      implements CVCreditNoGroupDetail.IVVCreditNoGroupDetail {

   @BindView(R.id.imagebtn_back)
   ImageButton imagebtn_back;
   @BindView(R.id.headimag_circleview)
   CircleImageView headimag_circleview;
   @BindView(R.id.order_comefrom)
   TextView order_comefrom;
   @BindView(R.id.currency_tradenum)
   TextView currency_tradenum;
   @BindView(R.id.status_textview)
   TextView status_textview;
   @BindView(R.id.order_desc)
   TextView order_desc;
   @BindView(R.id.buyinto_type_tv)
   TextView buyinto_type_tv;
   @BindView(R.id.jine_shouxufei)
   TextView jine_shouxufei;
   @BindView(R.id.creat_time_tv)
   TextView creat_time_tv;
   @BindView(R.id.uxid_tv)
   TextView uxid_tv;
   private String id;
   /**
    * Index 0 holds the literal "0" so a transaction_types code indexes it directly; for example, 1
    * gives buy_into and 2 gives sold_out.
    */
   private String[] trade_type = {};
   /**
    * Indexed by the response's state: 0 gives daichuli_jiaoyi, 1 success, 2 failure.
    */
   private String[] trade_status = {};

   @Override
   public int setContentViewId() {
      return R.layout.activity_vcreditnogroupdetail;
   }


   @Override
   protected void initView() {
      super.initView();
      StatusBarUtil.StatusBarLightMode(VCreditNoGroupDetailActivity.this);
      // Without stored user info the method stops here, so no request is sent and the back button
      // gets no click handler.
      String user = AuthPreferences.getUserInfo();
      if (TextUtils.isEmpty(user)) {
         return;
      }
      JSONObject jsonObject = JSONObject.parseObject(user);
      String portrait = jsonObject.getString("portrait");
      LoadImageUrl(headimag_circleview, portrait);

      id = getIntent().getStringExtra("id");
      getCaifuTradeDetail();

      trade_type = new String[] {"0",getResources().getString(R.string.buy_into),getResources().getString(R.string.sold_out),getResources().getString(R.string.onekey_group),getResources().getString(R.string.zhifu_xing)
      ,getResources().getString(R.string.pingtai_xing),getResources().getString(R.string.licai_xing),getResources().getString(R.string.yinsi_xing)};
      trade_status = new String[] {getResources().getString(R.string.daichuli_jiaoyi),getResources().getString(R.string.success)
      ,getResources().getString(R.string.failure)};


      addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
         finish();
      }));

   }


   @Override
   public void createPresenter() {
      mPresenter = new PVCreditNoGroupDetailImpl(mContext, this);
   }

   @Override
   public void showLoading() {

   }

   @Override
   public void hideLoading() {

   }

   private void getCaifuTradeDetail(){
      if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
         return;
      }
      if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
         return;
      }
      if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
         SystemLanguageUtils.getSystemLanguage();
      }
      Map<String , String>  paramMap = new HashMap<>();

      paramMap.put("id", id);
      Map<String , String> sign = TestSignUtil.signMap(paramMap);
      mPresenter.getCaifuTradeDetail(sign);
      // The loading view is shown only after the request has been handed to the presenter, and
      // only when both the token and account checks pass.
      loadingView(true,"");
   }
   @Override
   public void callBackCaifuTradeDetail(int code, JSONObject jsonObject, String message) {
      if (code == 0) {
         loadingView(false, "");
         Log.i(TAG, "获取信用账本买入详情接口数据--->" + JSONObject.toJSONString(jsonObject));
         JSONObject dataObject =jsonObject.getJSONObject("data");
         String currency_type = dataObject.getString("currency_name");
         // Both the source line and the description join the buy_into string with
         // trade_type[transaction_types], whatever the code is.
         order_comefrom.setText(getResources().getString(R.string.buy_into)+"-"+trade_type[dataObject.getInteger("transaction_types")]);
         // Concatenating the Double uses Java's Double formatting, so an amount_money of 100 shows
         // as "-100.0USDC", while the amount-with-fee line below uses the raw string and shows
         // "100USDC".
         currency_tradenum.setText("-"+dataObject.getDouble("amount_money")+"USDC");
         status_textview.setText(trade_status[dataObject.getInteger("state")]);
         order_desc.setText(getResources().getString(R.string.buy_into)+"("+trade_type[dataObject.getInteger("transaction_types")]+")");
         buyinto_type_tv.setText(getResources().getString(R.string.yue_str)+"(USDC)");
         // With amount_money 100 and transfer_fee 0.5 this gives "100USDC(" followed by the
         // shouxufei string and "0.5)".
         jine_shouxufei.setText(dataObject.getString("amount_money")+"USDC("+getResources().getString(R.string.shouxufei)+dataObject.getDouble("transfer_fee")+")");
         creat_time_tv.setText(dataObject.getString("create_time"));
         uxid_tv.setText(dataObject.getString("orderid"));

      } else if (code == 2) {
         loadingView(false, "");
         toLogin();
      }
   }
}
