/*
 * Gets a single frame of a video on a background AsyncTask, saves it as a JPEG under the public
 * Pictures directory and registers the image with MediaStore. The JPEG file is then handed to a
 * listener on the main thread. getOutputMediaFile builds the target path from the video's file
 * name and also records it in the static file field. The save step reads that field back when
 * inserting into MediaStore.
 */
package com.galberex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class VideoUtil {
    public static String TAG = "VideoUtil";

    //加载视频图片
    public interface OnLoadVideoImageListener {
        void onLoadImage(File file);
    }

    /**
     * The path passed to execute is read as params[0] for the retriever, while the videoPath set
     * in the constructor is used to name the output file.
     */
    public static class LoadVideoImageTask extends AsyncTask<String, Integer, File> {
        private OnLoadVideoImageListener listener;
        private String videoPath;
        private Context context;

        public LoadVideoImageTask(Context context, OnLoadVideoImageListener listener, String videoPath) {
            this.listener = listener;
            this.videoPath = videoPath;
            this.context=context;
        }

        @Override
        protected File doInBackground(String... params) {
            // Every return path below releases the retriever, and release is wrapped in try/catch
            // because it can throw IOException.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(params[0], new HashMap());
            // Takes a frame chosen by the retriever; the result can be null, which is checked only
            // when a new file has to be written.
            Bitmap bitmap = retriever.getFrameAtTime();
            File bitMapFile = getOutputMediaFile(videoPath);
            if (bitMapFile == null) {
                try { retriever.release(); } catch (IOException e) { e.printStackTrace(); }
                return null;
            }
            // A JPEG that already exists for this video name is returned as it is, without
            // encoding or inserting it again.
            if (bitMapFile.exists()) {
                // API 29 起 release() 声明抛出 IOException
                try { retriever.release(); } catch (IOException e) { e.printStackTrace(); }
                return bitMapFile;
            } else {
                //将视频帧保存为jpg，并插入系统相册
                if (bitmap == null) {
                    // Returning null here means the listener is not called.
                    try { retriever.release(); } catch (IOException e) { e.printStackTrace(); }
                    return null;
                }
                boolean saved = false;
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(bitMapFile);
                    // JPEG quality is 90 on a scale of 0 to 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    saved = true;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // On success the stream has already been closed inside the try block, so it is
                    // closed here only when saving failed.
                    if (!saved && fileOutputStream != null) {
                        try { fileOutputStream.close(); } catch (IOException e) { e.printStackTrace(); }
                    }
                }
                if (!saved) {
                    // Deletes a partly written file so that a later call does not take it for a
                    // finished image through the exists() check.
                    bitMapFile.delete();
                    try { retriever.release(); } catch (IOException e) { e.printStackTrace(); }
                    return null;
                }
                try {
                    // Reads the static file field, which getOutputMediaFile set just before this
                    // call; a failed insert is only logged and the saved file is still returned.
                    MediaStore.Images.Media.insertImage(context.getContentResolver(),
                            file.getAbsolutePath(), file.getName(), null);
                } catch (FileNotFoundException e) {
                    Log.i(TAG, "FileNotFoundException2");
                    e.printStackTrace();
                }
                try { retriever.release(); } catch (IOException e) { e.printStackTrace(); }
                return bitMapFile;
            }
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            // A null file, which means a save or directory failure, gets no callback.
            if (listener != null && file != null) {
                listener.onLoadImage(file);
            }
        }
    }

    /**
     * 获取视频某一帧的图片文件
     */
    public static void getImageForVideo(Context context, String videoPath, OnLoadVideoImageListener listener) {
        // The same path is given both to the constructor and to execute, so it is used for naming
        // and for reading the frame.
        VideoUtil.LoadVideoImageTask task = new VideoUtil.LoadVideoImageTask(context, listener, videoPath);
        task.execute(videoPath);
    }

    //最近一次生成的图片文件
    public static File file;

    /**
     * Returns null if the Pictures subfolder cannot be created. Otherwise it returns
     * "VID_<name>.jpg" in that folder and also stores this File in the static file field.
     */
    public static File getOutputMediaFile(String videoPath) {
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES),
                "WeWin");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // For "/sdcard/DCIM/clip.mp4", start is the index after the last "/" and end is the index
        // of the last ".", which gives the name "clip".
        int start = videoPath.lastIndexOf("/") + 1;
        int end = videoPath.lastIndexOf(".");
        // Deals with paths that have no dot after the last slash. For "/a.b/clip", start is 5 and
        // end is 2, so end becomes 9 and the name is "clip"; a path with no dot at all works the
        // same way because lastIndexOf returns -1.
        if (end < start) {
            end = videoPath.length();
        }
        String fileName = videoPath.substring(start, end);
        Log.i(TAG, "fileName--->" + fileName);
        file = new File(mediaStorageDir.getPath() + File.separator
                + "VID_" + fileName + ".jpg");
        return file;

    }

}
