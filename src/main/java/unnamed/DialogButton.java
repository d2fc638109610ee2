package unnamed;

import android.widget.Button;

/**
 * One button of a CustomDialog: its text, its text colour (-111: the theme's) and what a click
 * does.
 */
public class DialogButton {
    public final String text;
    public final int color;
    public final CustomDialog.Listener listener;

    public DialogButton(String text, int color, CustomDialog.Listener listener) {
        this.text = text;
        this.color = color;
        this.listener = listener;
    }

    public void applyTo(Button button) {
        button.setText(this.text);
        if (this.color != -111) {
            button.setTextColor(this.color);
        }
    }
}
