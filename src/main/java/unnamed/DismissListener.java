package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that closes its dialog.
 */
public class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
