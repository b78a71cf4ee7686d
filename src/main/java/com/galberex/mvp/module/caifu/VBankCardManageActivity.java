/*
 * Lists the signed-in user's bank cards and opens VAddBankCardActivity to add or edit one.
 * getBankCardManage sends a signed request through the presenter, both from initView and from
 * every onResume, and the presenter answers through callBackBankCardManage. On success that
 * callback fills QuickAdapter or shows the empty layout; on flag -2 it shows the message and goes
 * to login. Tapping a card row starts the edit screen with that card's fields as extras.
 */
package com.galberex.mvp.module.caifu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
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
import com.galberex.mvp.bean.CurrencyAddBean;
import com.galberex.mvp.module.bean.BankCardBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VBankCardManageActivity extends BaseActivity<PVBankCardManageImpl> implements CVBankCardManage.IVVBankCardManage {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @BindView(R.id.add_tv)
    TextView add_tv;

    @BindView(R.id.bankcard_recyclevieww)
    RecyclerView mRecyclerView;

    @BindView(R.id.notdata_ly)
    View notdata_ly;

    /**
     * Created with the activity and attached in initView; its rows change only through replaceData
     * in callBackBankCardManage.
     */
    private QuickAdapter mQuickAdapter = new QuickAdapter();

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.StatusBarLightMode(VBankCardManageActivity.this);
        // The request goes out before the list below is given its layout manager and adapter; the
        // rows are applied later, in callBackBankCardManage.
        getBankCardManage();

        // throttleFirst passes the first tap and drops any further taps in the next second, so a
        // quick double tap does not run finish or startActivity twice.
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));

        addDisposable(RxView.clicks(add_tv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(VBankCardManageActivity.this, VAddBankCardActivity.class);

                    // The "add" intent carries only a type and title, unlike the "fix" intent
                    // built in QuickAdapter, which also carries the card's fields.
                    intent.putExtra("type", "add");
                    intent.putExtra("title", getResources().getString(R.string.add_bankcard));
                    startActivity(intent);
                }));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mQuickAdapter);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vbankcardmanage;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVBankCardManageImpl(mContext, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that when VAddBankCardActivity closes and this screen
        // returns to the front, the list is fetched again and shows any added or edited card.
        getBankCardManage();
    }

    private void getBankCardManage(){
        // With no stored token or account the method returns without a request, and the screen
        // keeps whatever it last showed.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;

        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;

        // The system-language lookup runs only when no language setting is stored.
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) SystemLanguageUtils.getSystemLanguage();

        // The request has no parameters of its own; signMap is handed an empty map and its
        // returned map is what gets sent.
        Map<String, String> map = TestSignUtil.signMap(new HashMap<String, String>());

        mPresenter.getBankCardManage(map);
    }

    public class QuickAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_bankcard);
        }

        @Override
        protected void convert(BaseViewHolder helper, final BankCardBean item){
            // root is the whole row. Its background, text colours and click listener are set again
            // on every bind because RecyclerView reuses row views.
            View view = helper.getView(R.id.root);
            helper.setText(R.id.bank_name_tv, item.getOpen_bank())
                    .setText(R.id.bankcard_account_tv, item.getBank_card_number());
            //1默认 0非默认

            if (item.getDefault_option().equals("1")){
                // A default card shows the moren_tv label with the style1 background and white
                // text. Any other value hides the label and uses the style2 background with darker
                // text.
                helper.setVisible(R.id.moren_tv, true);

                view.setBackground(getResources().getDrawable(R.drawable.tibi_list_item_style1));

                helper.setTextColor(R.id.bank_name_tv, Color.parseColor("#FFFFFF"))
                        .setTextColor(R.id.bankcard_account_tv, Color.parseColor("#FFFFFF"));

            }else {
                helper.setVisible(R.id.moren_tv, false);

                view.setBackground(getResources().getDrawable(R.drawable.tibi_list_item_style2));

                helper.setTextColor(R.id.bank_name_tv, Color.parseColor("#393939"))
                        .setTextColor(R.id.bankcard_account_tv, Color.parseColor("#C7C7C7"));

            }

            // A fresh listener is set on each bind so that it refers to this row's item and not to
            // an item the recycled view showed before.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VBankCardManageActivity.this, VAddBankCardActivity.class);

                    // "fix" with the card's id and current values lets the add/edit screen open on
                    // this card.
                    intent.putExtra("type","fix");
                    intent.putExtra("title", getResources().getString(R.string.edit_bankcard));
                    intent.putExtra("open_bank", item.getOpen_bank());
                    intent.putExtra("account_number", item.getBank_card_number());
                    intent.putExtra("address", item.getBank_address());
                    intent.putExtra("moren", item.getDefault_option());
                    intent.putExtra("id", item.getId());

                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackBankCardManage(int flag, JSONObject jsonObject, String msg) {
        // Only flags 0 and -2 are handled; any other flag leaves the screen unchanged and does not
        // call loadingView.
        if (flag == 0){
            loadingView(false, "");

            Log.i("银行卡管理界面接口==", JSONObject.toJSONString(jsonObject));

            // The "data" array is turned back into a JSON string and parsed into a list of
            // BankCardBean.
            List<BankCardBean> bankCardBeans = JSONObject.parseArray(JSONArray.toJSONString(jsonObject.getJSONArray("data")), BankCardBean.class);

            // When the list is empty the adapter keeps its old rows, but the RecyclerView is
            // hidden and the empty layout is shown instead.
            if (bankCardBeans.size() == 0){
                notdata_ly.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                notdata_ly.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);

                // replaceData swaps in the whole new list, so a reload on resume replaces the rows
                // instead of appending to them.
                mQuickAdapter.replaceData(bankCardBeans);
            }
        } else if (flag == -2){
            loadingView(false, "");
            showToast(msg);
            toLogin();
        }
    }

    /**
     * Each row shows the item's name followed by its 1-based position, e.g. the second row shows
     * the name then "2". Tapping a row returns its address to the caller and closes this screen.
     */
    public class QuickAdapter1 extends BaseQuickAdapter<CurrencyAddBean, BaseViewHolder> {

        CurrencyAddBean bean;
        List<Boolean> b_choose = new ArrayList<>();

        public QuickAdapter1() {
            super(R.layout.item_tibi_address);
        }

        @Override
        public void replaceData(Collection<? extends CurrencyAddBean> newData) {
            super.replaceData(newData);
        }

        @Override
        protected void convert(BaseViewHolder helper, final CurrencyAddBean item){
            View view = helper.getView(R.id.root);
            helper.setText(R.id.address_name, item.getName() + String.valueOf(helper.getAdapterPosition()+1))
                    .setText(R.id.currency_adresss, item.getAddress());

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("address", item.getAddress());

                    // The caller receives RESULT_OK and the address in the result intent's
                    // "address" extra.
                    setResult(Activity.RESULT_OK, new Intent().putExtra("address", item.getAddress()));
                    finish();
                }
            });
        }
    }
}
