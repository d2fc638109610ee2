/*
 * Turns a successful dictionary HTTP response into a flat list of Meanings and loads it into the
 * given DictionaryFragment. apply reads the body as a JSON array and uses Gson to read each
 * entry's "meanings" array. It then refills the fragment's meanings list in place and returns the
 * same entries; any other response yields null.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens;

import com.google.gson.Gson;

import caldevik.tranlsate.all.languages.voice.ai.translator.database.Meanings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.MeaningsAdapter;
import unnamed.ResponseMapper;

public class DictionaryResponseHandler implements ResponseMapper {

    /**
     * Fragment whose adapter and meanings list apply writes to.
     */
    public final DictionaryFragment dictionaryFragment;

    public DictionaryResponseHandler(DictionaryFragment fragment)
    {
        dictionaryFragment = fragment;
    }

    @Override
    public Object apply(Object response) throws JSONException, IOException {
        Response dictionaryResponse = (Response) response;

        if (dictionaryResponse != null && dictionaryResponse.isSuccessful()) {

                    ResponseBody body = dictionaryResponse.body();

            if (body != null) {

                    String array = body.string();
                    JSONArray jsonArray = new JSONArray(array);
                    ArrayList<Meanings> list = new ArrayList<Meanings>();
                    // Entries are joined in order: two entries holding 2 and 3 meanings give a
                    // list of 5.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        Meanings[] meanings = new Gson().fromJson(object.optJSONArray("meanings").toString(),
                                Meanings[].class).clone();
                        list.addAll(Arrays.asList(meanings));
                    }
                    if (dictionaryFragment.adapter == null) {
                        dictionaryFragment.adapter = new MeaningsAdapter(dictionaryFragment.meanings);
                    }

                    // Clearing and then adding keeps the fragment's existing list object and drops
                    // the results of any earlier lookup.
                    dictionaryFragment.meanings.clear();
                    dictionaryFragment.meanings.addAll(list);


                    return list;
            }
        }

        else {
            dictionaryResponse.body().string();
        }
return null;
    }
}
