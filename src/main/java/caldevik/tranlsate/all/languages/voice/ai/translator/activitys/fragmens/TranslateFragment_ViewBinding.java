/*
 * Binds TranslateFragment's annotated fields and click handlers to the views of its inflated
 * layout. It follows ButterKnife's _ViewBinding naming, which ButterKnife.bind resolves by class
 * name. The constructor looks up each view by id and casts it to the field's type. It stores the
 * view on the fragment and attaches a DebouncedClickListener that forwards to the matching handler
 * method.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import unnamed.DebouncedClickListener;
import unnamed.ViewFinder;
import caldevik.tranlsate.all.languages.voice.ai.translator.R;

public class TranslateFragment_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread with source as the fragment's root view; each description string names
     * the field and method being bound and is passed to ViewFinder with the id.
     */
    @UiThread
    public TranslateFragment_ViewBinding(final TranslateFragment target, View source) {
        // Reused for each lookup so that the same variable carries the found view to the listener
        // attached next.
        View view;
        DebouncedClickListener debouncedClickListener;
        // The two cards are stored as fields only; no click handler is attached to them.
        target.mClcikToTranslate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mClcikToTranslate, "field 'mClcikToTranslate'"), R.id.mClcikToTranslate, "field 'mClcikToTranslate'", CardView.class);
        target.mResultCard = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mResultCard, "field 'mResultCard'"), R.id.mResultCard, "field 'mResultCard'", CardView.class);
        view = ViewFinder.findRequiredView(source, R.id.mTextShow, "field 'mTextShow' and method 'cardonclik'");
        target.mTextShow = ViewFinder.castView(view, R.id.mTextShow, "field 'mTextShow'", TextView.class);
        // A new listener object is made for each view, so each one forwards to its own handler
        // through the captured target.
        debouncedClickListener = new unnamed.DebouncedClickListener() {
            @Override
            public void doClick(View view) {
                target.cardonclik();
            }
        };
        view.setOnClickListener(debouncedClickListener);
        target.mTextResult = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mTextResult, "field 'mTextResult'"), R.id.mTextResult, "field 'mTextResult'", TextView.class);

        // Names are crossed: mFromBtn triggers toonclik and mToBtn triggers fromonclik, matching
        // the fragment's own @OnClick pairing.
        view = ViewFinder.findRequiredView(source, R.id.mFromBtn, "field 'mFromBtn' and method 'toonclik'");
        target.mFromBtn = ViewFinder.castView(view, R.id.mFromBtn, "field 'mFromBtn'", Button.class);
        debouncedClickListener = new unnamed.DebouncedClickListener() {
            @Override
            public void doClick(View view) {
                target.toonclik();
            }
        };
        view.setOnClickListener(debouncedClickListener);

        view = ViewFinder.findRequiredView(source, R.id.mToBtn, "field 'mToBtn' and method 'fromonclik'");
        target.mToBtn = ViewFinder.castView(view, R.id.mToBtn, "field 'mToBtn'", Button.class);
        debouncedClickListener = new unnamed.DebouncedClickListener() {
            @Override
            public void doClick(View view) {
                target.fromonclik();
            }
        };
        view.setOnClickListener(debouncedClickListener);

        view = ViewFinder.findRequiredView(source, R.id.mInputTextClose, "field 'mInputTextClose' and method 'textCloseclik'");
        target.mInputTextClose = ViewFinder.castView(view, R.id.mInputTextClose, "field 'mInputTextClose'", ImageView.class);
        debouncedClickListener = new unnamed.DebouncedClickListener() {
            @Override
            public void doClick(View view) {
                target.textCloseclik();
            }
        };
        view.setOnClickListener(debouncedClickListener);
        view = ViewFinder.findRequiredView(source, R.id.mFavBtn, "field 'mFavBtn' and method 'favClik'");
        target.mFavBtn = ViewFinder.castView(view, R.id.mFavBtn, "field 'mFavBtn'", ImageView.class);
        debouncedClickListener = new unnamed.DebouncedClickListener() {
            @Override
            public void doClick(View view) {
                target.favClik();
            }
        };
        view.setOnClickListener(debouncedClickListener);
        // mSoundBtn is declared as a plain View, so it is assigned without castView.
        view = ViewFinder.findRequiredView(source, R.id.mSoundBtn, "field 'mSoundBtn' and method 'showtextsoundonclik'");
        target.mSoundBtn = view;
        debouncedClickListener = new unnamed.DebouncedClickListener() {
            @Override
            public void doClick(View view) {
                target.showtextsoundonclik();
            }
        };
        view.setOnClickListener(debouncedClickListener);
        // mVoice, mSound, mCopy, mShare and mSwitch have no fields; only their click listeners are
        // attached.
        view = ViewFinder.findRequiredView(source, R.id.mVoice, "method 'voiceonclik'");
        debouncedClickListener = new unnamed.DebouncedClickListener() {
            @Override
            public void doClick(View view) {
                target.voiceonclik();
            }
        };
        view.setOnClickListener(debouncedClickListener);
        view = ViewFinder.findRequiredView(source, R.id.mSound, "method 'soundClik'");

        debouncedClickListener = new unnamed.DebouncedClickListener() {
            @Override
            public void doClick(View view) {
                target.soundClik();
            }
        };
        view.setOnClickListener(debouncedClickListener);

        view = ViewFinder.findRequiredView(source, R.id.mCopy, "method 'copyClik'");

        debouncedClickListener = new unnamed.DebouncedClickListener() {
            @Override
            public void doClick(View view) {
                target.copyClik();
            }
        };
        view.setOnClickListener(debouncedClickListener);

        view = ViewFinder.findRequiredView(source, R.id.mShare, "method 'shareClik'");

        debouncedClickListener = new unnamed.DebouncedClickListener() {
            @Override
            public void doClick(View view) {
                target.shareClik();
            }
        };
        view.setOnClickListener(debouncedClickListener);


        view = ViewFinder.findRequiredView(source, R.id.mSwitch, "method 'switchnclik'");
        debouncedClickListener = new unnamed.DebouncedClickListener() {
            @Override
            public void doClick(View view) {
                target.switchnclik();
            }
        };
        view.setOnClickListener(debouncedClickListener);


    }

    /**
     * Empty, so after unbind the fragment's fields and all click listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
