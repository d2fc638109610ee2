/*
 * Holds every argument of a CustomDialog and creates and shows a new one on each show call,
 * returning it so the caller can dismiss it later.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds and shows a CustomDialog. iconRes -111 means no icon; the dismiss listener may be null.
 */
public class DialogBuilder {
    public final Context context;
    public final String title;
    public final String message;
    public final boolean cancelable;
    public final DialogButton positive;
    public final DialogButton negative;
    public final int iconRes;
    public final DialogInterface.OnDismissListener dismissListener;

    public DialogBuilder(Context context, String title, String message, boolean cancelable,
                         DialogButton positive, DialogButton negative, int iconRes,
                         DialogInterface.OnDismissListener dismissListener) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.positive = positive;
        this.negative = negative;
        this.iconRes = iconRes;
        this.dismissListener = dismissListener;
    }

    public CustomDialog show() {
        // Calling show twice makes two separate dialogs; nothing here is cached.
        CustomDialog dialog = new CustomDialog(this.context, this.title, this.message, this.cancelable,
                this.positive, this.negative, this.iconRes);
        // A null listener leaves the dialog without one; it is set before show so a dismissal
        // right after showing still reaches it.
        dialog.setOnDismissListener(this.dismissListener);
        dialog.show();
        return dialog;
    }
}
