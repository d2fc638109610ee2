/*
 * Fills DictionaryFragment's two view fields from a given root view. Each id is looked up as a
 * required view and cast to the field's type before being assigned to the target.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import caldevik.tranlsate.all.languages.voice.ai.translator.R;

import unnamed.ButterKnifeUtils;

public class DictionaryFragment_ViewBinding implements Unbinder {
  @UiThread
  public DictionaryFragment_ViewBinding(DictionaryFragment target, View source) {
    target.mListview = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.listview, "field 'mListview'"), R.id.listview, "field 'mListview'", RecyclerView.class);
    target.mEditView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.dic_searchText, "field 'mEditView'"), R.id.dic_searchText, "field 'mEditView'", TextInputEditText.class);
  }

  /**
   * Empty, so the target's fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
