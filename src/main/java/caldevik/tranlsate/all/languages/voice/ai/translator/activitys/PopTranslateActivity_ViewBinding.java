package caldevik.tranlsate.all.languages.voice.ai.translator.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import unnamed.ClickHandler;
import unnamed.ViewUtils;
import caldevik.tranlsate.all.languages.voice.ai.translator.R;

/**
 * Binds six popup fields and three views that are used only for clicks: close, speak source text
 * and speak result.
 */
public class PopTranslateActivity_ViewBinding implements Unbinder {
    @UiThread
    public PopTranslateActivity_ViewBinding(final PopTranslateActivity popTranslateActivity, final View view) {
        View butterKnifeRef;
        View butterKnifeRef2;
        View butterKnifeRef3;
        View butterKnifeRef4;
        View butterKnifeRef5;
        View butterKnifeRef6;
        View butterKnifeRef7;
        View butterKnifeRef8;
        // Each field view is looked up in the root and then cast to the type declared for that
        // field.
        butterKnifeRef7 = ViewUtils.findRequiredView(view, R.id.mClcikToTranslate, "field 'mClcikToTranslate'");
        popTranslateActivity.mClcikToTranslate = ViewUtils.castView(butterKnifeRef7, R.id.mClcikToTranslate, "field 'mClcikToTranslate'", CardView.class);
        butterKnifeRef8 = ViewUtils.findRequiredView(view, R.id.mResultCard, "field 'mResultCard'");
        popTranslateActivity.mResultCard = ViewUtils.castView(butterKnifeRef8, R.id.mResultCard, "field 'mResultCard'", CardView.class);
        butterKnifeRef6 = ViewUtils.findRequiredView(view, R.id.mTextShow, "field 'mTextShow'");
        popTranslateActivity.mTextShow = ViewUtils.castView(butterKnifeRef6, R.id.mTextShow, "field 'mTextShow'", TextView.class);
        butterKnifeRef5 = ViewUtils.findRequiredView(view, R.id.mTextResult, "field 'mTextResult'");
        popTranslateActivity.mTextResult = ViewUtils.castView(butterKnifeRef5, R.id.mTextResult, "field 'mTextResult'", TextView.class);
        butterKnifeRef4 = ViewUtils.findRequiredView(view, R.id.mFromBtn, "field 'mFromBtn'");
        popTranslateActivity.mFromBtn = ViewUtils.castView(butterKnifeRef4, R.id.mFromBtn, "field 'mFromBtn'", TextView.class);
        butterKnifeRef3 = ViewUtils.findRequiredView(view, R.id.mToBtn, "field 'mToBtn'");
        popTranslateActivity.mToBtn = ViewUtils.castView(butterKnifeRef3, R.id.mToBtn, "field 'mToBtn'", TextView.class);
        // No field is kept for this view. It is looked up only to attach the close click.
        butterKnifeRef2 = ViewUtils.findRequiredView(view, R.id.mClose, "method 'closeclik'");
        // Each listener holds popTranslateActivity, so these views keep that activity referenced
        // for as long as they live.
        butterKnifeRef2.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(final View view) {
                popTranslateActivity.closeclik();
            }
        });
        // This view speaks the source text. The view at the next lookup speaks the translated
        // result.
        butterKnifeRef = ViewUtils.findRequiredView(view, R.id.mSoundBtn, "method 'showtextsoundonclik'");
        butterKnifeRef.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(final View view) {
                popTranslateActivity.showtextsoundonclik();
            }
        });
        View view2;
        view2 = ViewUtils.findRequiredView(view, R.id.mResultSound, "method 'resultsoundclik'");
        view2.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(final View view) {
                popTranslateActivity.resultsoundclik();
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
