/*
 * Robolectric tests of the tools screens. The tools list opens the calculator, the unit converter
 * and the sources list in that order, and the sources list holds four entries. Both calculators
 * must show either a result or the Enter Quantity toast. Input is typed with setText and buttons
 * are clicked directly, so each assertion reads what the click handler has just written.
 */
package com.evriza.processcontrolinstrumentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void toolsListOpensEachTool() {
        ToolsActivity activity = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.instrumentListView);
        // The array order is the row order the tools list must have.
        Class<?>[] tools = {CalculatorActivity.class, UnitCalcActivity.class, ToolsSourcesActivity.class};

        for (int i = 0; i < tools.length; i++) {
            assertEquals(tools[i].getName(), Screens.tap(activity, list, i).getComponent().getClassName());
        }
    }

    @Test
    public void sourcesListsFourReferences() {
        ToolsSourcesActivity activity = Robolectric.buildActivity(ToolsSourcesActivity.class).setup().get();

        assertEquals(4, ((ListView) activity.findViewById(R.id.sourcesListView)).getAdapter().getCount());
    }

    @Test
    public void calculatorComputesAndAsksForBothNumbers() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        EditText first = activity.findViewById(R.id.firstText);
        EditText second = activity.findViewById(R.id.secondText);
        TextView result = activity.findViewById(R.id.resultText);

        // With 7 and 6, multiplying gives 42, and subtracting on the same inputs gives 1. Neither
        // result shows ".0", because CalculatorActivity strips trailing zeros.
        first.setText("7");
        second.setText("6");
        activity.findViewById(R.id.multiplyBtn).performClick();
        assertEquals("42", result.getText().toString());
        activity.findViewById(R.id.subtractBtn).performClick();
        assertEquals("1", result.getText().toString());

        // 1 / 4 gives exactly 0.25, and then 1 + 4 on the same inputs gives 5.
        first.setText("1");
        second.setText("4");
        activity.findViewById(R.id.divideBtn).performClick();
        assertEquals("0.25", result.getText().toString());
        activity.findViewById(R.id.addBtn).performClick();
        assertEquals("5", result.getText().toString());

        // An empty field and one with a lone point take the same path.
        second.setText(".");
        activity.findViewById(R.id.addBtn).performClick();
        assertEquals("Enter Quantity", ShadowToast.getTextOfLatestToast());
        // After the toast the result field still shows 5, because the handler returns before it
        // writes anything.
        assertEquals("5", result.getText().toString());
    }

    @Test
    public void unitCalculatorConvertsAndAsksForAQuantity() {
        UnitCalcActivity activity = Robolectric.buildActivity(UnitCalcActivity.class).setup().get();
        Spinner property = activity.findViewById(R.id.propSpn);
        Spinner from = activity.findViewById(R.id.fromSpn);
        Spinner to = activity.findViewById(R.id.toSpn);

        Button convert = Screens.button(activity.findViewById(android.R.id.content), "Convert");
        // Clicking Convert while the quantity field is empty must raise the Enter Quantity toast.
        convert.performClick();
        assertEquals("Enter Quantity", ShadowToast.getTextOfLatestToast());

        // Choosing Pressure fills the unit spinners with Pascal, PSI, Bar, Atm.
        property.setSelection(3);
        // Idling lets the work posted by the property selection run, refilling the unit spinners
        // before their indexes are chosen.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2 is Bar and index 0 is Pascal, so 2 bar converts to 200000 Pa, which the
        // converter shows in four-decimal exponent form as 2.0000E+5.
        from.setSelection(2);
        to.setSelection(0);
        ((EditText) activity.findViewById(R.id.fromText)).setText("2");
        convert.performClick();

        assertEquals("Bar", from.getSelectedItem());
        assertEquals("2.0000E+5", ((TextView) activity.findViewById(R.id.toText)).getText().toString());

        // The field takes a lone point or minus sign, which is no number yet.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.fromText)).setText("-");
        // The earlier toast was cleared, so the toast checked next must come from this click.
        convert.performClick();
        assertEquals("Enter Quantity", ShadowToast.getTextOfLatestToast());
        // The previous result stays, because the input that fails to parse stops the handler
        // before the output is written.
        assertEquals("2.0000E+5", ((TextView) activity.findViewById(R.id.toText)).getText().toString());
    }
}
