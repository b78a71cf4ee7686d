/*
 * Binds one outgoing chat message to an item_chat_send row for the easyrecyclerview adapter. The
 * constructor looks up every sub-view once, and setData then picks which of the rl_mingpian,
 * rl_goods, rl_order, ll_resume, plain-text or image blocks is shown, from the message's content
 * marker and image URL. The structured blocks are filled by parsing JSON strings carried on the
 * MessageInfo. Every click is forwarded to the ChatAdapter.onItemClickListener given at
 * construction, with the adapter position read at click time. Holders are recycled, so each branch
 * resets the visibility of the blocks it touches, and a pending image-size load from the previous
 * binding is cleared first.
 */
package com.calnotix.chatui.adapter.holder;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public class ChatSendViewHolder extends BaseViewHolder<MessageInfo> {

    /**
     * Block shown when the content is the "[名片]" marker; it is filled from the JSON in
     * getMingPianInfo().
     */
    private RelativeLayout rl_mingpian;
    private ImageView imageview_mingpian;
    private TextView textview_mingpianname;

    /**
     * Block shown for the "[商品]" marker; it is filled from the JSON in getGoodsIfo().
     */
    private RelativeLayout rl_goods;
    private ImageView imageview_goods;
    private TextView textview_goodname;
    private TextView textview_price;

    /**
     * Block shown for the "[订单]" marker; it is filled from the JSON in getOrderInfo().
     */
    private RelativeLayout rl_order;
    private TextView textview_orderid;
    private TextView textview_ordercount;
    private TextView textview_ordertime;
    private TextView textview_ordermoney;

    /**
     * Block shown for the "[简历]" marker, looked up by R.id.rl_resume; it is filled from the JSON
     * in getResume().
     */
    private RelativeLayout ll_resume;
    private TextView textview_resumeName;
    private TextView textview_resumeZhiwei;
    private TextView textview_resumeStu;
    private TextView textview_resumeExp;

    /**
     * fl_out wraps the four structured blocks above and is shown only when one of them is.
     * chat_item_layout_content holds the plain-text bubble and is hidden while fl_out is shown.
     */
    private FrameLayout fl_out;
    private LinearLayout chat_item_layout_content;
    /**
     * chatItemLayoutContent below is found by the same id as chat_item_layout_content, so both
     * fields refer to one view.
     */
    TextView chatItemDate;
    ImageView chatItemHeader;
    GifTextView chatItemContentText;
    ImageView chatItemContentImage;
    ImageView chatItemFail;
    ProgressBar chatItemProgress;
    ImageView chatItemVoice;
    LinearLayout chatItemLayoutContent;
    TextView chatItemVoiceTime;
    TextView textview_ding;
    RelativeLayout rl_;
    RelativeLayout rl_below;

    /**
     * Receives every click from this row; it must not be null, since the click handlers call it
     * without checking.
     */
    private ChatAdapter.onItemClickListener onItemClickListener;
    /**
     * Handed to the GifTextView on every text bind; this class uses it for nothing else.
     */
    private Handler handler;
    /**
     * Target of the measuring image load from the last setData. It is kept so the next bind can
     * cancel that load before it resizes a row now showing another message.
     */
    private SimpleTarget<Drawable> imageSizeTarget;

    /**
     * Inflates item_chat_send into parent through the BaseViewHolder constructor, then caches each
     * view lookup so setData never searches the tree.
     */
    public ChatSendViewHolder(ViewGroup parent, ChatAdapter.onItemClickListener onItemClickListener, Handler handler) {
        super(parent, R.layout.item_chat_send);

        rl_mingpian = (RelativeLayout) itemView.findViewById(R.id.rl_mingpian);
        imageview_mingpian = (ImageView) itemView.findViewById(R.id.imageview_mingpian);
        textview_mingpianname = (TextView) itemView.findViewById(R.id.textview_mingpianname);

        rl_goods = (RelativeLayout) itemView.findViewById(R.id.rl_goods);
        imageview_goods = (ImageView) itemView.findViewById(R.id.imageview_goods);
        textview_goodname = (TextView) itemView.findViewById(R.id.textview_goodname);
        textview_price = (TextView) itemView.findViewById(R.id.textview_price);

        rl_order = (RelativeLayout) itemView.findViewById(R.id.rl_order);
        textview_orderid = (TextView) itemView.findViewById(R.id.textview_orderid);
        textview_ordercount = (TextView) itemView.findViewById(R.id.textview_ordercount);
        textview_ordertime = (TextView) itemView.findViewById(R.id.textview_ordertime);
        textview_ordermoney = (TextView) itemView.findViewById(R.id.textview_ordermoney);

        ll_resume = (RelativeLayout) itemView.findViewById(R.id.rl_resume);
        textview_resumeName = (TextView) itemView.findViewById(R.id.textview_resumeName);
        textview_resumeZhiwei = (TextView) itemView.findViewById(R.id.textview_resumeZhiwei);
        textview_resumeStu = (TextView) itemView.findViewById(R.id.textview_resumeStu);
        textview_resumeExp = (TextView) itemView.findViewById(R.id.textview_resumeExp);

        fl_out = (FrameLayout) itemView.findViewById(R.id.fl_out);
        chat_item_layout_content = (LinearLayout) itemView.findViewById(R.id.chat_item_layout_content);

        chatItemDate = itemView.findViewById(R.id.chat_item_date);
        chatItemHeader=itemView.findViewById(R.id.chat_item_header);
        chatItemContentText=itemView.findViewById(R.id.chat_item_content_text);
        chatItemContentImage=itemView.findViewById(R.id.chat_item_content_image);
        chatItemFail=itemView.findViewById(R.id.chat_item_fail);
        chatItemProgress=itemView.findViewById(R.id.chat_item_progress);
        chatItemVoice=itemView.findViewById(R.id.chat_item_voice);
        chatItemLayoutContent=itemView.findViewById(R.id.chat_item_layout_content);
        chatItemVoiceTime=itemView.findViewById(R.id.chat_item_voice_time);
        textview_ding=itemView.findViewById(R.id.textview_ding);
        rl_=itemView.findViewById(R.id.rl_);
        rl_below=itemView.findViewById(R.id.rl_below);

        this.onItemClickListener = onItemClickListener;
        this.handler=handler;
    }

    /**
     * Resets and fills the whole row for one message, in this order: date row, avatar, content
     * block, image, send state. The image step runs after the content step, so a message with both
     * text and an image URL ends up showing only the image.
     */
    @Override
    public void setData(final MessageInfo data) {

        // Cancels the previous binding's measuring load so its onResourceReady cannot fire into
        // this row after recycling; the field is then nulled until a new image load replaces it.
        Glide.with(getContext()).clear(imageSizeTarget);
        imageSizeTarget = null;

        // Shared options for the avatar, the block images and the measuring load. The launcher
        // icon stands in while loading and on error, RESOURCE caches the decoded result on disk,
        // and dontAnimate turns off the fade-in.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.ic_launcher);
        requestOptions.error(R.mipmap.ic_launcher);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        requestOptions.dontAnimate();

        // The date row is hidden whenever the message does not ask for a time, so a recycled row
        // never shows the previous message's date.
        if (data.isIfShowTime()==false){
            rl_.setVisibility(View.GONE);
        }else {
            rl_.setVisibility(View.VISIBLE);
            chatItemDate.setText(data.getTime());
        }

        // thumbnail(0.4f) first shows the same image at 40% of the target size, then the full load
        // replaces it.
        Glide.with(getContext()).load(data.getHeader()).
                apply(requestOptions).
                thumbnail(0.4f).into(chatItemHeader);


        // The listener is replaced on every bind. getDataPosition() runs at click time, so the
        // position stays correct if rows move after binding.
        chatItemHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onHeaderClick(getDataPosition());
            }
        });



        //判断类型
        if(!TextUtils.isEmpty(data.getContent())){
            // Each structured branch needs both the exact marker text and a non-null JSON string.
            // A marker whose JSON is null falls through to the plain-text branch and shows the
            // marker itself as text.
            if (data.getContent().equals("[名片]") && data.getMingPianInfo() != null){
//                名片
                rl_mingpian.setVisibility(View.VISIBLE);
                rl_goods.setVisibility(View.GONE);
                rl_order.setVisibility(View.GONE);
                chatItemContentText.setVisibility(View.GONE);
                ll_resume.setVisibility(View.GONE);
                fl_out.setVisibility(View.VISIBLE);
                chat_item_layout_content.setVisibility(View.GONE);
                // getString throws when a key is missing. The exception is only printed, so the
                // block stays visible with whatever text and listener it held before.
                try {
                    JSONObject jsonObject=new JSONObject(data.getMingPianInfo());
                    final String name=jsonObject.getString("name");
                    final String avatar=jsonObject.getString("avatar");
                    // userId is captured now and passed to onMingPianClick, so a click reports the
                    // id from this binding.
                    final String userId=jsonObject.getString("userId");

                    Glide.with(getContext()).load(avatar).
                            apply(requestOptions).
                            thumbnail(0.4f).into(imageview_mingpian);
                    textview_mingpianname.setText(name);
                    rl_mingpian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.onMingPianClick(getDataPosition(),userId);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }else if (data.getContent().equals("[商品]") && data.getGoodsIfo() != null){
//                商品
                rl_mingpian.setVisibility(View.GONE);
                rl_goods.setVisibility(View.VISIBLE);
                rl_order.setVisibility(View.GONE);
                chatItemContentText.setVisibility(View.GONE);
                ll_resume.setVisibility(View.GONE);
                fl_out.setVisibility(View.VISIBLE);
                chat_item_layout_content.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject=new JSONObject(data.getGoodsIfo());
                    String goodName=jsonObject.getString("spuName");
                    // The euro sign is prefixed to the raw JSON value with no number formatting; a
                    // price of "12.5" shows as "€12.5".
                    String price="€"+jsonObject.getString("price");
                    String imgUrl=jsonObject.getString("cover");

                    Glide.with(getContext()).load(imgUrl).
                            apply(requestOptions).
                            thumbnail(0.4f).into(imageview_goods);
                    textview_goodname.setText(goodName);
                    textview_price.setText(price);

                    rl_goods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The whole goods JSON string is passed on, read from data at click
                            // time; data is final so the anonymous class can capture it.
                            onItemClickListener.onGoodsClick(getDataPosition(),data.getGoodsIfo());
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }else if (data.getContent().equals("[订单]") && data.getOrderInfo() != null){
//                订单
                rl_mingpian.setVisibility(View.GONE);
                rl_order.setVisibility(View.VISIBLE);
                chatItemContentText.setVisibility(View.GONE);
                ll_resume.setVisibility(View.GONE);
                rl_goods.setVisibility(View.GONE);
                fl_out.setVisibility(View.VISIBLE);
                chat_item_layout_content.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject=new JSONObject(data.getOrderInfo());
                    String createTime=jsonObject.getString("createTime");
                    String totalAmount="€"+jsonObject.getString("totalAmount");
                    String sn=jsonObject.getString("sn");

                    // Only the size of the "goods" array is used, so three entries display as a
                    // count of 3. A missing or non-array "goods" key throws and lands in the catch
                    // below.
                    int goodsNum=jsonObject.getJSONArray("goods").length();

                    textview_ordercount.setText("商品数:"+goodsNum);
                    textview_orderid.setText("订单号:"+sn);
                    textview_ordertime.setText("下单时间:"+createTime);
                    textview_ordermoney.setText(totalAmount);
                    rl_order.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.onOrderClick(getDataPosition(),data.getOrderInfo());
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }else if (data.getContent().equals("[简历]") && data.getResume() != null){
//                简历
                rl_mingpian.setVisibility(View.GONE);
                ll_resume.setVisibility(View.VISIBLE);
                rl_order.setVisibility(View.GONE);
                chatItemContentText.setVisibility(View.GONE);
                rl_goods.setVisibility(View.GONE);
                chat_item_layout_content.setVisibility(View.GONE);
                fl_out.setVisibility(View.VISIBLE);
                try {
                    JSONObject jsonObject=new JSONObject(data.getResume());
                    String name=jsonObject.getString("name");
                    String sex=jsonObject.getString("genderText");
                    String edu=jsonObject.getString("edu");
                    String exp=jsonObject.getString("workExperience");
                    textview_resumeExp.setText("工作经验: "+exp);
                    textview_resumeName.setText("姓名: "+name);
                    textview_resumeZhiwei.setText("性别: "+sex);
                    // The label for textview_resumeZhiwei is filled with genderText, not with a
                    // position field.
                    textview_resumeStu.setText("学历: "+edu);

                    ll_resume.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.onResumeClick(getDataPosition(),data.getResume());
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
//            文字
                chat_item_layout_content.setVisibility(View.VISIBLE);
                rl_mingpian.setVisibility(View.GONE);
                rl_goods.setVisibility(View.GONE);
                ll_resume.setVisibility(View.GONE);
                rl_order.setVisibility(View.GONE);
                fl_out.setVisibility(View.GONE);

                chatItemContentText.setVisibility(View.VISIBLE);
            }
            // The text view gets the content in every branch, even when it is hidden, so its text
            // always matches the current message.
            chatItemContentText.setSpanText(handler, data.getContent(), false);
            chatItemVoice.setVisibility(View.GONE);
            chatItemVoiceTime.setVisibility(View.GONE);
            chatItemContentImage.setVisibility(View.GONE);
        }
//        图片
        if(!TextUtils.isEmpty(data.getImageUrl())){
            fl_out.setVisibility(View.GONE);
            rl_goods.setVisibility(View.GONE);
            ll_resume.setVisibility(View.GONE);
            rl_order.setVisibility(View.GONE);
            chatItemVoice.setVisibility(View.GONE);
            chatItemLayoutContent.setVisibility(View.GONE);
            chatItemVoiceTime.setVisibility(View.GONE);
            chatItemContentText.setVisibility(View.GONE);
            chatItemContentImage.setVisibility(View.VISIBLE);

            // lp is the ImageView's own params object; the callback changes it and sets it back
            // once the image size is known.
            final ViewGroup.LayoutParams lp = chatItemContentImage.getLayoutParams();

            final int fix_size = Utils.dp2px(getContext(), 213f);
            final RequestOptions roundOptions = RequestOptions.bitmapTransform(
                    new RoundedCornersTransformation(25, 0, RoundedCornersTransformation.CornerType.ALL));

            // First load: it decodes the image only to read its intrinsic size, without drawing it
            // into the view.
            imageSizeTarget = Glide.with(getContext()).load(data.getImageUrl()).
                    apply(requestOptions).
                    thumbnail(0.4f).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource,  Transition<? super Drawable> transition) {
                    int imageWidth = resource.getIntrinsicWidth();
                    int imageHeight = resource.getIntrinsicHeight();

                    // Scale the longer side to the fixed size and keep the aspect ratio
                    if (imageWidth > imageHeight) {
                        lp.width = fix_size;
                        lp.height = imageHeight * fix_size / imageWidth;
                        chatItemContentImage.setLayoutParams(lp);
                        // Second load of the same URL into the view with 25-pixel rounded corners
                        // on all sides. This request uses roundOptions alone, without the
                        // placeholder and cache settings above.
                        Glide.with(getContext()).load(data.getImageUrl()).apply(roundOptions).into(chatItemContentImage);
                    } else {
                        lp.height = fix_size;
                        lp.width = imageWidth * fix_size / imageHeight;
                        chatItemContentImage.setLayoutParams(lp);
                        Glide.with(getContext()).load(data.getImageUrl()).apply(roundOptions).into(chatItemContentImage);
                    }

                    // fl_out is set to wrap content, although the image step has already hidden
                    // it.
                    ViewGroup.LayoutParams params=fl_out.getLayoutParams();
                    params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                    params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    fl_out.setLayoutParams(params);
                }
            });

            // The ImageView itself is passed along with the position, so the listener has the view
            // that was tapped.
            chatItemContentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onImageClick(chatItemContentImage,getDataPosition());
                }
            });
        }

        // Only the values 3, 4 and 5 change the indicators: 3 shows the progress bar, 4 shows the
        // fail icon, and 5 hides both. Any other value leaves them as the previous binding left
        // them.
        int state = data.getSendState();
        switch (state){
            case 3:
                chatItemProgress.setVisibility(View.VISIBLE);
                chatItemFail.setVisibility(View.GONE);
                break;
            case 4:
                chatItemProgress.setVisibility(View.GONE);
                chatItemFail.setVisibility(View.VISIBLE);
                break;
            case 5:
                chatItemProgress.setVisibility(View.GONE);
                chatItemFail.setVisibility(View.GONE);
                break;
        }


    }
}
