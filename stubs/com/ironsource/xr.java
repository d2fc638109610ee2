// Stand-in for an ironSource SDK internal under its shortened name com.ironsource.xr (SDK not
// available here). Plain: the deferred call b(...) reaches onDeferred of the com.ironsource.qr it
// names, which does nothing here.
package com.ironsource;

import android.content.Context;

public final class xr {
    private xr() {
    }

    public static void b(Context context, qr target, rr value, Context other) {
        target.onDeferred(context, value, other);
    }
}
