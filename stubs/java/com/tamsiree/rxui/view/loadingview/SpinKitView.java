// Stand-in for RxTool's SpinKitView: an indeterminate spinning progress indicator.
package com.tamsiree.rxui.view.loadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) { super(context, attrs); }
}
