package caldevik.tranlsate.all.languages.voice.ai.translator.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ClickHandler;
import unnamed.ViewUtils;

/**
 * Binds the three launcher views and wires the start and privacy clicks. The check box is bound
 * but gets no listener.
 */
public class LauncherActivity_ViewBinding implements Unbinder {
    @UiThread
    public LauncherActivity_ViewBinding(final LauncherActivity launcherActivity, final View view) {
        View butterKnifeRef;
        View butterKnifeRef2;
        View butterKnifeRef3;
        // The description string names the field and the method that depend on this view.
        butterKnifeRef = ViewUtils.findRequiredView(view, 2131296630, "field 'mStartBtn' and method 'startonclick'");
        launcherActivity.mStartBtn = ViewUtils.castView(butterKnifeRef, 2131296630, "field 'mStartBtn'", Button.class);
        // The listener captures launcherActivity, so the view keeps that activity referenced for
        // as long as the view lives.
        butterKnifeRef.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(final View view) {
                launcherActivity.startonclick();
            }
        });
        butterKnifeRef2 = ViewUtils.findRequiredView(view, 2131296367, "field 'mCheck'");
        launcherActivity.mCheck = ViewUtils.castView(butterKnifeRef2, 2131296367, "field 'mCheck'", CheckBox.class);
        butterKnifeRef3 = ViewUtils.findRequiredView(view, 2131296555, "field 'mPrivateBtn' and method 'privateonclick'");
        launcherActivity.mPrivateBtn = ViewUtils.castView(butterKnifeRef3, 2131296555, "field 'mPrivateBtn'", TextView.class);
        butterKnifeRef3.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(final View view) {
                launcherActivity.privateonclick();
            }
        });
    }

    /**
     * Does nothing, so fields and listeners stay set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
