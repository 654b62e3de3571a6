package com.prize;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

/** Stand-in for the activity page SDK's dialog: a WebView on the page's address. */
public class WebViewDialog extends Dialog {
    public WebViewDialog(Context context, String url) {
        super(context);
        WebView view = new WebView(context);
        view.loadUrl(url);
        setContentView(view);
    }
}
