package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens.DictionaryFragment;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens.DictionaryResponseHandler;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The dictionary field's keyboard search action: requests apiUrl + the typed word off the main
 * thread, maps the reply into the fragment's meanings (DictionaryResponseHandler) and refreshes
 * the list on the main thread. A failed request or reply goes to an error consumer that changes
 * nothing.
 */
public class SearchActionListener implements TextView.OnEditorActionListener {
    public final DictionaryFragment fragment;

    public SearchActionListener(DictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        Request request = new Request.Builder().url(fragment.apiUrl + fragment.mEditView.getText()).build();
        fragment.disposables.add(io.reactivex.Observable
                .<Response>create(emitter -> emitter.onNext(new OkHttpClient().newCall(request).execute()))
                .map(new DictionaryResponseHandler(fragment))
                .subscribeOn(RxConstants.IO_SCHEDULER)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(meanings -> fragment.adapter.notifyDataSetChanged(), RxFunctions.emptyConsumer));
        return true;
    }
}
