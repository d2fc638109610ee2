package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.MainActivity;

/**
 * Turns MainActivity's pager to the page of the bottom navigation item chosen (its order in menu
 * main).
 */
public class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        this.activity.mViewPager.setCurrentItem(item.getOrder());
        return true;
    }
}
