/*
 * Wires LauncherActivity's views by hand: each view is looked up by id in the given root and cast
 * into the activity's public field, and the start and privacy buttons each get a listener that
 * calls the matching activity method. A description string goes to ViewUtils along with each id
 * and type. unbind does nothing, so the fields and listeners stay set after it is called.
 */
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

public class LauncherActivity_ViewBinding implements Unbinder {
    @UiThread
    public LauncherActivity_ViewBinding(final LauncherActivity launcherActivity, final View view) {
        View startBtn;
        View checkBox;
        View privateBtn;
        startBtn = ViewUtils.findRequiredView(view, R.id.mStartBtn, "field 'mStartBtn' and method 'startonclick'");
        launcherActivity.mStartBtn = ViewUtils.castView(startBtn, R.id.mStartBtn, "field 'mStartBtn'", Button.class);
        // The listener captures launcherActivity, so a tap forwards straight to startonclick.
        startBtn.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(final View view) {
                launcherActivity.startonclick();
            }
        });
        checkBox = ViewUtils.findRequiredView(view, R.id.mCheck, "field 'mCheck'");
        launcherActivity.mCheck = ViewUtils.castView(checkBox, R.id.mCheck, "field 'mCheck'", CheckBox.class);
        privateBtn = ViewUtils.findRequiredView(view, R.id.mPrivateBtn, "field 'mPrivateBtn' and method 'privateonclick'");
        launcherActivity.mPrivateBtn = ViewUtils.castView(privateBtn, R.id.mPrivateBtn, "field 'mPrivateBtn'", TextView.class);
        privateBtn.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(final View view) {
                launcherActivity.privateonclick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
