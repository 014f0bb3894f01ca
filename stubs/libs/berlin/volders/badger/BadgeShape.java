// Small working version of the unserved badger library: the shape and place of a badge.
package berlin.volders.badger;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;

public class BadgeShape {

    private final float scale;
    private final int gravity;

    private BadgeShape(float scale, int gravity) {
        this.scale = scale;
        this.gravity = gravity;
    }

    /** A circle whose diameter is {@code scale} times the smaller side, placed by {@code gravity}. */
    public static BadgeShape circle(float scale, int gravity) {
        return new BadgeShape(scale, gravity);
    }

    Rect region(Rect bounds) {
        int size = (int) (Math.min(bounds.width(), bounds.height()) * scale);
        Rect region = new Rect();
        Gravity.apply(gravity, size, size, bounds, region);
        return region;
    }

    void draw(Canvas canvas, Rect region, Paint paint) {
        canvas.drawCircle(region.exactCenterX(), region.exactCenterY(), region.width() / 2f, paint);
    }
}
