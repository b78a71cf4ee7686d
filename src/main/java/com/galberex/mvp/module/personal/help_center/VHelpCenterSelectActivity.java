/*
 * Shows help-center content in two linked lists: a two-column grid of modules and, below it, the
 * entries of the selected module, where each entry expands to show its questions. initView sets up
 * both lists and asks the presenter for the modules. callbackgetHelpModule fills the grid, marks
 * the first module and requests its entries, which callbackHelpCenterData then puts into the lower
 * list. Tapping a module moves the selection through select and requests that module's entries.
 * Tapping a question opens VHelpCenterSecondActivity with its id, and the search icon opens
 * VHelpCenterSearchActivity.
 */
package com.galberex.mvp.module.personal.help_center;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.galberex.mvp.module.bean.HelpcenterBean;
import com.galberex.mvp.module.personal.bean.HelpCenterModule;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VHelpCenterSelectActivity extends BaseActivity<PVHelpCenterImpl> implements CVHelpCenter.IVVHelpCenter {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.gridview1)
    RecyclerView gridview1;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.search)
    ImageView search;
    /**
     * Selection flags kept in step with the grid's modules by position; GridAdapter reads them to
     * draw the highlight and select rewrites them.
     */
    List<Boolean> list_Select = new ArrayList<>();
    private String language;
    private List<HelpcenterBean.ClassifyListBean> ClassifyList = new ArrayList<>();

    private OutAdapter mAdapter = new OutAdapter();
    GridAdapter gridAdapter;

    @Override
    public int setContentViewId() {
        return R.layout._activity_helpcenter_select;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // throttleFirst lets only the first tap in each one-second window through, so a quick
        // double tap calls finish once.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));

        gridAdapter = new GridAdapter();

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        gridview1.setLayoutManager(manager);

        gridview1.setAdapter(gridAdapter);

        // The module request goes out only after gridAdapter exists, because callbackgetHelpModule
        // writes its result into that adapter.
        getModule();

        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(manager1);
        mRecyclerView.setAdapter(mAdapter);

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(VHelpCenterSearchActivity.class);
            }
        });
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVHelpCenterImpl(mContext, this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Entry request for one module: only the id is put in the map, which TestSignUtil signs before
     * the presenter sends it; the reply comes back through callbackHelpCenterData.
     */
    private void getHelpCenter(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Map signMap = TestSignUtil.signMap(map);
        mPresenter.getHelpCenter(signMap);
    }

    @Override
    public void callbackHelpCenterData(int requestCode, JSONObject data, String msg) {
        if (requestCode == 0) {
            loadingView(false, "");
            Log.i("帮助中心列表接口==", JSONObject.toJSONString(data));

            JSONArray array = data.getJSONArray("data");
            String result = JSONArray.toJSONString(array);
            List<HelpcenterBean> details = JSONObject.parseArray(result, HelpcenterBean.class);

            mAdapter.replaceData(details);
        } else {
            loadingView(false, "");
            showToast(msg);
        }
    }

    /**
     * Module request with an empty parameter map, so only what TestSignUtil.signMap builds from it
     * is sent.
     */
    private void getModule() {
        Map<String, String> map = new HashMap<>();
        Map signMap = TestSignUtil.signMap(map);
        mPresenter.getHelpModule(signMap);
    }

    @Override
    public void callbackgetHelpModule(int requestCode, JSONObject data, String msg) {
        if (requestCode == 0) {
            JSONArray array = data.getJSONArray("data");
            String result = JSONArray.toJSONString(array);
            List<HelpCenterModule> modules = JSONObject.parseArray(result, HelpCenterModule.class);

            for (HelpCenterModule historyModle : modules) {
                list_Select.add(false);
            }
            // the first module starts out selected
            if (list_Select.size() != 0) {
                list_Select.set(0, true);
            }
            gridAdapter.replaceData(modules);

            if (!modules.isEmpty()) {
                getHelpCenter(modules.get(0).getId());
            }
        } else {
            show_Toast(msg);
        }
    }

    /**
     * Grid cell adapter: each cell shows a module name and draws the green outline only when that
     * position's flag in list_Select is true.
     */
    private class GridAdapter extends BaseQuickAdapter<HelpCenterModule, BaseViewHolder> {

        public GridAdapter() {
            super(R.layout.layout_grid_help_center_item);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, HelpCenterModule item) {
            View root = viewHolder.getView(R.id.root);
            View out_ly = viewHolder.getView(R.id.out_ly);

            viewHolder.setText(R.id.name,item.getName());


            // The layout position indexes list_Select, so the flags must hold one entry per
            // module, in grid order.
            if(list_Select.get(viewHolder.getLayoutPosition())){
                out_ly.setBackgroundResource(R.drawable.green_4_strok1);
            }else{
                out_ly.setBackgroundResource(0);
            }
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, not when the cell is bound,
                    // because the holder may be rebound. The whole grid is then redrawn so the old
                    // outline disappears.
                    select(viewHolder.getLayoutPosition());
                    gridAdapter.notifyDataSetChanged();

                    getHelpCenter(item.getId());
                }
            });
        }
    }

    /**
     * Entry row adapter: each row shows a name and note, and nests its own RecyclerView holding
     * that entry's questions from getClassify_ques.
     */
    public class OutAdapter extends BaseQuickAdapter<HelpcenterBean, BaseViewHolder> {
        public OutAdapter() {
            super(R.layout.helpcenter_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, HelpcenterBean item) {
            View root = holder.getView(R.id.root);

            ImageView img = holder.getView(R.id.img);
            holder.setText(R.id.title, item.getName());
            holder.setText(R.id.des, item.getNote());

            RecyclerView innerRecyclerview = holder.getView(R.id.innerRecyclerview);
            // A rebound row starts expanded with the down arrow, as the layout draws a new one.
            innerRecyclerview.setVisibility(View.VISIBLE);
            // The down arrow is sized 17 by 10 dp, the same size the click toggle uses when
            // expanding; the collapsed right arrow uses 9 by 16 dp.
            img.setLayoutParams(new LinearLayout.LayoutParams(SysUtils.dip2px(VHelpCenterSelectActivity.this,17), SysUtils.dip2px(VHelpCenterSelectActivity.this,10)));
            img.setImageResource(R.drawable.arrow_down_green);


            // A fresh InnerAdapter and layout manager are made on every bind, so a recycled row
            // never keeps the questions of the entry it showed before.
            InnerAdapter adapter = new InnerAdapter();

            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            innerRecyclerview.setLayoutManager(manager);
            innerRecyclerview.setAdapter(adapter);

            adapter.replaceData(item.getClassify_ques());
            adapter.notifyDataSetChanged();

            // toggles the question list and swaps the arrow icon
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The nested list's visibility is the only toggle state: GONE means collapsed,
                    // and any other value counts as expanded and collapses on the tap.
                    if (innerRecyclerview.getVisibility() == View.GONE) {
                        innerRecyclerview.setVisibility(View.VISIBLE);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SysUtils.dip2px(VHelpCenterSelectActivity.this,17), SysUtils.dip2px(VHelpCenterSelectActivity.this,10));
                        img.setLayoutParams(params);
                        img.setImageResource(R.drawable.arrow_down_green);

                    } else {
                        innerRecyclerview.setVisibility(View.GONE);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SysUtils.dip2px(VHelpCenterSelectActivity.this,9), SysUtils.dip2px(VHelpCenterSelectActivity.this,16));
                        img.setLayoutParams(params);
                        img.setImageResource(R.drawable.arrow_right_gray);
                    }
                }
            });

        }
    }

    /**
     * Question row adapter: shows the question name and, on tap, opens VHelpCenterSecondActivity
     * with the question id in the "id" extra.
     */
    public class InnerAdapter extends BaseQuickAdapter<HelpcenterBean.ClassifyListBean, BaseViewHolder> {
        public InnerAdapter() {
            super(R.layout.item_inner_helpcenter);
        }

        @Override
        protected void convert(BaseViewHolder holder, HelpcenterBean.ClassifyListBean item) {

            View root = holder.getView(R.id.root);
            holder.setText(R.id.title, item.getName());

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(VHelpCenterSelectActivity.this, VHelpCenterSecondActivity.class);
                    intent.putExtra("id", item.getId());
                    startActivity(intent);
                }
            });
        }
    }


    // marks only the module at position i as selected
    private void select(int i) {
        // Clearing every flag first leaves exactly one true value; i must be a valid position, or
        // set throws IndexOutOfBoundsException.
        for (int j =0;j<list_Select.size();j++){
            list_Select.set(j,false);
        }
        list_Select.set(i,true);
    }
}
