/*
 * Screen showing the user's level, the next level and progress within the current level band, plus
 * a fixed table of per-level values. initView reads the extras "index", "level" and "upLevel" from
 * the launching Intent and fills the upgrade text and the button label. From the index it picks a
 * band that sets the start and end labels and the progress view's range. It then wires the back
 * button, fills the table and scrolls to the top. createPresenter builds nothing.
 */
package com.galberex.mvp.module.personal.master;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.ItemTableBean;
import com.galberex.utils.StatusBarUtil;
import com.galberex.widget.HBLevelView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 描述:  大师等级、荣誉
 */
public class VMasterHonourActivity extends BaseActivity {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.level_desc_btn)
    Button level_desc_btn;
    @BindView(R.id.levelView)
    HBLevelView levelView;
    @BindView(R.id.upgrade_level_desc)
    TextView upgrade_level_desc;
    @BindView(R.id.start_level_desc)
    TextView start_level_desc;
    @BindView(R.id.end_level_desc)
    TextView end_level_desc;

    @BindView(R.id.chart_recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.nscroll)
    NestedScrollView nscroll;

    private List<ItemTableBean> itemTableBeans = new ArrayList<>();
    private QuickAdapter mQuickAdapter = new QuickAdapter();

    @Override
    public int setContentViewId() {
        return R.layout.activity_master_honour;
    }

    @Override
    public void createPresenter() {

    }


    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        // All three extras are read as strings. index must hold a number, since Double.parseDouble
        // below throws on null or non-numeric text.
        String index = intent.getStringExtra("index");
        String level = intent.getStringExtra("level");
        String upLevel = intent.getStringExtra("upLevel");
        //设置升级说明
        upgrade_level_desc.setText(getResources().getString(R.string.master_updesc1) + upLevel + getResources().getString(R.string.master_updesc2));
        //设置按钮文字
        level_desc_btn.setText("· " + level + " ·");
        //计算大师起止等级
        double mIndex = Double.parseDouble(index);
        // Bands are half-open: [0,300), [300,500), [500,1000), [1000,5000), [5000,10000) and
        // [10000,50000). Each band labels its current and next level and passes resetLevelProgress
        // a range reaching past both ends. For example, index 350 falls in [300,500) and is drawn
        // on -40 to 520. An index below 0, or at 50000 or above, matches no branch and leaves the
        // labels and progress view as inflated.
        if(mIndex>=0&&mIndex<300){
            start_level_desc.setText(getResources().getString(R.string.master_level1));
            end_level_desc.setText(getResources().getString(R.string.master_level2));
            // The progress value comes from Integer.valueOf on the raw string, so index must be an
            // integer string. A decimal such as "350.5" passes the double comparison but throws
            // NumberFormatException here.
            levelView.resetLevelProgress(-20, 320, Integer.valueOf(index));
        }else  if(mIndex>=300&&mIndex<500){
            start_level_desc.setText(getResources().getString(R.string.master_level2));
            end_level_desc.setText(getResources().getString(R.string.master_level3));
            levelView.resetLevelProgress(-40, 520, Integer.valueOf(index));
        }else  if(mIndex>=500&&mIndex<1000){
            start_level_desc.setText(getResources().getString(R.string.master_level3));
            end_level_desc.setText(getResources().getString(R.string.master_level4));
            levelView.resetLevelProgress(-100, 1200, Integer.valueOf(index));
        }else  if(mIndex>=1000&&mIndex<5000){
            start_level_desc.setText(getResources().getString(R.string.master_level4));
            end_level_desc.setText(getResources().getString(R.string.master_level5));
            levelView.resetLevelProgress(-200, 5300, Integer.valueOf(index));
        }else  if(mIndex>=5000&&mIndex<10000){
            start_level_desc.setText(getResources().getString(R.string.master_level5));
            end_level_desc.setText(getResources().getString(R.string.master_level6));
            levelView.resetLevelProgress(-300, 10500, Integer.valueOf(index));
        }else  if(mIndex>=10000&&mIndex<50000){
            start_level_desc.setText(getResources().getString(R.string.master_level6));
            end_level_desc.setText(getResources().getString(R.string.master_level7));
            levelView.resetLevelProgress(-800, 50800, Integer.valueOf(index));
        }

        StatusBarUtil.StatusBarLightMode(this);

        // A one-second throttleFirst ignores repeat taps, so finish runs once per burst. The
        // subscription goes to addDisposable.
        addDisposable(
                RxView.clicks(imagebtn_back).throttleFirst(1L, TimeUnit.SECONDS)
                        .subscribe(o -> finish()));
        //设置明细
        itemTableBeans.add(new ItemTableBean(getResources().getString(R.string.master_level1),"100 BTC","3000 USDC","+0"));
        itemTableBeans.add(new ItemTableBean(getResources().getString(R.string.master_level2),"200 BTC","8000 USDC","+0"));
        itemTableBeans.add(new ItemTableBean(getResources().getString(R.string.master_level3),"300 BTC","12000 USDC","+1"));
        itemTableBeans.add(new ItemTableBean(getResources().getString(R.string.master_level4),"400 BTC","20000 USDC","+2"));
        itemTableBeans.add(new ItemTableBean(getResources().getString(R.string.master_level5),"500 BTC","30000 USDC","+3"));
        itemTableBeans.add(new ItemTableBean(getResources().getString(R.string.master_level6),"600 BTC","50000 USDC","+4"));
        itemTableBeans.add(new ItemTableBean(getResources().getString(R.string.master_level7),"1000 BTC","100000 USDC","+5"));

        // The seven fixed rows, one for each level string from master_level1 to master_level7 in
        // order, replace the adapter's data before the RecyclerView is configured.
        mQuickAdapter.replaceData(itemTableBeans);
        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        //设置适配器
        mRecyclerView.setAdapter(mQuickAdapter);

        // Runs after the table and texts are set, and moves the NestedScrollView to its top with
        // fullScroll(FOCUS_UP).
        nscroll.fullScroll(NestedScrollView.FOCUS_UP);
    }

    /**
     * Inflates item_tablelayout for each ItemTableBean, one row per level.
     */
    public class QuickAdapter extends BaseQuickAdapter<ItemTableBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_tablelayout);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemTableBean item) {
            // Fills the four columns from the bean's getters in a single chain of setText calls on
            // the holder.
            helper.setText(R.id.tequan_name,item.getTequan_name())
                    .setText(R.id.tibi_edu_tv,item.getTibi_edu())
                    .setText(R.id.zhuanzhang_edu_tv,item.getZhuanzhang_edu())
                    .setText(R.id.speed_tv,item.getSpeed());
        }
    }
}
