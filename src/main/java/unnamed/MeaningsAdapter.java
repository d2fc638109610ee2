/*
 * Binds a list of Meanings to rows of layout item_meaning. The adapter keeps the list it is given
 * rather than a copy, so the row count and contents follow later changes to that list once the
 * owner notifies the adapter. Each Holder looks up its two text views once, and binding only sets
 * their text.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import caldevik.tranlsate.all.languages.voice.ai.translator.R;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.Meanings;

/**
 * Lists dictionary meanings: each row shows the part of speech and, below it, its definitions,
 * one a line.
 */
public class MeaningsAdapter extends RecyclerView.Adapter<MeaningsAdapter.Holder> {
    public final List<Meanings> meanings;

    public MeaningsAdapter(List<Meanings> meanings) {
        this.meanings = meanings;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meaning, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Meanings meaning = meanings.get(position);
        holder.partOfSpeech.setText(meaning.partOfSpeech);
        // Only the definition text of each entry is collected, so definitions "a" and "b" show as
        // "a" with "b" on the line below. A meaning with no definitions shows an empty text.
        List<String> definitions = new ArrayList<>();
        for (Meanings.Definition definition : meaning.definitions) {
            definitions.add(definition.definition);
        }
        holder.definitions.setText(TextUtils.join("\n", definitions));
    }

    @Override
    public int getItemCount() {
        return meanings.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView partOfSpeech;
        final TextView definitions;

        Holder(View itemView) {
            super(itemView);
            partOfSpeech = itemView.findViewById(R.id.meaning_part_of_speech);
            definitions = itemView.findViewById(R.id.meaning_definitions);
        }
    }
}
