/*
 * Shows grouped country dial codes from CountryUtils in nested lists: an outer adapter for each
 * group and an inner adapter for each country in it. Tapping a country sets RESULT_OK with its
 * area code, key and name, then closes the screen. Unless the starting intent passes isShow as
 * true, a leading "+86" entry in the first group is removed first.
 */
package com.galberex.mvp.module.personal.login_register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.AreaCodeOutBean;
import com.galberex.mvp.module.bean.SmallAreaCodeBean;
import com.galberex.utils.CountryUtils;
import com.galberex.utils.StatusBarUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AreaCodeSelectActivity extends BaseActivity {
    @BindView(R.id.areacode_recycleview)
    RecyclerView mRecyclerView;

    @BindView(R.id.backbtn_imag)
    ImageButton imagebtnBack;
    private QuickAdapter mAdapter = new QuickAdapter();
    boolean isShow86 = false;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        // A missing extra counts as false, so the "+86" entry is dropped by default.
        isShow86 = intent.getBooleanExtra("isShow", false);

        /**
         * 点击关闭
         */
        addDisposable(RxView.clicks(imagebtnBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.mRecyclerView.setAdapter(this.mAdapter);
        if (!isShow86) {
            List<AreaCodeOutBean> areaCodeOutBeans = CountryUtils.getList();
            // Only the first country of the first group is checked, and the list must have at
            // least one group with one entry. The removal changes the list that
            // CountryUtils.getList returned.
            if (areaCodeOutBeans.get(0).getList_countrycode().get(0).getArea_code().equals("+86")) {
                areaCodeOutBeans.get(0).getList_countrycode().remove(0);
            }
            mAdapter.replaceData(areaCodeOutBeans);
        } else {

            mAdapter.replaceData(CountryUtils.getList());
        }

    }

    @Override
    public void createPresenter() {
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_areacode_select;
    }

    public class QuickAdapter extends BaseQuickAdapter<AreaCodeOutBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.item_areacode_out);
        }

        @Override
        protected void convert(BaseViewHolder helper, AreaCodeOutBean item) {
            RecyclerView inner_recyclerview = helper.getView(R.id.inner_recyclerview);
            helper.setText(R.id.areacode_title_tv, item.getType_name());

            // Each bind of an outer row creates its own inner adapter, filled with that group's
            // countries.
            SmallAdapter mAdapter1 = new SmallAdapter();
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            inner_recyclerview.setLayoutManager(manager);
            // This manager, a single-column staggered grid, replaces the linear one set just
            // before and is the one in effect.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            inner_recyclerview.setLayoutManager(staggeredGridLayoutManager);
            inner_recyclerview.setAdapter(mAdapter1);
            mAdapter1.replaceData(item.getList_countrycode());
            mAdapter1.notifyDataSetChanged();
        }
    }

    public class SmallAdapter extends BaseQuickAdapter<SmallAreaCodeBean, BaseViewHolder> {
        public SmallAdapter() {
            super(R.layout.item_smallareacode_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, SmallAreaCodeBean item) {
            // Each row shows the country name and its dial code.
            helper.setText(R.id.country_name_tv, item.getCountry_name()).setText(R.id.area_code_tv, item.getArea_code());
            helper.setOnClickListener(R.id.small_llayout_area, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mytv", item.getArea_code());
                    bundle.putString("mytv1", item.getAreacode_key());
                    bundle.putString("contect_country", item.getCountry_name());
                    bundle.putString("contect_code", item.getArea_code());
                    // The result carries the area code twice, under "mytv" and "contect_code",
                    // along with the key under "mytv1" and the country name under
                    // "contect_country".
                    setResult(Activity.RESULT_OK, new Intent().putExtra("mytv", item.getArea_code()).putExtra("mytv1", item.getAreacode_key())
                            .putExtra("contect_country", item.getCountry_name()).putExtra("contect_code", item.getArea_code()));
                    finish();
                }
            });
        }
    }

}
