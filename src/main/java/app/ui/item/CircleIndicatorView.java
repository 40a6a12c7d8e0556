/*
 * Draws a ring of radius width/4 around an optional filled dot of radius width/7.6, both centered
 * in the view. The color is picked anew on every draw: red when WeatherState.state is 2 or
 * highlighted is set, otherwise taken from the theme.
 */
package app.ui.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.RelativeLayout;

import com.ralrefen.openlauncher.theme.IconPackManager;

import app.weather.WeatherState;

import util.TimeFormat;

public class CircleIndicatorView extends RelativeLayout {
    private Paint paint;
    public boolean hideFill = false;
    public boolean highlighted = false;

    public CircleIndicatorView(Context context) {
        super(context);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(TimeFormat.dpToPx(getContext(),2));
        // A layout draws nothing of its own unless told to, so onDraw would never run.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (WeatherState.state == 2 || highlighted) {
            paint.setColor(Color.RED);
        }else {
            // Icon style 0 uses the theme's icon color, and any other style uses white.
            if (IconPackManager.get().themeConfig.cc.icon_style == 0) {
                paint.setColor(IconPackManager.get().themeConfig.cc.getIcon_color());
            } else {
                paint.setColor(Color.WHITE);
            }
        }
        if (!hideFill) {
            paint.setStyle(Paint.Style.FILL);
            // In a view 76 px wide, the dot radius is 10 px and the ring radius is 19 px.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 7.6f, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 4f, paint);
    }
}
