/*
 * Sets up the library's colour dialog with two additions: closing on a tap outside, and a palette
 * drawn as a grid of colour cells. The overridden setters return this type so calls can chain on
 * to the added setters. setCanceledOnTouchOutside only stores a flag, and create() applies it to
 * the dialog it builds, so the flag must be set before create(). setColumns draws the grid bitmap
 * once and passes it to the picker view as its palette.
 */
package colorpicker;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import androidx.appcompat.app.AlertDialog;

import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorPickerViewListener;

/**
 * The colour dialog that can also close on a tap outside it and show its palette as a grid of
 * colour cells: one column per hue, one row per lightness.
 */
public class ColorPickerBuilder extends ColorPickerDialog.Builder {
    /**
     * Side of one colour cell in pixels.
     */
    private static final int CELL = 16;
    private static final int ROWS = 8;
    private boolean canceledOnTouchOutside;

    public ColorPickerBuilder(Context context) {
        super(context);
    }

    @Override
    public ColorPickerBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public ColorPickerBuilder setPositiveButton(CharSequence text, ColorPickerViewListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public ColorPickerBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }

    @Override
    public ColorPickerBuilder setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    public ColorPickerBuilder setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        return this;
    }

    public ColorPickerBuilder setColumns(int columns) {
        // The bitmap is columns cells wide and 8 cells tall, so 12 columns give 192 by 128 pixels;
        // columns must be positive, because the platform rejects a zero width.
        Bitmap grid = Bitmap.createBitmap(columns * CELL, ROWS * CELL, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < grid.getWidth(); x++) {
            for (int y = 0; y < grid.getHeight(); y++) {
                // x / CELL is integer division, so every pixel of a cell gets its column's hue:
                // with 12 columns, x = 40 is column 2, which gives hue 60.
                float hue = 360f * (x / CELL) / columns;
                // Row 0 gives value 1 and saturation 0.5; row 7 gives value 0.125 and saturation
                // 0.9375, so lower rows are darker and more saturated.
                float value = 1f - (float) (y / CELL) / ROWS;
                grid.setPixel(x, y, Color.HSVToColor(new float[]{hue, 1f - value / 2, value}));
            }
        }
        getColorPickerView().setPaletteDrawable(new BitmapDrawable(getContext().getResources(), grid));
        return this;
    }

    @Override
    public AlertDialog create() {
        AlertDialog dialog = super.create();
        // Applied after the library builds the dialog; if the setter was never called, this is
        // false.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }
}
