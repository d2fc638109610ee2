/*
 * Looks up MainActivity's view pager, menu icon, drawer, navigation view and bottom bar by id in
 * the given root and casts each into the activity's matching public field. Only the menu icon gets
 * a click listener, which forwards to menuclik; the other views are assigned without listeners.
 * unbind is empty, so the fields and the listener stay in place once set.
 */
package caldevik.tranlsate.all.languages.voice.ai.translator.activitys;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import unnamed.ClickHandler;
import unnamed.ViewUtils;
import caldevik.tranlsate.all.languages.voice.ai.translator.R;

public class MainActivity_ViewBinding implements Unbinder {
    @UiThread
    public MainActivity_ViewBinding(final MainActivity mainActivity, final View view) {
        View bottomBar;
        View navigationView;
        View drawer;
        View menu;
        View viewPager;
        viewPager = ViewUtils.findRequiredView(view, R.id.mViewPager, "field 'mViewPager'");
        mainActivity.mViewPager = ViewUtils.castView(viewPager, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        // The description names both the field and menuclik because this view is stored in a field
        // and also used as a click target.
        menu = ViewUtils.findRequiredView(view, R.id.mMenu, "field 'mMenu' and method 'menuclik'");
        mainActivity.mMenu = ViewUtils.castView(menu, R.id.mMenu, "field 'mMenu'", ImageView.class);
        menu.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(final View view) {
                mainActivity.menuclik();
            }
        });
        drawer = ViewUtils.findRequiredView(view, R.id.mDrawer, "field 'mDrawer'");
        mainActivity.mDrawer = ViewUtils.castView(drawer, R.id.mDrawer, "field 'mDrawer'", DrawerLayout.class);
        navigationView = ViewUtils.findRequiredView(view, R.id.mNavigationView, "field 'mNavigationView'");
        mainActivity.mNavigationView = ViewUtils.castView(navigationView, R.id.mNavigationView, "field 'mNavigationView'", NavigationView.class);
        // The field takes this view as a BottomNavigationView, so the element with id bottomAppBar
        // must be of that class.
        bottomBar = ViewUtils.findRequiredView(view, R.id.bottomAppBar, "field 'bottomAppBar'");
        mainActivity.bottomAppBar = ViewUtils.castView(bottomBar, R.id.bottomAppBar, "field 'bottomAppBar'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
    }
}
