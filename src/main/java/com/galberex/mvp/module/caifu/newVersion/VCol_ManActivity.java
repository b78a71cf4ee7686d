/*
 * Lists the signed-in user's saved payment accounts and links to the screen where new ones are
 * added. Each time the activity resumes it asks the presenter for the list, provided a token and
 * an account are stored. The presenter answers through callBackCollectionInfo, which parses the
 * data array into CollectionManageBean items and either fills SmallAdapter or shows the
 * empty-state view. SmallAdapter maps each item's collectionType code to a name, an icon and an
 * account line. Because loading happens in onResume, returning from the add screen reloads the
 * list without any result callback.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.galberex.mvp.module.caifu.CVCollectionManage;
import com.galberex.mvp.module.caifu.PVCollectionManageImpl;
import com.galberex.mvp.module.caifu.VCollectionManageActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the presenter's view: createPresenter builds PVCollectionManageImpl with this activity
 * as its callback target.
 */
public class VCol_ManActivity extends BaseActivity<PVCollectionManageImpl> implements CVCollectionManage.IVVCollectionManage {

    @BindView(R.id.paytype_recycleview)
    RecyclerView mRecyclerView;

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.add)
    TextView add;

    @BindView(R.id.nodata_ly)
    View nodata_ly;

    /**
     * Created along with the activity, so it already exists when initView attaches it; its data is
     * replaced on each successful load.
     */
    SmallAdapter smallAdapter = new SmallAdapter();

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        // throttleFirst lets through only the first click in each one-second window, so rapid taps
        // call finish once; the subscription is handed to the base class's addDisposable.
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                }));

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(smallAdapter);


        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is awaited here; the new entry appears because onResume reloads the
                // list when this screen returns to the foreground.
                startActivity(VCollectionManageActivity.class);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on first display and on every return, for example after the add screen closes, so
        // the list is re-requested each time.
        getUserCollectionInfo();
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVCollectionManageImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_col__man;
    }


    private void getUserCollectionInfo() {
        // Without a stored token or account, no request is made and the list keeps whatever it
        // showed before.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }

        //用户登录标识
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        //系统语言类型
        String languageType = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageType)) {
            SystemLanguageUtils.getSystemLanguage();
        }

        // The request map starts as an empty HashMap, so its entries are whatever signMap adds.
        Map<String, String> map = TestSignUtil.signMap(new HashMap<>());
        mPresenter.getUserCollectionInfo(map);
    }


    /**
     * 收款方式列表
     */
    @Override
    public void callBackCollectionInfo(int status, JSONObject jsonObject, String msg) {
        // Any non-zero status is ignored: neither the list nor the empty view changes, and msg is
        // not shown.
        if (status == 0) {
            // The data array is serialized back to text and then parsed into beans, so each
            // element must map onto CollectionManageBean fields.
            String list = JSONArray.toJSONString(jsonObject.getJSONArray("data"));
            List<CollectionManageBean> collectionInfoList = JSONObject.parseArray(list, CollectionManageBean.class);
            if (collectionInfoList.size() == 0) {
                // On an empty list the adapter keeps its old items, but the RecyclerView is
                // hidden, so stale rows never show.
                nodata_ly.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                nodata_ly.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // replaceData swaps in the whole list, so entries removed on the server disappear
                // on the next load.
                smallAdapter.replaceData(collectionInfoList);
            }
        }
    }

    /**
     * Both loading hooks are empty, so no progress indicator appears while the request runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Declared as an inner rather than static class so that convert can call the activity's
     * getResources.
     */
    public class SmallAdapter extends BaseQuickAdapter<CollectionManageBean, BaseViewHolder> {

        public SmallAdapter() {
            super(R.layout.item_paytype_);
        }

        @Override
        protected void convert(BaseViewHolder helper, CollectionManageBean itemdata) {

            helper.getView(R.id.root);
            ImageView imageView = helper.getView(R.id.paytype_imag);
            TextView paytype_account = helper.getView(R.id.paytype_account);
            TextView paytype_name = helper.getView(R.id.paytype_name);
            // collectionType must be non-null, because a switch on a null String throws
            // NullPointerException. A code outside 0–15 matches no case, so a recycled row keeps
            // the name, icon and account from its previous item.
            switch (itemdata.getCollectionType()) {
                case "0":
                    paytype_name.setText(getResources().getString(R.string.bankCard));
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.bank_card));
                    // Bank cards show the bank and account together; for example, openBank "City
                    // Bank" with account "6222" gives "City Bank[6222]". Every other type shows
                    // the account alone.
                    paytype_account.setText(itemdata.getOpenBank() + "[" + itemdata.getUserAccount() + "]");
                    break;
                case "1":
                    paytype_name.setText(getResources().getString(R.string.weichat));
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.wx_pay));
                    paytype_account.setText(itemdata.getUserAccount());
                    break;
                case "2":
                    paytype_name.setText(getResources().getString(R.string.alipay));
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.alipay_icon));
                    paytype_account.setText(itemdata.getUserAccount());
                    break;
                case "3":
                    // From here on, most names are fixed text rather than string resources, so
                    // they read the same in every language; only codes 0, 1, 2 and 9 use localized
                    // strings.
                    paytype_name.setText("PayPal");
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.paypal));
                    paytype_account.setText(itemdata.getUserAccount());
                    break;
                case "4":
                    paytype_name.setText("PayNow");
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.pay_paynow));
                    paytype_account.setText(itemdata.getUserAccount());
                    break;
                case "5":
                    paytype_name.setText("PayTM");
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.pay_paytm));
                    paytype_account.setText(itemdata.getUserAccount());
                    break;
                case "6":
                    paytype_name.setText("QIWI");
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.pay_qiwi));
                    paytype_account.setText(itemdata.getUserAccount());
                    break;
                case "7":
                    paytype_name.setText("SWIFT");
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.pay_swift));
                    paytype_account.setText(itemdata.getUserAccount());
                    break;
                case "8":
                    paytype_name.setText("Payeer");
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.pay_payeer));
                    paytype_account.setText(itemdata.getUserAccount());
                    break;
                case "9":
                    paytype_name.setText(getResources().getString(R.string.zsk));
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.pay_zxk));
                    paytype_account.setText(itemdata.getUserAccount());
                    break;
                case "10":
                    paytype_name.setText("LinePay");
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.pay_linepay));
                    paytype_account.setText(itemdata.getUserAccount());
                    break;
                case "11":
                    paytype_name.setText("AdvCash");
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.pay_advcash));
                    paytype_account.setText(itemdata.getUserAccount());
                    break;
                case "12":
                    paytype_name.setText("Yandex");
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.pay_yandex));
                    paytype_account.setText(itemdata.getUserAccount());
                    break;
                case "13":
                    paytype_name.setText("UPI");
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.pay_upi));
                    paytype_account.setText(itemdata.getUserAccount());
                    break;
                case "14":
                    paytype_name.setText("IMPS");
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.pay_upi));
                    paytype_account.setText(itemdata.getUserAccount());
                    break;
                case "15":
                    paytype_name.setText("Neteller");
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.pay_neteller));
                    paytype_account.setText(itemdata.getUserAccount());
                    break;
            }

        }
    }
}
