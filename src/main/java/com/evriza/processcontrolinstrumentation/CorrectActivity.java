/*
 * Lets the user pick a fluid state, a measurement type, a controlled variable and a manipulated
 * variable with radio buttons, then shows the instruments that match all four choices. Each choice
 * maps to a string-array resource; a group with nothing checked falls back to
 * instrument_list_correct. On submit, getResultList intersects the four arrays and passes the
 * result to an InstrumentListFragment placed in correct_container on the back stack. onBackPressed
 * pops that fragment before it sends the user to MainActivity. The four public View handlers only
 * echo the current choice in a toast.
 */
package com.evriza.processcontrolinstrumentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class CorrectActivity extends AppCompatActivity {

    //Declaring global variables
    RadioGroup fluid_phaserGrp, typerGrp, dependentrGrp, independentrGrp;
    /**
     * These are bound once in onCreate; the dependent-temperature and manipulated-variable buttons
     * use layout ids spelled differently (deptemperaturerBtn, indep*). The last four fields are
     * set only by the toast handlers and hold the button last read from each group.
     */
    RadioButton gasrBtn, liquidrBtn, solidrBtn, vaporrBtn, slurryrBtn, powderrBtn, localrBtn, controlrBtn, depflowrBtn, deplevelrBtn,
            deptemprBtn, deppressurerBtn, depmassrBtn, manflowrBtn, manlevelrBtn, mantemprBtn, manpressurerBtn, manmassrBtn,
            fluid_phaserBtn, typerBtn, dependentrBtn, independentrBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correct);
        // requireNonNull throws if the theme gives no action bar, which also covers the unchecked
        // call on the next line.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Data Correction");
        getSupportActionBar().setSubtitle("Final Control Elements");

        fluid_phaserGrp = findViewById(R.id.fluid_phaserGrp);
        typerGrp = findViewById(R.id.typerGrp);
        dependentrGrp = findViewById(R.id.dependentrGrp);
        independentrGrp = findViewById(R.id.independentrGrp);

        gasrBtn = findViewById(R.id.gasrBtn);
        liquidrBtn = findViewById(R.id.liquidrBtn);
        solidrBtn = findViewById(R.id.solidrBtn);
        vaporrBtn = findViewById(R.id.vaporrBtn);
        slurryrBtn = findViewById(R.id.slurryrBtn);
        powderrBtn = findViewById(R.id.powderrBtn);
        localrBtn = findViewById(R.id.localrBtn);
        controlrBtn = findViewById(R.id.controlrBtn);
        depflowrBtn = findViewById(R.id.depflowrBtn);
        deplevelrBtn = findViewById(R.id.deplevelrBtn);
        deptemprBtn = findViewById(R.id.deptemperaturerBtn);
        deppressurerBtn = findViewById(R.id.deppressurerBtn);
        depmassrBtn = findViewById(R.id.depmassrBtn);
        manflowrBtn = findViewById(R.id.indepflowrBtn);
        manlevelrBtn = findViewById(R.id.indeplevelrBtn);
        mantemprBtn = findViewById(R.id.indeptemperaturerBtn);
        manpressurerBtn = findViewById(R.id.indeppressurerBtn);
        manmassrBtn = findViewById(R.id.indepmassrBtn);

        Button submitBtn = findViewById(R.id.submitBtn);

        //Setting the listener for the button
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new fragment and argument bundle are built on every tap, so the list reflects
                // the buttons checked at that moment.
                final Fragment instrumentFragment = new InstrumentListFragment();
                final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Bundle b = new Bundle();
                // The list is stored under the key RESULT_LIST, and any reader of these arguments
                // must use the same key.
                b.putStringArrayList("RESULT_LIST", getResultList()); //Get Instruments returned from the list
                instrumentFragment.setArguments(b);

                transaction.replace(R.id.correct_container, instrumentFragment);
                // replace swaps out whatever occupies correct_container, and addToBackStack lets
                // Back remove the list again, which is what the back-stack count in onBackPressed
                // checks.
                transaction.addToBackStack(null).commit();
            }
        });
    }

    //A method that creates the intersection list for variable 1
    private ArrayList<String> getResultList1() {
        ArrayList<String> resultList = new ArrayList<>();

        //Start Comparison of the Lists
        if (gasrBtn.isChecked()){
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.gas_state_correct)));
        } else if (vaporrBtn.isChecked()){
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.vapor_state_correct)));
        } else if (liquidrBtn.isChecked()){
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.liquid_state_correct)));
        } else if (slurryrBtn.isChecked()){
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.slurry_state_correct)));
        } else if (solidrBtn.isChecked()){
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.solid_state_correct)));
        } else if (powderrBtn.isChecked()){
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.powder_state_correct)));
        } else {
            // The if-chain picks one array for the checked button; with none checked the
            // instrument_list_correct array is used, so an unanswered question still yields a list
            // to intersect.
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.instrument_list_correct)));
        }

        return resultList;
    }

    //A method that creates the intersection list for variable type
    private ArrayList<String> getResultList2() {
        ArrayList<String> resultList = new ArrayList<>();

        //Start Comparison of the Lists
        if (localrBtn.isChecked()){
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.local_type_correct)));
        } else if (controlrBtn.isChecked()){
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.control_type_correct)));
        } else {
            // This uses the same fallback as the fluid-state list.
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.instrument_list_correct)));
        }

        return resultList;
    }

    //A method that creates the intersection list for Controlled Variable
    private ArrayList<String> getResultList3() {
        ArrayList<String> resultList = new ArrayList<>();

        //Start Comparison of the Lists
        if (depflowrBtn.isChecked()){
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.flow_dep_correct)));
        } else if (deplevelrBtn.isChecked()){
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.level_dep_correct)));
        } else if (deptemprBtn.isChecked()){
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.temp_dep_correct)));
        } else if (deppressurerBtn.isChecked()){
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.pressure_dep_correct)));
        } else if (depmassrBtn.isChecked()){
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.mass_dep_correct)));
        } else {
            // This uses the same fallback as the fluid-state list.
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.instrument_list_correct)));
        }

        return resultList;
    }

    //A method that creates the intersection list for Manipulated Variable
    private ArrayList<String> getResultList4() {
        ArrayList<String> resultList = new ArrayList<>();

        //Start Comparison of the Lists
        if (manflowrBtn.isChecked()){
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.flow_indep_correct)));
        } else if (manlevelrBtn.isChecked()){
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.level_indep_correct)));
        } else if (mantemprBtn.isChecked()){
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.temp_indep_correct)));
        } else if (manpressurerBtn.isChecked()){
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.pressure_indep_correct)));
        } else if (manmassrBtn.isChecked()){
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.mass_indep_correct)));
        } else {
            // This uses the same fallback as the fluid-state list.
            resultList.addAll(Arrays.asList(getResources().getStringArray(R.array.instrument_list_correct)));
        }

        return resultList;
    }

    //This collects the return values from the previous functions and returns an intersection list
    private ArrayList<String> getResultList() {
        // The method finds the entries common to all four lists by looking for duplicates three
        // times: in fluid state plus type, in controlled plus manipulated variable, and then in
        // the two overlaps joined together.
        ArrayList<String> intersectList1 = new ArrayList<>();
        ArrayList<String> intersectList2 = new ArrayList<>();
        ArrayList<String> intersectList3 = new ArrayList<>();

        //Declare a duplicate checking set
        Set<String> set1 = new HashSet<String>(intersectList1);
        // The sets are built from the lists while those are still empty, so all three start empty,
        // and a failed add marks a string already seen.
        Set<String> set2 = new HashSet<String>(intersectList2);
        Set<String> set3 = new HashSet<String>(intersectList3);

        //Collect the Lists from the methods in pairs and then pass them to be filtered
        intersectList1.addAll(getResultList1());
        intersectList1.addAll(getResultList2());
        intersectList2.addAll(getResultList3());
        intersectList2.addAll(getResultList4());

        //Initialize A temporary Structure to hold Results
        ArrayList<String> toRemList1 = new ArrayList<>();
        ArrayList<String> toRemList2 = new ArrayList<>();

        //First check a
        for (String str : intersectList1) {
            // add returns false on a second sighting, so toRemList1 collects strings found in both
            // lists of the pair; a string repeated inside one array is collected too.
            if (set1.add(str)) {

            } else {
                toRemList1.add(str);
            }
        }

        //Then check b
        for (String str : intersectList2) {
            if (set2.add(str)) {

            } else {
                toRemList2.add(str);
            }
        }

        //Then check a, b
        intersectList3.addAll(toRemList1);
        // toRemList1 and toRemList2 are the two pairwise overlaps, and joining them makes any
        // string that is in both appear twice.
        intersectList3.addAll(toRemList2);

        //Final Resultz
        ArrayList<String> toRemList3 = new ArrayList<>();

        for (String str : intersectList3) {
            // Worked example: lists A,B,C and B,C,D give B,C; lists C,D and B,C give C; joining
            // gives B,C,C, the second C fails to add, so the result is [C].
            if (set3.add(str)) {

            } else {
                toRemList3.add(str);
            }
        }

        // The method returns the duplicates, not intersectList3 or set3, so the list is empty when
        // no string lies in both overlaps.
        return toRemList3;
    }

    //This are the methods offloaded from the handlers associated with the individual buttons
    public void fluidphase (View v) {
        // This reads the group rather than the clicked view; getCheckedRadioButtonId gives -1 when
        // nothing is checked, so a checked button is needed to find a view whose label can be
        // shown.
        int radioIdf = fluid_phaserGrp.getCheckedRadioButtonId();
        fluid_phaserBtn = findViewById(radioIdf);
        Toast.makeText(this, "Fluid State: " + fluid_phaserBtn.getText(), Toast.LENGTH_SHORT).show();
    }
    public void type (View v) {
        // This follows the same pattern as fluidphase, for the measurement type group.
        int radioIdt = typerGrp.getCheckedRadioButtonId();
        typerBtn = findViewById(radioIdt);
        Toast.makeText(this, "Measurement Type: " + typerBtn.getText(), Toast.LENGTH_SHORT).show();
    }
    public void dependent (View v) {
        // This follows the same pattern as fluidphase, for the controlled variable group.
        int radioIdd = dependentrGrp.getCheckedRadioButtonId();
        dependentrBtn = findViewById(radioIdd);
        Toast.makeText(this, "Controlled Variable: " + dependentrBtn.getText(), Toast.LENGTH_SHORT).show();
    }
    public void independent (View v) {
        // This follows the same pattern as fluidphase, for the manipulated variable group.
        int radioIdi = independentrGrp.getCheckedRadioButtonId();
        independentrBtn = findViewById(radioIdi);
        Toast.makeText(this, "Manipulated Variable: " + independentrBtn.getText(), Toast.LENGTH_SHORT).show();
    }

    //Overridden the default behavior of the back button to return to the main screen
    @Override
    public void onBackPressed() {
        // Back first pops the result fragment; with none left, it returns to the MainActivity below.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        // This is reached only with an empty back stack, and the activity is not finished here.
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP closes the activities above an existing MainActivity in this task instead of
        // stacking another copy of it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
