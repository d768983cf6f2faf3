/*
 * Robolectric tests of the instrument list reached from MainActivity's menu. The search box
 * filters the rows, each row shows its name with a coloured letter badge, and each of the 30
 * entries opens its own screen. Screens.showFromMenu opens the list, Screens.tap turns a row click
 * into the intent it started, and Screens.openWithImages launches that intent and waits for the
 * screen's images.
 */
package com.evriza.processcontrolinstrumentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.util.ColorGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class InstrumentsTest {

    @Test
    public void searchNarrowsTheListAndClearingRestoresIt() {
        MainActivity activity = Screens.showFromMenu(R.id.nav_instruments);
        ListView list = activity.findViewById(R.id.instrumentListView);
        SearchView search = activity.findViewById(R.id.searchinstrumentText);

        // Changing the query without submitting it already narrows the adapter. Every name still
        // shown must contain "meter", ignoring case.
        search.setQuery("meter", false);
        List<String> shown = Screens.items(list);
        assertTrue(shown.contains("Coriolis Meter") && shown.contains("Rotameter"));
        for (String name : shown) {
            assertTrue(name, name.toLowerCase().contains("meter"));
        }
        // A tap opens the entry shown at that row, not the one at that index of the full list.
        assertEquals(InstrumentCoriolisMeter.class.getName(),
                Screens.tap(activity, list, 0).getComponent().getClassName());

        // Clearing the query must bring back all 30 rows.
        search.setQuery("", false);
        assertEquals(30, list.getAdapter().getCount());
    }

    /**
     * Native graphics mode makes drawing the row into a bitmap produce real pixels for
     * badgeCentreColour to read. The badge centre must match the MATERIAL colour generated from
     * the row's own name.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowShowsNameWithLetterBadge() {
        MainActivity activity = Screens.showFromMenu(R.id.nav_instruments);
        ListView list = activity.findViewById(R.id.instrumentListView);
        View row = list.getAdapter().getView(0, null, list);

        assertEquals("Orifice Plate", ((TextView) row.findViewById(R.id.text_view)).getText().toString());
        assertEquals(ColorGenerator.MATERIAL.getColor("Orifice Plate"), Screens.badgeCentreColour(row));
    }

    /** Every label opens its own screen, whose images load and whose three buttons open lists. */
    @Test
    public void everyInstrumentOpensAScreenWithImagesAndDialogs() throws Exception {
        MainActivity activity = Screens.showFromMenu(R.id.nav_instruments);
        ListView list = activity.findViewById(R.id.instrumentListView);
        Set<String> opened = new HashSet<>();
        // Every row is tapped in turn. Each class name goes into a set, so 30 distinct names at
        // the end show that no two rows open the same screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Intent intent = Screens.tap(activity, list, i);
            opened.add(intent.getComponent().getClassName());
            View root = Screens.openWithImages(intent).findViewById(android.R.id.content);
            for (String title : new String[]{"Advantages", "Disadvantages", "Manufacturers"}) {
                // For each button, the latest dialog must carry the button's title and a list with
                // at least one entry. The dialog is dismissed before the next button is clicked.
                Screens.button(root, title).performClick();
                AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
                assertEquals(title, shadowOf(dialog).getTitle());
                ListView entries = (ListView) shadowOf(dialog).getView();
                assertTrue(intent + " " + title, entries.getAdapter().getCount() > 0);
                dialog.dismiss();
            }
        }
        assertEquals(30, opened.size());
    }
}
