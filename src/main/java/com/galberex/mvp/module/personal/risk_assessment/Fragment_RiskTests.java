/*
 * Shows one risk-test question with its title, a single- or multi-choice label and its answers in
 * a list, and reports the chosen answers to the host activity as text. The host must implement
 * FragmentListener or attaching fails. A tap only changes each AnswerBean's selection flag and the
 * last-built answer string. The report itself is sent from the adapter's convert, so it goes out
 * each time a row is bound, including the rebind that notifyDataSetChanged triggers after every
 * tap. The strings have the form type,page-answer, for example single,3-A.
 */
package com.galberex.mvp.module.personal.risk_assessment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.bean.AnswerBean;

import java.util.ArrayList;
import java.util.List;

public class Fragment_RiskTests extends BaseFragment {
    private FragmentListener listener;
    @BindView(R.id.problems_title_tv)
    TextView problems_title_tv;
    @BindView(R.id.problems_type_tv)
    TextView problems_type_tv;
    private List<AnswerBean> itemBeans = new ArrayList<>();
    private QuickAdapter mAdapter = new QuickAdapter();
    @BindView(R.id.mRecyclerView_cs)
    RecyclerView mRecyclerView;
    /**
     * True when the last tap on a multi-choice question removed a selection; convert then reports
     * quxiao_double_answer instead of double_answer.
     */
    private boolean if_quxiao_double = false;
    private List<String> selected = new ArrayList<>();

    public String page;
    private String problems_title;
    private String problems_type;
    public Fragment_RiskTests() {
    }

    public Fragment_RiskTests(String page, String problems_title, String problems_type, List<AnswerBean> itemBeans) {
        this.page=page;
        this.problems_title = problems_title;
        this.problems_type = problems_type;
        this.itemBeans = itemBeans;
        // Kept as arguments too, so a page the system rebuilds with the empty constructor gets its
        // question back.
        Bundle args = new Bundle();
        args.putString("page", page);
        args.putString("problems_title", problems_title);
        args.putString("problems_type", problems_type);
        // Copied into an ArrayList so the list stored in the bundle is Serializable, whatever List
        // type the caller passed.
        args.putSerializable("itemBeans", new ArrayList<>(itemBeans));
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Keeps the host as the receiver of process calls until onDetach.
        if (context instanceof FragmentListener) {
            listener = (FragmentListener) context;
        } else {
            throw new IllegalArgumentException("activity must implements FragmentListener");
        }
    }

    @Override
    public void createPresenter() {
        
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment1;
    }

    @Override
    protected void initView() {
        // A null problems_type means the empty constructor ran, so the question is read back from
        // the arguments that the full constructor stored.
        if (problems_type == null && getArguments() != null) {
            page = getArguments().getString("page");
            problems_title = getArguments().getString("problems_title");
            problems_type = getArguments().getString("problems_type");
            itemBeans = (List<AnswerBean>) getArguments().getSerializable("itemBeans");
            // The host starts the questionnaire again, so no answer shows as chosen.
            for (AnswerBean answer : itemBeans) answer.setIf_select(false);
        }
        problems_title_tv.setText(problems_title);
        // A type other than single or double leaves the label as laid out, and taps on such a
        // question change nothing.
        if (problems_type.equals("single")) {
            problems_type_tv.setText("（单选）");
        } else if (problems_type.equals("double")) {
            problems_type_tv.setText("（多选）");
        }
        /*--填充内容--*/
        mAdapter.replaceData(itemBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    public class QuickAdapter extends BaseQuickAdapter<AnswerBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.item_answer);
        }

        @Override
        protected void convert(final BaseViewHolder viewHolder, final AnswerBean item) {
            viewHolder.setText(R.id.answer_tv, item.getAnswer());

            /*------控制点击效果------*/
            final ImageView imagview_gou = (ImageView) viewHolder.getView(R.id.gouxuan_imagview);
            // Rows are recycled, so the tick is set one way or the other on every bind.
            if (item.isIf_select()) {
                imagview_gou.setVisibility(View.VISIBLE);
            } else if (!item.isIf_select()) {
                imagview_gou.setVisibility(View.GONE);
            }

            viewHolder.setOnClickListener(R.id.answer_outrellayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (problems_type.equals("single")) {
                        // Marks only the tapped position and clears every other row; for example,
                        // tapping row 2 of four leaves rows 0, 1 and 3 unselected.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (i == viewHolder.getPosition()) {
                                mAdapter.getItem(i).setIf_select(true);
                                // With page 3 and answer A this builds single,3-A.
                                singl_answer=problems_type+","+page+"-"+item.getAnswer();
                            } else {
                                mAdapter.getItem(i).setIf_select(false);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    } else if (problems_type.equals("double")) {
                        // Each tap toggles just this answer, and other selections stay as they
                        // are.
                        if (!item.isIf_select()) {
                            item.setIf_select(true);
                            if_quxiao_double=false;
                            double_answer=problems_type+","+page+"-"+item.getAnswer();

                        } else if (item.isIf_select()) {
                            item.setIf_select(false);
                            if_quxiao_double=true;
                            // Deselecting B on page 3 gives deldouble,3-B, which the host receives
                            // instead of a double entry.
                            quxiao_double_answer="deldouble"+","+page+"-"+item.getAnswer();
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
            // Runs on every bind, once per visible row; before any tap the chosen string is still
            // null, and null is what gets passed.
            if (problems_type.equals("double")){
                if (if_quxiao_double){
                    listener.process(quxiao_double_answer);
                }else {
                    listener.process(double_answer);
                }
            }else {
                listener.process(singl_answer);
            }

        }

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment does not keep the detached activity.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * The last strings built by taps, read by convert when it reports.
     */
    public String double_answer;
    public String quxiao_double_answer;
    public String singl_answer ;

    /**
     * Implemented by the host activity to receive each answer string.
     */
    public interface FragmentListener {
        void process(String content);
    }
}
