/*
 * Binds PopTranslateActivity's views by id from the given root: six views are cast into the
 * activity's public fields and three more serve only as click targets. mClose forwards to
 * closeclik, mSoundBtn to showtextsoundonclik and mResultSound to resultsoundclik.
 * mClcikToTranslate, mFromBtn and mToBtn are bound as fields with no listener here, so tapping
 * them does nothing through this class. unbind is empty, so the fields and listeners stay
 * attached.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import unnamed.ClickHandler;
import unnamed.ViewUtils;
import caldevik.tranlsate.all.languages.voice.ai.translator.R;

public class PopTranslateActivity_ViewBinding implements Unbinder {
    @UiThread
    public PopTranslateActivity_ViewBinding(final PopTranslateActivity popTranslateActivity, final View view) {
        View soundBtn;
        View closeBtn;
        View toBtn;
        View fromBtn;
        View textResult;
        View textShow;
        View clickToTranslate;
        View resultCard;
        clickToTranslate = ViewUtils.findRequiredView(view, R.id.mClcikToTranslate, "field 'mClcikToTranslate'");
        popTranslateActivity.mClcikToTranslate = ViewUtils.castView(clickToTranslate, R.id.mClcikToTranslate, "field 'mClcikToTranslate'", CardView.class);
        resultCard = ViewUtils.findRequiredView(view, R.id.mResultCard, "field 'mResultCard'");
        popTranslateActivity.mResultCard = ViewUtils.castView(resultCard, R.id.mResultCard, "field 'mResultCard'", CardView.class);
        textShow = ViewUtils.findRequiredView(view, R.id.mTextShow, "field 'mTextShow'");
        popTranslateActivity.mTextShow = ViewUtils.castView(textShow, R.id.mTextShow, "field 'mTextShow'", TextView.class);
        textResult = ViewUtils.findRequiredView(view, R.id.mTextResult, "field 'mTextResult'");
        popTranslateActivity.mTextResult = ViewUtils.castView(textResult, R.id.mTextResult, "field 'mTextResult'", TextView.class);
        fromBtn = ViewUtils.findRequiredView(view, R.id.mFromBtn, "field 'mFromBtn'");
        popTranslateActivity.mFromBtn = ViewUtils.castView(fromBtn, R.id.mFromBtn, "field 'mFromBtn'", TextView.class);
        toBtn = ViewUtils.findRequiredView(view, R.id.mToBtn, "field 'mToBtn'");
        popTranslateActivity.mToBtn = ViewUtils.castView(toBtn, R.id.mToBtn, "field 'mToBtn'", TextView.class);
        // No field is assigned for the last three views; each description names only the method,
        // and each listener captures popTranslateActivity to forward the tap.
        closeBtn = ViewUtils.findRequiredView(view, R.id.mClose, "method 'closeclik'");
        closeBtn.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(final View view) {
                popTranslateActivity.closeclik();
            }
        });
        // mSoundBtn passes the source text and mResultSound the translation, matching the text
        // view each handler reads.
        soundBtn = ViewUtils.findRequiredView(view, R.id.mSoundBtn, "method 'showtextsoundonclik'");
        soundBtn.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(final View view) {
                popTranslateActivity.showtextsoundonclik();
            }
        });
        View resultSound;
        resultSound = ViewUtils.findRequiredView(view, R.id.mResultSound, "method 'resultsoundclik'");
        resultSound.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(final View view) {
                popTranslateActivity.resultsoundclik();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
