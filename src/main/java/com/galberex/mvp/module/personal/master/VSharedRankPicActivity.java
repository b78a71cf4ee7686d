/*
 * Shows a rank screen whose list of twelve identical rows sits inside a frame layout. Tapping
 * "save picture" captures that frame as a bitmap through SysUtils.getViewBitmap and passes it to
 * saveImageToGallery, which writes a JPEG and adds it to MediaStore with a toast for each outcome.
 * The activity extends BaseActivity without a presenter type, and createPresenter creates nothing.
 */
package com.galberex.mvp.module.personal.master;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VSharedRankPicActivity extends BaseActivity {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.baocun_tupian_llayout)
    LinearLayout baocun_tupian_llayout;
    @BindView(R.id.clip_screenshot_frlayout)
    FrameLayout clip_screenshot_frlayout;
    @BindView(R.id.cliprank_recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.shared_toweixin_llayout)
    LinearLayout shared_toweixin_llayout;
    @BindView(R.id.shared_toqq_llayout)
    LinearLayout shared_toqq_llayout;
    private QuickAdapter mAdapter;
    private List<String> itemBeans;


    public VSharedRankPicActivity() {
        itemBeans = new ArrayList<>();
        mAdapter = new QuickAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        addDisposable(RxView.clicks(imagebtnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));

        addDisposable(RxView.clicks(baocun_tupian_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> saveImageToGallery(this, SysUtils.getViewBitmap(clip_screenshot_frlayout))));

        addDisposable(RxView.clicks(shared_toweixin_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o ->{

                }));

        addDisposable(RxView.clicks(shared_toqq_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o ->{

                }));

        // Twelve identical strings; each row shows item_rank_clip unchanged because convert binds
        // nothing.
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        mAdapter.replaceData(itemBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Creates nothing, so mPresenter keeps its default value on this screen.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_shardrank_pic;
    }

    /**
     * Writes bmp as a JPEG at quality 100 into an "galberex" folder under the external storage
     * root. It then registers the file with MediaStore and broadcasts a media scan of the same
     * path.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "galberex");
        if (!appDir.exists()) {
            // mkdir creates only the final folder, and its result is not checked; if the folder
            // cannot be made, the stream open below fails and the failure toast shows.
            appDir.mkdir();
        }
        // The file name is the current time in milliseconds, and taps are throttled to one per
        // second.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            // Each failure path toasts and returns before the MediaStore step, so nothing is added
            // for a file that was not written.
            Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return;
        } catch (IOException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return;
        }

        // 其次把文件插入到系统图库
        try {
            // insertImage reads the image at the file path and adds it to MediaStore with fileName
            // as its title; a FileNotFoundException here means that path could not be read.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
            Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

    }

    /**
     * convert is empty, so every row is the inflated layout as is.
     */
    public class QuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public QuickAdapter(  ) {
            super(R.layout.item_rank_clip);
        }


        @Override
        protected void convert(BaseViewHolder helper, String data) {

        }
    }
}
