/*
 * Rotates the canvas about the view's centre before ImageView draws, then restores it so only the
 * image turns. A new angle shows on the next draw.
 */
package helper;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The compass dial: its image drawn rotated by angle degrees about the view's centre.
 */
public class CompassView extends ImageView {
    public float angle;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(angle, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
