/*
 * Forwards a click on the view to the listener held by the dialog's controller, passing the dialog
 * and the fixed value -1.
 */
package unnamed;

import android.view.View;

public class AdapterClickListener implements View.OnClickListener {
    public final CustomDialog adapter;

    public AdapterClickListener(CustomDialog adapter) {
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.adapter.controller.listener.onClick(this.adapter, -1);
    }
}
