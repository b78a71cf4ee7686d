package com.galberex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.fastjson.JSON;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 系统工具类：数字格式化、精确运算、日期、屏幕、位图、键盘等
 */
public class SysUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * 接口返回的对象转为 JSON 文本
     */
    public static String getJsonString(Object object) {
        return JSON.toJSONString(object);
    }

    // ---------------- 数字格式化（四舍五入，无千分位） ----------------

    private static String scale(BigDecimal value, int position) {
        return value.setScale(position, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String scale(double value, int position) {
        return scale(new BigDecimal(Double.toString(value)), position);
    }

    private static String scale(String value, int position) {
        return scale(new BigDecimal(value.trim()), position);
    }

    public static String twoNumber(double value) {
        return scale(value, 2);
    }

    public static String twoNumber(BigDecimal value) {
        return scale(value, 2);
    }

    public static String twoNumber(String value) {
        return scale(value, 2);
    }

    public static String threeNumber(double value) {
        return scale(value, 3);
    }

    public static String threeNumber(String value) {
        return scale(value, 3);
    }

    public static String fourNumber(double value) {
        return scale(value, 4);
    }

    public static String fourNumber(String value) {
        return scale(value, 4);
    }

    public static String fiveNumber(double value) {
        return scale(value, 5);
    }

    public static String fiveNumber(String value) {
        return scale(value, 5);
    }

    /**
     * 美元金额，如 1234.5 → "$1234.50"，-3 → "-$3.00"
     */
    public static String formatDollorWithPosition(double value, int position) {
        return value < 0 ? "-$" + scale(-value, position) : "$" + scale(value, position);
    }

    public static String formatDollorWithPosition(String value, int position) {
        return formatDollorWithPosition(Double.parseDouble(value), position);
    }

    /**
     * 带符号的百分比，如 1.234 → "+1.23%"，-0.5 → "-0.50%"
     */
    public static String formatPercentWithPosition(double value, int position) {
        return (value > 0 ? "+" : "") + scale(value, position) + "%";
    }

    public static String formatPercentWithPosition(String value, int position) {
        return formatPercentWithPosition(Double.parseDouble(value), position);
    }

    /**
     * 带符号的美元金额，如 "12.5" → "+$12.50"，"-3" → "-$3.00"
     */
    public static String formatDollorValuePlus(String value) {
        double d = Double.parseDouble(value);
        return d < 0 ? "-$" + scale(-d, 2) : "+$" + scale(d, 2);
    }

    /**
     * 交易手续费：金额小于 100 为 0.00，100 至 1000（不含）为 0.99，1000 及以上为 1.99
     */
    public static String trade_Fee(double amount) {
        if (amount < 100) {
            return "0.00";
        } else if (amount < 1000) {
            return "0.99";
        }
        return "1.99";
    }

    public static String trade_Fee(String amount) {
        return trade_Fee(Double.parseDouble(amount));
    }

    // ---------------- 精确运算 ----------------

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 除法，结果保留 scale 位小数（四舍五入）
     */
    public static double div(double v1, double v2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    // ---------------- 屏幕 ----------------

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private static DisplayMetrics windowMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static int getWidth(Context context) {
        return windowMetrics(context).widthPixels;
    }

    public static int getHeight(Context context) {
        return windowMetrics(context).heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---------------- 日期 ----------------

    /**
     * 解析接口时间："yyyy-MM-dd HH:mm:ss"、"yyyy-MM-dd" 或毫秒数
     */
    private static Date parseDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        if (TextUtils.isDigitsOnly(time)) {
            return new Date(Long.parseLong(time));
        }
        String[] patterns = {DATE_TIME, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(String time, String pattern) {
        Date date = parseDate(time);
        return date == null ? time : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 毫秒数 → "yyyy-MM-dd HH:mm"
     */
    public static String LongFormatTime(String millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(Long.parseLong(millis)));
    }

    /**
     * 走势图横坐标："MM-dd"
     */
    public static String formatDateTime_(String time) {
        return format(time, "MM-dd");
    }

    /**
     * 日期："yyyy-MM-dd"
     */
    public static String formatDateTime_1(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * 列表时间："yyyy-MM-dd HH:mm"
     */
    public static String formatDateTime_2(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 聊天时间：今天显示 "HH:mm"，否则 "MM-dd HH:mm"
     */
    public static String dateTime2FormatTime(String time) {
        Date date = parseDate(time);
        if (date == null) {
            return time;
        }
        String pattern = isSameDay(date, new Date()) ? "HH:mm" : "MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 相对时间：刚刚、N分钟前、N小时前（今天）、昨天、"MM-dd"
     */
    public static String getTimeState1(String time) {
        Date date = parseDate(time);
        if (date == null) {
            return time;
        }
        Date now = new Date();
        long minutes = (now.getTime() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (isSameDay(date, now)) {
            return minutes / 60 + "小时前";
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (isSameDay(date, yesterday.getTime())) {
            return "昨天";
        }
        return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
    }

    private static boolean isSameDay(Date d1, Date d2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return sdf.format(d1).equals(sdf.format(d2));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" → 毫秒数
     */
    public static long stringToLong(String time) throws ParseException {
        return stringToDate(time, DATE_TIME).getTime();
    }

    public static Date stringToDate(String time, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
    }

    /**
     * 接口时间 → 毫秒数（无法解析时为 0）
     */
    public static long formatDateTimeToLong(String time) {
        Date date = parseDate(time);
        return date == null ? 0 : date.getTime();
    }

    /**
     * 距今 distanceDay 天的日期（负数为之前）
     */
    public static String getOldDate(int distanceDay, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, distanceDay);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * 星期：周一 … 周日
     */
    public static String getWeekOfDate(Date date) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 今天是星期几：周一为 "1" … 周日为 "7"
     */
    public static String getWeekNumber() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        return String.valueOf(day == Calendar.SUNDAY ? 7 : day - 1);
    }

    /**
     * 当前时间 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getTimeString() {
        return new SimpleDateFormat(DATE_TIME, Locale.getDefault()).format(new Date());
    }

    /**
     * 毫秒数 → "mm:ss"
     */
    public static String timeParse(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    // ---------------- 位图 ----------------

    /**
     * 生成二维码
     */
    public static Bitmap generateBitmap(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            return toBitmap(matrix);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * 把 View 当前的显示内容画成位图
     */
    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存为应用图片目录下的 jpg 文件，返回是否写入成功
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 保存到系统相册
     */
    public static void saveImageToGallerys(Context context, Bitmap bitmap) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                String.valueOf(System.currentTimeMillis()), null);
    }

    // ---------------- 键盘 ----------------

    public static void hideKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Context context, List<View> viewList) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : viewList) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---------------- 其他 ----------------

    /**
     * 32 位小写 MD5
     */
    public static String md5_32(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 列表用逗号连接，如 [A, B] → "A,B"
     */
    public static String listToString(List<String> list) {
        return TextUtils.join(",", list);
    }

    /**
     * 读取 assets 下的文本文件
     */
    public static String readAssert(Context context, String fileName) {
        try (InputStream is = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 分享应用（系统分享面板）
     */
    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * 当前版本名
     */
    public static String packageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static long lastClickTime;

    /**
     * 1 秒内的重复点击
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 本机 IPv4 地址（无网络时为空）
     */
    public static String getIPAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isConnect(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 缓存的店铺 id
     */
    public static String getShopId() {
        return AuthPreferences.getShop();
    }
}
