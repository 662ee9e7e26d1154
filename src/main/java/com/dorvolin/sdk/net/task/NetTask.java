/*
 * Runs one ApiRequest: execute reads the URL and parameters on the caller's thread, shows an
 * optional loading dialog on the main thread, posts the form on a pooled background thread, then
 * hands the raw body back on the main thread. All main-thread work goes through one Handler, so
 * the dialog step always runs before the result step. On an IOException the body is replaced by a
 * JSON error, so the callback gets a string either way. The two setters must be called before
 * execute to take effect.
 */
package com.dorvolin.sdk.net.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorvolin.sdk.api.ApiRequest;
import com.dorvolin.sdk.config.SdkConstants;
import com.dorvolin.sdk.module.login.response.ActionResponse;
import com.dorvolin.sdk.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络请求任务
 * 在后台线程把请求参数以表单POST到请求地址，在主线程把响应交给NetCallback
 */
public class NetTask {
    /** 连接和读取超时，毫秒 */
    private static final int TIMEOUT = 15000;
    /** 后台请求线程池 */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Decides whether a dialog can be shown and is the context for toasts.
     */
    private final Context context;
    private final ApiRequest request;
    private final NetCallback callback;
    /**
     * Bound to the main looper, so posted steps run in order on the UI thread whatever thread
     * called execute.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** 是否显示加载框，默认显示 */
    private boolean showLoading = true;
    /** 是否提示错误信息，默认提示 */
    private boolean showToast = true;
    /** 加载框，只在Activity上显示 */
    private ProgressDialog loadingDialog;

    /**
     * callback may be null, in which case the result is only used for the dialog and toast.
     */
    public NetTask(Context context, ApiRequest request, NetCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    /**
     * Returns this so it can be chained before execute; changing it after execute has no effect on
     * a dialog already posted.
     */
    public NetTask setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public NetTask setShowToast(boolean showToast) {
        this.showToast = showToast;
        return this;
    }

    /**
     * 执行请求
     */
    public void execute() {
        // URL and parameters are taken on the calling thread, so time and oaid reflect the moment
        // execute is called, not when the post happens.
        final String url = request.getRequestUrl();
        final Map<String, String> params = request.buildParams();
        // Posted rather than run directly because ProgressDialog must be created on the main
        // thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only an Activity that is not finishing can hold the dialog; an Application
                // context gets no dialog, which leaves loadingDialog null.
                if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
                    loadingDialog = ProgressDialog.show(context, null, "加载中...");
                }
            }
        });
        // The cached pool reuses idle threads and adds new ones as needed, so concurrent tasks do
        // not wait for each other.
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final String result = post(url, params);
                // Queued after the dialog post on the same Handler, so onResult always finds
                // loadingDialog already set if it was going to be.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResult(result);
                    }
                });
            }
        });
    }

    /**
     * 主线程处理响应：关闭加载框，失败时提示信息，再交给回调
     * 页面已销毁时系统已移除加载框的窗口，再关闭会抛出异常，因此不再关闭
     */
    private void onResult(String result) {
        // The cast is reached only when loadingDialog is set, which happens only for an Activity
        // context.
        if (loadingDialog != null && !((Activity) context).isDestroyed()) {
            loadingDialog.dismiss();
        }
        if (showToast) {
            // Parsed only for the toast; the callback still receives the raw string.
            ActionResponse response = new ActionResponse(result);
            // A non-1 state with an empty message shows nothing, and the network error JSON has
            // state 0 and a message, so it does toast.
            if (response.getState() != 1 && !TextUtils.isEmpty(response.getMsg())) {
                Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        if (callback != null) {
            callback.onResponse(result);
        }
    }

    /**
     * 以UTF-8表单POST参数，返回响应体；连接失败时返回网络不可用的JSON
     */
    private String post(String url, Map<String, String> params) {
        // Kept outside the try so the finally block can disconnect it on both success and failure.
        HttpURLConnection connection = null;
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                // A null value becomes an empty string, so the key is still sent, e.g. oaid=.
                String value = entry.getValue() == null ? "" : entry.getValue();
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(value, "UTF-8"));
            }
            // The request body is built before connecting, so an encoding error leaves no open
            // connection.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // Writing the body here also sends the request headers set above.
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // An HTTP error status makes getInputStream throw an IOException, which leads to the
            // network error JSON.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] bytes = new byte[4096];
            int count;
            // Reads in 4096-byte chunks until the stream reports -1 at its end.
            while ((count = in.read(bytes)) != -1) {
                buffer.write(bytes, 0, count);
            }
            in.close();
            return buffer.toString("UTF-8");
        } catch (IOException e) {
            LogUtils.e("request failed: " + url + " " + e);
            return networkUnavailable();
        } finally {
            // Null when the URL could not be opened, so disconnect is only called on a real
            // connection.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 网络不可用时的响应，调用方因此走onError
     */
    private static String networkUnavailable() {
        // Built with JSONObject so the body has the same keys the response parser reads.
        JSONObject json = new JSONObject();
        try {
            json.put(SdkConstants.ResponseKeys.STATE, 0);
            json.put(SdkConstants.ResponseKeys.CODE, SdkConstants.ResponseKeys.NETWORK_UNAVAILABLE);
            json.put(SdkConstants.ResponseKeys.MSG, "网络不可用");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put failed, whatever was put so far is still returned as JSON.
        return json.toString();
    }
}
