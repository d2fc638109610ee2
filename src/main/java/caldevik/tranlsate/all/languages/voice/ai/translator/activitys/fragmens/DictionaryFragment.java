/*
 * Shows a list of Meanings in a vertical RecyclerView under a search field. onCreateView inflates
 * the layout once, binds both views and attaches an adapter built over the meanings list. Editor
 * actions on the search field go to a SearchActionListener that is given this fragment, and any
 * subscriptions collected in disposables are disposed in onDestroy.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import caldevik.tranlsate.all.languages.voice.ai.translator.R;
import caldevik.tranlsate.all.languages.voice.ai.translator.app.AndroidApp;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.Meanings;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.MeaningsAdapter;
import unnamed.SearchActionListener;

public class DictionaryFragment extends Fragment {

    @BindView(R.id.dic_searchText)
    public TextInputEditText mEditView;

    @BindView(R.id.listview)
    public RecyclerView mListview;


    /**
     * Inflated on the first onCreateView and kept, so later calls return the same view tree
     * instead of inflating a new one.
     */
    public View rootView;
    /**
     * The adapter is built over this list once, so it lives as long as the fragment instance
     * rather than the view.
     */
    public List<Meanings> meanings = new ArrayList<>();
    public MeaningsAdapter adapter;
    /**
     * Subscriptions tied to this fragment; clear in onDestroy disposes every one and leaves the
     * container usable.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Base address of the public dictionary API for English entries; it ends in a slash.
     */
    public String apiUrl = "https://api.dictionaryapi.dev/api/v2/entries/en/";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_dictionary, container, false);
        }

        // Binding must come before mListview and mEditView are touched below, or both fields would
        // still be null on the first call.
        ButterKnife.bind(this, rootView);


        // The adapter is created once; a recreated view gets the same adapter and list reattached
        // to its new RecyclerView.
        if (adapter == null)
            adapter = new MeaningsAdapter(meanings);
        // A new LinearLayoutManager is needed each time because the RecyclerView may be a fresh
        // instance; it uses the application context.
        mListview.setLayoutManager(new LinearLayoutManager(AndroidApp.companion.getInstance().getApplicationContext()));

        mListview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The listener is constructed with this fragment itself.
        mEditView.setOnEditorActionListener(new SearchActionListener(this));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}
