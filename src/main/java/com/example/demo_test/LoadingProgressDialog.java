/*
 * Configures an indeterminate spinner with a fixed message; touches outside don't dismiss it,
 * though Back still cancels it because it stays cancelable.
 */
package com.example.demo_test;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 处理中的转圈, 由调用者显示和关闭
 */
public class LoadingProgressDialog extends ProgressDialog {
    public LoadingProgressDialog(Context context) {
        super(context);
        setProgressStyle(STYLE_SPINNER);
        setMessage("处理中...");
        setCanceledOnTouchOutside(false);
    }
}
