/*
 * Drives a ViewPager of lucky-bag pages, one per LuckyBagBean, each with an unopened face
 * (unopen_ly) and an opened face (open_ly). Pressing the open button fades out the unopened face.
 * It then passes the id of the first inner bag with state "0" to the registered listener and
 * counts the RiseNumberTextView up to that bag's amount. The "again" button does the same report
 * and count without the fade. After an open, refresh_index holds the page position, so the next
 * getItemPosition pass marks only that page for rebuilding.
 */
package com.galberex.mvp.module.personal.invite.newversion.adapter;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.galberex.R;
import com.galberex.mvp.module.personal.invite.newversion.bean.LuckBagBeanInner;
import com.galberex.mvp.module.personal.invite.newversion.bean.LuckyBagBean;
import com.galberex.widget.RaiseNumber.RiseNumberTextView;

import java.util.ArrayList;
import java.util.List;

public class LuckBagAdapter extends PagerAdapter {


    private Context context;

    /**
     * Starts as an empty list, so getCount is 0 until setCardItem is called.
     */
    private List<LuckyBagBean> mData = new ArrayList<>();

    public LuckBagAdapter(Context context) {
        this.context = context;
        // Taken once here and used by both click handlers for a 30 ms tap buzz.
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);


    }
    private Vibrator vibrator;//震动

    /**
     * Keeps the caller's list reference rather than a copy. The pager only sees new data once the
     * caller runs notifyDataSetChanged.
     */
    public void setCardItem(List<LuckyBagBean> cardItems) {


        mData = cardItems;


    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.lucky_bag_adapter_item, container, false);
        // The position tag is what getItemPosition compares with refresh_index to pick the page to
        // rebuild.
        view.setTag(position);
        final View unopen_ly=view.findViewById(R.id.unopen_ly);
        final View open_ly=view.findViewById(R.id.open_ly);
        ImageView cur_icon=view.findViewById(R.id.cur_icon);
        TextView cur_name=view.findViewById(R.id.cur_name);
        View name_ly=view.findViewById(R.id.name_ly);
        ImageView open_btn=view.findViewById(R.id.open_btn);
        Button again_btn=view.findViewById(R.id.again_btn);
        TextView bag_tip=view.findViewById(R.id.bag_tip);
        TextView cur_name_o=view.findViewById(R.id.cur_name_o);
        ImageView cur_icon_o=view.findViewById(R.id.cur_icon_o);
        RiseNumberTextView unumber =view.findViewById(R.id.unumber) ;
        again_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator.vibrate(30);
                // icon_number must parse as an integer, otherwise Integer.valueOf throws
                // NumberFormatException. When it is "1" or less, this tap uses the last bag, so
                // the again button is hidden.
                if (Integer.valueOf(mData.get(position).getIcon_number())<=1){
                    again_btn.setVisibility(View.INVISIBLE);
                }
                if (onRefreshListener!=null) {

                    // Requires at least one inner bag still in state "0". With none, the index is
                    // -1 and get(-1) throws.
                    int hasUnOpen_index=hasUnOpen_Index(mData.get(position).getIcon_list());
                    onRefreshListener.openLuckBag(mData.get(position).getIcon_list().get(hasUnOpen_index).getId());
                    // The first unopened index is looked up again after the callback. If the
                    // callback changed the states in mData, the amount shown then comes from the
                    // entry that is first unopened afterwards.
                    int hasUnOpen_index1=hasUnOpen_Index(mData.get(position).getIcon_list());
                    String amount1= mData.get(position).getIcon_list().get(hasUnOpen_index1).getAmount();
                    unumber.withNumber(Float.valueOf(amount1)).start();
                }

            }
        });
        // Only a group with at least one state "0" entry gets a working open button. A fully
        // opened group shows the unopened face with the button hidden.
        if (hasUnOpen(mData.get(position).getIcon_list())){
            unopen_ly.setVisibility(View.VISIBLE);
            open_ly.setVisibility(View.INVISIBLE);
            cur_icon.setVisibility(View.VISIBLE);
            name_ly.setVisibility(View.VISIBLE);
            open_btn.setVisibility(View.VISIBLE);
            open_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vibrator.vibrate(30);
                    if (Integer.valueOf(mData.get(position).getIcon_number())<=1){
                        again_btn.setVisibility(View.INVISIBLE);
                    }
                    // The opened face is shown before the fade starts, so it is revealed as
                    // unopen_ly goes from alpha 1 to 0 over 500 ms.
                    open_ly.setVisibility(View.VISIBLE);
                    AlphaAnimation lightAnimation=new AlphaAnimation(1, 0);
                    lightAnimation.setDuration(500);
                    unopen_ly.startAnimation(lightAnimation);
                    lightAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // An AlphaAnimation without fillAfter returns the view to full opacity
                            // when it ends, so the face is hidden here to keep it gone.
                            unopen_ly.setVisibility(View.INVISIBLE);
                            if (onRefreshListener!=null) {

                                int hasUnOpen_index=hasUnOpen_Index(mData.get(position).getIcon_list());
                                onRefreshListener.openLuckBag(mData.get(position).getIcon_list().get(hasUnOpen_index).getId());
                                int hasUnOpen_index1=hasUnOpen_Index(mData.get(position).getIcon_list());
                                String amount1= mData.get(position).getIcon_list().get(hasUnOpen_index1).getAmount();
                                unumber.withNumber(Float.valueOf(amount1)).start();
                            }
                            // Marks this page so the next getItemPosition call returns
                            // POSITION_NONE for it.
                            refresh_index=position;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            });
            // Starts the number count as soon as the page is built, so the amount is already set
            // up before the bag is opened.
            if (hasUnOpen(mData.get(position).getIcon_list())){
                int hasUnOpen_index=hasUnOpen_Index(mData.get(position).getIcon_list());
                String amount= mData.get(position).getIcon_list().get(hasUnOpen_index).getAmount();
                unumber.withNumber(Float.valueOf(amount)).start();
            }
        }else {
            unopen_ly.setVisibility(View.VISIBLE);
            open_ly.setVisibility(View.INVISIBLE);
            open_btn.setVisibility(View.INVISIBLE);
        }

        // Codes "0" to "4" pick the coin icon and label for the unopened face. Any other code
        // leaves what the layout itself shows.
        switch (mData.get(position).getIcon_name()){
            case "0":
                cur_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.luckybag_btc));
                cur_name.setText("BITCOIN");
                break;
            case "1":
                cur_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.luckybag_umi));
                cur_name.setText("UMI COIN");
                break;
            case "2":
                cur_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.luckybag_eth));
                cur_name.setText("ETHEREUM");
                break;
            case "3":
                cur_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.luckybag_bch));
                cur_name.setText("BITCOIN CASH");
                break;
            case "4":
                cur_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.luckybag_ltc));
                cur_name.setText("LITECOIN");
                break;
        }
        // The same mapping fills the opened face, plus a tip string for each code.
        switch (mData.get(position).getIcon_name()){
            case "0":
                cur_icon_o.setImageDrawable(context.getResources().getDrawable(R.drawable.luckybag_btc));
                cur_name_o.setText("BITCOIN");
                bag_tip.setText(context.getResources().getString(R.string.fudai_tip_0));
                break;
            case "1":
                cur_icon_o.setImageDrawable(context.getResources().getDrawable(R.drawable.luckybag_umi));
                cur_name_o.setText("UMI COIN");
                bag_tip.setText(context.getResources().getString(R.string.fudai_tip_1));
                break;
            case "2":
                cur_icon_o.setImageDrawable(context.getResources().getDrawable(R.drawable.luckybag_eth));
                cur_name_o.setText("ETHEREUM");
                bag_tip.setText(context.getResources().getString(R.string.fudai_tip_2));
                break;
            case "3":
                cur_icon_o.setImageDrawable(context.getResources().getDrawable(R.drawable.luckybag_bch));
                cur_name_o.setText("BITCOIN CASH");
                bag_tip.setText(context.getResources().getString(R.string.fudai_tip_3));
                break;
            case "4":
                cur_icon_o.setImageDrawable(context.getResources().getDrawable(R.drawable.luckybag_ltc));
                cur_name_o.setText("LITECOIN");
                bag_tip.setText(context.getResources().getString(R.string.fudai_tip_4));
                break;
        }

        // The inflated view is also the key object returned, which is why isViewFromObject
        // compares by identity.
        container.addView(view);
        return view;
    }

    /**
     * True as soon as one entry has state "0". Each entry's state must be non-null, because equals
     * is called on it.
     */
    private boolean hasUnOpen(List<LuckBagBeanInner> icon_list){

        for (LuckBagBeanInner bean:icon_list){
            if (bean.getLucky_bag_state().equals("0")){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the index of the first entry in state "0", or -1 when there is none. For example,
     * states ["1","0","0"] give 1.
     */
    private int hasUnOpen_Index(List<LuckBagBeanInner> icon_list){

        for (int a=0;a<icon_list.size();a++){
            if (icon_list.get(a).getLucky_bag_state().equals("0")){
                return a;
            }
        }
        return -1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        View view=(View)object;
        // Reports POSITION_NONE only once, for the tagged page, then resets the marker. If
        // refresh_index is 2, page 2 is destroyed and re-instantiated; pages 1 and 3, and page 2
        // on any later pass, stay POSITION_UNCHANGED.
        if (refresh_index!=-1&&refresh_index== (int) view.getTag()){
            refresh_index=-1;
            return POSITION_NONE;
        }else {
            return POSITION_UNCHANGED;
        }
    }

    /**
     * A value of -1 means no page is waiting to be rebuilt.
     */
    int refresh_index=-1;

    public void setonRefreshListener(onRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;

    }

     onRefreshListener onRefreshListener;

    /**
     * Called with the inner bag id each time a bag is opened from either button.
     */
    public interface onRefreshListener{
        void openLuckBag(String bag_id);
    }
}
