/*
 * Fills HistoryFragment's two view fields from a given root view. The list is found as a required
 * view and cast to RecyclerView, while the placeholder is assigned as a plain View.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import caldevik.tranlsate.all.languages.voice.ai.translator.R;

import unnamed.ButterKnifeUtils;

public class HistoryFragment_ViewBinding implements Unbinder {
  @UiThread
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    target.mListview = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.listview, "field 'mListview'"), R.id.listview, "field 'mListview'", RecyclerView.class);
    target.mNoSavedview = ButterKnifeUtils.findRequiredView(source, R.id.no_savedtrans, "field 'mNoSavedview'");
  }

  /**
   * Empty, so unbinding leaves the target's view fields set.
   */
  @Override
  public void unbind() {
  }
}
