package com.galberex.mvp.module.jiedian;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.zichan.cunru.bean.Currency_Bean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.Cur_SymUtils;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick a currency, defaulting to the one whose code equals the user's "nationality".
 * Then it opens VADPublish2Activity with type "1" from ly1 or "2" from ly2, plus the chosen code.
 */
public class VADPublish1Activity extends BaseActivity {


    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    private PopupWindowFactory mPopupWindow_paytype;
    TextView name;
    @BindView(R.id.cur_ly)
    View cur_ly;

    private TextView quxiao_btn_tv_;
    View default_ly;
    ImageView default_selector;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.name3)
    TextView name3;
    ImageView img;
    @BindView(R.id.ly1)
    View ly1;
    @BindView(R.id.ly2)
    View ly2;

    /**
     * Stays null until a currency is picked in the popup. Until then, ly1 and ly2 send the
     * nationality code.
     */
    Currency_Bean bean;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The popup content is inflated here by hand, so its views are found with findViewById
        // rather than by binding.
        View view = getLayoutInflater().inflate(R.layout.popupwindow_pay_type_pic, null);
        quxiao_btn_tv_ = (TextView) view.findViewById(R.id.quxiao_btn_tv);
        recycler = view.findViewById(R.id.recycler);
        img = view.findViewById(R.id.img);
        default_selector = view.findViewById(R.id.selector);
        name = view.findViewById(R.id.name);
        default_ly = view.findViewById(R.id.default_ly);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        // quickAdapter is created at field initialisation, so it already exists here.
        recycler.setAdapter(quickAdapter);

        quickAdapter.replaceData(Cur_SymUtils.getCur_Sym());

        String user = AuthPreferences.getUserInfo();
        // With no stored user info, nothing below runs. The popup is never created, and cur_ly,
        // ly1 and ly2 get no click listeners.
        if (TextUtils.isEmpty(user)) return;
        JSONObject jsonObject = JSONObject.parseObject(user);
        String nation_Code = jsonObject.getString("nationality");
        // contains rescans the currency list on every call and returns null when nationality
        // matches no code.
        img.setImageDrawable(getDrawable(contains(nation_Code).getPic()));
        img1.setImageDrawable(getDrawable(contains(nation_Code).getPic()));
        name.setText(contains(nation_Code).getCurrency()+"("+contains(nation_Code).getSybl()+")");
        name1.setText(contains(nation_Code).getCurrency()+"("+contains(nation_Code).getSybl()+")");
        name2.setText(contains(nation_Code).getCurrency()+"("+contains(nation_Code).getSybl()+")");
        name3.setText(contains(nation_Code).getCurrency()+"("+contains(nation_Code).getSybl()+")");
        quxiao_btn_tv_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow_paytype.dismiss();
            }
        });

        // The default row clears any list selection and resets bean to the nationality currency.
        default_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                default_selector.setVisibility(View.VISIBLE);
                quickAdapter.clear_Select();

                bean = contains(nation_Code);
                img.setImageDrawable(getDrawable(bean.getPic()));
                img1.setImageDrawable(getDrawable(bean.getPic()));
                name1.setText(bean.getCurrency()+"("+bean.getSybl()+")");
                name2.setText(bean.getCurrency()+"("+bean.getSybl()+")");
                name3.setText(bean.getCurrency()+"("+bean.getSybl()+")");
                mPopupWindow_paytype.dismiss();
            }
        });

        // Full screen width, two thirds of the height: a 1920 px tall screen gives 1280 px.
        mPopupWindow_paytype = new PopupWindowFactory(this, view, SysUtils.getScreenWidth(this), SysUtils.getScreenHeight(this) * 2 / 3, false, 4);

        cur_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while the popup is already open do not show it again.
                if (!mPopupWindow_paytype.ifShow()) {
                    mPopupWindow_paytype.showAtLocation(cur_ly, Gravity.BOTTOM, 0, 0);
                }
            }
        });

        ly1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(VADPublish1Activity.this,VADPublish2Activity.class);
                if (bean==null){
                    intent.putExtra("code",nation_Code);
                }else {
                    intent.putExtra("code",bean.getCode());
                }

                intent.putExtra("type","1");
                startActivity(intent);
            }
        });

        ly2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(VADPublish1Activity.this,VADPublish2Activity.class);
                if (bean==null){
                    intent.putExtra("code",nation_Code);
                }else {
                    intent.putExtra("code",bean.getCode());
                }
                intent.putExtra("type","2");
                startActivity(intent);
            }
        });




    }

    /**
     * Linear search by exact code. A null or unknown code matches nothing and returns null.
     */
    private Currency_Bean contains(String code){
        List<Currency_Bean> cur_sym = Cur_SymUtils.getCur_Sym();
        for (Currency_Bean bean:cur_sym){
            if (bean.getCode().equals(code)){
                return bean;
            }
        }

        return null;
    }


    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vadpublish1;
    }


    RecyclerView recycler;
    QuickAdapter quickAdapter = new QuickAdapter();

    public class QuickAdapter extends BaseQuickAdapter<Currency_Bean, BaseViewHolder> {

        /**
         * Holds one flag per currency, true only for the nationality row. It stays empty when
         * there is no user info. convert reads it by adapter position, so it needs one entry per
         * row.
         */
        List<Boolean> select = new ArrayList<>();


        public QuickAdapter() {
            super(R.layout.currency_bean_item_layout);
            String user = AuthPreferences.getUserInfo();
            if (TextUtils.isEmpty(user)) return;
            JSONObject jsonObject = JSONObject.parseObject(user);
            String nation_Code = jsonObject.getString("nationality");
            for (int i = 0; i < Cur_SymUtils.getCur_Sym().size(); i++) {
                if (Cur_SymUtils.getCur_Sym().get(i).getCode().equals(nation_Code)) {
                    select.add(true);
                } else {
                    select.add(false);
                }
            }
        }


        @Override
        protected void convert(final BaseViewHolder viewHolder, final Currency_Bean item) {

            View root = viewHolder.getView(R.id.root);
            viewHolder.setText(R.id.name,item.getCurrency()+"("+item.getSybl()+")");
            final ImageView img = viewHolder.getView(R.id.img);
            final ImageView selector = viewHolder.getView(R.id.selector);
            img.setImageDrawable(getDrawable(item.getPic()));

            if (select.get(viewHolder.getAdapterPosition())) {
                selector.setVisibility(View.VISIBLE);
            } else {
                selector.setVisibility(View.INVISIBLE);
            }

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single choice: every flag is cleared before the tapped row is set.
                    for (int i = 0; i < select.size(); i++) {
                        select.set(i, false);
                    }
                    // Hides the default row's mark so only one selection shows.
                    default_selector.setVisibility(View.GONE);

                    select.set(viewHolder.getAdapterPosition(), true);
                    notifyDataSetChanged();
                    bean=item;
                    // img here is this row's own image view from convert, not the popup header
                    // image.
                    img.setImageDrawable(getDrawable(item.getPic()));
                    img1.setImageDrawable(getDrawable(item.getPic()));
                    name1.setText(item.getCurrency()+"("+item.getSybl()+")");
                    name2.setText(item.getCurrency()+"("+item.getSybl()+")");
                    name3.setText(item.getCurrency()+"("+item.getSybl()+")");
                    mPopupWindow_paytype.dismiss();

                }
            });


        }

        /**
         * Clears every flag and redraws the list; used when the default row is chosen.
         */
        public void clear_Select() {
            for (int i = 0; i < select.size(); i++) {
                select.set(i, false);
                notifyDataSetChanged();
            }
        }

    }


}
