package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.WindowManager;

import java.util.ArrayList;

/**
 * Stand-in for the floating-window library's manager (used here under another name): holds the
 * overlay views that PopTranslateService puts on the WindowManager and the settings they share.
 */
public class FloatingWindowManager {
    /** Overlay window type for the running Android version. */
    static final int OVERLAY_TYPE = Build.VERSION.SDK_INT >= 26
            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;

    public final Context context;
    public final FloatingWindowListener listener;
    public final WindowManager windowManager;
    public final IconOverlayView iconView;
    public final LayoutObserverView observerView;
    public final ArrayList<FloatingBubbleView> bubbles = new ArrayList<>();
    /** The area the bubbles stay inside; empty means the whole screen. */
    public final Rect safeArea = new Rect();
    /** 1 shows the bubbles, 2 hides them. */
    public int displayMode = 1;
    public FloatingBubbleView activeBubble;

    public FloatingWindowManager(Context context, FloatingWindowListener listener) {
        this.context = context;
        this.listener = listener;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.iconView = new IconOverlayView(context);
        this.observerView = new LayoutObserverView(context, this);
    }
}
