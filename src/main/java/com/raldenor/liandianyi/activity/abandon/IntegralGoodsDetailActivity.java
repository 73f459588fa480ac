/*
 * Shows a fixed web page in a WebView with JavaScript on, and keeps every link it follows inside
 * the same view. It also exposes an object named js to the page's scripts; both of that object's
 * methods close the activity.
 */
package com.raldenor.liandianyi.activity.abandon;

import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;

public class IntegralGoodsDetailActivity extends BaseActivity {

    @BindView(R.id.web)
    WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_goods_detail);
        ButterKnife.bind(this);
        web.loadUrl("http://paytest.shop.example/jsp/khPayment_BIND_API_send.jsp?shopId=493");
        //设置WebView属性，能够执行Javascript脚本
        web.getSettings().setJavaScriptEnabled(true);
        // Loading the url in this view and returning true keeps navigation inside the WebView
        // instead of handing the link elsewhere.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用WebView加载显示url
                view.loadUrl(url);
                //返回true
                return true;
            }
        });
        // Page scripts reach the methods below as js.showToast(...) and js.jumpActivity().
        web.addJavascriptInterface(new JsInterface(this), "js");
    }

    public class JsInterface {
        Context context;

        public JsInterface(Context context){
            this.context = context;
        }

        @JavascriptInterface
        public void showToast(String msg){
           finish();
        }
        @JavascriptInterface
        public void jumpActivity(){
            finish();
        }
    }

}
