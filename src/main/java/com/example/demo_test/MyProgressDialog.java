/*
 * Builds the same spinner and shows it at once; the caller must still dismiss it.
 */
package com.example.demo_test;

import android.content.Context;

/**
 * 处理中的转圈, 创建即显示
 */
public class MyProgressDialog extends LoadingProgressDialog {
    public MyProgressDialog(Context context) {
        super(context);
        show();
    }
}
