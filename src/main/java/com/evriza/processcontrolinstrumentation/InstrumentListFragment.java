/*
 * Shows a searchable list of instruments and opens a detail activity for the one tapped.
 * onCreateView fills the list either from the full instrument_list string array or, when fragment
 * arguments exist, from the RESULT_LIST strings passed in, and then wraps it in an
 * InstrumentAdapter. Text typed into the SearchView is forwarded to the adapter's filter method. A
 * tap reads the item's text, shows it in a toast, and starts the activity whose label equals that
 * text.
 */
package com.evriza.processcontrolinstrumentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InstrumentListFragment extends Fragment implements Serializable {


    /**
     * Silences the unchecked warnings caused by the raw ArrayList and ArrayAdapter types below.
     */
    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_instrumentlist, container, false);
        // Declared final so the anonymous search and click listeners can refer to it.
        final ListView instrumentView = view.findViewById(R.id.instrumentListView);
        SearchView searchView = view.findViewById(R.id.searchinstrumentText);
        RelativeLayout relativeLayout = view.findViewById(R.id.instrumentlistLayout);

        Bundle bundle = this.getArguments();
        List<String> instrumentList = new ArrayList();


        // With no arguments, the full list is read from resources and the layout keeps its default
        // background.
        if (bundle == null) {
            String[] array = getResources().getStringArray(R.array.instrument_list);
            instrumentList.addAll(Arrays.asList(array));
        } else if (bundle != null) {
            // A supplied bundle must carry a RESULT_LIST string list. getStringArrayList returns
            // null for a missing key, and addAll(null) throws NullPointerException. Only this
            // branch swaps in the bg_fragment background.
            instrumentList.addAll(bundle.getStringArrayList("RESULT_LIST"));
            relativeLayout.setBackgroundResource(R.drawable.bg_fragment);
        }

        // The variable is typed as ArrayAdapter, so the search listener casts it back to
        // InstrumentAdapter to reach filter.
        final ArrayAdapter instrumentAdapter = new InstrumentAdapter(getActivity(), R.layout.custom_listview, instrumentList);
        instrumentView.setAdapter(instrumentAdapter);
        searchView.setQueryHint("Search");
        // Only the search box gets the orange colour; the list keeps whatever background the
        // branch above chose.
        searchView.setBackgroundColor(getResources().getColor(R.color.Orange));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the SearchView's default handling.
                // Filtering already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // TextUtils.isEmpty is true for both null and zero-length text. Clearing the box
                // therefore passes "" to the adapter and also clears the ListView's own text
                // filter.
                if (TextUtils.isEmpty(newText)) {
                    ((InstrumentAdapter) instrumentAdapter).filter("");
                    instrumentView.clearTextFilter();
                } else {
                    ((InstrumentAdapter) instrumentAdapter).filter(newText);
                }
                // Returning true tells the SearchView that this listener has handled the change.
                return true;
            }
        });


        instrumentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // getItemAtPosition asks the adapter for the item at the tapped position. The name
                // therefore comes from whatever the adapter now returns there, not from the list's
                // original order.
                String instrumentClicked = instrumentView.getItemAtPosition(position).toString();
                Toast.makeText(getActivity(), instrumentClicked, Toast.LENGTH_SHORT).show();

                // Labels are compared with equals, so they must match the list entries exactly,
                // including case and spacing. A name that matches no branch only shows the toast.
                // Each branch starts its activity with an explicit Intent and passes no extras.
                if (instrumentClicked.equals("Orifice Plate")) {
                    Intent instrumentOrificePlateActivity = new Intent(getActivity(), InstrumentOrificePlate.class);
                    startActivity(instrumentOrificePlateActivity);
                } else if (instrumentClicked.equals("Coriolis Meter")) {
                    Intent instrumentCoriolisMeterActivity = new Intent(getActivity(), InstrumentCoriolisMeter.class);
                    startActivity(instrumentCoriolisMeterActivity);
                } else if (instrumentClicked.equals("Venturi Meter")) {
                    Intent instrumentVenturiMeterActivity = new Intent(getActivity(), InstrumentVenturiMeter.class);
                    startActivity(instrumentVenturiMeterActivity);
                } else if (instrumentClicked.equals("Turbine Meter")) {
                    Intent instrumentTurbineMeterActivity = new Intent(getActivity(), InstrumentTurbineMeter.class);
                    startActivity(instrumentTurbineMeterActivity);
                } else if (instrumentClicked.equals("Vortex Meter")) {
                    Intent instrumentVortexMeterActivity = new Intent(getActivity(), InstrumentVortexMeter.class);
                    startActivity(instrumentVortexMeterActivity);
                } else if (instrumentClicked.equals("Radar Flow Transmitter")) {
                    Intent instrumentRadarFlowActivity = new Intent(getActivity(), InstrumentRadarFlow.class);
                    startActivity(instrumentRadarFlowActivity);
                } else if (instrumentClicked.equals("Ultrasonic Flow Transmitter")) {
                    Intent instrumentUltrasonicFlowActivity = new Intent(getActivity(), InstrumentUltrasonicFlow.class);
                    startActivity(instrumentUltrasonicFlowActivity);
                } else if (instrumentClicked.equals("Magnetic Flow Transmitter")) {
                    Intent instrumentMagneticFlowActivity = new Intent(getActivity(), InstrumentMagneticFlow.class);
                    startActivity(instrumentMagneticFlowActivity);
                } else if (instrumentClicked.equals("Rotameter")) {
                    Intent instrumentRotameterActivity = new Intent(getActivity(), InstrumentRotameter.class);
                    startActivity(instrumentRotameterActivity);
                } else if (instrumentClicked.equals("Sight Flow Indicator")) {
                    Intent instrumentSightFlowActivity = new Intent(getActivity(), InstrumentSightFlow.class);
                    startActivity(instrumentSightFlowActivity);
                } else if (instrumentClicked.equals("Control Valve")) {
                    Intent instrumentControlValveActivity = new Intent(getActivity(), InstrumentControlValve.class);
                    startActivity(instrumentControlValveActivity);
                } else if (instrumentClicked.equals("Bubbler")) {
                    Intent instrumentBubblerActivity = new Intent(getActivity(), InstrumentBubbler.class);
                    startActivity(instrumentBubblerActivity);
                } else if (instrumentClicked.equals("Displacer")) {
                    Intent instrumentDisplacerActivity = new Intent(getActivity(), InstrumentDisplacer.class);
                    startActivity(instrumentDisplacerActivity);
                } else if (instrumentClicked.equals("Radar Level Transmitter")) {
                    Intent instrumentRadarLevelActivity = new Intent(getActivity(), InstrumentRadarLevel.class);
                    startActivity(instrumentRadarLevelActivity);
                } else if (instrumentClicked.equals("Ultrasonic Level Transmitter")) {
                    Intent instrumentUltrasonicLevelActivity = new Intent(getActivity(), InstrumentUltrasonicLevel.class);
                    startActivity(instrumentUltrasonicLevelActivity);
                } else if (instrumentClicked.equals("Magnetic Level Gauge")) {
                    Intent instrumentMagneticLevelActivity = new Intent(getActivity(), InstrumentMagneticLevel.class);
                    startActivity(instrumentMagneticLevelActivity);
                } else if (instrumentClicked.equals("Glass Level Gauge")) {
                    // Opens the glass level gauge page, which loads its own images and lists, so
                    // it needs nothing from this fragment.
                    Intent instrumentGlassLevelActivity = new Intent(getActivity(), InstrumentGlassLevel.class);
                    startActivity(instrumentGlassLevelActivity);
                } else if (instrumentClicked.equals("Differential Pressure Level Transmitter")) {
                    Intent instrumentDPLevelActivity = new Intent(getActivity(), InstrumentDPLevel.class);
                    startActivity(instrumentDPLevelActivity);
                } else if (instrumentClicked.equals("Nuclear Level Transmitter")) {
                    Intent instrumentNuclearLevelActivity = new Intent(getActivity(), InstrumentNuclearLevel.class);
                    startActivity(instrumentNuclearLevelActivity);
                } else if (instrumentClicked.equals("Thermocouple")) {
                    Intent instrumentThermocoupleActivity = new Intent(getActivity(), InstrumentThermocouple.class);
                    startActivity(instrumentThermocoupleActivity);
                } else if (instrumentClicked.equals("RTD")) {
                    Intent instrumentRTDActivity = new Intent(getActivity(), InstrumentRTD.class);
                    startActivity(instrumentRTDActivity);
                } else if (instrumentClicked.equals("Thermistor")) {
                    Intent instrumentThermistorActivity = new Intent(getActivity(), InstrumentThermistor.class);
                    startActivity(instrumentThermistorActivity);
                } else if (instrumentClicked.equals("Pyrometer")) {
                    Intent instrumentPyrometerActivity = new Intent(getActivity(), InstrumentPyrometer.class);
                    startActivity(instrumentPyrometerActivity);
                } else if (instrumentClicked.equals("Pressure Transmitter")) {
                    // The Pressure Transmitter and Pressure Gauge labels lead to InstrumentPT and
                    // InstrumentPG. Matching depends on the label text, not on the class name.
                    Intent instrumentPressureTransmitterActivity = new Intent(getActivity(), InstrumentPT.class);
                    startActivity(instrumentPressureTransmitterActivity);
                } else if (instrumentClicked.equals("Pressure Gauge")) {
                    Intent instrumentPressureGaugeActivity = new Intent(getActivity(), InstrumentPG.class);
                    startActivity(instrumentPressureGaugeActivity);
                } else if (instrumentClicked.equals("Restriction Orifice")) {
                    Intent instrumentRestrictionOrificeActivity = new Intent(getActivity(), InstrumentRestrictionOrifice.class);
                    startActivity(instrumentRestrictionOrificeActivity);
                } else if (instrumentClicked.equals("Pressure Regulator")) {
                    Intent instrumentPressureRegulatorActivity = new Intent(getActivity(), InstrumentPressureRegulator.class);
                    startActivity(instrumentPressureRegulatorActivity);
                } else if (instrumentClicked.equals("Mechanical Scale")) {
                    Intent instrumentMechanicalScaleActivity = new Intent(getActivity(), InstrumentMechanicalScale.class);
                    startActivity(instrumentMechanicalScaleActivity);
                } else if (instrumentClicked.equals("Load Cell")) {
                    Intent instrumentLoadCellActivity = new Intent(getActivity(), InstrumentLoadCell.class);
                    startActivity(instrumentLoadCellActivity);
                } else if (instrumentClicked.equals("Piezoresistive Sensor")) {
                    Intent instrumentPiezoresistiveSensorActivity = new Intent(getActivity(), InstrumentPiezoresistiveSensor.class);
                    startActivity(instrumentPiezoresistiveSensorActivity);
                }

            }
        });
        // The returned view becomes the fragment's root. Its list and search box keep the
        // listeners registered above.
        return view;
    }

}
