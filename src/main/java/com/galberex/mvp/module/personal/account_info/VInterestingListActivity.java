/*
 * Shows a two-level list of interest tags, lets the user select tags, and submits them as a
 * comma-joined string of parent-id keys. makeData fills ten fixed categories. The outer
 * QuickAdapter shows one row per category, and each row builds a SmallAdapter over that category's
 * tags. Selection is kept in two places: each tag's is_selected flag and the shared select_str
 * list of keys. The click handler and the bind code update both. Keys from the intent extra are
 * marked in initView, and the save button joins select_str and sends it, signed, through the
 * presenter.
 */
package com.galberex.mvp.module.personal.account_info;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.SmallXingquBean;
import com.galberex.mvp.module.bean.XingquItemBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VInterestingListActivity extends BaseActivity<PVInterestingListImpl> implements CVInterestingList.IVVaInterestingList {


    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.baocun_btn_tv)
    TextView baocun_btn_tv;
    @BindView(R.id.out_recyclerView)
    RecyclerView mRecyclerView;

    //外层adapter
    private QuickAdapter mAdapter = new QuickAdapter();


    /**
     * Holds one XingquItemBean per category, filled by makeData; the outer adapter is given this
     * list.
     */
    private List<XingquItemBean> itemBeans = new ArrayList<>();

    /**
     * Tag lists for the ten categories; listNme is category "0" and each numbered list matches the
     * category id it is added under in makeData.
     */
    private List<SmallXingquBean> listNme = new ArrayList<>();
    private List<SmallXingquBean> listNme1 = new ArrayList<>();
    private List<SmallXingquBean> listNme2 = new ArrayList<>();
    private List<SmallXingquBean> listNme3 = new ArrayList<>();
    private List<SmallXingquBean> listNme4 = new ArrayList<>();
    private List<SmallXingquBean> listNme5 = new ArrayList<>();
    private List<SmallXingquBean> listNme6 = new ArrayList<>();
    private List<SmallXingquBean> listNme7 = new ArrayList<>();
    private List<SmallXingquBean> listNme8 = new ArrayList<>();
    private List<SmallXingquBean> listNme9 = new ArrayList<>();


    /**
     * Scratch fields that initView overwrites for each entry of the intent extra; after the loop
     * they hold the last entry parsed.
     */
    private String parent_id;
    private String inner_id;


    //用于保存选中的值
    private List<String> select_str = new ArrayList<>();
    private boolean huancun_isclicked = false;

    @Override
    public int setContentViewId() {
        return R.layout.activity_interesting_list;
    }

    @Override
    public void createPresenter() {
        // The activity passes itself as the view interface, so the presenter can report through
        // callBackFixInterest.
        mPresenter = new PVInterestingListImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(VInterestingListActivity.this);

        //最多10个标签
        makeData();
        // makeData must run before replaceData so the adapter gets filled data; the preselection
        // loop below then edits the same tag beans the adapter shows.
        mAdapter.replaceData(itemBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // The extra holds comma-separated keys of the form parent-id; for example "0-3,5-10" names
        // tag "3" of category "0" and tag "10" of category "5".
        String xingqu_temp = getIntent().getStringExtra("xingqu");

        if (!TextUtils.isEmpty(xingqu_temp)) {
            //显示已经赋值了的
            String[] xingqu = xingqu_temp.split(",");

            Log.i("兴趣爱好的ddddd+++id===", JSONObject.toJSONString(xingqu));
            List<String> show_id = new ArrayList<>();

            SmallXingquBean smallXingquBean = new SmallXingquBean();
            // Every tag of every category is compared with every key. A match sets the tag's flag
            // to "1" and adds its key to select_str once.
            for (int i = 0; i < itemBeans.size(); i++) {

                List<SmallXingquBean> list_name = itemBeans.get(i).getList_name();
                for (int j = 0; j < list_name.size(); j++) {

                    SmallXingquBean smallXingquBean1 = list_name.get(j);

                    String parent_id_fuzhi = smallXingquBean1.getParent_id();
                    String son_fuzhi = smallXingquBean1.getId();


                    Log.i("便利出来的bean的父类id===", parent_id_fuzhi);


                    for (int k = 0; k < xingqu.length; k++) {

                        // Each entry must contain "-", otherwise indexOf returns -1 and
                        // substring(0, -1) throws. Only the first "-" splits, so "5-10" gives
                        // parent "5" and inner "10".
                        parent_id = xingqu[k].substring(0, xingqu[k].indexOf("-"));
                        inner_id = xingqu[k].substring(xingqu[k].indexOf("-") + 1, xingqu[k].length());


                        // Ids are compared as text with no trimming, so an entry like " 5-10"
                        // after a comma-space matches no tag.
                        if (parent_id_fuzhi.equals(parent_id) && son_fuzhi.equals(inner_id)) {
                            smallXingquBean1.setIs_selected("1");
                            if (!select_str.contains(parent_id_fuzhi + "-" + son_fuzhi)) {
                                select_str.add(parent_id_fuzhi + "-" + son_fuzhi);
                            }
                        }

                        Log.i("截取出来的父类id===", parent_id);
                        Log.i("截取出来的子类id===", inner_id);
                    }


                }
            }


        }


        // throttleFirst lets the first click through and drops further clicks for one second, so
        // repeated taps call finish once.
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));


        // The three-second throttle keeps a quick double tap from sending the request twice;
        // select_str is joined at click time, so it holds every change made so far.
        addDisposable(RxView.clicks(baocun_btn_tv)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(o -> {
                    //修改兴趣爱好接口

                    //调用接口，修改兴趣爱好标签

                    fixInteresting(listToString(select_str));

                }));

    }


    //外层adapter  XingquItemBean
    public class QuickAdapter extends BaseQuickAdapter<XingquItemBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_xingqu_list);
        }

        @Override
        protected void convert(BaseViewHolder holder, XingquItemBean item) {
            // A new SmallAdapter is made on every bind, so the inner list keeps no state of its
            // own; selection lives in the SmallXingquBean objects of the category.
            RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.inner_recyclerview);
            holder.setText(R.id.label_title_tv, item.getXingqu_title());
            SmallAdapter adapter = new SmallAdapter();

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);

            // This replaces the LinearLayoutManager set just above, so tags are laid out in a
            // vertical staggered grid of four columns.
            mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, LinearLayoutManager.VERTICAL));
            mRecyclerView.setAdapter(adapter);
            //根据大类去拿到子类的名称，所以传递的是这个
            adapter.replaceData(item.getList_name());
            // The category's own tag list is passed in, so flag changes made by the inner adapter
            // edit the same beans that initView marked.
            adapter.notifyDataSetChanged();

        }
    }


    //内层adapter
    public class SmallAdapter extends BaseQuickAdapter<SmallXingquBean, BaseViewHolder> {

        public SmallAdapter() {
            super(R.layout.item_smallxingqu_list);
        }

        @Override
        protected void convert(BaseViewHolder holder, SmallXingquBean item) {


            // The position is read at bind time, and the click handler below uses it to redraw
            // this row.
            int position = holder.getPosition();


            holder.setText(R.id.item_tv, item.getTitle());


            //先判断状态
            if (TextUtils.isEmpty(item.getIs_selected()) || item.getIs_selected().equals("0")) {
                // An empty or "0" flag gives the grey background with dark text, and "1" gives the
                // green background with white text; any other value leaves the row as last bound.
                holder.setBackgroundRes(R.id.item_tv, R.drawable.bg_shape_labelgry)
                        .setTextColor(R.id.item_tv, Color.parseColor("#4A4A4A"));

            } else if (item.getIs_selected().equals("1")) {
                holder.setBackgroundRes(R.id.item_tv, R.drawable.bg_shape_labelgreen)
                        .setTextColor(R.id.item_tv, Color.parseColor("#FFFFFF"));

            }


            holder.setOnClickListener(R.id.small_llayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Because && binds before ||, an empty flag selects with no size check, while
                    // a "0" flag selects only when select_str holds fewer than ten keys. With ten
                    // keys held, a "0" tag falls to the last branch and shows the tip5 text.
                    if (TextUtils.isEmpty(item.getIs_selected()) || item.getIs_selected().equals("0") && select_str.size() < 10) {

                        getItem(holder.getPosition()).setIs_selected("1");

                        // Keys use the form parent-id, like "0-3". If the key is already held, it
                        // is removed instead of being added a second time.
                        if (!select_str.contains(item.getParent_id() + "-" + item.getId())) {
                            select_str.add(item.getParent_id() + "-" + item.getId());
                        } else {
                            select_str.remove(item.getParent_id() + "-" + item.getId());
                        }

                    } else if (item.getIs_selected().equals("1")) {
                        // Deselecting clears the flag and drops the key, which lets a "0" tag be
                        // selected again under the ten-key limit.
                        getItem(holder.getPosition()).setIs_selected("0");
                        if (select_str.contains(item.getParent_id() + "-" + item.getId())) {
                            select_str.remove(item.getParent_id() + "-" + item.getId());
                        }

                    } else {

                        show_Toast(getResources().getString(R.string.tip5));

                    }


                    // Only this row is rebound; the rebind redraws its colours from the new flag
                    // and runs the key check at the end of convert again.
                    SmallAdapter.this.notifyItemChanged(position);

                }
            });


            // Tags preselected from the intent are put in select_str by initView; binding a
            // selected row adds its key again only if it is missing.
            if (item.getIs_selected().equals("1")) {

                if (!select_str.contains(item.getParent_id() + "-" + item.getId())) {
                    select_str.add(item.getParent_id() + "-" + item.getId());

                }
                //打印现在所有的选中的内容
                Log.i("选择好的兴趣爱好内容为===", listToString(select_str));
            }


        }
    }


    //以下是数据的准备
    private void makeData() {


        // Each tag gets its id within the category, its title, the category id as third argument
        // and "0" as fourth. Ids restart at "0" in every category, so a tag is unique only
        // together with its category id.
        listNme.add(new SmallXingquBean("0", getResources().getString(R.string.yujia), "0", "0"));
        listNme.add(new SmallXingquBean("1", getResources().getString(R.string.wudao), "0", "0"));
        listNme.add(new SmallXingquBean("2", getResources().getString(R.string.tubu), "0", "0"));
        listNme.add(new SmallXingquBean("3", getResources().getString(R.string.lanqiu), "0", "0"));

        listNme.add(new SmallXingquBean("4", getResources().getString(R.string.zuqiu), "0", "0"));
        listNme.add(new SmallXingquBean("5", getResources().getString(R.string.pinpang), "0", "0"));
        listNme.add(new SmallXingquBean("6", getResources().getString(R.string.taiqiu), "0", "0"));
        listNme.add(new SmallXingquBean("7", getResources().getString(R.string.wangqiu), "0", "0"));

        listNme.add(new SmallXingquBean("8", getResources().getString(R.string.paiqiu), "0", "0"));
        listNme.add(new SmallXingquBean("9", getResources().getString(R.string.yumaoqiu), "0", "0"));
        listNme.add(new SmallXingquBean("10", getResources().getString(R.string.paobu), "0", "0"));
        listNme.add(new SmallXingquBean("11", getResources().getString(R.string.youyong), "0", "0"));

        listNme.add(new SmallXingquBean("12", getResources().getString(R.string.huanxue), "0", "0"));
        listNme.add(new SmallXingquBean("13", getResources().getString(R.string.pashan), "0", "0"));
        listNme.add(new SmallXingquBean("14", getResources().getString(R.string.jianshen_str), "0", "0"));
        listNme.add(new SmallXingquBean("15", getResources().getString(R.string.lunhuan), "0", "0"));


        listNme.add(new SmallXingquBean("16", getResources().getString(R.string.golf), "0", "0"));


        // Categories are added in id order "0" to "9", so the outer list shows them in that order.
        itemBeans.add(new XingquItemBean("0", getResources().getString(R.string.yundong), "0", listNme));

        listNme1.add(new SmallXingquBean("0", getResources().getString(R.string.guoneiyou), "1", "0"));
        listNme1.add(new SmallXingquBean("1", getResources().getString(R.string.jingwaiyou), "1", "0"));
        listNme1.add(new SmallXingquBean("2", getResources().getString(R.string.zijianyou), "1", "0"));
        listNme1.add(new SmallXingquBean("3", getResources().getString(R.string.zhoubianyou), "1", "0"));
        listNme1.add(new SmallXingquBean("4", getResources().getString(R.string.shafake), "1", "0"));
        listNme1.add(new SmallXingquBean("5", getResources().getString(R.string.huwai_tanxian), "1", "0"));

        itemBeans.add(new XingquItemBean("1", getResources().getString(R.string.lvxing), "1", listNme1));


        listNme2.add(new SmallXingquBean("0", getResources().getString(R.string.huihuan), "2", "0"));
        listNme2.add(new SmallXingquBean("1", getResources().getString(R.string.shufa), "2", "0"));
        listNme2.add(new SmallXingquBean("2", getResources().getString(R.string.music), "2", "0"));
        listNme2.add(new SmallXingquBean("3", getResources().getString(R.string.xiezuo), "2", "0"));
        listNme2.add(new SmallXingquBean("4", getResources().getString(R.string.yuedu), "2", "0"));
        listNme2.add(new SmallXingquBean("5", getResources().getString(R.string.moshu), "2", "0"));
        listNme2.add(new SmallXingquBean("6", getResources().getString(R.string.keji), "2", "0"));

        itemBeans.add(new XingquItemBean("2", getResources().getString(R.string.yishu), "2", listNme2));


        listNme3.add(new SmallXingquBean("0", getResources().getString(R.string.pengren), "3", "0"));
        listNme3.add(new SmallXingquBean("1", getResources().getString(R.string.zhongcang), "3", "0"));
        listNme3.add(new SmallXingquBean("2", getResources().getString(R.string.xicang), "3", "0"));
        listNme3.add(new SmallXingquBean("3", getResources().getString(R.string.pingcha), "3", "0"));
        listNme3.add(new SmallXingquBean("4", getResources().getString(R.string.pingjiu), "3", "0"));
        listNme3.add(new SmallXingquBean("5", getResources().getString(R.string.kafei), "3", "0"));
        listNme3.add(new SmallXingquBean("6", getResources().getString(R.string.huoguo), "3", "0"));

        itemBeans.add(new XingquItemBean("3", getResources().getString(R.string.meishi), "3", listNme3));

        listNme4.add(new SmallXingquBean("0", getResources().getString(R.string.wangluo_game), "4", "0"));
        listNme4.add(new SmallXingquBean("1", getResources().getString(R.string.shouji_game), "4", "0"));
        listNme4.add(new SmallXingquBean("2", getResources().getString(R.string.qipai), "4", "0"));
        listNme4.add(new SmallXingquBean("3", getResources().getString(R.string.zhuoyou), "4", "0"));
        itemBeans.add(new XingquItemBean("4", getResources().getString(R.string.youxi), "4", listNme4));
        listNme5.add(new SmallXingquBean("0", getResources().getString(R.string.juhui), "5", "0"));
        listNme5.add(new SmallXingquBean("1", getResources().getString(R.string.zhuixing), "5", "0"));
        listNme5.add(new SmallXingquBean("2", getResources().getString(R.string.bagua), "5", "0"));
        listNme5.add(new SmallXingquBean("3", getResources().getString(R.string.xingzuo_str), "5", "0"));
        listNme5.add(new SmallXingquBean("4", getResources().getString(R.string.kge), "5", "0"));
        listNme5.add(new SmallXingquBean("5", getResources().getString(R.string.bioayan), "5", "0"));
        listNme5.add(new SmallXingquBean("6", getResources().getString(R.string.sheying), "5", "0"));
        listNme5.add(new SmallXingquBean("7", getResources().getString(R.string.dianying), "5", "0"));
        listNme5.add(new SmallXingquBean("8", getResources().getString(R.string.lianxuju), "5", "0"));
        listNme5.add(new SmallXingquBean("9", getResources().getString(R.string.hanju), "5", "0"));
        listNme5.add(new SmallXingquBean("10", getResources().getString(R.string.meiju), "5", "0"));
        listNme5.add(new SmallXingquBean("11", getResources().getString(R.string.xiqu), "5", "0"));
        itemBeans.add(new XingquItemBean("5", getResources().getString(R.string.yule), "5", listNme5));
        listNme6.add(new SmallXingquBean("0", getResources().getString(R.string.diaoyu), "6", "0"));
        listNme6.add(new SmallXingquBean("1", getResources().getString(R.string.huaniao), "6", "0"));
        listNme6.add(new SmallXingquBean("2", getResources().getString(R.string.chunwu), "6", "0"));
        listNme6.add(new SmallXingquBean("3", getResources().getString(R.string.sanbu), "6", "0"));
        listNme6.add(new SmallXingquBean("4", getResources().getString(R.string.shuijiao), "6", "0"));
        listNme6.add(new SmallXingquBean("5", getResources().getString(R.string.wanggou), "6", "0"));
        listNme6.add(new SmallXingquBean("6", getResources().getString(R.string.dongman), "6", "0"));
        itemBeans.add(new XingquItemBean("6", getResources().getString(R.string.xiuxian), "6", listNme6));
        listNme7.add(new SmallXingquBean("0", getResources().getString(R.string.gupiao), "7", "0"));
        listNme7.add(new SmallXingquBean("1", getResources().getString(R.string.jijin), "7", "0"));
        listNme7.add(new SmallXingquBean("2", getResources().getString(R.string.zhaiquan), "7", "0"));
        listNme7.add(new SmallXingquBean("3", getResources().getString(R.string.qihuo), "7", "0"));
        listNme7.add(new SmallXingquBean("4", getResources().getString(R.string.touzi), "7", "0"));
        itemBeans.add(new XingquItemBean("7", getResources().getString(R.string.jinron_str), "7", listNme7));

        listNme8.add(new SmallXingquBean("0", getResources().getString(R.string.english), "8", "0"));
        listNme8.add(new SmallXingquBean("1", getResources().getString(R.string.riru), "8", "0"));
        listNme8.add(new SmallXingquBean("2", getResources().getString(R.string.hanyu), "8", "0"));
        listNme8.add(new SmallXingquBean("3", getResources().getString(R.string.xiaoyuzhong), "8", "0"));
        itemBeans.add(new XingquItemBean("8", getResources().getString(R.string.yuyan), "8", listNme8));
        listNme9.add(new SmallXingquBean("0", getResources().getString(R.string.jita), "9", "0"));
        listNme9.add(new SmallXingquBean("1", getResources().getString(R.string.kouqin), "9", "0"));
        listNme9.add(new SmallXingquBean("2", getResources().getString(R.string.gangqin), "9", "0"));
        listNme9.add(new SmallXingquBean("3", getResources().getString(R.string.fengqin), "9", "0"));
        listNme9.add(new SmallXingquBean("4", getResources().getString(R.string.xiaotiqin), "9", "0"));
        listNme9.add(new SmallXingquBean("5", getResources().getString(R.string.gangguan), "9", "0"));
        listNme9.add(new SmallXingquBean("6", getResources().getString(R.string.dajiyueqi), "9", "0"));
        listNme9.add(new SmallXingquBean("7", getResources().getString(R.string.minzuyueqi), "9", "0"));
        listNme9.add(new SmallXingquBean("8", getResources().getString(R.string.xiyang_yueqi), "9", "0"));
        itemBeans.add(new XingquItemBean("9", getResources().getString(R.string.yueqi), "9", listNme9));
    }

    //将list用，连接起来
    public static String listToString(List<String> list) {
        // A null list gives null, an empty list gives "", and ["0-3", "5-10"] gives "0-3,5-10".
        // Entries are joined as they are, with no trimming or escaping.
        if (list == null)
            return null;
        StringBuilder result = new StringBuilder();
        boolean first = true;
        //第一个前面不拼接","
        for (String string : list) {
            if (first) {
                first = false;
            } else {
                result.append(",");
            }
            result.append(string);
        }
        return result.toString();
    }


    /**
     * Returns without sending or showing anything when the stored user info or the app token is
     * empty. The uid is read from the stored user info JSON, and a stored language setting takes
     * precedence over the system language.
     */
    private void fixInteresting(String interesting_str) {
        String userInfo = AuthPreferences.getUserInfo();

        if (TextUtils.isEmpty(userInfo)) {
            return;
        }
        JSONObject jsonObject = JSONObject.parseObject(userInfo);

        String uid = jsonObject.getString("uid");
        String appToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(appToken)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }


        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("token", appToken);
        jsonMap.put("gateway_uid", uid);
        jsonMap.put("interest", interesting_str);

        jsonMap.put("lang", language);

        // The map handed to the presenter is the one signMap builds from the four parameters
        // above, not jsonMap itself.
        Map<String, String> signMap = TestSignUtil.signMap(jsonMap);


        mPresenter.fix_interest(signMap);


    }


    /**
     * Both loading hooks do nothing here; callBackFixInterest hides loading through loadingView.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackFixInterest(int code, JSONObject data_jsonobj, String errorMsg) {
        // Code 0 closes the screen. For any other code the screen stays open and shows the message.
        if (code == 0) {
            loadingView(false, "");

            // The same errorMsg text is shown on success as on failure.
            ToastUtils.show(errorMsg);
            Log.i("星座修改返回的的参数为===", JSONObject.toJSONString(data_jsonobj));


            // The screen closes only after the toast and the log, so the message is still shown
            // after the activity ends.
            finish();
        } else {
            loadingView(false, "");
            ToastUtils.show(errorMsg);
        }
    }


}
