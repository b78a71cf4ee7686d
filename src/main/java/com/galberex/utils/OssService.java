/*
 * Uploads data to an Alibaba Cloud OSS bucket through the OSS Android SDK, either from an
 * in-memory byte array or from a local file path. The constructor only stores the credentials,
 * endpoint and bucket, and initOSSClient must run next to build the client that both upload
 * methods use. Each upload attaches a listener that turns byte counts into a percentage for the
 * optional ProgressCallback, starts an asynchronous put and then waits on the task. The completion
 * callbacks show a toast, log details and record success or failure in a flag that getUpLoadStatus
 * reads back.
 */
package com.galberex.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class OssService {
    /**
     * Stays null until initOSSClient is called; both upload methods call methods on it, so
     * uploading first throws a NullPointerException.
     */
    private OSS oss;
    private Context context;
    private String endpoint;
    private String bucketName;
    private String accessKeyId;
    private String accessKeySecret;
    private boolean if_success;
    private ProgressCallback progressCallback;

    /**
     * Receives upload progress as a percentage of bytes sent, as computed in the progress
     * listeners of both upload methods.
     */
    public interface ProgressCallback {
        void onProgressCallback(double progress);
    }

    /**
     * Only stores its arguments; no network client exists until initOSSClient runs.
     */
    public OssService(Context context, String AccessKeyId, String AccessKeySecret, String endpoint, String bucketName) {
        this.context = context;
        this.endpoint = endpoint;
        this.bucketName = bucketName;
        this.accessKeyId = AccessKeyId;
        this.accessKeySecret = AccessKeySecret;
    }

    /**
     * Builds the client from a plain access-key pair and the stored endpoint; calling it again
     * replaces the client used by later uploads.
     */
    public void initOSSClient() {
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        oss = new OSSClient(context, endpoint, credentialProvider, conf);
    }


    /**
     * Uploads fileBytes under the object key fileName in the configured bucket and returns only
     * once the task has finished. A null or empty name shows a toast and sends nothing, which
     * leaves the status flag unchanged.
     */
    public void uploadByte(Context context, String fileName, byte[] fileBytes) {
        if (fileName == null || fileName.equals("")) {
            ToastUtils.show("文件名不能为空");
            return;
        }
        PutObjectRequest put = new PutObjectRequest(bucketName, fileName, fileBytes);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.i("", "currentSize: " + currentSize + " totalSize: " + totalSize);
                // Multiplying by 1.0 forces floating-point division, where long division would
                // give 512 / 2048 = 0. For 512 of 2048 bytes the result is 512.0 / 2048 * 100 =
                // 25.0.
                double progress = currentSize * 1.0 / totalSize * 100;
                // The field is read on every progress event, so a callback set after the upload
                // has started still receives the later events.
                if (progressCallback != null) {
                    progressCallback.onProgressCallback(progress);
                }
            }
        });

        OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.i("", "UploadSuccess");
                Log.i("上传完成回调的结果", JSONObject.toJSONString(request));
                ToastUtils.show("上传成功");

                // A failed upload sets the flag back to false, so it reports whether the latest
                // finished upload on this instance succeeded.
                if_success = true;
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                Log.i("", "UploadFailure");
                ToastUtils.show("UploadFailure");
                if_success = false;

                // The client-side and service-side exceptions are checked independently, so if
                // both are non-null, both get logged.
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    Log.i("", "UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n  *例如，当网络不可用时，这个异常将被抛出");
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.i("", "UploadFailure：表示在OSS服务端发生错误");
                    Log.i("ErrorCode", serviceException.getErrorCode());
                    Log.i("RequestId", serviceException.getRequestId());
                    Log.i("HostId", serviceException.getHostId());
                    Log.i("RawMessage", serviceException.getRawMessage());
                }
            }
        });
        // Waiting on the task keeps this method from returning while the upload is still running.
        task.waitUntilFinished();
    }


    /**
     * 上传本地文件到OSS，并等待上传结束。
     */
    public void beginupload(Context context, String fileName, String path) {
        // Unlike uploadByte, a null or empty name returns silently with no toast.
        if (fileName == null || fileName.equals("")) {
            return;
        }

        //指定文件上传到OSS指定的存储空间上的路径和文件名格式
        PutObjectRequest put = new PutObjectRequest(bucketName, fileName, path);

        // A null or empty path logs and returns here, so no request is sent even though put has
        // already been built.
        if (path != null && !path.equals("")) {
            Log.i("", "正在上传中....");
        } else {
            Log.i("", "请选择图片....");
            return;
        }

        // 设置上传过程回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.i("", "currentSize: " + currentSize + " totalSize: " + totalSize);
                double progress = currentSize * 1.0 / totalSize * 100;
                if (progressCallback != null) {
                    progressCallback.onProgressCallback(progress);
                }
            }
        });

        // Completion handling is the same as in uploadByte: success sets the flag to true, and
        // failure sets it to false before the exceptions are logged.
        OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.i("", "UploadSuccess");
                Log.i("上传完成回调的结果", JSONObject.toJSONString(request));
                ToastUtils.show("上传成功");
                if_success = true;
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                Log.i("", "UploadFailure");
                ToastUtils.show("UploadFailure");
                if_success = false;
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    Log.i("", "UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n  *例如，当网络不可用时，这个异常将被抛出");
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.i("", "UploadFailure：表示在OSS服务端发生错误");
                    Log.i("ErrorCode", serviceException.getErrorCode());
                    Log.i("RequestId", serviceException.getRequestId());
                    Log.i("HostId", serviceException.getHostId());
                    Log.i("RawMessage", serviceException.getRawMessage());
                }
            }
        });
        // As in uploadByte, the method does not return until the task has finished.
        task.waitUntilFinished();
    }

    public ProgressCallback getProgressCallback() {
        return progressCallback;
    }

    /**
     * Returns false until an upload first succeeds. After that it reports the outcome of the
     * latest finished upload, and names or paths rejected before sending leave it unchanged.
     */
    public boolean getUpLoadStatus() {
        return if_success;
    }

    /**
     * May be set before or during an upload; passing null stops progress reporting, because both
     * listeners check for null.
     */
    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

}
