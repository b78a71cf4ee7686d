/*
 * Shows the detail of one credit-ledger transaction, fetched by the id passed in the launching
 * intent's "id" extra. initView loads the user's portrait from stored user info, stores the id,
 * sends a signed request through the presenter, seeds three progress rows and builds the
 * transaction-type label table. callBackCaifuTradeDetail then fills the header, amounts, fee,
 * creation time and order id. It uses sale wording when transaction_types is 2 and buy wording
 * otherwise, and stamps create_time on every progress row before handing the rows to QuickAdapter.
 * The id, the itemBeans rows and the trade_type labels are the state shared between these steps.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.ZhangdanStatusBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/*
*
* 信用账本--买入详情页
*
* */
public class VCreditBuyIntoDetailActivity extends BaseActivity<PVCreditBuyIntoDetailImpl>
      implements CVCreditBuyIntoDetail.IVVCreditBuyIntoDetail {


   @BindView(R.id.imagebtn_back)
   ImageButton imagebtn_back;
   @BindView(R.id.detail_title_tv)
   TextView detail_title_tv;
   @BindView(R.id.headimag_circlview)
   CircleImageView headimag_circlview;
   @BindView(R.id.trade_money_type)
   TextView trade_money_type;
   @BindView(R.id.trade_status_show)
   TextView trade_status_show;
   @BindView(R.id.trade_desc_show)
   TextView trade_desc_show;
   @BindView(R.id.chuli_mRecyclerView)
   RecyclerView mRecyclerView;
   @BindView(R.id.ziduan_up_tv)
   TextView ziduan_up_tv;
   @BindView(R.id.ziduan_down_tv)
   TextView ziduan_down_tv;
   @BindView(R.id.buytype_desc_show)
   TextView buytype_desc_show;
   @BindView(R.id.payment_account_tv)
   TextView payment_account_tv;

   @BindView(R.id.order_creat_time)
   TextView order_creat_time;
   @BindView(R.id.orderid_show_tv)
   TextView orderid_show_tv;




   @BindView(R.id.chuli_progress_rel)
   RelativeLayout chuli_progress_rel;
   @BindView(R.id.buytype_show_rel)
   RelativeLayout buytype_show_rel;
   @BindView(R.id.buyprice_show_rel)
   RelativeLayout buyprice_show_rel;


   @BindView(R.id.price)
   TextView price;
   @BindView(R.id.pice_tv)
   TextView pice_tv;
   @BindView(R.id.fee)
   TextView fee;
   /**
    * Starts with no rows; the list shows nothing until a successful response passes itemBeans to
    * replaceData.
    */
   private QuickAdapter mAdapter = new QuickAdapter();
   private List<ZhangdanStatusBean> itemBeans = new ArrayList<>();
   private String id;
   private String[]  payType = {"银行卡","微信","支付宝","PayPal","PayNow","PayTM","QIWI"};
   /**
    * Rebuilt in initView with the literal "0" at index 0, so a server transaction_types code
    * indexes it directly: 1 gives buy_into, 2 sold_out, 3 onekey_group, and so on up to 7
    * yinsi_xing.
    */
   private String[] trade_type = {};

   @Override
   public int setContentViewId() {
      return R.layout.activity_vcreditbuyintodetail;
   }


   @Override
   protected void initView() {
      super.initView();
      StatusBarUtil.StatusBarLightMode(VCreditBuyIntoDetailActivity.this);

      // Without stored user info the method stops here: the id is not read, no request is sent,
      // the list gets no layout manager or adapter, and the back button gets no click handler.
      String user = AuthPreferences.getUserInfo();
      if (TextUtils.isEmpty(user)) {
         return;
      }
      JSONObject jsonObject = JSONObject.parseObject(user);
      String portrait = jsonObject.getString("portrait");
      LoadImageUrl(headimag_circlview, portrait);

      // Stored in the field before the request because getCaifuTradeDetail reads it from there
      // rather than taking a parameter.
      id = getIntent().getStringExtra("id");
      getCaifuTradeDetail();
      // The three rows start with an empty time; the callback later writes create_time into each
      // by position 0, 1 and 2, so this count and order must match.
      itemBeans.add(new ZhangdanStatusBean("0", R.mipmap.wancheng, getResources().getString(R.string.yi_buyinto), ""));
      itemBeans.add(new ZhangdanStatusBean("0", R.mipmap.wancheng, getResources().getString(R.string.sys_trading), ""));
      itemBeans.add(new ZhangdanStatusBean("0", R.mipmap.wei_wancheng, getResources().getString(R.string.success), ""));

      trade_type = new String[] {"0",getResources().getString(R.string.buy_into),getResources().getString(R.string.sold_out),getResources().getString(R.string.onekey_group),getResources().getString(R.string.zhifu_xing)
            ,getResources().getString(R.string.pingtai_xing),getResources().getString(R.string.licai_xing),getResources().getString(R.string.yinsi_xing)};

      mRecyclerView.setLayoutManager(new LinearLayoutManager(VCreditBuyIntoDetailActivity.this));
      mRecyclerView.setAdapter(mAdapter);
      // throttleFirst passes only the first click in each one-second window, so a burst of taps
      // calls finish once.
      addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
         finish();
      }));
   }


   @Override
   public void createPresenter() {
      mPresenter = new PVCreditBuyIntoDetailImpl(mContext, this);
   }

   @Override
   public void showLoading() {

   }

   @Override
   public void hideLoading() {

   }

   /**
    * Sends the detail request only when both an app token and a user account are stored; otherwise
    * it returns silently and the screen keeps its layout defaults.
    */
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
      // Only the id is put in the map; TestSignUtil.signMap turns it into the map the presenter
      // sends.
      Map<String , String> sign = TestSignUtil.signMap(paramMap);
      mPresenter.getCaifuTradeDetail(sign);
   }
   @Override
   public void callBackCaifuTradeDetail(int code, JSONObject jsonObject, String message) {
      // Code 0 renders the detail; every other code clears the loading view and goes to login.
      if (code == 0) {
         loadingView(false, "");
         Log.i(TAG, "获取信用账本买入详情接口数据--->" + JSONObject.toJSONString(jsonObject));
         JSONObject dataObject =jsonObject.getJSONObject("data");
         String  currency_type = dataObject.getString("currency_name");
         // This local int shadows the trade_type label array, which the sale branch reaches
         // through this.trade_type.
         int trade_type = dataObject.getInteger("transaction_types");
         double fee = dataObject.getDouble("transfer_fee");
         double price = dataObject.getDouble("number");
         // The price row shows the reserve field, not number; number goes to the signed amount in
         // the header.
         double staus_price = dataObject.getDouble("reserve");


         trade_status_show.setText(getResources().getString(R.string.success));

         // Transaction_types 2 takes the sale branch; any other value, for example 1, takes the
         // buy branch. Both branches hide the progress block and show the type and price rows.
         if (trade_type != 2) {
            chuli_progress_rel.setVisibility(View.GONE);
            buytype_show_rel.setVisibility(View.VISIBLE);
            buyprice_show_rel.setVisibility(View.VISIBLE);
            detail_title_tv.setText(getResources().getString(R.string.buyinto_single)+"-"+currency_type);
            buytype_desc_show.setText(getResources().getString(R.string.yue_str)+"(USDs)");
            ziduan_down_tv.setText(getResources().getString(R.string.buyinto_money));

            this.price.setText("$"+ SysUtils.twoNumber(staus_price));
            // amount_money is read as a string and parsed with Double.valueOf before formatting,
            // unlike the other amounts, which are read with getDouble.
            payment_account_tv.setText(SysUtils.twoNumber(Double.valueOf(dataObject.getString("amount_money"))) + "USDs");
            this.fee.setText("$" + SysUtils.threeNumber(fee));
            // BTC, ETH and BCH are formatted with fiveNumber and every other currency with
            // threeNumber; the buy branch prefixes "+" and the sale branch "-".
            if (currency_type.equals("BTC") || currency_type.equals("ETH") || currency_type.equals("BCH")) {
               trade_money_type.setText("+"+SysUtils.fiveNumber(price) + currency_type);
            } else {
               trade_money_type.setText("+"+SysUtils.threeNumber(price) + currency_type);
            }
            trade_desc_show.setText(getResources().getString(R.string.buy_into)+"("+currency_type+")");
         } else if (trade_type == 2) {
            chuli_progress_rel.setVisibility(View.GONE);
            buytype_show_rel.setVisibility(View.VISIBLE);
            buyprice_show_rel.setVisibility(View.VISIBLE);
            detail_title_tv.setText(getResources().getString(R.string.sold_out)+"-"+currency_type);
            ziduan_up_tv.setText(getResources().getString(R.string.soldout_type));
            buytype_desc_show.setText(getResources().getString(R.string.yue_str)+"(USDs)");
            ziduan_down_tv.setText(getResources().getString(R.string.soldout_money));
            pice_tv.setText(getResources().getString(R.string.mcdj));
            this.price.setText("$"+SysUtils.twoNumber(staus_price));
            this.fee.setText("$"+SysUtils.threeNumber(fee));
            payment_account_tv.setText(SysUtils.twoNumber(Double.valueOf(dataObject.getString("amount_money"))) + "USDs");

            if (currency_type.equals("BTC") || currency_type.equals("ETH") || currency_type.equals("BCH")) {
               trade_money_type.setText("-"+SysUtils.fiveNumber(price) + currency_type);
            } else {
               trade_money_type.setText("-"+SysUtils.threeNumber(price) + currency_type);
            }
            // Indexes the label array with the code, which is always 2 in this branch, giving the
            // sold_out string.
            trade_desc_show.setText(this.trade_type[trade_type]+"("+currency_type+")");
         }
         // All three progress rows get the same create_time value.
         itemBeans.get(0).setStatus_time(dataObject.getString("create_time"));
         itemBeans.get(1).setStatus_time(dataObject.getString("create_time"));
         itemBeans.get(2).setStatus_time(dataObject.getString("create_time"));
         mAdapter.replaceData(itemBeans);

         order_creat_time.setText(dataObject.getString("create_time"));
         orderid_show_tv.setText(dataObject.getString("orderid"));
      } else {
         loadingView(false, "");
         toLogin();
      }
   }
   /**
    * Binds each ZhangdanStatusBean to an item_manage_progress row: first the icon, name and time,
    * then the connector lines and the status styling.
    */
   public class QuickAdapter extends BaseQuickAdapter<ZhangdanStatusBean, BaseViewHolder> {
      public QuickAdapter() {
         super(R.layout.item_manage_progress);
      }

      @Override
      protected void convert(BaseViewHolder holder, ZhangdanStatusBean bean) {
         holder.setBackgroundRes(R.id.status_image,bean.getRes_id())
               .setText(R.id.status_name,bean.getStatus_name())
               .setText(R.id.status_time,bean.getStatus_time());
         View upView = holder.getView(R.id.up_lineView);
         View downView = holder.getView(R.id.down_lineView);
         // The first row hides its upper connector and the third hides its lower one; the middle
         // row, position 1, keeps whatever visibility the layout or a recycled view had.
         if (holder.getPosition() == 0) {
            upView.setVisibility(View.GONE);
            downView.setVisibility(View.VISIBLE);
         } else if (holder.getPosition() == 2) {
            upView.setVisibility(View.VISIBLE);
            downView.setVisibility(View.GONE);
         }
         // Status "1" gets one name color and the wancheng icon. Status "0" gets another color,
         // colors both connectors and switches to the wei_wancheng icon, overriding the icon set
         // above.
         if (bean.getStatus().equals("1")) {
            holder.setTextColor(R.id.status_name, Color.parseColor("#ff18bc9b"))
                  .setBackgroundRes(R.id.status_image,R.mipmap.wancheng);
         } else if (bean.getStatus().equals("0")) {
            holder.setTextColor(R.id.status_name, Color.parseColor("#ff848484"))
                  .setBackgroundColor(R.id.up_lineView, Color.parseColor("#ffc7c7cb"))
                  .setBackgroundColor(R.id.down_lineView, Color.parseColor("#ffc7c7cb"))
                  .setBackgroundRes(R.id.status_image,R.mipmap.wei_wancheng);
         }
      }
   }
}
