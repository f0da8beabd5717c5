// Stand-in for FlycoTabLayout's MsgView (com.flyco.tablayout.widget.MsgView): a rounded badge text.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class MsgView extends TextView {
    private final GradientDrawable shape = new GradientDrawable();

    public MsgView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(10);
        shape.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        shape.setColor(Color.RED);
        setBackground(shape);
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
        invalidate();
    }

    /** In dp. */
    public void setStrokeWidth(int width) {
        // The stroke takes the current text color here; the library's MsgView uses its own stroke
        // color, set through setStrokeColor.
        shape.setStroke((int) (width * getResources().getDisplayMetrics().density), getCurrentTextColor());
        invalidate();
    }
}
