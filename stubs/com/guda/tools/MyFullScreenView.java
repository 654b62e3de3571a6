package com.guda.tools;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** Stand-in for the Guda SDK's full-screen layer: a transparent View. */
public class MyFullScreenView extends View {
    public MyFullScreenView(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
    }
}
