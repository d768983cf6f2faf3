/*
 * Robolectric tests of the methods list reached through MainActivity's menu, in the same way as
 * the instrument tests. The search filters the 17 entries, each row's letter badge is coloured
 * from its title, and each row opens a separate screen whose images load.
 */
package com.evriza.processcontrolinstrumentation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import com.amulyakhare.textdrawable.util.ColorGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MethodsTest {

    @Test
    public void searchNarrowsTheMethods() {
        MainActivity activity = Screens.showFromMenu(R.id.nav_methods);
        ListView list = activity.findViewById(R.id.methodsListView);
        SearchView search = activity.findViewById(R.id.searchmethodText);

        // The upper-case query FORCE matches the three force titles in list order, so the match
        // ignores case. Tapping row 1 of the filtered list must open MethodDragForce, the entry
        // shown at that row.
        search.setQuery("FORCE", false);
        assertEquals(Arrays.asList("Lift Force", "Drag Force", "Force Collector"), Screens.items(list));
        assertEquals(MethodDragForce.class.getName(), Screens.tap(activity, list, 1).getComponent().getClassName());

        search.setQuery("", false);
        assertEquals(17, list.getAdapter().getCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowShowsLetterBadge() {
        MainActivity activity = Screens.showFromMenu(R.id.nav_methods);
        ListView list = activity.findViewById(R.id.methodsListView);
        // Row 1 of the unfiltered list is Coriolis Effect, so its badge colour is generated from
        // that name.
        View row = list.getAdapter().getView(1, null, list);

        assertEquals(ColorGenerator.MATERIAL.getColor("Coriolis Effect"), Screens.badgeCentreColour(row));
    }

    /** Every title opens its own screen, and each image on it loads. */
    @Test
    public void everyMethodOpensAScreenWithItsImages() throws Exception {
        MainActivity activity = Screens.showFromMenu(R.id.nav_methods);
        ListView list = activity.findViewById(R.id.methodsListView);
        Set<String> opened = new HashSet<>();
        // Seventeen distinct class names in the set show that every title opens a screen of its
        // own.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Intent intent = Screens.tap(activity, list, i);
            opened.add(intent.getComponent().getClassName());
            Screens.openWithImages(intent);
        }
        assertEquals(17, opened.size());
    }
}
