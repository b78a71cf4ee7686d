/*
 * Customer search screen. The user types a name, and the label beside the box switches between
 * cancel and search. Pressing that label, or Enter while text is present, builds a signed paged
 * request (offset, limit 10, name) and hands it to the presenter. callBackgetList parses the reply
 * into SearchCustBean rows and shows them through QuickAdapter. Tapping a row opens
 * VCustDetailActivity for that customer. The fields key (last searched text) and offset (page
 * number as a string) are shared by the listeners and getList.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.jiedian.bean.SearchCustBean;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VSearchCustActivity extends BaseActivity<PVSearchCustImpl> implements CVSearchCust.IVSearchCust {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.name)
    EditText name;


    QuickAdapter quickAdapter;
    /**
     * Search text captured when a search starts. getList sends this value, not the live box
     * content, so later pages reuse the original query.
     */
    String key;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vsearch_cust;
    }

    /**
     * Page number kept as a decimal string. Each new search or clear resets it to "1", and the
     * load-more listener increments it.
     */
    private String offset = "1";

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.StatusBarLightMode(this);
        quickAdapter = new QuickAdapter();
        recyclerView.setAdapter(quickAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both pull-to-refresh and load-more start disabled.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Parses, adds one and stores the result back as text, so "1" becomes "2". A
                // non-numeric value would throw NumberFormatException.
                offset = Integer.valueOf(offset) + 1 + "";
                getList(offset);

            }
        });
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label's text doubles as the mode flag that the click and Enter handlers
                // compare against. An empty box shows cancel; any text shows search.
                if (TextUtils.isEmpty(s.toString())) {
                    cancel.setText(getString(R.string.cancel));
                    cancel.setTextColor(Color.parseColor("#FFC7C7CB"));
                } else {
                    cancel.setText(getString(R.string.search));
                    cancel.setTextColor(Color.parseColor("#FF18BC9B"));
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel branch runs only when the label shows the cancel text.
                if (cancel.getText().toString().equals(getString(R.string.cancel))) {
                    // getChildCount counts attached row views. With none on screen, cancel closes
                    // the activity; otherwise the first press only clears the results and resets
                    // the page.
                    if (recyclerView.getChildCount() == 0) {
                        finish();
                    } else {
                        List<SearchCustBean> listnull = new ArrayList<>();
                        quickAdapter.replaceData(listnull);
                        offset = "1";
                    }
                } else {
                    // Even in search mode the box is rechecked, so an empty query shows a toast
                    // and no request is sent.
                    if (TextUtils.isEmpty(name.getText())) {
                        show_Toast("请输入搜索内容");
                        return;
                    }
                    key = name.getText().toString();
                    offset = "1";
                    getList(offset);
                }
            }
        });
        name.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Repeats the click handler's logic for Enter. Only ACTION_DOWN acts; other
                // actions return true so they are consumed. An empty query returns false, letting
                // the key continue to the EditText.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    if (cancel.getText().toString().equals(getString(R.string.cancel))) {
                        if (recyclerView.getChildCount() == 0) {
                            finish();
                        } else {
                            List<SearchCustBean> listnull = new ArrayList<>();
                            quickAdapter.replaceData(listnull);
                            offset = "1";
                        }
                    } else {
                        if (TextUtils.isEmpty(name.getText())) {
                            show_Toast("请输入搜索内容");
                            return false;
                        }
                        key = name.getText().toString();
                        offset = "1";
                        getList(offset);
                    }
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Fills one serv_kh_search_item_layout row per SearchCustBean.
     */
    public class QuickAdapter extends BaseQuickAdapter<SearchCustBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.serv_kh_search_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchCustBean item) {

            // The asset is formatted by SysUtils.twoNumber and prefixed with "$".
            helper.setText(R.id.money, "$" + SysUtils.twoNumber(item.getAsset())).
                    setText(R.id.name, item.getName()).
                    setText(R.id.loca, item.getArea());
            TextView grade = helper.getView(R.id.grade);
            // Grades "1", "2" and "3" each set a background, a label string and a text color. Any
            // other value sets nothing, so the badge keeps whatever the layout or a recycled row
            // left on it.
            switch (item.getGrade()) {
                case "1":
                    grade.setBackgroundResource(R.drawable.all_serv_style1);
                    grade.setText(R.string.djh);
                    grade.setTextColor(Color.parseColor("#FFFFFF"));
                    break;
                case "2":
                    grade.setBackgroundResource(R.drawable.all_serv_style2);
                    grade.setText(R.string.hy);
                    grade.setTextColor(Color.parseColor("#393939"));
                    break;
                case "3":
                    grade.setBackgroundResource(R.drawable.all_serv_style3);
                    grade.setText(R.string.xj);
                    grade.setTextColor(Color.parseColor("#FFFFFF"));
                    break;
            }

            helper.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VSearchCustActivity.this, VCustDetailActivity.class);
                    // The detail screen receives the customer uid under the "clientUid" extra.
                    intent.putExtra("clientUid", item.getUid());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVSearchCustImpl(mContext, this);
    }

    private void getList(String offset) {
        // Parameters must all be in the map before signing, because the map returned by
        // TestSignUtil.signMap is what the presenter receives.
        Map<String, String> map = new HashMap<>();
        map.put("offset", offset);
        map.put("limit", "10");
        map.put("name", key);
        map = TestSignUtil.signMap(map);
        mPresenter.getList(map);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackgetList(int code, JSONObject data, String msg) {
        if (code == 0) {
            // The "data" array is serialized back to JSON text and then parsed into the bean list.
            List<SearchCustBean> list = JSONObject.parseArray(JSONArray.toJSONString(data.getJSONArray("data")), SearchCustBean.class);
            // An empty page hides the list with INVISIBLE, which keeps its space, and leaves the
            // adapter's rows untouched. A non-empty page replaces all rows rather than appending
            // to them.
            if (list.size() == 0) {
                recyclerView.setVisibility(View.INVISIBLE);
            } else {
                hideKeyboard();
                recyclerView.setVisibility(View.VISIBLE);
                quickAdapter.replaceData(list);
            }
        } else {
            // On a non-zero code, any pending load-more is finished while offset is non-zero, and
            // the list is hidden.
            if (Integer.valueOf(offset) != 0) {
                mRefreshLayout.finishLoadMore();
            }
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }
}
