/*
 * Builds its WebView in code, with no layout, and loads nothing when the url extra is missing.
 */
package com.jallenia.base.view.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * 网页页：加载 intent 中 "url" 给出的地址（用户协议、隐私政策等），链接在本页内打开。
 */
class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // A plain WebViewClient keeps navigation inside this WebView instead of passing links to a
        // browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
