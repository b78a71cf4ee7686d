/*
 * Shows and edits the extra profile details of the logged-in account: profession, income,
 * constellation, height, weight, interests and signature. On setup it fills local code tables for
 * professions and interests and label arrays for income and constellation, then asks the presenter
 * for the profile. callBackPersonalInfo turns the server's index codes back into text through
 * those tables. Income, constellation, height and weight are picked on this screen and sent by the
 * fix methods, and their callbacks redraw each field from the server's reply. Profession,
 * interests and signature are edited in other activities, and onResume reloads the whole profile
 * when the user comes back.
 */
package com.galberex.mvp.module.personal.account_info;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.SmallZhiyeBean;
import com.galberex.mvp.bean.ZhiyeItemBean;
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

/**
 * 个人中心--账户信息--更多信息的页面
 */

public class VAccountInfoMoreActivity extends BaseActivity<PVAccountInfoMoreImpl> implements CVAccountInfoMore.IVVAccountInfoMore {


    //返回
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;


    //职业的前往页面的容器
    @BindView(R.id.zhiye_rellayout)
    RelativeLayout zhiye_rellayout;

    //职业的名称
    @BindView(R.id.zhiye_name_content)
    TextView zhiye_name_content;

    //职业itemlist
    private List<ZhiyeItemBean> itemBeans = new ArrayList<ZhiyeItemBean>();
    /**
     * Profession sub-lists, one per category: makeData fills listNme with category 0 through
     * listNme10 with category 10, each in id order, so an entry's position in its list equals its
     * id.
     */
    private List<SmallZhiyeBean> listNme = new ArrayList<SmallZhiyeBean>();
    private List<SmallZhiyeBean> listNme1 = new ArrayList<SmallZhiyeBean>();
    private List<SmallZhiyeBean> listNme2 = new ArrayList<SmallZhiyeBean>();
    private List<SmallZhiyeBean> listNme3 = new ArrayList<SmallZhiyeBean>();
    private List<SmallZhiyeBean> listNme4 = new ArrayList<SmallZhiyeBean>();
    private List<SmallZhiyeBean> listNme5 = new ArrayList<SmallZhiyeBean>();
    private List<SmallZhiyeBean> listNme6 = new ArrayList<SmallZhiyeBean>();
    private List<SmallZhiyeBean> listNme7 = new ArrayList<SmallZhiyeBean>();
    private List<SmallZhiyeBean> listNme8 = new ArrayList<SmallZhiyeBean>();
    private List<SmallZhiyeBean> listNme9 = new ArrayList<SmallZhiyeBean>();
    private List<SmallZhiyeBean> listNme10 = new ArrayList<SmallZhiyeBean>();

    //收入的容器
    @BindView(R.id.shouru_rellayout)
    RelativeLayout shouru_rellayout;

    //收入的呈现文本
    @BindView(R.id.income_show_tv)
    TextView income_show_tv;

    //修改星座的容器
    @BindView(R.id.xingzuo_rellayout)
    RelativeLayout xingzuo_rellayout;

    //星座展示
    @BindView(R.id.xingzuo_select_show)
    TextView xingzuo_select_show;

    //身高展示
    @BindView(R.id.height_show_tv)
    TextView height_show_tv;

    //身高容器
    @BindView(R.id.shengao_rellayout)
    RelativeLayout shengao_rellayout;


    //体重展示
    @BindView(R.id.weigth_show_tv)
    TextView weigth_show_tv;

    //体重容器
    @BindView(R.id.tizhong_rellayout)
    RelativeLayout tizhong_rellayout;

    //兴趣爱好文本展示
    @BindView(R.id.xingquaihao_content_tv)
    TextView xingquaihao_content_tv;

    /**
     * Holds the split pair of the interest code decoded last in callBackPersonalInfo, for example
     * {"2","1"} after decoding "2-1"; it is overwritten on every loop pass.
     */
    private String[] array_interestid;


    //兴趣爱好容器
    @BindView(R.id.xingquaihao_rellayout)
    RelativeLayout xingquaihao_rellayout;


    //个性签名容器
    @BindView(R.id.gexingqianming_rellayout)
    RelativeLayout gexingqianming_rellayout;

    //个性签名文本
    @BindView(R.id.gexing_qianmin_tv)
    TextView gexing_qianmin_tv;

    //类型 1职业 3兴趣爱好
    private String intent_type;


    //爱好名称列表
    private List<String> xingList;
    /**
     * Raw interest codes from the last profile load, comma-separated "category-item" pairs such as
     * "0-3,2-1". They are passed unchanged to the interest list screen, and stay null until a
     * profile reply with an interest value has arrived.
     */
    private String interest_str;
    //itemlist
    private List<XingquItemBean> itemBeans_ = new ArrayList<XingquItemBean>();
    /**
     * Interest sub-lists, one per category: makeInterestData fills listNme_ with category 0
     * through listNme9_ with category 9, each in id order, so list position equals the item id.
     */
    private List<SmallXingquBean> listNme_ = new ArrayList<SmallXingquBean>();
    private List<SmallXingquBean> listNme1_ = new ArrayList<SmallXingquBean>();
    private List<SmallXingquBean> listNme2_ = new ArrayList<SmallXingquBean>();
    private List<SmallXingquBean> listNme3_ = new ArrayList<SmallXingquBean>();
    private List<SmallXingquBean> listNme4_ = new ArrayList<SmallXingquBean>();
    private List<SmallXingquBean> listNme5_ = new ArrayList<SmallXingquBean>();
    private List<SmallXingquBean> listNme6_ = new ArrayList<SmallXingquBean>();
    private List<SmallXingquBean> listNme7_ = new ArrayList<SmallXingquBean>();
    private List<SmallXingquBean> listNme8_ = new ArrayList<SmallXingquBean>();
    private List<SmallXingquBean> listNme9_ = new ArrayList<SmallXingquBean>();

    //保存上一次的签名
    private String qianming;


    /**
     * Income labels, empty until initView fills them. Both the picker index sent to the server and
     * the income code the server returns are positions in this array, so the order here decides
     * which label a code shows.
     */
    private String[] shouru = new String[]{};
    /**
     * Constellation labels, empty until initView fills them. Like shouru, the picker index and the
     * server's constellation code are both positions in this array.
     */
    private String[] xingzuo = new String[]{};

    @Override
    protected void initView() {
        super.initView();

        //状态栏亮色模式
        StatusBarUtil.StatusBarLightMode(this);

        //职业的listData 初始化
        makeData();
        // Both code tables must be filled before any profile reply is decoded, because
        // callBackPersonalInfo looks up names by position in itemBeans and itemBeans_.
        makeInterestData();


        // Seven labels at indices 0 to 6. The last one is the "not filled" choice, so picking it
        // sends income "6".
        shouru = new String[]{getResources().getString(R.string.shouru1),
                getResources().getString(R.string.shouru2),
                getResources().getString(R.string.shouru3),
                getResources().getString(R.string.shouru4),
                getResources().getString(R.string.shouru5),
                getResources().getString(R.string.shouru6),
                getResources().getString(R.string.butianxie)};
        // Thirteen labels at indices 0 to 12: twelve signs followed by the "not filled" choice,
        // which is sent as "12".
        xingzuo = new String[]{
                getResources().getString(R.string.baiyangzuo),
                getResources().getString(R.string.jinniuzuo),
                getResources().getString(R.string.shuangzizuo),
                getResources().getString(R.string.juxiezuo),
                getResources().getString(R.string.shizizuo),
                getResources().getString(R.string.chunvzuo),
                getResources().getString(R.string.tianchengzuo),
                getResources().getString(R.string.tianxiezuo),
                getResources().getString(R.string.sheshouzuo),
                getResources().getString(R.string.moxiezuo),
                getResources().getString(R.string.shuipingzuo),
                getResources().getString(R.string.shuangyuzuo),
                getResources().getString(R.string.butianxie)
        };


        // Requested only after the tables and label arrays exist, since the reply is decoded by
        // indexing into them. onResume asks again each time the screen returns to the front.
        getPersonalInfo();

        //返回
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));

        //前往职业的编辑,并传递现在职业的文本
        addDisposable(RxView.clicks(zhiye_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            //发送请求前将type赋值为1
            intent_type = "1";
            // The profession currently shown goes to the list screen as "myet". This is display
            // text, not the "category-item" code.
            String s = zhiye_name_content.getText().toString();
            //显示意图 启动职业列表页面
            Intent intent = new Intent(VAccountInfoMoreActivity.this, VProfessionListActivity.class);
            intent.putExtra("myet", s);
            // Request code 1 is the one onActivityResult checks before reading the returned
            // profession.
            startActivityForResult(intent, 1);

        }));

        //收入 选择
        addDisposable(RxView.clicks(shouru_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> IncomeSelect()));
        //爱好的编辑
        addDisposable(RxView.clicks(xingquaihao_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            //发送请求前将type赋值为3
            intent_type = "3";
            //显示意图 启动兴趣爱好列表页面
            Intent intent = new Intent(VAccountInfoMoreActivity.this, VInterestingListActivity.class);
            // interest_str may still be null here if no profile has loaded yet or the profile has
            // no interests.
            intent.putExtra("xingqu", interest_str);
            // Started without a result. Interest changes reach this screen only through the
            // profile reload in onResume.
            startActivity(intent);

        }));
        //个性签名
        addDisposable(RxView.clicks(gexingqianming_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(VAccountInfoMoreActivity.this, VFixGexingQianmingActivity.class);
            // Passes the signature from the last profile load. That screen also returns no result,
            // so the new text appears after onResume reloads the profile.
            intent.putExtra("qianming", qianming);
            startActivity(intent);
        }));
        //修改星座
        addDisposable(RxView.clicks(xingzuo_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> XingzuoSelect()));
        //修改身高
        addDisposable(RxView.clicks(shengao_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> HeightSelect()));
        //修改体重
        addDisposable(RxView.clicks(tizhong_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> WeightSelect()));
    }

    /**
     * Shows the constellation labels in a wheel and sends the chosen position as a string. For
     * example, picking the fifth label gives index 4, sent as "4". The label on this screen
     * changes only when callBackFixXingzuo handles the server's answer.
     */
    private void XingzuoSelect() {

        OptionPicker picker = new OptionPicker(this, xingzuo);
        picker.setOffset(5);
        // The wheel always opens at index 4, whatever constellation is currently saved.
        picker.setSelectedIndex(4);
        picker.setTextSize(18);
        picker.setTitleText(getResources().getString(R.string.tianxiehou_public));
        picker.setSubmitTextColor(Color.parseColor("#18BC9B"));
        picker.setCancelTextColor(Color.parseColor("#9B9B9B"));
        picker.setTextColor(Color.parseColor("#393939"));
        picker.setDividerColor(Color.parseColor("#393939"));
        picker.setTopLineColor(Color.parseColor("#393939"));

        // The chosen index is sent unchanged, so it must line up with the server's constellation
        // codes through the order of the xingzuo array.
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                //调用修改星座的方法,并传递修改后的id
                fixXingzuo(index + "");

            }
        });
        picker.show();
    }


    /**
     * Same flow as XingzuoSelect over the seven income labels. Picking the third label sends "2",
     * and income_show_tv is updated only by callBackFixIncome.
     */
    private void IncomeSelect() {

        OptionPicker picker = new OptionPicker(this, shouru);
        picker.setOffset(5);
        // Opens at index 4 every time, not at the user's saved income.
        picker.setSelectedIndex(4);
        picker.setTextSize(18);
        picker.setSubmitTextColor(Color.parseColor("#18BC9B"));
        picker.setCancelTextColor(Color.parseColor("#9B9B9B"));
        picker.setTextColor(Color.parseColor("#393939"));
        picker.setDividerColor(Color.parseColor("#393939"));
        picker.setTopLineColor(Color.parseColor("#393939"));

        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                //调用修改收入的方法,并传递修改后的id
                fixIncome(index + "");

            }
        });
        picker.show();
    }

    /**
     * Number wheel from 138 to 230 cm that opens at 173. The picked value arrives as text, such as
     * "175", and is sent as the stature. The "cm" label on screen is set only by callFixHeighth.
     */
    private void HeightSelect() {

        NumberPicker picker = new NumberPicker(this);
        picker.setOffset(5);
        picker.setRange(138, 230);
        picker.setSelectedItem(173);
        picker.setLabel("cm");
        picker.setSubmitTextColor(Color.parseColor("#18BC9B"));
        picker.setCancelTextColor(Color.parseColor("#9B9B9B"));
        picker.setTextColor(Color.parseColor("#393939"));
        picker.setDividerColor(Color.parseColor("#393939"));
        picker.setTopLineColor(Color.parseColor("#393939"));
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // item is the number's text without the unit, so fixHeighth receives "175", not
                // "175cm".
                fixHeighth(item);
            }
        });
        picker.show();

    }

    /**
     * Number wheel from 35 to 150 kg that opens at 60. Unlike height, the label is updated before
     * the request is sent.
     */
    private void WeightSelect() {
        NumberPicker picker = new NumberPicker(this);
        picker.setOffset(5);
        picker.setRange(35, 150);
        picker.setSelectedItem(60);
        picker.setLabel("kg");
        picker.setSubmitTextColor(Color.parseColor("#18BC9B"));
        picker.setCancelTextColor(Color.parseColor("#9B9B9B"));
        picker.setTextColor(Color.parseColor("#393939"));
        picker.setDividerColor(Color.parseColor("#393939"));
        picker.setTopLineColor(Color.parseColor("#393939"));

        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Shown at once, before the server answers. callFixWeighth later rewrites the
                // label from the value in the reply.
                weigth_show_tv.setText(item + "kg");
                fixWeighth(item);
            }
        });
        picker.show();
    }


    @Override
    public void createPresenter() {
        // The presenter is given this activity as its view, and the results of its requests come
        // back through the callBack methods below.
        mPresenter = new PVAccountInfoMoreImpl(mContext, this);
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_account_moreinfo;
    }

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {

    }


    //如果第二个界面有回传的话，那么就会触发这个回调函数
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles results from activities started with startActivityForResult. Only the profession
        // list is started that way, with request code 1.
        super.onActivityResult(requestCode, resultCode, data);

        Log.i("TAG", "requestCode=" + requestCode + "resultCode" + resultCode);

        if (requestCode == 1) {// 要通过请求码去判断
            if (resultCode == RESULT_OK) {
                //用intent去获取值
                String mes = data.getExtras().getString("mytv");
                // intent_type is set to "1" when the profession row is tapped, so the text is
                // applied only when that row opened the list.
                if ("1".equals(intent_type)) {
                    zhiye_name_content.setText(mes);
                } else if ("2".equals(intent_type)) {

                }

                Toast.makeText(this, "返回信息=" + mes, Toast.LENGTH_LONG);
            } else { // 没有返回数据

                Toast.makeText(this, "返回信息有问题", Toast.LENGTH_SHORT);
            }

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the profile every time the screen comes back to the front. This is how edits
        // made in the interest and signature screens, which return no result, show up here.
        getPersonalInfo();
    }

    //职业
    private void makeData() {
        // Each SmallZhiyeBean takes its own id, its title, its category id and "0". Category 0 has
        // 13 entries, ids 0 to 12.
        listNme.add(new SmallZhiyeBean("0", getResources().getString(R.string.xiaoshou), "0", "0"));
        listNme.add(new SmallZhiyeBean("1", getResources().getString(R.string.shichang), "0", "0"));
        listNme.add(new SmallZhiyeBean("2", getResources().getString(R.string.renli_ziyuan), "0", "0"));
        listNme.add(new SmallZhiyeBean("3", getResources().getString(R.string.xingzheng), "0", "0"));
        listNme.add(new SmallZhiyeBean("4", getResources().getString(R.string.gongguan), "0", "0"));
        listNme.add(new SmallZhiyeBean("5", getResources().getString(R.string.kefu_str), "0", "0"));
        listNme.add(new SmallZhiyeBean("6", getResources().getString(R.string.caigou), "0", "0"));
        listNme.add(new SmallZhiyeBean("7", getResources().getString(R.string.jigong), "0", "0"));
        listNme.add(new SmallZhiyeBean("8", getResources().getString(R.string.gongsi_zhiyuan), "0", "0"));
        listNme.add(new SmallZhiyeBean("9", getResources().getString(R.string.zhiye_jingliren), "0", "0"));
        listNme.add(new SmallZhiyeBean("10", getResources().getString(R.string.siying_yezhu), "0", "0"));
        listNme.add(new SmallZhiyeBean("11", getResources().getString(R.string.mid_manage), "0", "0"));
        listNme.add(new SmallZhiyeBean("12", getResources().getString(R.string.ziyou_zhiye), "0", "0"));
        // A category is added to itemBeans only after its sub-list is full. Categories are added
        // in id order 0 to 10, so a category's position in itemBeans equals its id, and
        // callBackPersonalInfo relies on that.
        itemBeans.add(new ZhiyeItemBean("0", getResources().getString(R.string.tongyong_gangwei), "0", listNme));


        // Category 1 holds ids 0 to 6. The profession code "1-2" points to the third entry here,
        // the shejishi title.
        listNme1.add(new SmallZhiyeBean("0", getResources().getString(R.string.gongchengshi), "1", "0"));
        listNme1.add(new SmallZhiyeBean("1", getResources().getString(R.string.ceshi), "1", "0"));
        listNme1.add(new SmallZhiyeBean("2", getResources().getString(R.string.shejishi), "1", "0"));
        listNme1.add(new SmallZhiyeBean("3", getResources().getString(R.string.yunying), "1", "0"));
        listNme1.add(new SmallZhiyeBean("4", getResources().getString(R.string.chanping), "1", "0"));
        listNme1.add(new SmallZhiyeBean("5", getResources().getString(R.string.fengkon), "1", "0"));
        listNme1.add(new SmallZhiyeBean("6", getResources().getString(R.string.wangdian), "1", "0"));
        itemBeans.add(new ZhiyeItemBean("1", getResources().getString(R.string.it_hulianwang), "1", listNme1));

        listNme2.add(new SmallZhiyeBean("0", getResources().getString(R.string.bianji), "2", "0"));
        listNme2.add(new SmallZhiyeBean("1", getResources().getString(R.string.jizhe), "2", "0"));
        listNme2.add(new SmallZhiyeBean("2", getResources().getString(R.string.yiren), "2", "0"));
        listNme2.add(new SmallZhiyeBean("3", getResources().getString(R.string.jingjiren), "2", "0"));
        listNme2.add(new SmallZhiyeBean("4", getResources().getString(R.string.meiti), "2", "0"));
        itemBeans.add(new ZhiyeItemBean("2", getResources().getString(R.string.wenhua_chuanmei), "2", listNme2));


        listNme3.add(new SmallZhiyeBean("0", getResources().getString(R.string.zixun), "3", "0"));
        listNme3.add(new SmallZhiyeBean("1", getResources().getString(R.string.touhang), "3", "0"));
        listNme3.add(new SmallZhiyeBean("2", getResources().getString(R.string.baoxian), "3", "0"));
        listNme3.add(new SmallZhiyeBean("3", getResources().getString(R.string.jinron_fenxi), "3", "0"));
        listNme3.add(new SmallZhiyeBean("4", getResources().getString(R.string.caiwu), "3", "0"));
        listNme3.add(new SmallZhiyeBean("5", getResources().getString(R.string.fengxian_guanli), "3", "0"));
        listNme3.add(new SmallZhiyeBean("6", getResources().getString(R.string.fengxian_touziren), "3", "0"));
        itemBeans.add(new ZhiyeItemBean("3", getResources().getString(R.string.jinron), "3", listNme3));


        listNme4.add(new SmallZhiyeBean("0", getResources().getString(R.string.student), "4", "0"));
        listNme4.add(new SmallZhiyeBean("1", getResources().getString(R.string.liuxuesheng), "4", "0"));
        listNme4.add(new SmallZhiyeBean("2", getResources().getString(R.string.daxuesheng), "4", "0"));
        listNme4.add(new SmallZhiyeBean("3", getResources().getString(R.string.yanjiusheng), "4", "0"));
        listNme4.add(new SmallZhiyeBean("4", getResources().getString(R.string.boshi), "4", "0"));
        listNme4.add(new SmallZhiyeBean("5", getResources().getString(R.string.keyanrenyuan), "4", "0"));
        listNme4.add(new SmallZhiyeBean("6", getResources().getString(R.string.teacher), "4", "0"));
        itemBeans.add(new ZhiyeItemBean("4", getResources().getString(R.string.jiaoyu_peixun), "4", listNme4));

        listNme5.add(new SmallZhiyeBean("0", getResources().getString(R.string.yisheng), "5", "0"));
        listNme5.add(new SmallZhiyeBean("1", getResources().getString(R.string.hushi), "5", "0"));
        listNme5.add(new SmallZhiyeBean("2", getResources().getString(R.string.chunwu_yiyuan), "5", "0"));
        listNme5.add(new SmallZhiyeBean("3", getResources().getString(R.string.yixue_yanjiu), "5", "0"));
        itemBeans.add(new ZhiyeItemBean("5", getResources().getString(R.string.yiliao_shengwu), "5", listNme5));


        listNme6.add(new SmallZhiyeBean("0", getResources().getString(R.string.gongwuyuan), "6", "0"));
        listNme6.add(new SmallZhiyeBean("1", getResources().getString(R.string.shiye_danwei), "6", "0"));
        listNme6.add(new SmallZhiyeBean("2", getResources().getString(R.string.junren), "6", "0"));
        listNme6.add(new SmallZhiyeBean("3", getResources().getString(R.string.lvshi), "6", "0"));
        listNme6.add(new SmallZhiyeBean("4", getResources().getString(R.string.police), "6", "0"));
        listNme6.add(new SmallZhiyeBean("5", getResources().getString(R.string.guoqi), "6", "0"));
        listNme6.add(new SmallZhiyeBean("6", getResources().getString(R.string.sporter), "6", "0"));
        itemBeans.add(new ZhiyeItemBean("6", getResources().getString(R.string.zhegfu_zuzhi), "6", listNme6));


        listNme7.add(new SmallZhiyeBean("0", getResources().getString(R.string.jishu_yanjiu), "7", "0"));
        listNme7.add(new SmallZhiyeBean("1", getResources().getString(R.string.jigong_str), "7", "0"));
        listNme7.add(new SmallZhiyeBean("2", getResources().getString(R.string.zhijian), "7", "0"));
        listNme7.add(new SmallZhiyeBean("3", getResources().getString(R.string.jianzhu_gongren), "7", "0"));
        listNme7.add(new SmallZhiyeBean("4", getResources().getString(R.string.zhuangxiu_gongren), "7", "0"));
        listNme7.add(new SmallZhiyeBean("5", getResources().getString(R.string.jianzhu_sheji), "7", "0"));
        itemBeans.add(new ZhiyeItemBean("7", getResources().getString(R.string.gongye_zhizao), "7", listNme7));


        listNme8.add(new SmallZhiyeBean("0", getResources().getString(R.string.chushi), "8", "0"));
        listNme8.add(new SmallZhiyeBean("1", getResources().getString(R.string.fuwuyuan), "8", "0"));
        listNme8.add(new SmallZhiyeBean("2", getResources().getString(R.string.shouyin), "8", "0"));
        listNme8.add(new SmallZhiyeBean("3", getResources().getString(R.string.daogou), "8", "0"));
        listNme8.add(new SmallZhiyeBean("4", getResources().getString(R.string.baoan), "8", "0"));
        listNme8.add(new SmallZhiyeBean("5", getResources().getString(R.string.chengwuyuan), "8", "0"));
        listNme8.add(new SmallZhiyeBean("6", getResources().getString(R.string.jiashiyuan), "8", "0"));
        listNme8.add(new SmallZhiyeBean("7", getResources().getString(R.string.hangkon), "8", "0"));
        listNme8.add(new SmallZhiyeBean("8", getResources().getString(R.string.kongcheng), "8", "0"));
        itemBeans.add(new ZhiyeItemBean("8", getResources().getString(R.string.canying_chuxing), "8", listNme8));

        listNme9.add(new SmallZhiyeBean("0", getResources().getString(R.string.daoyou), "9", "0"));
        listNme9.add(new SmallZhiyeBean("1", getResources().getString(R.string.kuaidiyuan), "9", "0"));
        listNme9.add(new SmallZhiyeBean("2", getResources().getString(R.string.meiron_meifa), "9", "0"));
        listNme9.add(new SmallZhiyeBean("3", getResources().getString(R.string.jiazheng), "9", "0"));
        listNme9.add(new SmallZhiyeBean("4", getResources().getString(R.string.hunqin), "9", "0"));
        listNme9.add(new SmallZhiyeBean("5", getResources().getString(R.string.jianshen), "9", "0"));
        itemBeans.add(new ZhiyeItemBean("9", getResources().getString(R.string.fuwuye), "9", listNme9));

        listNme10.add(new SmallZhiyeBean("0", getResources().getString(R.string.other), "10", "0"));
        // The last category has a single entry, so its only valid profession code is "10-0".
        itemBeans.add(new ZhiyeItemBean("10", getResources().getString(R.string.other), "10", listNme10));

    }

    //选择爱好的List数据
    private void makeInterestData() {

        // Builds the interest table the same way as makeData: ten categories with ids 0 to 9, each
        // sub-list in id order. Category 0 has 17 entries, so "0-16" is its highest code.
        listNme_.add(new SmallXingquBean("0", getResources().getString(R.string.yujia), "0", "0"));
        listNme_.add(new SmallXingquBean("1", getResources().getString(R.string.wudao), "0", "0"));
        listNme_.add(new SmallXingquBean("2", getResources().getString(R.string.tubu), "0", "0"));
        listNme_.add(new SmallXingquBean("3", getResources().getString(R.string.lanqiu), "0", "0"));
        listNme_.add(new SmallXingquBean("4", getResources().getString(R.string.zuqiu), "0", "0"));
        listNme_.add(new SmallXingquBean("5", getResources().getString(R.string.pinpang), "0", "0"));
        listNme_.add(new SmallXingquBean("6", getResources().getString(R.string.taiqiu), "0", "0"));
        listNme_.add(new SmallXingquBean("7", getResources().getString(R.string.wangqiu), "0", "0"));
        listNme_.add(new SmallXingquBean("8",getResources().getString(R.string.paiqiu), "0", "0"));
        listNme_.add(new SmallXingquBean("9",getResources().getString(R.string.yumaoqiu), "0", "0"));
        listNme_.add(new SmallXingquBean("10",getResources().getString(R.string.paobu), "0", "0"));
        listNme_.add(new SmallXingquBean("11",getResources().getString(R.string.youyong), "0", "0"));
        listNme_.add(new SmallXingquBean("12", getResources().getString(R.string.huanxue), "0", "0"));
        listNme_.add(new SmallXingquBean("13",getResources().getString(R.string.pashan), "0", "0"));
        listNme_.add(new SmallXingquBean("14",getResources().getString(R.string.jianshen_str), "0", "0"));
        listNme_.add(new SmallXingquBean("15",getResources().getString(R.string.lunhuan), "0", "0"));
        listNme_.add(new SmallXingquBean("16",getResources().getString(R.string.golf), "0", "0"));
        itemBeans_.add(new XingquItemBean("0", getResources().getString(R.string.yundong), "0", listNme_));


        listNme1_.add(new SmallXingquBean("0",getResources().getString(R.string.guoneiyou), "1", "0"));
        listNme1_.add(new SmallXingquBean("1",getResources().getString(R.string.jingwaiyou), "1", "0"));
        listNme1_.add(new SmallXingquBean("2",getResources().getString(R.string.zijianyou), "1", "0"));
        listNme1_.add(new SmallXingquBean("3",getResources().getString(R.string.zhoubianyou), "1", "0"));
        listNme1_.add(new SmallXingquBean("4",getResources().getString(R.string.shafake), "1", "0"));
        listNme1_.add(new SmallXingquBean("5",getResources().getString(R.string.huwai_tanxian), "1", "0"));
        itemBeans_.add(new XingquItemBean("1", getResources().getString(R.string.lvxing), "1", listNme1_));


        listNme2_.add(new SmallXingquBean("0", getResources().getString(R.string.huihuan), "2", "0"));
        listNme2_.add(new SmallXingquBean("1",getResources().getString(R.string.shufa), "2", "0"));
        listNme2_.add(new SmallXingquBean("2", getResources().getString(R.string.music), "2", "0"));
        listNme2_.add(new SmallXingquBean("3", getResources().getString(R.string.xiezuo), "2", "0"));
        listNme2_.add(new SmallXingquBean("4", getResources().getString(R.string.yuedu), "2", "0"));
        listNme2_.add(new SmallXingquBean("5", getResources().getString(R.string.moshu), "2", "0"));
        listNme2_.add(new SmallXingquBean("6",getResources().getString(R.string.keji), "2", "0"));
        itemBeans_.add(new XingquItemBean("2",getResources().getString(R.string.yishu), "2", listNme2_));


        listNme3_.add(new SmallXingquBean("0", getResources().getString(R.string.pengren), "3", "0"));
        listNme3_.add(new SmallXingquBean("1", getResources().getString(R.string.zhongcang), "3", "0"));
        listNme3_.add(new SmallXingquBean("2",getResources().getString(R.string.xicang), "3", "0"));
        listNme3_.add(new SmallXingquBean("3",getResources().getString(R.string.pingcha), "3", "0"));
        listNme3_.add(new SmallXingquBean("4", getResources().getString(R.string.pingjiu), "3", "0"));
        listNme3_.add(new SmallXingquBean("5",getResources().getString(R.string.kafei), "3", "0"));
        listNme3_.add(new SmallXingquBean("6", getResources().getString(R.string.huoguo), "3", "0"));
        itemBeans_.add(new XingquItemBean("3",getResources().getString(R.string.meishi), "3", listNme3_));

        listNme4_.add(new SmallXingquBean("0",getResources().getString(R.string.wangluo_game), "4", "0"));
        listNme4_.add(new SmallXingquBean("1",getResources().getString(R.string.shouji_game), "4", "0"));
        listNme4_.add(new SmallXingquBean("2", getResources().getString(R.string.qipai), "4", "0"));
        listNme4_.add(new SmallXingquBean("3", getResources().getString(R.string.zhuoyou), "4", "0"));
        // Category 4 has only four entries, so any interest code "4-x" with x above 3 cannot be
        // resolved from this table.
        itemBeans_.add(new XingquItemBean("4", getResources().getString(R.string.youxi), "4", listNme4_));


        listNme5_.add(new SmallXingquBean("0",getResources().getString(R.string.juhui), "5", "0"));
        listNme5_.add(new SmallXingquBean("1",getResources().getString(R.string.zhuixing), "5", "0"));
        listNme5_.add(new SmallXingquBean("2", getResources().getString(R.string.bagua), "5", "0"));
        listNme5_.add(new SmallXingquBean("3",getResources().getString(R.string.xingzuo_str), "5", "0"));
        listNme5_.add(new SmallXingquBean("4", getResources().getString(R.string.kge), "5", "0"));
        listNme5_.add(new SmallXingquBean("5",getResources().getString(R.string.bioayan), "5", "0"));
        listNme5_.add(new SmallXingquBean("6", getResources().getString(R.string.sheying), "5", "0"));
        listNme5_.add(new SmallXingquBean("7", getResources().getString(R.string.dianying), "5", "0"));
        listNme5_.add(new SmallXingquBean("8", getResources().getString(R.string.lianxuju), "5", "0"));
        listNme5_.add(new SmallXingquBean("9",getResources().getString(R.string.hanju), "5", "0"));
        listNme5_.add(new SmallXingquBean("10", getResources().getString(R.string.meiju), "5", "0"));
        listNme5_.add(new SmallXingquBean("11",getResources().getString(R.string.xiqu), "5", "0"));
        itemBeans_.add(new XingquItemBean("5", getResources().getString(R.string.yule), "5", listNme5_));


        listNme6_.add(new SmallXingquBean("0", getResources().getString(R.string.diaoyu), "6", "0"));
        listNme6_.add(new SmallXingquBean("1", getResources().getString(R.string.huaniao), "6", "0"));
        listNme6_.add(new SmallXingquBean("2", getResources().getString(R.string.chunwu), "6", "0"));
        listNme6_.add(new SmallXingquBean("3",getResources().getString(R.string.sanbu), "6", "0"));
        listNme6_.add(new SmallXingquBean("4", getResources().getString(R.string.shuijiao), "6", "0"));
        listNme6_.add(new SmallXingquBean("5",getResources().getString(R.string.wanggou), "6", "0"));
        listNme6_.add(new SmallXingquBean("6",getResources().getString(R.string.dongman), "6", "0"));
        itemBeans_.add(new XingquItemBean("6",getResources().getString(R.string.xiuxian), "6", listNme6_));


        listNme7_.add(new SmallXingquBean("0", getResources().getString(R.string.gupiao), "7", "0"));
        listNme7_.add(new SmallXingquBean("1", getResources().getString(R.string.jijin), "7", "0"));
        listNme7_.add(new SmallXingquBean("2", getResources().getString(R.string.zhaiquan), "7", "0"));
        listNme7_.add(new SmallXingquBean("3", getResources().getString(R.string.qihuo), "7", "0"));
        listNme7_.add(new SmallXingquBean("4",getResources().getString(R.string.touzi), "7", "0"));
        itemBeans_.add(new XingquItemBean("7", getResources().getString(R.string.jinron_str), "7", listNme7_));


        listNme8_.add(new SmallXingquBean("0", getResources().getString(R.string.english), "8", "0"));
        listNme8_.add(new SmallXingquBean("1", getResources().getString(R.string.riru), "8", "0"));
        listNme8_.add(new SmallXingquBean("2", getResources().getString(R.string.hanyu), "8", "0"));
        listNme8_.add(new SmallXingquBean("3", getResources().getString(R.string.xiaoyuzhong), "8", "0"));
        itemBeans_.add(new XingquItemBean("8",getResources().getString(R.string.yuyan), "8", listNme8_));


        listNme9_.add(new SmallXingquBean("0",getResources().getString(R.string.jita), "9", "0"));
        listNme9_.add(new SmallXingquBean("1", getResources().getString(R.string.kouqin), "9", "0"));
        listNme9_.add(new SmallXingquBean("2", getResources().getString(R.string.gangqin), "9", "0"));
        listNme9_.add(new SmallXingquBean("3", getResources().getString(R.string.fengqin), "9", "0"));
        listNme9_.add(new SmallXingquBean("4",getResources().getString(R.string.xiaotiqin), "9", "0"));
        listNme9_.add(new SmallXingquBean("5", getResources().getString(R.string.gangguan), "9", "0"));
        listNme9_.add(new SmallXingquBean("6",getResources().getString(R.string.dajiyueqi), "9", "0"));
        listNme9_.add(new SmallXingquBean("7",getResources().getString(R.string.minzuyueqi), "9", "0"));
        listNme9_.add(new SmallXingquBean("8", getResources().getString(R.string.xiyang_yueqi), "9", "0"));
        itemBeans_.add(new XingquItemBean("9", getResources().getString(R.string.yueqi), "9", listNme9_));

    }

    //获取个人信息的传参
    private void getPersonalInfo() {
        // Without a stored account or token the method returns quietly, no request is sent and the
        // screen keeps whatever it already shows.
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        //1. 获取保存的语言选择
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            // Uses the language saved in the app, or the device language when none is saved, so
            // the server can reply in that language.
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("gateway_uid", uid);
        // The account id is sent twice, as gateway_uid and as uid. All the update methods except
        // height and weight send the same pair.
        params.put("uid", uid);
        params.put("lang", languageSet);
        Log.i("封装好的参数为===", params.keySet().toString());
        // The signed map returned by TestSignUtil is what the presenter receives, not the raw
        // params map.
        Map<String, String> maps = TestSignUtil.signMap(params);

        mPresenter.getPersonal_info(maps);

    }

    //获取账户信息的转化返回
    @Override
    public void callBackPersonalInfo(int code, JSONObject result, String errorMsg) {
        // Code 0 means the profile arrived. Every field is then redrawn from the reply, and fields
        // whose value is empty keep their previous text.
        if (code == 0) {
            loadingView(false, "");
            ToastUtils.show(errorMsg);
            Log.i("返回的的参数为===", JSONObject.toJSONString(result));

            //1. 职业的展示
            String zhiye = result.getString("profession");
            if (!TextUtils.isEmpty(zhiye)) {
                // A profession code such as "1-2" splits into a category position and an item
                // position. itemBeans.get(1) gives the category, and entry 2 of its getList_name()
                // list gives the title shown.
                String[] str = zhiye.split("-");
                //获取对应职业的名称
                String str1 = itemBeans.get(Integer.valueOf(str[0])).getList_name().get(Integer.valueOf(str[1])).getTitle();
                zhiye_name_content.setText(str1);
            }


            //2. 收入的展示
            String shouruval = result.getString("income");
            if (!TextUtils.isEmpty(shouruval)) {
                // The income code is a position in shouru. For example, "6" shows the seventh
                // label, the "not filled" choice.
                income_show_tv.setText(shouru[Integer.valueOf(shouruval)]);
            }

            //3. 爱好的展示
            interest_str = result.getString("interest");
            if (!TextUtils.isEmpty(interest_str)) {


                // Interests come as comma-separated pairs. "0-3,2-1" splits into "0-3" and "2-1",
                // and each pair is decoded like a profession code against itemBeans_.
                String[] arr__interestid = interest_str.split(",");
                array_interestid = new String[]{};
                // A new list is built on each reload, so names from an earlier load are not
                // appended to.
                xingList = new ArrayList<>();
                for (int i = 0; i < arr__interestid.length; i++) {

                    array_interestid = arr__interestid[i].split("-");
                    //获取对应爱好的名称
                    String str1 = itemBeans_.get(Integer.valueOf(array_interestid[0])).getList_name().get(Integer.valueOf(array_interestid[1])).getTitle();
                    xingList.add(str1);

                }
                // The decoded names are joined with commas in the same order as the codes.
                xingquaihao_content_tv.setText(listToString(xingList));

            }
            //4. 个性签名
            qianming = result.getString("signature");
            // Unlike the other fields, the signature is set without an empty check, so an empty
            // value clears the label.
            gexing_qianmin_tv.setText(qianming);

            //5. 星座的展示
            String xingzuoval = result.getString("constellation");
            if (!TextUtils.isEmpty(xingzuoval)) {
                // The constellation code is a position in xingzuo, so "12" shows the "not filled"
                // label.
                xingzuo_select_show.setText(xingzuo[Integer.valueOf(xingzuoval)]);
            }
            //6. 身高的展示
            String shengaoval = result.getString("stature");
            if (!TextUtils.isEmpty(shengaoval)) {
                // The unit is added here because the server value is a bare number, the same text
                // the height picker sends.
                height_show_tv.setText(shengaoval + "cm");
            }
            //7. 体重的展示
            String tizhongVal = result.getString("weight");
            if (!TextUtils.isEmpty(tizhongVal)) {
                weigth_show_tv.setText(tizhongVal + "kg");
            }


        } else {
            loadingView(false, "");
            // Any code other than 0 hides the loading view and goes to the login flow.
            toLogin();
        }

    }

    //将列表用逗号拼接成一个字符串
    public static String listToString(List<String> list) {
        if (list == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        boolean first = true;
        //第一个前面不拼接","
        for (String string : list) {
            // The flag skips the comma before the first element only, so no leading or trailing
            // comma is added.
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
     * Sends the picked income position, such as "2", together with the token, the account ids and
     * the language. It returns without a request when the account or token is missing.
     */
    private void fixIncome(String userInfo) {

        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        //1. 获取保存的语言选择
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("gateway_uid", uid);
        params.put("uid", uid);
        params.put("income", userInfo);
        params.put("lang", languageSet);
        // Only the keys of the signed map are logged, not the values.
        Map<String, String> maps = TestSignUtil.signMap(params);
        Log.i("封装好的参数为===", maps.keySet().toString());
        mPresenter.fix_income(maps);

    }

    //修改收入的返回
    @Override
    public void callBackFixIncome(int code, JSONObject result, String errorMsg) {
        // Code 0 redraws the income from the value the server echoes back, not from the picked
        // index. Code -2 goes to login, and any other code changes nothing on screen.
        if (code == 0) {
            showToast(errorMsg);
            Log.i("收入修改返回的的参数为===", JSONObject.toJSONString(result));
            // The returned income is parsed and used as a position in shouru, the same way as
            // during the profile load.
            income_show_tv.setText(shouru[Integer.valueOf(result.getString("income"))]);

        } else if (code == -2) {
            toLogin();
        }
    }

    /**
     * Sends the picked constellation position under "constellation". The parameters and early
     * returns are the same as in fixIncome.
     */
    private void fixXingzuo(String userInfo) {

        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        //1. 获取保存的语言选择
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("gateway_uid", uid);
        params.put("uid", uid);
        params.put("constellation", userInfo);
        params.put("lang", languageSet);
        Map<String, String> maps = TestSignUtil.signMap(params);
        Log.i("封装好的参数为===", maps.keySet().toString());
        mPresenter.fix_xingzuo(maps);

    }

    //修改星座的返回
    @Override
    public void callBackFixXingzuo(int code, JSONObject result, String errorMsg) {
        // Only code 0 is handled: the label is redrawn from the server's constellation code
        // through xingzuo. Other codes leave the screen unchanged.
        if (code == 0) {
            ToastUtils.show(errorMsg);
            Log.i("星座修改返回的的参数为===", JSONObject.toJSONString(result));
            xingzuo_select_show.setText(xingzuo[Integer.valueOf(result.getString("constellation"))]);

        }


    }

    /**
     * Sends the picked height text as "stature", with token, gateway_uid and lang. It returns
     * without a request when the account or token is missing.
     */
    private void fixHeighth(String userInfo) {

        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        //1. 获取保存的语言选择
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("gateway_uid", uid);
        params.put("stature", userInfo);
        params.put("lang", languageSet);
        Log.i("封装好的参数为===", params.keySet().toString());
        // The keys were logged from params before signing, so the log shows the keys that went in,
        // not the signed map's keys.
        Map<String, String> maps = TestSignUtil.signMap(params);
        mPresenter.fix_heighth(maps);

    }

    //修改身高的返回
    @Override
    public void callFixHeighth(int code, JSONObject result, String errorMsg) {
        // On code 0 the returned stature gets "cm" added and replaces the label. Other codes leave
        // it unchanged.
        if (code == 0) {
            ToastUtils.show(errorMsg);
            Log.i("身高修改返回的的参数为===", JSONObject.toJSONString(result));
            height_show_tv.setText(result.getString("stature") + "cm");

        }

    }

    /**
     * Sends the picked weight text under "weight", with token, gateway_uid and lang. WeightSelect
     * has already put the picked value on screen.
     */
    private void fixWeighth(String userInfo) {

        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        //1. 获取保存的语言选择
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("gateway_uid", uid);
        params.put("weight", userInfo);
        params.put("lang", languageSet);
        Log.i("封装好的参数为===", params.keySet().toString());
        Map<String, String> maps = TestSignUtil.signMap(params);
        mPresenter.fix_weighth(maps);

    }

    //体重返回
    @Override
    public void callFixWeighth(int code, JSONObject result, String errorMsg) {
        // Code 0 rewrites the weight label from the server's value. Code 2 goes to login, and any
        // other code leaves the value shown by WeightSelect in place.
        if (code == 0) {
            ToastUtils.show(errorMsg);
            Log.i("体重修改返回的的参数为===", JSONObject.toJSONString(result));
            weigth_show_tv.setText(result.getString("weight") + "kg");

        } else if (code == 2) {
            toLogin();
        }
    }


}
