package unnamed;

import androidx.viewpager.widget.ViewPager;

import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.MainActivity;

/**
 * Keeps the bottom navigation on the page swiped to (item i of menu main is page i).
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.bottomAppBar.getMenu().getItem(position).setChecked(true);
    }
}
