// Stand-in for an ironSource SDK internal under its shortened name com.ironsource.qr (SDK not
// available here). Plain: onDeferred is what xr.b reaches; it does nothing here.
package com.ironsource;

import android.content.Context;

public class qr {
    protected void onDeferred(Context context, rr value, Context other) {
    }
}
