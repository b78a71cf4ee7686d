package com.calnotix.chatui.adapter.holder;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.calnotix.chatui.R;
import com.calnotix.chatui.adapter.ChatAdapter;
import com.calnotix.chatui.enity.MessageInfo;
import com.calnotix.chatui.util.Utils;
import com.calnotix.chatui.widget.GifTextView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds one received chat message into a recycled row. Only one kind is shown per bind: text or a
 * card when content is non-null, else an image when imageUrl is non-null, else a voice clip when
 * filepath is non-null.
 */
public class ChatAcceptViewHolder extends BaseViewHolder<MessageInfo> {

    TextView chatItemDate;
    ImageView chatItemHeader;
    GifTextView chatItemContentText;
    ImageView chatItemContentImage;
    ImageView chatItemVoice;
    LinearLayout chatItemLayoutContent;
    TextView chatItemVoiceTime;

    private ChatAdapter.onItemClickListener onItemClickListener;
    private Handler handler;
    private MessageInfo boundData;
    private RelativeLayout rl_mingpian;
    private ImageView imageview_mingpian;
    private TextView textview_mingpianname;


    private RelativeLayout rl_goods;
    private ImageView imageview_goods;
    private TextView textview_goodname;
    private TextView textview_price;


    private RelativeLayout rl_order;
    private TextView textview_orderid;
    private TextView textview_ordercount;
    private TextView textview_ordertime;
    private TextView textview_ordermoney;

    private RelativeLayout ll_resume;

    private TextView textview_resumeName;

    private TextView textview_resumeZhiwei;

    private TextView textview_resumeStu;

    private TextView textview_resumeExp;
    private RelativeLayout rl_;
    private FrameLayout fl_out;
    private LinearLayout chat_item_layout_content;


    /**
     * The listener receives all click callbacks from this row; the handler is passed to the text
     * view when span text is set.
     */
    public ChatAcceptViewHolder(ViewGroup viewGroup, ChatAdapter.onItemClickListener onItemClickListener, Handler handler) {
        super(viewGroup, R.layout.item_chat_accept);

        rl_mingpian = (RelativeLayout) itemView.findViewById(R.id.rl_mingpian);
        imageview_mingpian = (ImageView) itemView.findViewById(R.id.imageview_mingpian);
        textview_mingpianname = (TextView) itemView.findViewById(R.id.textview_mingpianname);

        //商品
        rl_goods = (RelativeLayout) itemView.findViewById(R.id.rl_goods);
        imageview_goods = (ImageView) itemView.findViewById(R.id.imageview_goods);
        textview_goodname = (TextView) itemView.findViewById(R.id.textview_goodname);
        textview_price = (TextView) itemView.findViewById(R.id.textview_price);

        //订单
        rl_order = (RelativeLayout) itemView.findViewById(R.id.rl_order);
        textview_orderid = (TextView) itemView.findViewById(R.id.textview_orderid);
        textview_ordercount = (TextView) itemView.findViewById(R.id.textview_ordercount);
        textview_ordertime = (TextView) itemView.findViewById(R.id.textview_ordertime);
        textview_ordermoney = (TextView) itemView.findViewById(R.id.textview_ordermoney);

        //简历
        ll_resume = (RelativeLayout) itemView.findViewById(R.id.rl_resume);
        textview_resumeName = (TextView) itemView.findViewById(R.id.textview_resumeName);
        textview_resumeZhiwei = (TextView) itemView.findViewById(R.id.textview_resumeZhiwei);
        textview_resumeStu = (TextView) itemView.findViewById(R.id.textview_resumeStu);
        textview_resumeExp = (TextView) itemView.findViewById(R.id.textview_resumeExp);
        fl_out = (FrameLayout) itemView.findViewById(R.id.fl_out);
        chat_item_layout_content = (LinearLayout) itemView.findViewById(R.id.chat_item_layout_content);

        //原本的
        chatItemDate = (TextView) itemView.findViewById(R.id.chat_item_date);
        chatItemHeader = (ImageView) itemView.findViewById(R.id.chat_item_header);
        chatItemContentText = (GifTextView) itemView.findViewById(R.id.chat_item_content_text);
        chatItemContentImage = (ImageView) itemView.findViewById(R.id.chat_item_content_image);
        chatItemVoice = (ImageView) itemView.findViewById(R.id.chat_item_voice);
        // This uses the same id as chat_item_layout_content, so both fields refer to one view and
        // each branch's later visibility call on either field wins.
        chatItemLayoutContent = (LinearLayout) itemView.findViewById(R.id.chat_item_layout_content);
        chatItemVoiceTime = (TextView) itemView.findViewById(R.id.chat_item_voice_time);

        rl_ = (RelativeLayout) itemView.findViewById(R.id.rl_);
        this.onItemClickListener = onItemClickListener;
        this.handler = handler;
    }

    @Override
    public void setData(final MessageInfo data) {

        boundData = data;
        RequestOptions options = new RequestOptions();
        options.placeholder( R.mipmap.ic_launcher );// 图片加载出来前，显示的图片
        options.error( R.mipmap.ic_launcher );// 图片加载失败后，显示的图片
        // RESOURCE caches only the decoded result, not the original download.
        options.diskCacheStrategy( DiskCacheStrategy.RESOURCE);
        options.dontAnimate();//禁止gif动画效果
        // The date header appears only on messages flagged to show time; the row is reused, so it
        // is hidden explicitly otherwise.
        if (!data.isIfShowTime()) {
            rl_.setVisibility(View.GONE);
        } else {
            rl_.setVisibility(View.VISIBLE);
            chatItemDate.setText(data.getTime());
        }
        Glide.with(getContext())
                .load(data.getHeader())
                .apply(options)
                .thumbnail(0.4f)
                .into(chatItemHeader);
        chatItemHeader.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so it follows inserts
                // and removals that happen after binding.
                onItemClickListener.onHeaderClick(getDataPosition());
            }
        });
        // Each branch sets visibility on the panels it uses, because this holder may last have
        // shown a different message kind.
        if (data.getContent() != null) {
            // Card types are recognised by exact marker text in content; their data comes from
            // separate JSON fields on the message.
            if (data.getContent().equals("[名片]") && data.getMingPianInfo() != null) {
                rl_mingpian.setVisibility(View.VISIBLE);
                rl_goods.setVisibility(View.GONE);
                rl_order.setVisibility(View.GONE);
                chatItemContentText.setVisibility(View.GONE);
                ll_resume.setVisibility(View.GONE);
                fl_out.setVisibility(View.VISIBLE);
                chat_item_layout_content.setVisibility(View.GONE);
                // If the JSON is malformed or a key is missing, the exception is only logged and
                // the card stays visible with no new values or listener from this bind.
                try {
                    JSONObject object = new JSONObject(data.getMingPianInfo());
                    String name = object.getString("name");
                    String avatar = object.getString("avatar");
                    final String userId = object.getString("userId");
                    Glide.with(getContext())
                            .load(avatar)
                            .apply(options)
                            .thumbnail(0.4f)
                            .into(imageview_mingpian);
                    textview_mingpianname.setText(name);
                    rl_mingpian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // userId is captured as final so the click reports the card's user,
                            // not a value read later.
                            onItemClickListener.onMingPianClick(getDataPosition(), userId);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (data.getContent().equals("[商品]") && data.getGoodsIfo() != null) {
                rl_mingpian.setVisibility(View.GONE);
                rl_goods.setVisibility(View.VISIBLE);
                rl_order.setVisibility(View.GONE);
                chatItemContentText.setVisibility(View.GONE);
                ll_resume.setVisibility(View.GONE);
                fl_out.setVisibility(View.VISIBLE);
                chat_item_layout_content.setVisibility(View.GONE);
                try {
                    JSONObject object = new JSONObject(data.getGoodsIfo());
                    String name = object.getString("spuName");
                    // The price text is shown as given after a euro sign, e.g. "12.50" becomes
                    // "€12.50".
                    String price = "€" + object.getString("price");
                    String cover = object.getString("cover");
                    Glide.with(getContext())
                            .load(cover)
                            .apply(options)
                            .thumbnail(0.4f)
                            .into(imageview_goods);
                    textview_goodname.setText(name);
                    textview_price.setText(price);
                    rl_goods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The raw goods JSON string is passed on, not the parsed fields.
                            onItemClickListener.onGoodsClick(getDataPosition(), data.getGoodsIfo());
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (data.getContent().equals("[订单]") && data.getOrderInfo() != null) {
                rl_mingpian.setVisibility(View.GONE);
                rl_order.setVisibility(View.VISIBLE);
                chatItemContentText.setVisibility(View.GONE);
                ll_resume.setVisibility(View.GONE);
                rl_goods.setVisibility(View.GONE);
                fl_out.setVisibility(View.VISIBLE);
                chat_item_layout_content.setVisibility(View.GONE);
                try {
                    JSONObject object = new JSONObject(data.getOrderInfo());
                    String createTime = object.getString("createTime");
                    String totalAmount = "€" + object.getString("totalAmount");
                    String sn = object.getString("sn");
                    // The count is the number of entries in the goods array, e.g. three entries
                    // show "商品数:3". A missing goods array throws and ends the parse.
                    String goods = object.getJSONArray("goods").length() + "";
                    textview_ordercount.setText("商品数:" + goods);
                    textview_orderid.setText("订单号:" + sn);
                    textview_ordertime.setText("下单时间:" + createTime);
                    textview_ordermoney.setText(totalAmount);
                    rl_order.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.onOrderClick(getDataPosition(), data.getOrderInfo());
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (data.getContent().equals("[简历]") && data.getResume() != null) {
                rl_mingpian.setVisibility(View.GONE);
                ll_resume.setVisibility(View.VISIBLE);
                rl_order.setVisibility(View.GONE);
                chatItemContentText.setVisibility(View.GONE);
                rl_goods.setVisibility(View.GONE);
                chat_item_layout_content.setVisibility(View.GONE);
                fl_out.setVisibility(View.VISIBLE);
                try {
                    JSONObject object = new JSONObject(data.getResume());
                    String name = object.getString("name");
                    String gender = object.getString("genderText");
                    String edu = object.getString("edu");
                    String workExperience = object.getString("workExperience");
                    textview_resumeExp.setText("工作经验: " + workExperience);
                    textview_resumeName.setText("姓名: " + name);
                    textview_resumeZhiwei.setText("性别: " + gender);
                    textview_resumeStu.setText("学历: " + edu);
                    ll_resume.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.onResumeClick(getDataPosition(), data.getResume());
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                chat_item_layout_content.setVisibility(View.VISIBLE);
                rl_mingpian.setVisibility(View.GONE);
                rl_goods.setVisibility(View.GONE);
                ll_resume.setVisibility(View.GONE);
                rl_order.setVisibility(View.GONE);
                fl_out.setVisibility(View.GONE);

                chatItemContentText.setVisibility(View.VISIBLE);
            }
            // The text is set even for card messages, where the text view stays GONE.
            chatItemContentText.setSpanText(handler, data.getContent(), false);
            chatItemVoice.setVisibility(View.GONE);
            chatItemVoiceTime.setVisibility(View.GONE);
            chatItemContentImage.setVisibility(View.GONE);
        } else if (data.getImageUrl() != null) {
            fl_out.setVisibility(View.GONE);
            rl_goods.setVisibility(View.GONE);
            ll_resume.setVisibility(View.GONE);
            rl_order.setVisibility(View.GONE);

            chatItemVoice.setVisibility(View.GONE);
            chatItemLayoutContent.setVisibility(View.GONE);
            chatItemVoiceTime.setVisibility(View.GONE);
            chatItemContentText.setVisibility(View.GONE);
            chatItemContentImage.setVisibility(View.VISIBLE);
            final ViewGroup.LayoutParams lp = chatItemContentImage.getLayoutParams();
            // The longer side of the shown image is fixed at 213 dp; the other side is scaled to
            // keep the aspect ratio.
            final int fix_size = Utils.dp2px(getContext(), 213);
            final RequestOptions corners = RequestOptions.bitmapTransform(
                    new RoundedCornersTransformation(
                            25, 0, RoundedCornersTransformation.CornerType.ALL));


            // scale the image so that its longer side equals fix_size
            Glide.with(getContext())
                    .load( data.getImageUrl())
                    .apply(options)
                    .thumbnail(0.4f)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (boundData != data) {
                                return;
                            }
                            // Example, with fix_size at 600 px: an 800x600 image becomes 600 wide
                            // and 600 * 600 / 800 = 450 high. Multiplying before dividing keeps
                            // integer precision; dividing first would give 600 * 0 = 0.
                            int weight = resource.getIntrinsicWidth();
                            int height = resource.getIntrinsicHeight();
                            if (weight > height) {
                                lp.width = fix_size;
                                lp.height =  fix_size * height / weight;
                                chatItemContentImage.setLayoutParams(lp);
                                // The first load only measures the drawable through the target;
                                // this second load shows the image at the new layout size.
                                Glide
                                        .with(getContext())
                                        .load( data.getImageUrl())
                                        .apply(corners)
                                        .into(chatItemContentImage);
                            } else {
                                lp.height = fix_size;
                                lp.width = fix_size * weight / height;
                                chatItemContentImage.setLayoutParams(lp);
                                Glide
                                        .with(getContext())
                                        .load( data.getImageUrl())
                                        .apply(corners)
                                        .into(chatItemContentImage);
                            }
                        }
                    });

            chatItemContentImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The image view itself is passed along with the position.
                    onItemClickListener.onImageClick(chatItemContentImage, getDataPosition());
                }
            });
        } else if (data.getFilepath() != null) {
            fl_out.setVisibility(View.GONE);
            rl_mingpian.setVisibility(View.GONE);
            rl_goods.setVisibility(View.GONE);
            ll_resume.setVisibility(View.GONE);
            rl_order.setVisibility(View.GONE);
            chatItemVoice.setVisibility(View.VISIBLE);
            chatItemLayoutContent.setVisibility(View.VISIBLE);
            chatItemContentText.setVisibility(View.GONE);
            chatItemVoiceTime.setVisibility(View.VISIBLE);
            chatItemContentImage.setVisibility(View.GONE);

            // The voice length is formatted by Utils.formatTime before display.
            chatItemVoiceTime.setText(Utils.formatTime(data.getVoiceTime()));
            chatItemLayoutContent.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The voice icon view is passed along with the position so the listener can
                    // act on that row's icon.
                    onItemClickListener.onVoiceClick(chatItemVoice, getDataPosition());
                }
            });
        }
    }
}
