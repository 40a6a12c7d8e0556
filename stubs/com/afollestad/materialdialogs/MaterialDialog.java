package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for material-dialogs' MaterialDialog (core 0.9.6.0 is built on the old support library,
 * whose served 27.0.2 and 28.0.0 resources stop aapt beside androidx's: both define attributes
 * such as fontStyle and navigationMode in other formats): an input dialog with a title, a text
 * field holding the prefill, and two buttons; the positive one hands the text to the InputCallback.
 */
public class MaterialDialog extends AlertDialog {

    MaterialDialog(Context context) {
        super(context);
    }

    public interface InputCallback {

        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public static class Builder {

        private final Context context;
        private CharSequence title;
        private int positiveText;
        private int negativeText;
        private CharSequence hint;
        private CharSequence prefill;
        private InputCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder positiveText(int positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder negativeText(int negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            this.hint = hint;
            this.prefill = prefill;
            this.callback = callback;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(context);
            EditText input = new EditText(context);
            input.setHint(hint);
            input.setText(prefill);
            dialog.setTitle(title);
            dialog.setView(input);
            dialog.setButton(BUTTON_POSITIVE, context.getText(positiveText),
                    (d, which) -> callback.onInput(dialog, input.getText()));
            dialog.setButton(BUTTON_NEGATIVE, context.getText(negativeText), (DialogInterface.OnClickListener) null);
            dialog.show();
            return dialog;
        }
    }
}
