package com.dorvolin.sdk.core;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * WebView回调
 * 把WebViewClient和WebChromeClient的事件交给页面
 */
public interface WebViewCallback {

    /** 页面加载失败 */
    void onReceivedError(WebView view, int errorCode, String desc, String failingUrl);

    /** 页面开始加载 */
    void onPageStarted(WebView view, String url, Bitmap favicon);

    /** 页面加载完成 */
    void onPageFinished(WebView view, String url);

    /** 加载进度变化，0到100 */
    void onProgressChanged(WebView view, int newProgress);

    /** 收到页面标题 */
    void onReceivedTitle(WebView view, String title);
}
