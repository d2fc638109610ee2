/*
 * Lists favourite HistoryRecords in a RecyclerView and shows a placeholder view when there are
 * none. onCreateView inflates the layout once, binds views, attaches an adapter over the records
 * list and starts a load. loadRecords queries the database on the IO scheduler into a temporary
 * list, then copies it into records and refreshes the views on the main thread. viewCreated guards
 * setUserVisibleHint, so reloads on becoming visible happen only after the views are bound.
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
import unnamed.EntityProperty;
import unnamed.DbHelper;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.OnSubscribeAction;
import unnamed.QueryCondition;
import org.greenrobot.greendao.query.QueryBuilder;
import unnamed.RecordsAdapter;
import io.reactivex.ObservableEmitter;
import unnamed.ResultObserver;
import unnamed.RxConstants;
import unnamed.UiSchedulers;

public class FavFragment extends Fragment {
    @BindView(R.id.listview)
    public RecyclerView mListview;
    @BindView(R.id.no_savedtrans)
    public View mNoSavedview;

    /**
     * Built once over records with false as its second argument; it is reused across view
     * recreation.
     */
    public RecordsAdapter adapter;
    public View rootView;
    /**
     * Shared with the adapter; only the main-thread onComplete in loadRecords replaces its
     * contents.
     */
    public List<HistoryRecord> records = new ArrayList<>();
    /**
     * Set after the first onCreateView; setUserVisibleHint can arrive before that, when
     * mNoSavedview is still null and a load would fail in onComplete.
     */
    public boolean viewCreated = false;
    /**
     * Collects one subscription per loadRecords call; onDestroy disposes them all.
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
            rootView = inflater.inflate(R.layout.layout_fav, container, false);
        }

        // Must precede any use of mListview or mNoSavedview, including the load started below.
        ButterKnife.bind(this, rootView);
        if (adapter == null)
            adapter = new RecordsAdapter(records, false);
        mListview.setLayoutManager(new LinearLayoutManager(AndroidApp.companion.getInstance().getApplicationContext()));
        mListview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Loads on every view creation, independent of visibility.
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the first view creation the bound fields are null, so no load is started.
        if (!viewCreated)
            return;

        // Each time the fragment becomes visible the favourites are queried again, picking up
        // changes made elsewhere.
        if (isVisibleToUser) {
            loadRecords();
        }
    }

    /**
     * Queries on the IO scheduler, then refills records and updates the empty view and the adapter
     * on the main thread, so the adapter's list changes only there. Each call adds one more
     * subscription to disposables.
     */
    public final void loadRecords() {
        // Filled on the IO thread and only read in onComplete; records itself is never touched off
        // the main thread.
        final List<HistoryRecord> loaded = new ArrayList<>();
        OnSubscribeAction<Integer> indigatorObbervable = new OnSubscribeAction<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                // Throws NullPointerException if no helper instance is returned, before the static
                // daoSession is read.
                Objects.requireNonNull(DbHelper.getInstance());
                QueryBuilder<HistoryRecord> queryBuilder = DbHelper.daoSession.getHistoryRecordDao().queryBuilder();
                // only records marked as favourite
                EntityProperty isFav = HistoryRecordDao.Properties.IsFav;
                Integer favValue = 1;
                Objects.requireNonNull(isFav);
                // Builds the condition isFav = ? bound to 1, so a record with IsFav 0 is left out.
                QueryCondition.PropertyCondition favCondition = new QueryCondition.PropertyCondition(isFav, "=?", favValue);
                queryBuilder.where(favCondition);
                // Oldest first by Date.
                queryBuilder.orderAsc(HistoryRecordDao.Properties.Date);
                loaded.addAll(queryBuilder.build().list());
                // No items are emitted; completion alone signals that loaded is ready.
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
                // For example, 3 loaded records hide the placeholder, while 0 show it over the
                // empty list.
                if (records.size() > 0) {
                    mNoSavedview.setVisibility(View.GONE);
                } else {
                    mNoSavedview.setVisibility(View.VISIBLE);
                }
                // Covers a load that completes before onCreateView created the adapter.
                if (adapter == null)
                    adapter = new RecordsAdapter(records, false);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(Integer integer) {

            }
        };

        // subscribeOn runs the query on the IO scheduler; observeOn moves onComplete to the main
        // thread, where views and the adapter's list may change.
        indigatorOb.subscribeOn(RxConstants.IO_SCHEDULER).observeOn(UiSchedulers.mainThread()).subscribe(resultObserver);
        disposables.add(resultObserver);

    }
}
