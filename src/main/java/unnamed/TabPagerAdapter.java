package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens.DictionaryFragment;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens.FavFragment;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens.HistoryFragment;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.fragmens.TranslateFragment;

import java.util.ArrayList;

/**
 * MainActivity's four pages: translate, history, favourites, dictionary. Each fragment is made
 * once and handed out again, and instantiateItem keeps the fragment the pager really shows (a
 * restored one after a recreate), so getItem(0) reaches the TranslateFragment on screen. The pages
 * get visibility hints (the history and favourites pages reload on them).
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<String> titles;
    public final Fragment[] pages = new Fragment[4];

    public TabPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        if (this.pages[position] == null) {
            switch (position) {
                case 0:
                    this.pages[position] = new TranslateFragment();
                    break;
                case 1:
                    this.pages[position] = new HistoryFragment();
                    break;
                case 2:
                    this.pages[position] = new FavFragment();
                    break;
                default:
                    this.pages[position] = new DictionaryFragment();
                    break;
            }
        }
        return this.pages[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        this.pages[position] = (Fragment) super.instantiateItem(container, position);
        return this.pages[position];
    }

    @Override
    public int getCount() {
        return this.pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
