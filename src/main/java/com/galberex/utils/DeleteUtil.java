package com.galberex.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

public class DeleteUtil {
    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的文件名
     */
    public static void deleteSingleFile(Context context, String filePath) {
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + filePath + "成功！");
            } else {
                Toast.makeText(context, "删除单个文件" + filePath + "失败！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "删除单个文件失败：" + filePath + "不存在！", Toast.LENGTH_SHORT).show();
        }
    }
}
