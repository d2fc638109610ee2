package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 * Stand-in for the floating-window library's layout observer (used here under another name): an
 * invisible full-height overlay whose layout changes (rotation, new safe area) put every bubble
 * back inside its area and apply the display mode.
 */
public class LayoutObserverView extends View implements ViewTreeObserver.OnGlobalLayoutListener {
    private final FloatingWindowManager manager;
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
            1, WindowManager.LayoutParams.MATCH_PARENT, FloatingWindowManager.OVERLAY_TYPE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            PixelFormat.TRANSLUCENT);

    public LayoutObserverView(Context context, FloatingWindowManager manager) {
        super(context);
        this.manager = manager;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        for (FloatingBubbleView bubble : manager.bubbles) {
            bubble.setVisibility(manager.displayMode == 2 ? GONE : VISIBLE);
            bubble.settle();
        }
    }
}
