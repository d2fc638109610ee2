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

/**
 * Binds five MainActivity views. Only mMenu gets a click listener, and it calls menuclik.
 */
public class MainActivity_ViewBinding implements Unbinder {
    @UiThread
    public MainActivity_ViewBinding(final MainActivity mainActivity, final View view) {
        View butterKnifeRef;
        View butterKnifeRef2;
        View butterKnifeRef3;
        View butterKnifeRef4;
        View butterKnifeRef5;
        // Each view is looked up in the given root and then cast to the type declared for its
        // field.
        butterKnifeRef5 = ViewUtils.findRequiredView(view, R.id.mViewPager, "field 'mViewPager'");
        mainActivity.mViewPager = ViewUtils.castView(butterKnifeRef5, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        butterKnifeRef4 = ViewUtils.findRequiredView(view, R.id.mMenu, "field 'mMenu' and method 'menuclik'");
        mainActivity.mMenu = ViewUtils.castView(butterKnifeRef4, R.id.mMenu, "field 'mMenu'", ImageView.class);
        // The listener keeps mainActivity referenced for as long as the menu view lives.
        butterKnifeRef4.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(final View view) {
                mainActivity.menuclik();
            }
        });
        butterKnifeRef3 = ViewUtils.findRequiredView(view, R.id.mDrawer, "field 'mDrawer'");
        mainActivity.mDrawer = ViewUtils.castView(butterKnifeRef3, R.id.mDrawer, "field 'mDrawer'", DrawerLayout.class);
        butterKnifeRef2 = ViewUtils.findRequiredView(view, R.id.mNavigationView, "field 'mNavigationView'");
        mainActivity.mNavigationView = ViewUtils.castView(butterKnifeRef2, R.id.mNavigationView, "field 'mNavigationView'", NavigationView.class);
        // bottomAppBar is cast to BottomNavigationView, so the layout view must be of that type
        // whatever the field name suggests.
        butterKnifeRef = ViewUtils.findRequiredView(view, R.id.bottomAppBar, "field 'bottomAppBar'");
        mainActivity.bottomAppBar = ViewUtils.castView(butterKnifeRef, R.id.bottomAppBar, "field 'bottomAppBar'", BottomNavigationView.class);
    }

    /**
     * Does nothing, so fields and listeners stay set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
