package com.galberex.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CopyRawIntoSd {
    private final static String SEPARATOR = File.separator;

    /**
     * @param context 上下文
     * @param resId   资源ID
     * @param name    复制的文件的名字
     * @param path    复制的路径
     */
    public static void copyFilesFromRaw(Context context, int resId, String name, String path) {
        // The target directory is created before the copy, because FileOutputStream does not
        // create parent directories.
        InputStream inputStream = context.getResources().openRawResource(resId);
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        // On Android the separator is "/": path "/sdcard/app" with name "a.db" gives
        // "/sdcard/app/a.db".
        String filePath = path + SEPARATOR + name;
        //文件写入SD卡
        readInputStream(filePath, inputStream);
    }

    /**
     * An existing file is never overwritten, even if its contents differ, and the input stream is
     * then left open. IO errors are printed and swallowed, so the caller gets no signal.
     */
    public static void readInputStream(String storageFilePath, InputStream io) {//storageFilePath，输出路径，io输入流
        File file = new File(storageFilePath);
        try {
            if (!file.exists()) {
                FileOutputStream fos = new FileOutputStream(file);
                // 缓冲区至少1字节，避免read返回0时死循环
                byte[] buffer = new byte[Math.max(io.available(), 1)];
                int lenght = 0;
                while ((lenght = io.read(buffer)) != -1) {
                    fos.write(buffer, 0, lenght);
                }
                fos.flush();
                fos.close();
                io.close();
                Log.i("youzhua", "文件复制成功");
            } else {
                Log.i("youzhua", "文件复制成功已存在");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
