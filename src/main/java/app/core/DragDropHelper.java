package app.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;

/**
 * Drags an item across Home: a picture of the pressed view follows the finger, which is still
 * down after the long press, and on release the listener hears where the drag ended.
 */
public class DragDropHelper {
    private static Item item;
    private static DragListener listener;
    private static View source;
    private static ViewGroup root;
    private static BitmapDrawable shadow;
    /**
     * Where the last drag was released, in screen coordinates.
     */
    public static float dropX, dropY;

    /**
     * Whatever hears the end of a drag. By default the dragged item lands on the desktop.
     */
    public static class DragListener {
        public void onDragEnd(Item item) {
            if (Home.instance != null) Home.instance.onItemDropped(true);
        }
    }

    public static void startDrag(Activity activity, View view, Item dragItem, DragListener dragListener, boolean withShadow, boolean hideSource) {
        if (item != null) return;
        item = dragItem;
        listener = dragListener;
        root = (ViewGroup) activity.getWindow().getDecorView();
        if (withShadow && view.getWidth() > 0 && view.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            shadow = new BitmapDrawable(activity.getResources(), bitmap);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            shadow.setBounds(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            shadow.setAlpha(200);
            root.getOverlay().add(shadow);
        }
        if (hideSource) {
            source = view;
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static Item getItem() {
        return item;
    }

    /**
     * Takes the touch events of a running drag: a move carries the picture, a release ends the
     * drag. Returns false when no drag runs.
     */
    public static boolean onTouchEvent(MotionEvent event) {
        if (item == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Home.instance != null) Home.instance.binding.desktop.onDragMove(event.getRawX(), event.getRawY());
        if (shadow != null && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int w = shadow.getBounds().width(), h = shadow.getBounds().height();
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            int left = (int) event.getRawX() - at[0] - w / 2, top = (int) event.getRawY() - at[1] - h / 2;
            shadow.setBounds(left, top, left + w, top + h);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dropX = event.getRawX();
            dropY = event.getRawY();
            if (shadow != null) root.getOverlay().remove(shadow);
            if (source != null) source.setVisibility(View.VISIBLE);
            Item dropped = item;
            DragListener dropListener = listener;
            shadow = null;
            source = null;
            listener = null;
            dropListener.onDragEnd(dropped);
            item = null;
        }
        return true;
    }
}
