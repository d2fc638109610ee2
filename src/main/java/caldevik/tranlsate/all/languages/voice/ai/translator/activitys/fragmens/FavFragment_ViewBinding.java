/*
 * Fills FavFragment's two view fields from a given root view. The list is looked up as a required
 * view and cast to RecyclerView; the placeholder stays a plain View.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import caldevik.tranlsate.all.languages.voice.ai.translator.R;

import unnamed.ButterKnifeUtils;

public class FavFragment_ViewBinding implements Unbinder {
  @UiThread
  public FavFragment_ViewBinding(FavFragment target, View source) {
    target.mListview = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.listview, "field 'mListview'"), R.id.listview, "field 'mListview'", RecyclerView.class);
    target.mNoSavedview = ButterKnifeUtils.findRequiredView(source, R.id.no_savedtrans, "field 'mNoSavedview'");
  }

  /**
   * Empty, so the bound fields keep their views afterwards.
   */
  @Override
  public void unbind() {
  }
}
