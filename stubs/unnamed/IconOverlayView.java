package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for the floating-window library's icon view (used here under another name): two
 * stacked images at the bottom of the screen, shown while a bubble is dragged.
 */
public class IconOverlayView extends FrameLayout {
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public int secondaryIconWidth;
    public int secondaryIconHeight;
    public FloatingWindowManager manager;
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            FloatingWindowManager.OVERLAY_TYPE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            PixelFormat.TRANSLUCENT);

    public IconOverlayView(Context context) {
        super(context);
        secondaryIcon = new ImageView(context);
        primaryIcon = new ImageView(context);
        addView(secondaryIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(primaryIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        setVisibility(GONE);
    }
}
