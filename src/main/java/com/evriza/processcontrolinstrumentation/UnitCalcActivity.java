/*
 * Converts a typed quantity between units of one physical property. onCreate fills the property
 * spinner from a string-array resource. Choosing a property calls onItemSelected, which gives the
 * from and to spinners the same unit list. The Convert handler parses the number, passes the
 * property, the value and both units to a ConverterMath, and shows the result rounded to five
 * significant digits.
 */
package com.evriza.processcontrolinstrumentation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Objects;

public class UnitCalcActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener{

    //Reference to views
    Spinner propSpn, toSpn, fromSpn;
    TextView toText;
    EditText fromText;
    /**
     * These unit names reach ConverterMath as the from and to type strings through
     * getSelectedItem().toString(), so their exact text is what the converter receives.
     */
    String[] flow_type = { "L/s", "m3/s", "CFM", "GPM (US)" };
    String[] level_type = { "Cubic Meter", "Barrel", "Cubic Foot", "Liter", "Liquid Gallon (US)" };
    String[] temperature_type = { "Celsius", "Kelvin", "Fahrenheit" };
    String[] pressure_type = { "Pascal", "PSI", "Bar", "Atm" };
    String[] mass_type = { "Kilogram", "Gram", "Pound" };
    //Unit Calculator onCreate Bundle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tools_unitcalc);

        //Set the action bar title
        Objects.requireNonNull(getSupportActionBar()).setTitle("Unit Calculator");

        //Reference the views
        propSpn = findViewById(R.id.propSpn);
        toSpn = findViewById(R.id.toSpn);
        fromSpn = findViewById(R.id.fromSpn);

        toText = findViewById(R.id.toText);
        fromText = findViewById(R.id.fromText);

        ArrayAdapter<CharSequence> Adapter = ArrayAdapter.createFromResource(this, R.array.unit_type, R.layout.custom_spinner
        );
        propSpn.setAdapter(Adapter);
        // Only propSpn has this activity as its selection listener; fromSpn and toSpn get their
        // lists from onItemSelected.
        propSpn.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position argument is unused; the property is read back from propSpn's selected text
        // and compared with five names. A spinner reports its first selection after layout, so
        // this also runs when the screen opens. A fresh adapter resets both unit spinners to their
        // first unit: choosing Pressure shows Pascal in both.
        if (propSpn.getSelectedItem().equals("Flow")) {
            ArrayAdapter<String> flowAdapter = new ArrayAdapter<String>(this,
                    R.layout.custom_spinner, flow_type );
            fromSpn.setAdapter(flowAdapter);
            toSpn.setAdapter(flowAdapter);
        }
        if (propSpn.getSelectedItem().equals("Level")) {
            ArrayAdapter<String> levelAdapter = new ArrayAdapter<String>(this,
                    R.layout.custom_spinner, level_type);
            fromSpn.setAdapter(levelAdapter);
            toSpn.setAdapter(levelAdapter);
        }
        if ((propSpn.getSelectedItem().equals("Temperature"))) {
            ArrayAdapter<String> temperatureAdapter = new ArrayAdapter<String>(this,
                    R.layout.custom_spinner, temperature_type);
            fromSpn.setAdapter(temperatureAdapter);
            toSpn.setAdapter(temperatureAdapter);
        }
        if (propSpn.getSelectedItem().equals("Pressure")) {
            ArrayAdapter<String> pressureAdapter = new ArrayAdapter<String>(this,
                    R.layout.custom_spinner, pressure_type);
            fromSpn.setAdapter(pressureAdapter);
            toSpn.setAdapter(pressureAdapter);
        }
        // Property text that matches none of the five names leaves the unit spinners as they were.
        if(propSpn.getSelectedItem().equals("Mass")){

            ArrayAdapter<String> massAdapter = new ArrayAdapter<String>(this,
                    R.layout.custom_spinner, mass_type);
            fromSpn.setAdapter(massAdapter);
            toSpn.setAdapter(massAdapter);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    //Method called when Convert button is clicked
    public void onClickConvertButtonEvent(View view){
        EditText fromText = findViewById(R.id.fromText);
        TextView toText = findViewById(R.id.toText);
        ConverterMath math = new ConverterMath();

        // An empty field, or text that is no number yet such as "-" or ".", gets a toast.
        if(!fromText.getText().toString().equals("")) {
            String type = propSpn.getSelectedItem().toString();
            double val;
            try {
                // Double.parseDouble accepts forms such as "1e3" and ignores leading and trailing
                // spaces; when parsing fails, the same toast appears and toText keeps its old
                // value.
                val = Double.parseDouble(fromText.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "Enter Quantity", Toast.LENGTH_SHORT).show();
                return;
            }
            String from = fromSpn.getSelectedItem().toString();
            String to = toSpn.getSelectedItem().toString();
            // All four setters run before calculate(), and setToText afterwards passes the result
            // back to the converter.
            math.setVariableType(type);
            math.setFromText(val);
            math.setFromType(from);
            math.setToType(to);
            double toNumber = math.calculate();
            math.setToText(toNumber);
            // new BigDecimal(double) takes the exact binary value, then MathContext(5) rounds it
            // to five significant digits with HALF_UP. So 0.1 shows as 0.10000, 3.785411784 as
            // 3.7854, and 12345678.0 as 1.2346E+7, because toString uses exponent form when the
            // scale is negative.
            BigDecimal toNo = new BigDecimal(toNumber);
            toNo = toNo.round(new MathContext(5));
            toText.setText(toNo.toString());
        } else {
            Toast.makeText(getApplicationContext(), "Enter Quantity", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> Spin) {
    }
}
