package icon;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * An app's own icon in the launcher's shape: drawn inside a rounded square whose corner radius is
 * 22% of its side, so every icon shows the same outline.
 */
public class IconDrawable extends DrawableWrapper {
    private final Path outline = new Path();

    public IconDrawable(Drawable icon) {
        super(icon);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        float radius = Math.min(bounds.width(), bounds.height()) * .22f;
        outline.reset();
        outline.addRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom, radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(outline);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
