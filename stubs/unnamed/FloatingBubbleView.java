// Stand-in for the floating-window library's bubble view, under another name (see the class comment).
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Stand-in for the floating-window library's bubble (used here under another name): a frame
 * around the app's view that can be dragged (movable), keeps margin pixels inside its safe area
 * (the screen when empty) and, when let go, snaps to the nearer side (snapEnabled).
 */
public class FloatingBubbleView extends FrameLayout {
    public int initialX;
    public int initialY;
    public FloatingWindowManager listener;
    public float scale;
    public int margin;
    public int positionMode;
    public boolean snapEnabled;
    public boolean movable;
    public final Rect safeArea = new Rect();
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            FloatingWindowManager.OVERLAY_TYPE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT);
    private float downX;
    private float downY;
    private int startX;
    private int startY;
    private boolean dragging;

    public FloatingBubbleView(Context context) {
        super(context);
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        settle();
    }

    private void track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = layoutParams.x;
                startY = layoutParams.y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (movable && (dragging || Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                    dragging = true;
                    listener.iconView.setVisibility(VISIBLE);
                    moveTo(startX + (int) dx, startY + (int) dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    listener.iconView.setVisibility(GONE);
                    settle();
                }
                dragging = false;
                break;
        }
    }

    /** Puts the bubble back inside its area, on the nearer side when snapping. */
    void settle() {
        int x = layoutParams.x;
        if (snapEnabled) {
            Rect area = area();
            x = layoutParams.x + getWidth() / 2 < area.centerX() ? area.left : area.right;
        }
        moveTo(x, layoutParams.y);
    }

    private void moveTo(int x, int y) {
        Rect area = area();
        layoutParams.x = Math.max(area.left + margin, Math.min(x, area.right - getWidth() - margin));
        layoutParams.y = Math.max(area.top + margin, Math.min(y, area.bottom - getHeight() - margin));
        listener.windowManager.updateViewLayout(this, layoutParams);
    }

    private Rect area() {
        if (!safeArea.isEmpty()) {
            return safeArea;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }
}
