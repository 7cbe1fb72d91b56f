package com.ralsavan.charter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Charter chart library's line chart (not served): draws the given values as one
 * line across the view, scaled between their lowest and highest value.
 */
public class CharterLine extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Float[] values = new Float[0];

    public CharterLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.rgb(30, 136, 229));
    }

    public void setValues(Float[] values) {
        this.values = values;
        invalidate();
    }

    public Float[] getValues() {
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (values.length < 2) {
            return;
        }
        float min = values[0];
        float max = values[0];
        for (Float value : values) {
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        float range = max > min ? max - min : 1;
        Path path = new Path();
        for (int i = 0; i < values.length; i++) {
            float x = getWidth() * i / (float) (values.length - 1);
            float y = getHeight() - getHeight() * (values[i] - min) / range;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
