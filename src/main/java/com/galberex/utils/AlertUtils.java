/*
 * Builds action-sheet dialogs with the AlertView builder and keeps one shared loading dialog.
 * photoPicker turns the tapped position into a GalleryFinal camera or gallery call, while
 * checkWhat and checkDoubleInfo hand the position to the caller's AlertViewControl. loadingDialog
 * and dismis share the static dialog field: each loadingDialog call replaces it, and dismis closes
 * whichever one it holds.
 */
package com.galberex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.galberex.R;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class AlertUtils {

    /**
     * Returns the sheet without showing it, so the caller must display it. The same functionConfig
     * and callback go to whichever GalleryFinal call the tap picks, and mutiSelect is read only
     * when the gallery entry is chosen.
     */
    public static AlertView photoPicker(Context context, final FunctionConfig functionConfig, final GalleryFinal.OnHanlderResultCallback callback, final boolean mutiSelect) {
        AlertView actionSheet = new AlertView.Builder().setContext(context)
            .setStyle(AlertView.Style.ActionSheet)
            .setMessage(null)
            .setCancelText("取消")
            .setDestructive("拍照", "从相册中选择")
            .setOthers(null)
            .setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // Position 0 opens the camera with request code 1000 and position 1 opens the
                    // gallery with request code 1001; any other position matches no case and does
                    // nothing.
                    switch (position) {
                        case 0:
                            GalleryFinal.openCamera(1000, functionConfig, callback);
                            break;
                        case 1:
                            if (mutiSelect) {
                                GalleryFinal.openGalleryMuti(1001, functionConfig, callback);
                            } else {
                                GalleryFinal.openGallerySingle(1001, functionConfig, callback);
                            }
                            break;
                    }
                }
            })
            .build();
        return actionSheet;
    }
    
    /**
     * Offers one action under the title; what each position means is decided by the caller in its
     * AlertViewControl.
     */
    public static AlertView checkWhat(Context context,final AlertViewControl control,String one){
    	AlertView alertView = new AlertView.Builder().setContext(context)
                .setStyle(AlertView.Style.ActionSheet)
                .setTitle("选择操作")
                .setMessage(null)
                .setCancelText("取消")
                .setDestructive(one)
                .setOthers(null)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                       control.onItemClickListener(position);
                    }
                })
                .build();
    	return alertView;
    }
    /**
     * Same as checkWhat but with two actions, one and two, in that order.
     */
    public static AlertView checkDoubleInfo(Context context,final AlertViewControl control,String one,String two){
    	AlertView alertView = new AlertView.Builder().setContext(context)
                .setStyle(AlertView.Style.ActionSheet)
                .setTitle("选择操作")
                .setMessage(null)
                .setCancelText("取消")
                .setDestructive(one,two)
                .setOthers(null)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                       control.onItemClickListener(position);
                    }
                })
                .build();
    	return alertView;
    }
    
    /**
     * Receives the raw position that AlertView reports, with no mapping done here.
     */
    public interface AlertViewControl{
    	public void onItemClickListener(int position);
    }
    /**
     * Holds only the latest loading dialog, which dismis closes; a newer call closes the one
     * before it, unless that one's screen is gone (its window went with it).
     */
    static AlertDialog dialog;
    /**
     * 自定义样式Dialog
     */
    public static AlertDialog loadingDialog(Context context,String title) {
    	Context owner = dialog == null ? null : dialog.getContext();
    	while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
    	// If no Activity is found under the wrappers, the old dialog is dismissed whenever it is
    	// showing.
    	if (dialog != null && dialog.isShowing() && !(owner instanceof Activity && ((Activity) owner).isDestroyed())) dialog.dismiss();
    	dialog = new AlertDialog.Builder(context, R.style.NoBackgroundDialog).create();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		// The content view is set only after show(), once the title text and GIF speed are in
		// place.
		dialog.show();
		View view = LayoutInflater.from(context).inflate(R.layout.__dialog_loading, null);
		// A null or empty title leaves the layout's own text in textview_content.
		if (!TextUtils.isEmpty(title)) {
			TextView textView = (TextView) view.findViewById(R.id.textview_content);
			textView.setText(title);
		}
		GifImageView gif_iv = (GifImageView) view.findViewById(R.id.gif_iv);
		// The cast needs the GifImageView's drawable to be a GifDrawable; a speed of 0.8 plays it
		// slower than normal.
		GifDrawable drawable = (GifDrawable) gif_iv.getDrawable();
		drawable.setSpeed(0.8f);
		dialog.setContentView(view);
		return dialog;
    }
    
    /**
     * The field is not cleared, so a second call dismisses the same dialog again, and before any
     * loadingDialog call this does nothing.
     */
    public static void dismis(){
    	if(dialog != null){
    		dialog.dismiss();
    	}
    }
}
