package unnamed;

import android.content.DialogInterface;

/**
 * The dialog a CustomDialog.Listener is called with.
 */
public interface DialogView extends DialogInterface {
}
