/*
 * Runs a twelve-question risk questionnaire in a pager, then hands the answers and a summed score
 * to VRiskEnsureSubmitActivity. Each page is a Fragment_RiskTests whose selections arrive as text
 * through process, which turns them into a pending answer and score for the page on screen. The
 * page-change listener records that pending answer when a page is left forward, and drops the
 * recorded answers from that page on when the user goes back. answerList, riskValues and
 * total_riskValue are shared by these paths, and index i of both lists belongs to page i+1.
 */
package com.galberex.mvp.module.personal.risk_assessment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.AnswerBean;
import com.galberex.utils.SysUtils;
import com.galberex.utils.ViewFindUtils;
import com.galberex.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Page selections reach this activity through the fragment listener's process method; the
 * presenter is created in createPresenter.
 */
public class VRiskAssessmentActivity extends BaseActivity<PVRiskAssessmentImpl> implements CVRiskAssessment.IVVRiskAssessment, Fragment_RiskTests.FragmentListener{

    @BindView(R.id.imagebtn_back)ImageButton imagebtn_back;
    @BindView(R.id.nextstep_btn_llayout)RelativeLayout nextstep_btn_llayout;
    @BindView(R.id.last_problems)TextView last_problems;
    @BindView(R.id.page_totalpage_tv)TextView page_totalpage_tv;

    /**
     * page_num is the 1-based number of the page on screen as the buttons track it, page_num_ is
     * scratch for the previous button, and poistion_ is the 0-based index last reported by
     * onPageSelected.
     */
    private int page_num,page_num_;
    private int poistion_;

    /**
     * Pending answer of the current page: the data after its first comma, starting with the
     * question number and a dash. Question 12 has its own copy because the last page is never left
     * through the pager.
     */
    private String danAnswer;
    private String danAnswer12;
    private String doubleAnswer_str;
    /**
     * "S" when the pending answer is single-choice and "double" otherwise; onPageSelected uses it
     * to pick which pending answer and score to record.
     */
    private String selectType;

    /**
     * Scores of the pending single-choice answers: 25, 50, 75 or 100 for options A to D.
     */
    private int single_riskValue;
    private int single_riskValue12;
    private int double_riskValue;

    private List<String> singlAnswer;

    private View mDecorView;
    public NoScrollViewPager noScrollViewpager;
    private String[] mTitles_self = { "总览", "排行" };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();

    /**
     * Option lists, one per page, each option starting unselected.
     */
    private List<AnswerBean>answer1=new ArrayList<>();
    private List<AnswerBean>answer2=new ArrayList<>();
    private List<AnswerBean>answer3=new ArrayList<>();
    private List<AnswerBean>answer4=new ArrayList<>();
    private List<AnswerBean>answer5=new ArrayList<>();
    private List<AnswerBean>answer6=new ArrayList<>();
    private List<AnswerBean>answer7=new ArrayList<>();
    private List<AnswerBean>answer8=new ArrayList<>();
    private List<AnswerBean>answer9=new ArrayList<>();
    private List<AnswerBean>answer10=new ArrayList<>();
    private List<AnswerBean>answer11=new ArrayList<>();
    private List<AnswerBean>answer12=new ArrayList<>();

    /**
     * Options chosen so far on the current multi-choice page; cleared once that page's answer is
     * recorded.
     */
    private List<String> doubleAnswer=new ArrayList<>();

    /**
     * Recorded answers and their scores by page index. The two lists keep the same length, and
     * total_riskValue is their sum until the last page adds its answer to answerList and the total
     * only.
     */
    private List<String>answerList=new ArrayList<>();
    private List<Integer>riskValues=new ArrayList<>();


    private int total_riskValue=0;


    @Override
    public int setContentViewId() {
        return R.layout.activity_vriskassessment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.show(new Fragment_RiskTests());
        beginTransaction.commit();
        mDecorView = getWindow().getDecorView();
        noScrollViewpager = (NoScrollViewPager) ViewFindUtils.find(mDecorView, R.id.noScrollViewpager);
        // The answers are not kept when the system rebuilds this screen, so the pager does not keep
        // its page either: a rebuilt questionnaire starts again at question 1.
        noScrollViewpager.setSaveEnabled(false);
        //首先通过getIntent方法获取Intent对象
        Intent intent = this.getIntent();
        //通过getStringExtra方法获取map中的数据
        String mapStr = intent.getStringExtra("type");
        if (!TextUtils.isEmpty(mapStr))
        {
            if (mapStr.equals("fix"))
            {
                // A "fix" launch carries a page index as text; Integer.valueOf throws
                // NumberFormatException if it is not a number.
                String page_num  = intent.getStringExtra("page");
                noScrollViewpager.setCurrentItem(Integer.valueOf(page_num));
            }
        }
        // Pages are built in question order. The first argument is the question number and the
        // third chooses one option ("single") or several ("double"); questions 5, 6, 8 and 11 are
        // multi-choice and question 10 has three options.
        answer1.add(new AnswerBean("A. 企事业单位及公务员",false));
        answer1.add(new AnswerBean("B. 蓝领",false));
        answer1.add(new AnswerBean("C. 在校学生",false));
        answer1.add(new AnswerBean("D. 自由职业",false));
        mFragments.add(new Fragment_RiskTests("1",getResources().getString(R.string.problem_title1),"single",answer1));
        answer2.add(new AnswerBean("A. 工资奖金",false));
        answer2.add(new AnswerBean("B. 生产经营",false));
        answer2.add(new AnswerBean("C. 金融或房地产投资",false));
        answer2.add(new AnswerBean("D. 其他",false));
        mFragments.add(new Fragment_RiskTests("2",getResources().getString(R.string.problem_title2),"single",answer2));
        answer3.add(new AnswerBean("A.$8000及以下",false));
        answer3.add(new AnswerBean("B.$8000-80000",false));
        answer3.add(new AnswerBean("C.$80000-800000",false));
        answer3.add(new AnswerBean("D.更高",false));
        mFragments.add(new Fragment_RiskTests("3",getResources().getString(R.string.problem_title3),"single",answer3));
        answer4.add(new AnswerBean("A.$8000及以下",false));
        answer4.add(new AnswerBean("B.$8000-80000",false));
        answer4.add(new AnswerBean("C.$80000-800000",false));
        answer4.add(new AnswerBean("D.更高",false));
        mFragments.add(new Fragment_RiskTests("4",getResources().getString(R.string.problem_title4),"single",answer4));
        answer5.add(new AnswerBean("A.还信用卡等消费贷",false));
        answer5.add(new AnswerBean("B.还车贷",false));
        answer5.add(new AnswerBean("C.还房贷",false));
        answer5.add(new AnswerBean("D.日常花销",false));
        mFragments.add(new Fragment_RiskTests("5",getResources().getString(R.string.problem_title5),"double",answer5));
        answer6.add(new AnswerBean("A.银行存款",false));
        answer6.add(new AnswerBean("B.基金",false));
        answer6.add(new AnswerBean("C.定期投资",false));
        answer6.add(new AnswerBean("D.股票",false));
        mFragments.add(new Fragment_RiskTests("6",getResources().getString(R.string.problem_title6),"double",answer6));
        answer7.add(new AnswerBean("A.1年以下",false));
        answer7.add(new AnswerBean("B.1-3年",false));
        answer7.add(new AnswerBean("C.3-5年",false));
        answer7.add(new AnswerBean("D.5年以上",false));
        mFragments.add(new Fragment_RiskTests("7",getResources().getString(R.string.problem_title7),"single",answer7));
        answer8.add(new AnswerBean("A.定期",false));
        answer8.add(new AnswerBean("B.股票基金",false));
        answer8.add(new AnswerBean("C.大宗商品",false));
        answer8.add(new AnswerBean("D.加密货币",false));
        mFragments.add(new Fragment_RiskTests("8",getResources().getString(R.string.problem_title8),"double",answer8));
        answer9.add(new AnswerBean("A.不固定",false));
        answer9.add(new AnswerBean("B.1年以内",false));
        answer9.add(new AnswerBean("C.1-3年",false));
        answer9.add(new AnswerBean("D.3年以上",false));
        mFragments.add(new Fragment_RiskTests("9",getResources().getString(R.string.problem_title9),"single",answer9));
        answer10.add(new AnswerBean("A.不希望损失本金，仅追求资产保值",false));
        answer10.add(new AnswerBean("B.能够承担适当风险，追求资产的稳步增长",false));
        answer10.add(new AnswerBean("C.能够承担较大风险，追求资产大幅增长",false));
        mFragments.add(new Fragment_RiskTests("10",getResources().getString(R.string.problem_title10),"single",answer10));
        answer11.add(new AnswerBean("A.照顾自己",false));
        answer11.add(new AnswerBean("B.照顾另一半",false));
        answer11.add(new AnswerBean("C.抚养孩子",false));
        answer11.add(new AnswerBean("D.赡养老人",false));
        mFragments.add(new Fragment_RiskTests("11",getResources().getString(R.string.problem_title11),"double",answer11));
        answer12.add(new AnswerBean("A.低风险",false));
        answer12.add(new AnswerBean("B.中等风险",false));
        answer12.add(new AnswerBean("C.中高风险",false));
        answer12.add(new AnswerBean("D.高风险",false));
        mFragments.add(new Fragment_RiskTests("12",getResources().getString(R.string.problem_title12),"single",answer12));
        // The adapter reads mFragments, so the list must be filled before this call.
        noScrollViewpager.setAdapter(new PagerAdapter_(getSupportFragmentManager()));
        noScrollViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                poistion_ =position;
                // position is 0-based, so only question 1 hides the previous-question button.
                if (position+1==1){
                    last_problems.setVisibility(View.GONE);
                }else {
                    last_problems.setVisibility(View.VISIBLE);
                }

                Log.i("当前的页面的position===", position + "");
                // Going back drops the answers from that page on; they are recorded again when
                // the page is left.
                if (position < answerList.size()) {
                    // The page's recorded answer stands until a new selection replaces it.
                    selectType="S";
                    // For a multi-choice page the recorded string and score also pass through
                    // danAnswer and single_riskValue, which is why selectType is forced to "S".
                    danAnswer=answerList.get(position);
                    single_riskValue=riskValues.get(position);
                    // The page already has an answer, so next is enabled without a new selection.
                    nextstep_btn_llayout.setBackgroundColor(Color.parseColor("#18BC9B"));
                    nextstep_btn_llayout.setEnabled(true);
                    // Example: pages 1 to 5 are recorded (size 5) and the user returns to index 3.
                    // The loop removes indices 3 and 4 and subtracts both scores, leaving size 3,
                    // so leaving page 4 appends at index 3 again.
                    while (answerList.size() > position) {
                        answerList.remove(position);
                        total_riskValue -= riskValues.remove(position);
                    }
                    // Returning here keeps the forward branch from appending anything on a
                    // backward move.
                    return;
                }
                // Forward move to index p: the list holds p-1 entries, so the pending answer of
                // the page just left lands at index p-1.
                if (selectType.equals("S")){
                 answerList.add(danAnswer);
                 total_riskValue+=single_riskValue;
                 riskValues.add(single_riskValue);
                }else {
                 answerList.add(doubleAnswer_str);
                 total_riskValue+=double_riskValue;
                 riskValues.add(double_riskValue);
                 // Clearing here makes the next multi-choice page start with no options chosen.
                 doubleAnswer.clear();
                }
                Log.i("下一页后加入数组的单选题==",answerList.toString());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        noScrollViewpager.setCurrentItem(0);

    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void initView() {
        super.initView();
        // page_num is derived from the last selected index, so it is 1 while no page change has
        // been seen.
        page_num=poistion_+1;

        // Each button takes at most one click per second, so a quick double tap cannot skip a page
        // or submit twice.
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));

        addDisposable(RxView.clicks(nextstep_btn_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The next page's index equals the current page number, so
                    // setCurrentItem(page_num++) moves forward one page. Example: on page 3, index
                    // 3 is shown and the label reads 4/12.
                    if (page_num>=1&&page_num<12){
                        noScrollViewpager.setCurrentItem(page_num++);
                        Log.i("下一题当前的页数为===",""+page_num);
                        page_totalpage_tv.setText(page_num+"/12");
                    }else if (page_num ==12){
                        answerList.add(danAnswer12);
                        total_riskValue+=single_riskValue12;
                        Log.i("这里得到完整的12题答案",answerList.toString());
                        Intent intent = new Intent(VRiskAssessmentActivity.this, VRiskEnsureSubmitActivity.class);
                        intent.putExtra("data", JSONObject.toJSONString(answerList));
                        intent.putExtra("risk_value", total_riskValue+"");
                        startActivity(intent);
                        finish();
                    }

                }));

        addDisposable(RxView.clicks(last_problems)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // page_num_ is the previous page's index. The range excludes the first page
                    // (-1) and covers every other page. Example: on page 4 (poistion_ 3), index 2
                    // is shown, page_num_ drops to 1, the label reads 3/12 and page_num becomes 3,
                    // keeping the next button in step.
                    page_num_  = poistion_-1;
                    if (page_num_ >-1&&page_num_ <=10 ){
                        noScrollViewpager.setCurrentItem(page_num_--);
                        Log.i("上一题当前的页数为===",""+page_num_);
                        page_totalpage_tv.setText((page_num_+2)+"/12");
                        page_num = page_num_+2;
                    }

                }));
       }



    @Override
    public void createPresenter() {
        mPresenter=new PVRiskAssessmentImpl(mContext,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }



    /**
     * Handles one selection event from a page. Data containing "single" is a single-choice pick.
     * Any other non-empty data is a multi-choice event whose text after the first comma reads
     * number, dash, option, with "del" marking a deselection.
     */
    @Override
    public void process(String data) {
        // A neighbouring page that the pager builds again reports its own old selection.
        if (!TextUtils.isEmpty(data) && !data.contains("," + (poistion_ + 1) + "-")) return;
        // Example for the guard above: on question 3 (poistion_ 2) only data containing ",3-" gets
        // through. Empty data always does, and it greys out and disables next.
        if (TextUtils.isEmpty(data)){
            nextstep_btn_llayout.setBackgroundColor(Color.parseColor("#C7C7CB"));
            nextstep_btn_llayout.setEnabled(false);
        }else {
            nextstep_btn_llayout.setBackgroundColor(Color.parseColor("#18BC9B"));
            nextstep_btn_llayout.setEnabled(true);
            Log.i("fragment传递过来的数据==",data);

            singlAnswer=new ArrayList<>();
            if (data.contains("single")){
                selectType="S";
                singlAnswer.add(data);
                Log.i("单选题组成的集合为",singlAnswer.toString());
                // singlAnswer holds only this event, so danAnswer is just this data after its
                // first comma.
                danAnswer = singlAnswer.get(0);
                danAnswer = danAnswer.substring(danAnswer.indexOf(",") + 1, danAnswer.length());
                // Data containing "12" also fills the question-12 answer and score that the submit
                // step reads.
                if (data.contains("12")){
                    danAnswer12=danAnswer;
                    if (danAnswer12.contains("A")){
                        single_riskValue12=25;
                    }else if (danAnswer12.contains("B")){
                        single_riskValue12=50;
                    }else if (danAnswer12.contains("C")){
                        single_riskValue12=75;
                    }else if (danAnswer12.contains("D")){
                        single_riskValue12=100;
                    }
                }
                // The score follows the first letter, in the order A, B, C, D, that the answer
                // text contains.
                if (danAnswer.contains("A")){
                    single_riskValue=25;
                }else if (danAnswer.contains("B")){
                    single_riskValue=50;
                }else if (danAnswer.contains("C")){
                    single_riskValue=75 ;
                }else  if (danAnswer.contains("D")){
                    single_riskValue=100;
                }
            }else {
                selectType="double";
                // The part before the first dash is the question number and the rest is the
                // option, so "5-B" gives "5" and "B".
                String text = data.substring(data.indexOf(",") + 1, data.length());
                String substring = text.substring(0, text.indexOf("-"));
                String substring1 = text.substring(text.indexOf("-") + 1, text.length());
                if (!data.contains("del")){
                    doubleAnswer.add(substring1);
                }else {
                    // List.remove(Object) drops the first equal entry and does nothing if the
                    // option is not there.
                    doubleAnswer.remove(substring1);
                }
                // The set pass loses order, so the letters are rebuilt in A to D order below
                // before scoring.
                doubleAnswer = removeDuplicate(doubleAnswer);
                Log.i("多选题答案组成的集合为",doubleAnswer.toString());
                doubleAnswer_str = SysUtils.listToString(doubleAnswer);
                if (doubleAnswer_str.contains(",")){
                    // Commas in the joined text become "_", and the question number and a dash are
                    // put in front.
                    doubleAnswer_str = doubleAnswer_str.replace(",", "_");
                }
                doubleAnswer_str = substring+"-"+doubleAnswer_str;
                Log.i("多选题答案最终拼接成的字符串为",doubleAnswer_str);
                // The chosen letters, in order from A to D and without separators.
                String picked = "";
                for (String letter : new String[]{"A", "B", "C", "D"}) {
                    if (doubleAnswer_str.contains(letter)) picked += letter;
                }
                // Longer combinations are tested first. Because picked keeps A to D order, "ABD"
                // reaches the 175 branch before the shorter "AB" one. Pairs score 75 to 175,
                // triples 150 to 225, all four 250, and a single option 25 to 100. Example: B and
                // D give "BD", which scores 150.
                if (picked.contains("ABCD")){
                    double_riskValue= 250;
                }else if (picked.contains("ABC")){
                    double_riskValue=150;
                }else if (picked.contains("ABD")){
                    double_riskValue=175;
                }else if (picked.contains("ACD")){
                    double_riskValue=200 ;
                }else  if (picked.contains("BCD")){
                    double_riskValue=225;
                } else if (picked.contains("AB")){
                    double_riskValue=75;
                }else if (picked.contains("AC")){
                    double_riskValue=100;
                }else if (picked.contains("AD")){
                    double_riskValue=125 ;
                }else  if (picked.contains("BC")){
                    double_riskValue=125;
                }
                else  if (picked.contains("BD")){
                    double_riskValue=150;
                }
                else  if (picked.contains("CD")){
                    double_riskValue=175;
                }
                else if (picked.contains("A")){
                    double_riskValue=25;
                }else if (picked.contains("B")){
                    double_riskValue=50;
                }else if (picked.contains("C")){
                    double_riskValue=75;
                }else if (picked.contains("D")){
                    double_riskValue=100;
                }
            }
        }

    }

    //快速地删除ArrayList中重复对象的方法
    public static List removeDuplicate(List list) {
        // Works in place: the same list is cleared and refilled from a HashSet, so duplicates go
        // and order is not kept. The returned list is the argument itself.
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }


    /**
     * Serves the question pages from mFragments by index; the page count is the size of that list.
     */
    private class PagerAdapter_ extends FragmentPagerAdapter {
        public Fragment currentFragment;

        public PagerAdapter_(FragmentManager fm) {
            super(fm);

        }
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Keeps the fragment the pager currently treats as its primary page.
            currentFragment = (Fragment) object;
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles_self[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
