/*
 * Robolectric tests of the CollectActivity and CorrectActivity selection screens. Radio buttons
 * pick a fluid state, a measurement type and the variables, Submit shows a filtered instrument
 * list, and back first closes that list before it returns to MainActivity. Every test builds a
 * fresh activity with setup(). The shared submit helper clicks the choices, clicks Submit, idles
 * the main looper and then reads the list rows through Screens.items.
 */
package com.evriza.processcontrolinstrumentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectCorrectTest {

    /** Clicks the given radio buttons, then Submit, and returns the names the result list shows. */
    private static List<String> submit(Activity activity, int... radioButtons) {
        // With an empty varargs array nothing is clicked, which is how
        // collectWithNoChoiceListsEveryMeasuringInstrument submits with no choice made.
        for (int id : radioButtons) {
            activity.findViewById(id).performClick();
        }
        activity.findViewById(R.id.submitBtn).performClick();
        // Idling runs the work that Submit posted to the main thread, so the result list view
        // exists and is filled before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.items((ListView) activity.findViewById(R.id.instrumentListView));
    }

    /**
     * Each click is checked against the latest toast at once, because
     * ShadowToast.getTextOfLatestToast reports only the most recent toast. The two arrays pair up
     * by index.
     */
    @Test
    public void radioClicksToastTheirChoice() {
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        int[] buttons = {R.id.slurryrBtn, R.id.localrBtn, R.id.deptemperaturerBtn, R.id.indepmassrBtn};
        String[] toasts = {"Fluid State: Slurry", "Measurement Type: Local",
                "Controlled Variable: Temperature", "Manipulated Variable: Mass"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * With liquid, control, flow and flow chosen, the list must hold the magnetic flow transmitter
     * and neither level instrument. Every row must start an activity whose class name contains
     * .Instrument, read from the intent that Screens.tap returns.
     */
    @Test
    public void collectListsFlowInstrumentsThatEachOpenTheirScreen() {
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        List<String> result = submit(activity,
                R.id.liquidrBtn, R.id.controlrBtn, R.id.depflowrBtn, R.id.indepflowrBtn);

        assertTrue(result.contains("Magnetic Flow Transmitter"));
        assertFalse(result.contains("Glass Level Gauge"));
        assertFalse(result.contains("Radar Level Transmitter"));
        ListView list = activity.findViewById(R.id.instrumentListView);
        for (int i = 0; i < result.size(); i++) {
            Intent opened = Screens.tap(activity, list, i);
            assertTrue(result.get(i), opened.getComponent().getClassName().contains(".Instrument"));
        }
    }

    /**
     * With no radio button clicked, the list must equal the whole instrument_list_collect array,
     * in the same order.
     */
    @Test
    public void collectWithNoChoiceListsEveryMeasuringInstrument() {
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();

        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.instrument_list_collect)),
                submit(activity));
    }

    /**
     * Both screens run the same sequence: submit gas, press back, then submit liquid. The first
     * back must remove the list view without starting any activity. The second submit must then
     * show exactly that screen's liquid array, so the gas result does not linger.
     */
    @Test
    public void backClosesTheListSoASecondSubmitShowsTheNewChoice() {
        for (Class<? extends Activity> screen : Arrays.asList(CollectActivity.class, CorrectActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            submit(activity, R.id.gasrBtn);
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(screen.getSimpleName(), activity.findViewById(R.id.instrumentListView));
            assertNull(screen.getSimpleName(), shadowOf(activity).getNextStartedActivity());

            List<String> liquid = submit(activity, R.id.liquidrBtn);
            assertEquals(screen.getSimpleName(), Arrays.asList(activity.getResources().getStringArray(
                    screen == CollectActivity.class ? R.array.liquid_state_collect : R.array.liquid_state_correct)),
                    liquid);

            // Back with no list open goes to the one home screen below, not to a new one on top.
            activity.onBackPressed();
            // The first back here closes the liquid list. This second one must start MainActivity
            // with FLAG_ACTIVITY_CLEAR_TOP set, which the test checks by masking the intent's
            // flags.
            activity.onBackPressed();
            Intent home = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
    }

    /**
     * Gas, control, pressure and pressure narrow the correcting list to one entry, Control Valve.
     */
    @Test
    public void correctListsControlValveForGasPressure() {
        CorrectActivity activity = Robolectric.buildActivity(CorrectActivity.class).setup().get();
        List<String> result = submit(activity,
                R.id.gasrBtn, R.id.controlrBtn, R.id.deppressurerBtn, R.id.indeppressurerBtn);

        assertEquals(Collections.singletonList("Control Valve"), result);
    }
}
