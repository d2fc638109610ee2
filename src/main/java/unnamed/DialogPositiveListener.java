package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The voice-input dialog's positive button: it opens the store page of the voice-input package
 * that the translate page found missing.
 */
public class DialogPositiveListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public DialogPositiveListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + StringDecryptor.decrypt(-15397993046303L))));
    }
}
