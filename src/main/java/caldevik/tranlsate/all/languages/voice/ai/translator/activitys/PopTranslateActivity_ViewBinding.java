package caldevik.tranlsate.all.languages.voice.ai.translator.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import unnamed.ClickHandler;
import unnamed.ViewUtils;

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
        butterKnifeRef7 = ViewUtils.findRequiredView(view, 2131296361, "field 'mClcikToTranslate'");
        popTranslateActivity.mClcikToTranslate = ViewUtils.castView(butterKnifeRef7, 2131296361, "field 'mClcikToTranslate'", CardView.class);
        butterKnifeRef8 = ViewUtils.findRequiredView(view, 2131296565, "field 'mResultCard'");
        popTranslateActivity.mResultCard = ViewUtils.castView(butterKnifeRef8, 2131296565, "field 'mResultCard'", CardView.class);
        butterKnifeRef6 = ViewUtils.findRequiredView(view, 2131296465, "field 'mTextShow'");
        popTranslateActivity.mTextShow = ViewUtils.castView(butterKnifeRef6, 2131296465, "field 'mTextShow'", TextView.class);
        butterKnifeRef5 = ViewUtils.findRequiredView(view, 2131296566, "field 'mTextResult'");
        popTranslateActivity.mTextResult = ViewUtils.castView(butterKnifeRef5, 2131296566, "field 'mTextResult'", TextView.class);
        butterKnifeRef4 = ViewUtils.findRequiredView(view, 2131296674, "field 'mFromBtn'");
        popTranslateActivity.mFromBtn = ViewUtils.castView(butterKnifeRef4, 2131296674, "field 'mFromBtn'", TextView.class);
        butterKnifeRef3 = ViewUtils.findRequiredView(view, 2131296436, "field 'mToBtn'");
        popTranslateActivity.mToBtn = ViewUtils.castView(butterKnifeRef3, 2131296436, "field 'mToBtn'", TextView.class);
        // No field is kept for this view. It is looked up only to attach the close click.
        butterKnifeRef2 = ViewUtils.findRequiredView(view, 2131296376, "method 'closeclik'");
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
        butterKnifeRef = ViewUtils.findRequiredView(view, 2131296606, "method 'showtextsoundonclik'");
        butterKnifeRef.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(final View view) {
                popTranslateActivity.showtextsoundonclik();
            }
        });
        View view2;
        view2 = ViewUtils.findRequiredView(view, 2131296567, "method 'resultsoundclik'");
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
