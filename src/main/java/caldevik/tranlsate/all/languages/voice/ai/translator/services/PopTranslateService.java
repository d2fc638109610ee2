/*
 * Runs a floating overlay. On first start it inflates a bubble layout and wraps it in a movable
 * bubble window owned by a FloatingWindowManager. It then adds the bubble, a layout observer and
 * an icon view to the window manager. Tapping the bubble finishes the main activity if present,
 * passes the static lastTranslation to MainActivity.translateAndSave with the TEXT code, opens
 * PopTranslateActivity and stops the service. onDestroy removes the attached views and clears the
 * controller, so a later start rebuilds everything.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.services;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.MainActivity;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.PopTranslateActivity;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.HistoryType;
import caldevik.tranlsate.all.languages.voice.ai.translator.R;
import caldevik.tranlsate.all.languages.voice.ai.translator.R$drawable;

import unnamed.FloatingBubbleView;
import unnamed.FloatingWindowListener;
import unnamed.FloatingWindowManager;
import unnamed.IconOverlayView;
import unnamed.LayoutObserverView;
import unnamed.ValueSupplier;

public class PopTranslateService extends Service implements FloatingWindowListener {

    /**
     * Static, so it is shared across service instances and read only at tap time; it starts as an
     * empty string.
     */
    public static String lastTranslation = "";
    /**
     * Non-null only between the first start and destroy. onStartCommand uses it as the
     * already-running guard.
     */
    public FloatingWindowManager windowController;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and works only through start commands.
        return null;
    }

    @Override
    public void onDestroy() {
        if (windowController != null) {
            LayoutObserverView observerView = windowController.observerView;
            // removeViewImmediate throws IllegalArgumentException when the view is not attached,
            // for example when a start failed part way through. Each removal is therefore guarded
            // on its own, so one miss does not stop the rest.
            try {
                windowController.windowManager.removeViewImmediate(observerView);
            } catch (IllegalArgumentException ignore) {
                /* Nothing */
            }
            IconOverlayView iconView = windowController.iconView;
            try {
                windowController.windowManager.removeViewImmediate(iconView);
            } catch (IllegalArgumentException ignore) {
                /* Nothing */
            }
            int count = windowController.bubbles.size();
            for (int i = 0; i < count; i++) {
                FloatingBubbleView bubble = windowController.bubbles.get(i);
                try {
                    windowController.windowManager.removeViewImmediate(bubble);
                } catch (IllegalArgumentException ignore) {
                    /* Nothing */
                }
            }
            // Clearing after removal leaves no detached bubbles in the list, and nulling the
            // controller lets the next start build a new one.
            windowController.bubbles.clear();
            windowController = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start while running returns early, so no second bubble is added and the new
        // intent's safe area is not applied.
        if (windowController != null) {
            return START_STICKY;
        }

        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);

        View view;
        view = LayoutInflater.from(this).inflate(R.layout.layout_floating, null, false);
        // Converts 16 dp to pixels; for example, a density of 2.0 gives 32 px, which later becomes
        // the bubble margin.
        int activityPadding = (int) (16 * dm.density);
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finishes the activity held in MainActivity.instance, if any, before the popup
                // activity is launched.
                Activity mainActivity = MainActivity.instance;
                if (mainActivity != null) {
                    mainActivity.finish();
                }
                MainActivity.translateAndSave(lastTranslation, new ValueSupplier().get(), "", HistoryType.TEXT);
                Intent intent = new Intent(PopTranslateService.this, PopTranslateActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // stopSelf leads to onDestroy, which takes the overlay views off the screen.
                stopSelf();
            }
        });

        windowController = new FloatingWindowManager(this, this);
        windowController.iconView.primaryIcon.setImageResource(R$drawable.ic_close_black_24dp);
        IconOverlayView ballTrash = windowController.iconView;
        ballTrash.secondaryIcon.setImageResource(R$drawable.float_bg);
        Drawable drawable = ballTrash.secondaryIcon.getDrawable();
        // The intrinsic sizes are copied only when the image resource produced a drawable;
        // otherwise the earlier values stay.
        if (drawable != null) {
            ballTrash.secondaryIconWidth = drawable.getIntrinsicWidth();
            ballTrash.secondaryIconHeight = drawable.getIntrinsicHeight();
        }

        // A missing extra empties the controller's safe area, and a present one is copied into it.
        Rect area = (Rect) intent.getParcelableExtra("cutout_safe_area");
        if (area == null) {
            windowController.safeArea.setEmpty();
        } else {
            windowController.safeArea.set(area);
        }
        int count = windowController.bubbles.size();
        // Any bubbles already held get the new safe area, and the observer reruns layout so their
        // positions respect it.
        if (count != 0) {
            // Apply the safe area to every existing bubble.
            for (int i = 0; i < count; i++) {
                FloatingBubbleView bubble = windowController.bubbles.get(i);
                bubble.safeArea.set(windowController.safeArea);
            }
            windowController.observerView.onGlobalLayout();
        }

        //noinspection UnnecessaryLocalVariable
        int iconSize = activityPadding;
        // Captured before the new bubble is added, because it decides whether the observer view
        // still has to be attached.
        boolean stackEmpty = windowController.bubbles.isEmpty();
        FloatingBubbleView bubble = new FloatingBubbleView(windowController.context);
        bubble.initialX = Integer.MIN_VALUE;
        bubble.initialY = Integer.MIN_VALUE;
        bubble.listener = windowController;
        bubble.scale = 1f;
        bubble.margin = iconSize;
        bubble.positionMode = 0;
        bubble.snapEnabled = true;
        bubble.movable = true;
        // The bubble receives the controller's safe area as set above, so a missing extra leaves
        // it empty.
        bubble.safeArea.set(windowController.safeArea);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bubble.addView(view);
        if (windowController.displayMode == 2) {
            bubble.setVisibility(View.GONE);
        }
        windowController.bubbles.add(bubble);
        windowController.iconView.manager = windowController;
        // The bubble goes in before the icon view, so the icon view is re-added later and stays
        // above it.
        windowController.windowManager.addView(bubble, bubble.layoutParams);
        // The first bubble also attaches the observer view and becomes the active bubble.
        // Otherwise the icon view is detached so the add below puts it back on top.
        if (stackEmpty) {
            windowController.windowManager.addView(windowController.observerView,
                    windowController.observerView.layoutParams);
            windowController.activeBubble = bubble;
        } else {
            try {
                windowController.windowManager.removeViewImmediate(windowController.iconView);
            } catch (IllegalArgumentException ignore) {
                /* Nothing */
            }
        }
        // Re-add the icon view so it stays above the bubbles.
        windowController.windowManager.addView(windowController.iconView,
                windowController.iconView.layoutParams);

        // START_REDELIVER_INTENT asks the system to restart the service with this same intent if
        // the process is killed.
        return START_REDELIVER_INTENT;
    }
}
