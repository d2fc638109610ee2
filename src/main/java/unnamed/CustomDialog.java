/*
 * Builds its whole view in the constructor from two DialogButton values, each supplying its
 * button's text, optional colour and listener. Neither button closes the dialog on its own; each
 * listener decides, as AdHelper's rate-dialog listeners do by calling dismiss.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import caldevik.tranlsate.all.languages.voice.ai.translator.R;

/**
 * A dialog with a title, a message and a positive and a negative button. Each button's listener
 * gets the dialog and DialogInterface's button value.
 */
public class CustomDialog extends Dialog implements DialogView {
    public interface Listener {
        void onClick(DialogView dialogView, int which);
    }

    /** The positive button, whose listener AdapterClickListener calls. */
    public final DialogButton controller;
    public final DialogButton negative;

    public CustomDialog(Context context, String title, String message, boolean cancelable,
                        DialogButton positive, DialogButton negative, int iconRes) {
        super(context);
        this.controller = positive;
        this.negative = negative;
        // Must come before setContentView, since a window feature cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        setCancelable(cancelable);
        TextView titleView = findViewById(R.id.dialogTitle);
        titleView.setText(title);
        // -111 is the no-icon value; any other value is drawn to the left of the title.
        if (iconRes != -111) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
        ((TextView) findViewById(R.id.dialogMessage)).setText(message);
        Button positiveButton = findViewById(R.id.dialogPositive);
        positive.applyTo(positiveButton);
        positiveButton.setOnClickListener(new AdapterClickListener(this));
        Button negativeButton = findViewById(R.id.dialogNegative);
        negative.applyTo(negativeButton);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The negative listener is read from the field at click time and receives this
                // dialog with BUTTON_NEGATIVE.
                CustomDialog.this.negative.listener.onClick(CustomDialog.this, DialogInterface.BUTTON_NEGATIVE);
            }
        });
    }
}
