package caldevik.tranlsate.all.languages.voice.ai.translator.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ClickHandler;
import unnamed.ViewUtils;
import caldevik.tranlsate.all.languages.voice.ai.translator.R;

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
        butterKnifeRef = ViewUtils.findRequiredView(view, R.id.mStartBtn, "field 'mStartBtn' and method 'startonclick'");
        launcherActivity.mStartBtn = ViewUtils.castView(butterKnifeRef, R.id.mStartBtn, "field 'mStartBtn'", Button.class);
        // The listener captures launcherActivity, so the view keeps that activity referenced for
        // as long as the view lives.
        butterKnifeRef.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(final View view) {
                launcherActivity.startonclick();
            }
        });
        butterKnifeRef2 = ViewUtils.findRequiredView(view, R.id.mCheck, "field 'mCheck'");
        launcherActivity.mCheck = ViewUtils.castView(butterKnifeRef2, R.id.mCheck, "field 'mCheck'", CheckBox.class);
        butterKnifeRef3 = ViewUtils.findRequiredView(view, R.id.mPrivateBtn, "field 'mPrivateBtn' and method 'privateonclick'");
        launcherActivity.mPrivateBtn = ViewUtils.castView(butterKnifeRef3, R.id.mPrivateBtn, "field 'mPrivateBtn'", TextView.class);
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
