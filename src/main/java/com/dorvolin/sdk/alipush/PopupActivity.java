/*
 * Shows a push notification's web page in an in-app browser screen and returns the user to the
 * app's launcher activity when they leave. The notification's "url" extra is stored in the static
 * mUrl, and initListeners loads whatever mUrl holds at that moment. onCreate inflates a layout
 * found by name, binds its views, then attaches the click and page-load callbacks. Closing,
 * pressing back, or a notification without a URL all end in the same hand-off: open the launcher
 * activity if this screen is the task root, otherwise just finish.
 */
package com.dorvolin.sdk.alipush;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.dorvolin.sdk.core.WebViewCallback;
import com.dorvolin.sdk.utils.LogUtils;
import com.dorvolin.sdk.utils.ResourceUtils;
import com.dorvolin.sdk.utils.PackageUtils;
import com.dorvolin.sdk.widget.x5.WebwitWebView;

import java.util.HashMap;
import java.util.Map;

/**
 * 阿里推送弹出Activity
 * 用于显示阿里推送的通知内容和WebView页面
 */
public class PopupActivity extends AndroidPopupActivity implements View.OnClickListener {

    /** 通知URL（静态变量，用于在通知接收时传递） */
    public static String mUrl;
    
    /** 关闭按钮 */
    private ImageView ivClose;
    /** 标题文本框 */
    private TextView tvTitle;
    /** 进度条 */
    private ProgressBar pb;
    /** WebView */
    private WebwitWebView wv;
    /** 加载失败视图 */
    private LinearLayout llFailure;
    /** 顶部布局 */
    private RelativeLayout rlTop;

    /** 参数Map */
    private Map<String, String> map = new HashMap<>();

    /** 其他参数字符串 */
    private String st1 = "";

    /**
     * 创建Activity
     * 
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置布局
        setContentView(ResourceUtils.getLayoutId(this, "com_dorvolin_fragment_webview"));
        // 初始化视图
        initViews();
        // 初始化监听器
        initListeners();
    }

    /**
     * 小米推送通知打开回调
     * 
     * @param title 通知标题
     * @param summary 通知摘要
     * @param extMap 扩展参数Map
     */
    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        // A missing key and an empty value both count as "no URL" in the check below, because
        // TextUtils.isEmpty treats null and "" alike. The value lands in a static field, so it
        // outlives this activity.
        mUrl = extMap.get("url");
        Log.d("MyMessageReceiver", "Receive XiaoMi notification, title: " + title + ", content: " + summary + ", extraMap: " + extMap);
        // 跳转到游戏底包
        if (TextUtils.isEmpty(mUrl)) {
            // With no page to show, the user goes straight to the app's launcher activity,
            // resolved at run time from the package name, and this screen closes.
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(this.getPackageName(),
                    PackageUtils.getLauncherActivityName(this, this.getPackageName())));
            startActivity(intent);
            finish();
        }
    }

    /**
     * 初始化视图
     */
    protected void initViews() {
        // Views are looked up by resource name, not by generated R ids, so the layout must define
        // each of these names with a matching widget type, or the cast fails.
        tvTitle = (TextView) findView("tv_title");
        ivClose = (ImageView) findView("iv_close");
        pb = (ProgressBar) findView("pb");
        wv = (WebwitWebView) findView("wv");
        llFailure = (LinearLayout) findView("ll_failure");
        rlTop = (RelativeLayout) findView("rl_top");
    }

    /**
     * 初始化监听器
     */
    protected void initListeners() {
        ivClose.setOnClickListener(this);
        llFailure.setOnClickListener(this);
        // Page-load events drive the chrome: the progress bar shows while a page loads, the title
        // bar mirrors the page title, and a load error reveals the failure view.
        wv.setCallback(new WebViewCallback() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String desc, String failingUrl) {
                LogUtils.i("加载失败");
                llFailure.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pb.setVisibility(View.GONE);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(title);
            }
        });
        LogUtils.i("webview : " + mUrl);
        // Loads the static mUrl as it stands now, so a URL stored after this call is not shown
        // until the activity is created again.
        wv.loadUrl(mUrl);
    }

    /**
     * 点击事件处理
     * 
     * @param v 点击的View
     */
    @Override
    public void onClick(View v) {
        if (v == ivClose) {
            // The close button first walks back through the page history and only leaves the
            // screen once there is no earlier page.
            if (wv.canGoBack()) {
                wv.goBack();
            } else {
                goToGame();
            }
        } else if (v == llFailure) {
            // Tapping the failure view retries the current page and hides the view; the error
            // callback shows it again if the retry also fails.
            wv.reload();
            llFailure.setVisibility(View.GONE);
        }
    }

    /**
     * 返回键处理
     */
    @Override
    public void onBackPressed() {
        // goToGame already finishes this activity, and the default back handling then runs as
        // well.
        goToGame();
        super.onBackPressed();
    }

    /**
     * 返回游戏界面
     * 根据Activity任务栈情况决定是启动新Activity还是关闭当前Activity
     */
    private void goToGame() {
        // 跳转到游戏底包
        try {
            // 判断此Activity是否是Application任务栈的根(即从Launcher启动)
            if (isTaskRoot()) {
                // 如果是根Activity，启动游戏底包
                Intent intent = new Intent();
                // When this is the task's root, finishing alone would leave the task with no
                // screen, so the launcher activity is started first.
                intent.setComponent(new ComponentName(this.getPackageName(),
                        PackageUtils.getLauncherActivityName(this, this.getPackageName())));
                startActivity(intent);
                finish();
            } else {
                // 如果不是根Activity，直接关闭
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查找视图
     * 
     * @param resourceName 资源名称
     * @return View对象
     */
    public View findView(String resourceName) {
        // Returns whatever findViewById gives for the id that ResourceUtils resolves for this
        // name.
        return this.findViewById(ResourceUtils.getViewId(this, resourceName));
    }

}
