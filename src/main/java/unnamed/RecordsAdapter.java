/*
 * Binds a list of HistoryRecord to rows of layout item_record. The adapter keeps the given list
 * itself, so later changes show once the owner notifies it. Holders cache their four views, and
 * each bind sets every one of them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import caldevik.tranlsate.all.languages.voice.ai.translator.R;
import caldevik.tranlsate.all.languages.voice.ai.translator.R$drawable;
import caldevik.tranlsate.all.languages.voice.ai.translator.database.HistoryRecord;

/**
 * Lists history records: each row shows the language pair and both texts. With showFav (the
 * History page) a row also shows a star, filled when the record is a favourite.
 */
public class RecordsAdapter extends RecyclerView.Adapter<RecordsAdapter.Holder> {
    public final List<HistoryRecord> records;
    public final boolean showFav;

    public RecordsAdapter(List<HistoryRecord> records, boolean showFav) {
        this.records = records;
        this.showFav = showFav;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HistoryRecord record = records.get(position);
        // Joins the two language values with a right arrow, so a record from "en" to "de" reads
        // "en → de".
        holder.langs.setText(record.getFrom_lang() + " \u2192 " + record.getTo_lang());
        holder.fromText.setText(record.getFrom_text());
        holder.toText.setText(record.getTo_text());
        // The star is set to GONE rather than INVISIBLE, so without showFav it takes no space in
        // the row.
        holder.fav.setVisibility(showFav ? View.VISIBLE : View.GONE);
        // Only an isFav of exactly 1 shows the filled star, and 0 or any other value shows the
        // outline. The image is set on every bind, so a recycled row never keeps the previous
        // record's star.
        holder.fav.setImageResource(record.getIsFav() == 1 ? R$drawable.ic_star_black_24dp : R$drawable.ic_star_border_black_24dp);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView langs;
        final TextView fromText;
        final TextView toText;
        final ImageView fav;

        Holder(View itemView) {
            super(itemView);
            langs = itemView.findViewById(R.id.record_langs);
            fromText = itemView.findViewById(R.id.record_from);
            toText = itemView.findViewById(R.id.record_to);
            fav = itemView.findViewById(R.id.record_fav);
        }
    }
}
