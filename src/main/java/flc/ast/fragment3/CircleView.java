/*
 * Draws a circular progress arc whose sweep comes from degree, starting at the top and running
 * clockwise. setDegree stores a new sweep and requests a redraw.
 */
package flc.ast.fragment3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class CircleView extends View {

    public int degree = 0;
    public final Paint progressPaint;

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        int w = getResources().getDisplayMetrics().widthPixels;
        int h = getResources().getDisplayMetrics().heightPixels;

        Paint centerPaint = new Paint();
        centerPaint.setColor(getResources().getColor(2131034179));
        centerPaint.setStyle(Paint.Style.STROKE);
        centerPaint.setStrokeWidth(SizeUtils.dp2px(7));

        progressPaint = new Paint();
        progressPaint.setColor(getResources().getColor(2131034180));
        progressPaint.setStrokeWidth(SizeUtils.dp2px(12));
        progressPaint.setStyle(Paint.Style.STROKE);


        centerPaint.setAntiAlias(true);
        progressPaint.setAntiAlias(true);
        // Round caps give both ends of the arc rounded tips.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc is bounded by a square from 7dp to 227dp, which gives a 220dp circle inset by
        // 7dp. 270 degrees is the top in Canvas angles and degree is the sweep, so 90 draws a
        // quarter ring from the top to the right.
        canvas.drawArc(SizeUtils.dp2px(7), SizeUtils.dp2px(7), SizeUtils.dp2px(227), SizeUtils.dp2px(227), 270, degree, false, progressPaint); //进度条
    }

    /**
     * 0 draws nothing and 360 draws a full ring. invalidate schedules onDraw with the new value.
     */
    public void setDegree(int degree) {
        this.degree = degree;
        invalidate();
    }
}
