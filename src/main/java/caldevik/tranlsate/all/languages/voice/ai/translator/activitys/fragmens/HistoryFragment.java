/*
 * Lists every HistoryRecord, oldest first, in a RecyclerView and shows a placeholder when the
 * table is empty. onCreateView inflates the layout once, binds views, attaches an adapter over
 * records and starts a load. loadRecords runs the query on the IO scheduler and applies the result
 * on the main thread. setUserVisibleHint reloads on becoming visible, but only once viewCreated
 * shows the views are bound.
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

import caldevik.tranlsate.all.languages.voice.ai.translator.R;
import caldevik.tranlsate.all.languages.voice.ai.translator.app.AndroidApp;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.HistoryRecord;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.HistoryRecordDao;

import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Observable;
import unnamed.DbHelper;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.OnSubscribeAction;
import org.greenrobot.greendao.query.QueryBuilder;
import unnamed.RecordsAdapter;
import io.reactivex.ObservableEmitter;
import unnamed.ResultObserver;
import unnamed.RxConstants;
import unnamed.UiSchedulers;

public class HistoryFragment extends Fragment {
    @BindView(R.id.listview)
    public RecyclerView mListview;
    @BindView(R.id.no_savedtrans)
    public View mNoSavedview;

    /**
     * Inflated once and returned again on later onCreateView calls.
     */
    public View rootView;
    /**
     * Shared with the adapter; replaced only in the main-thread onComplete of loadRecords.
     */
    public List<HistoryRecord> records = new ArrayList<>();
    /**
     * Built over records with true as its second argument, which is where it differs from the
     * favourites list.
     */
    public RecordsAdapter adapter;
    /**
     * Stays false until the first view creation, so early visibility hints cannot reach unbound
     * views.
     */
    public boolean viewCreated = false;
    /**
     * Gains one subscription per loadRecords call; all are disposed in onDestroy.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_history, container, false);
        }
        // Binding has to happen before the fields are read below or by the load's onComplete.
        ButterKnife.bind(this, rootView);

        if (adapter == null)
            adapter = new RecordsAdapter(records, true);
        mListview.setLayoutManager(new LinearLayoutManager(AndroidApp.companion.getInstance().getApplicationContext()));
        mListview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Loads once per view creation, whether or not the fragment is visible.
        loadRecords();
        viewCreated = true;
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
        // Ignore hints before the views exist, since onComplete would dereference a null
        // mNoSavedview.
        if (!viewCreated)
            return;

        if (isVisibleToUser) {
            loadRecords();
        }
    }

    /**
     * Queries on the IO scheduler, then replaces the contents of records and refreshes the empty
     * view and the adapter on the main thread, so the adapter's list changes only there.
     */
    public final void loadRecords() {
        // Written on the IO thread, read in onComplete after completion is delivered on the main
        // thread.
        final List<HistoryRecord> loaded = new ArrayList<>();
        OnSubscribeAction<Integer> indigatorObbervable = new OnSubscribeAction<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                // Throws NullPointerException if no helper instance comes back, before daoSession
                // is used.
                Objects.requireNonNull(DbHelper.getInstance());
                QueryBuilder<HistoryRecord> queryBuilder = DbHelper.daoSession.getHistoryRecordDao().queryBuilder();
                // No filter, so all records are returned, ordered ascending by Date.
                queryBuilder.orderAsc(HistoryRecordDao.Properties.Date);
                loaded.addAll(queryBuilder.build().list());
                // Completes without emitting; the result travels through loaded.
                emitter.onComplete();
            }
        };

        Observable<Integer> indigatorOb = new ObservableCreate<>(indigatorObbervable);
        ResultObserver<Integer> resultObserver = new ResultObserver<Integer>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                records.clear();
                records.addAll(loaded);
                // An empty result makes the placeholder visible; one or more records hide it.
                if (records.size() > 0) {
                    mNoSavedview.setVisibility(View.GONE);
                } else {
                    mNoSavedview.setVisibility(View.VISIBLE);
                }
                // Covers completion arriving when no adapter has been created yet.
                if (adapter == null)
                    adapter = new RecordsAdapter(records, true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(Integer v) {

            }
        };

        // The query runs on the IO scheduler; results are applied on the main thread.
        indigatorOb.subscribeOn(RxConstants.IO_SCHEDULER).observeOn(UiSchedulers.mainThread()).subscribe(resultObserver);
        disposables.add(resultObserver);

    }

}
