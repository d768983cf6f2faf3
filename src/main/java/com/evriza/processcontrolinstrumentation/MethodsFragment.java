/*
 * Builds the searchable list of measurement methods and sends a tap on an item to the activity for
 * that method. onCreateView fills an ArrayList from the methods string-array resource, wraps it in
 * a MethodAdapter bound to the list view, and wires two listeners. The search listener passes each
 * query change to the adapter's filter. The item listener reads the tapped item's text, shows it
 * in a toast and starts the activity whose label equals that text.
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
import android.widget.SearchView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

public class MethodsFragment extends Fragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_methods, container, false);

        //Reference for the Views in the fragment
        final ListView methodView = rootView.findViewById(R.id.methodsListView);

        //Reference the search view in the fragment_methods.xml
        SearchView searchView = rootView.findViewById(R.id.searchmethodText);

        //Create the list view contents and attached to adapter
        ArrayList<String> methodList = new ArrayList<String>();

        //Array and add it to arraylist
        methodList.addAll( Arrays.asList(getResources().getStringArray(R.array.methods)) );

        // methodView and methodAdapter are final so the anonymous listeners below can capture
        // them; the adapter is typed as ArrayAdapter, so the listener casts it back to
        // MethodAdapter to reach filter.
        final ArrayAdapter methodAdapter = new MethodAdapter(getActivity(), R.layout.custom_listview, methodList);
        methodView.setAdapter(methodAdapter);

        //Formatting
        searchView.setQueryHint("Search");
        searchView.setBackgroundColor(getResources().getColor(R.color.Orange));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; the list is
                // already filtered on every change by onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // A cleared query resets the adapter filter with an empty string and also clears
                // the list view's own text filter.
                if (TextUtils.isEmpty(query)) {
                    ((MethodAdapter)methodAdapter).filter("");
                    methodView.clearTextFilter();
                } else {
                    ((MethodAdapter)methodAdapter).filter(query);
                }
                // Returning true marks the change as handled by this listener.
                return true;
            }

        });

        //Activate click listener to open a method page for each list item
        methodView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //When a list item is clicked, check its text and open the matching activity
                String selected = methodView.getItemAtPosition(position).toString();
                // getItemAtPosition resolves the tapped position through the adapter's getItem,
                // and the item's toString is the text compared below.
                Toast.makeText(getActivity(), selected, Toast.LENGTH_SHORT).show();

                // Each check is a separate if, but the labels are distinct, so at most one
                // matches. Matching is exact and case-sensitive, so a label must equal the item's
                // text character for character; a tap on text that matches none only shows the
                // toast.
                if(selected.equals("Bernoulli's Equation")) {
                    Intent methodBernoulli = new Intent(getActivity(), MethodBernoulliPrinciple.class);
                    startActivity(methodBernoulli);
                }

                if(selected.equals("Coriolis Effect")) {
                    Intent methodCoriolis = new Intent(getActivity(), MethodCoriolisEffect.class);
                    startActivity(methodCoriolis);
                }

                if(selected.equals("Lift Force")) {
                    Intent methodLift = new Intent(getActivity(), MethodLiftForce.class);
                    startActivity(methodLift);
                }

                if(selected.equals("Von Karman Vortex Street")) {
                    Intent methodKarman = new Intent(getActivity(), MethodVonKarman.class);
                    startActivity(methodKarman);
                }

                if(selected.equals("Doppler Principle")) {
                    Intent methodDoppler = new Intent(getActivity(), MethodDopplerPrinciple.class);
                    startActivity(methodDoppler);
                }

                if(selected.equals("Faraday's Law")) {
                    Intent methodFaraday = new Intent(getActivity(), MethodFaradaysLaw.class);
                    startActivity(methodFaraday);
                }

                if(selected.equals("Drag Force")) {
                    Intent methodDrag = new Intent(getActivity(), MethodDragForce.class);
                    startActivity(methodDrag);
                }

                // For example, tapping "Valve Sizing" fails the seven checks above and starts
                // MethodValveSizing here.
                if(selected.equals("Valve Sizing")) {
                    Intent methodValve = new Intent(getActivity(), MethodValveSizing.class);
                    startActivity(methodValve);
                }

                if(selected.equals("Archimedes' Principle")) {
                    Intent methodArchimedes = new Intent(getActivity(), MethodArchimedesPrinciple.class);
                    startActivity(methodArchimedes);
                }

                if(selected.equals("Time of Flight & Reflectance")) {
                    Intent methodTime = new Intent(getActivity(), MethodTimeofFlight.class);
                    startActivity(methodTime);
                }

                if(selected.equals("Gamma Radiation")) {
                    Intent methodGamma = new Intent(getActivity(), MethodGammaRadiation.class);
                    startActivity(methodGamma);
                }

                if(selected.equals("Thermoelectric Effect")) {
                    Intent methodThermo = new Intent(getActivity(), MethodThermoelectricEffect.class);
                    startActivity(methodThermo);
                }

                if(selected.equals("Resistance/Temperature Relation")) {
                    Intent methodResistance = new Intent(getActivity(), MethodResistance.class);
                    startActivity(methodResistance);
                }

                if(selected.equals("Piezoresistive & Piezoelectric Effect")) {
                    Intent methodPiezo = new Intent(getActivity(), MethodPiezoresistive.class);
                    startActivity(methodPiezo);
                }

                if(selected.equals("Capacitive")) {
                    Intent methodCapacitive = new Intent(getActivity(), MethodCapacitive.class);
                    startActivity(methodCapacitive);
                }

                if(selected.equals("Force Collector")) {
                    Intent methodForce = new Intent(getActivity(), MethodForceCollector.class);
                    startActivity(methodForce);
                }

                // A new method needs its label in the methods string array and a matching branch
                // here; a label added only to the array shows a toast and opens nothing.
                if(selected.equals("Radiometry")) {
                    Intent methodRadiometry = new Intent(getActivity(), MethodRadiometry.class);
                    startActivity(methodRadiometry);
                }
            }
        });

        // The returned root becomes the fragment's view, and the listeners keep references to
        // views inside it.
        return rootView;
    }
}
