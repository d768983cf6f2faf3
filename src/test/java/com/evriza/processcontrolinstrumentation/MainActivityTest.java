/*
 * Robolectric tests of MainActivity: the manifest's launcher intent, the five action bar entries,
 * the three home buttons, and back from the three screens those buttons open. Fragment checks go
 * through shown, which idles the main looper so that the activity's committed replace transaction
 * has run before the container is read. Activities that were started are read from the shadow,
 * where getNextStartedActivity hands out one queued intent per call.
 */
package com.evriza.processcontrolinstrumentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A fragment commit is carried out later on the main thread, so without idling the container
     * could still hold the previous fragment.
     */
    private static Fragment shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The README's start command: the launcher intent from the manifest opens the home screen. */
    @Test
    public void launcherOpensHomeScreen() throws Exception {
        // The package manager answers from the manifest, so this checks that MainActivity is the
        // entry with the launcher filter.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // Building the activity with the launch intent starts it the way the launcher would. The
        // home fragment's pnid image must then load.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertTrue(shown(activity) instanceof HomeFragment);
        Screens.waitForImage((ImageView) activity.findViewById(R.id.pnid));
        // This line only reports what started; no assertion is made on it.
        System.out.println("Started " + activity.getTitle() + ", showing "
                + shown(activity).getClass().getSimpleName());
    }

    @Test
    public void menuShowsEachPart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A RoboMenu receives the inflated menu_main, so its items can be looked up by id and
        // passed to onOptionsItemSelected.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(5, menu.size());

        // Opened with no arguments, the instrument fragment lists all 30 entries.
        activity.onOptionsItemSelected(menu.findItem(R.id.nav_instruments));
        assertTrue(shown(activity) instanceof InstrumentListFragment);
        ListView instruments = activity.findViewById(R.id.instrumentListView);
        assertEquals(30, instruments.getAdapter().getCount());

        activity.onOptionsItemSelected(menu.findItem(R.id.nav_methods));
        assertTrue(shown(activity) instanceof MethodsFragment);

        activity.onOptionsItemSelected(menu.findItem(R.id.nav_home));
        assertTrue(shown(activity) instanceof HomeFragment);

        // Tools and login start activities instead of swapping fragments, so they are checked
        // through the next started intent.
        MenuItem tools = menu.findItem(R.id.nav_tools);
        activity.onOptionsItemSelected(tools);
        assertEquals("Tools", tools.getTitle());
        assertEquals(ToolsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.onOptionsItemSelected(menu.findItem(R.id.nav_login));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeButtonsStartTheirScreenAndFinishMain() {
        int[] buttons = {R.id.collectBtn, R.id.compareBtn, R.id.correctBtn};
        Class<?>[] screens = {CollectActivity.class, CompareActivity.class, CorrectActivity.class};
        // A fresh MainActivity is built for each button, because each click is expected to finish
        // the activity it was made on.
        for (int i = 0; i < buttons.length; i++) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.findViewById(buttons[i]).performClick();

            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void backFromCollectCorrectAndCompareStartsMain() {
        Class<?>[] screens = {CollectActivity.class, CorrectActivity.class, CompareActivity.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity((Class<? extends Activity>) screen).setup();
            // Back on these screens must start MainActivity. The intent is read from the shadow,
            // since the new activity is never built.
            controller.get().onBackPressed();

            assertEquals(MainActivity.class.getName(),
                    shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
