/*
 * A WebView that forwards five page events to one WebViewCallback: page start, finish and load
 * error through a WebViewClient, and progress and title through a WebChromeClient. Other client
 * events keep the default behaviour of the base classes. The callback must be non-null, since each
 * handler calls it without checking.
 */
package com.dorvolin.sdk.widget.x5;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvolin.sdk.core.WebViewCallback;

/**
 * SDK使用的WebView
 * 把页面加载和Chrome事件交给WebViewCallback
 */
public class WebwitWebView extends WebView {

    /**
     * The two-argument constructor is the one layout inflation uses, so the view can be declared
     * in XML.
     */
    public WebwitWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置回调，替换WebViewClient和WebChromeClient
     */
    public void setCallback(final WebViewCallback callback) {
        // Replaces any client set before; calling setCallback again drops the earlier callback.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                callback.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                callback.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                callback.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // Progress values arrive from 0 to 100 and the title as the page reports it.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                callback.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                callback.onReceivedTitle(view, title);
            }
        });
    }
}
