package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;

import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.MainActivity;

/**
 * Opens the page of the drawer item chosen (its order in the drawer menu) and closes the drawer.
 */
public class DrawerNavListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public DrawerNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        this.activity.mViewPager.setCurrentItem(item.getOrder());
        this.activity.mDrawer.closeDrawers();
        return true;
    }
}
