/*
 * Shows four radio-button categories (fluid state, measurement type, controlled variable,
 * manipulated variable). When submit is clicked, it opens InstrumentListFragment with the strings
 * that the four category lists share. Each getResultListN turns the checked button of one category
 * into a string array from resources, and getResultList combines the four by finding duplicates.
 * The per-group handlers only toast the current choice. The result is read from the button fields
 * at click time, and back pops the fragment before going to MainActivity.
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

public class CollectActivity extends AppCompatActivity {

    // list of radiobutton properties
    RadioButton fluid_phaserBtn;
    /**
     * Only the toast handlers below read the group fields; the submit path reads the individual
     * buttons instead.
     */
    RadioGroup fluid_phaserGrp;
    RadioButton typerBtn;
    RadioGroup typerGrp;
    RadioButton dependentrBtn;
    RadioGroup dependentrGrp;
    RadioButton independentrBtn;
    RadioGroup independentrGrp;

    // add sub-list of radiobuttond in individual categories
    // fluid state/phase
    RadioButton gasrBtn;
    RadioButton liquidrBtn;
    RadioButton solidrBtn;
    RadioButton vaporrBtn;
    RadioButton slurryrBtn;
    RadioButton powderrBtn;
    // Sensor, Transducer, and Transmitter
    RadioButton localrBtn;
    RadioButton controlrBtn;
    // dependent variable (controlled variable)
    RadioButton depflowrBtn;
    RadioButton deplevelrBtn;
    RadioButton deptemprBtn;
    RadioButton deppressurerBtn;
    RadioButton depmassrBtn;
    // independent variable (manipulated variable)
    RadioButton manflowrBtn;
    RadioButton manlevelrBtn;
    RadioButton mantemprBtn;
    RadioButton manpressurerBtn;
    RadioButton manmassrBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        // requireNonNull throws if the theme gives no action bar, so the unchecked call on the
        // next line can rely on it.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Data Collection");
        getSupportActionBar().setSubtitle("Sensors, Transducers, Transmitters");

        // Initialize fluid state/phase
        fluid_phaserGrp = findViewById(R.id.fluid_phaserGrp);
        // Initialize Type of signal conversion: sensor, transducer, or transmitter
        typerGrp = findViewById(R.id.typerGrp);
        // initialize dependent-variable radio group
        dependentrGrp = findViewById(R.id.dependentrGrp);
        // initialize independent-variable radio group
        independentrGrp = findViewById(R.id.independentrGrp);

        // initialize sub-list of radio button
        // fluid state/phase
        gasrBtn = findViewById(R.id.gasrBtn);
        liquidrBtn = findViewById(R.id.liquidrBtn);
        solidrBtn = findViewById(R.id.solidrBtn);
        vaporrBtn = findViewById(R.id.vaporrBtn);
        slurryrBtn = findViewById(R.id.slurryrBtn);
        powderrBtn = findViewById(R.id.powderrBtn);

        // Sensor, Transducer, and Transmitter
        localrBtn = findViewById(R.id.localrBtn);
        controlrBtn = findViewById(R.id.controlrBtn);

        // dependent variable (controlled variable)
        depflowrBtn = findViewById(R.id.depflowrBtn);
        deplevelrBtn = findViewById(R.id.deplevelrBtn);
        deptemprBtn = findViewById(R.id.deptemperaturerBtn);
        deppressurerBtn = findViewById(R.id.deppressurerBtn);
        depmassrBtn = findViewById(R.id.depmassrBtn);

        // independent variable (manipulated variable)
        manflowrBtn = findViewById(R.id.indepflowrBtn);
        manlevelrBtn = findViewById(R.id.indeplevelrBtn);
        mantemprBtn = findViewById(R.id.indeptemperaturerBtn);
        manpressurerBtn = findViewById(R.id.indeppressurerBtn);
        manmassrBtn = findViewById(R.id.indepmassrBtn);

        Button submitBtn = findViewById(R.id.submitBtn);

        // here is where we are going to trigger the transaction.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each submit gets its own fragment and transaction; a transaction commits once.
                Fragment instrumentFragment = new InstrumentListFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Bundle args = new Bundle();
                // The list is built at click time from whichever buttons are checked then, so a
                // later change to the form needs another submit.
                args.putStringArrayList("RESULT_LIST", getResultList());
                instrumentFragment.setArguments(args);

                // replace swaps what is in collect_container for the new fragment, and
                // addToBackStack records that step so back can undo it, which onBackPressed
                // depends on.
                transaction.replace(R.id.collect_container, instrumentFragment);
                transaction.addToBackStack(null).commit();
            }
        });


    }



    /**
     * Maps the fluid-state choice to its resource array. Buttons are tested in the order gas,
     * vapor, liquid, slurry, solid, powder, and the first checked one wins. With none checked,
     * instrument_list_collect is returned, so an unanswered category contributes that default list
     * instead.
     */
    private ArrayList<String> getResultList1() {
        ArrayList<String> resultListPart = new ArrayList<>();

        if (gasrBtn.isChecked()) {
            resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.gas_state_collect)));;
        } else {
            if (vaporrBtn.isChecked()) {
                resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.vapor_state_collect)));;
            } else {
                if (liquidrBtn.isChecked()) {
                    resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.liquid_state_collect)));;
                } else {
                    if (slurryrBtn.isChecked()) {
                        resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.slurry_state_collect)));;
                    } else {
                        if (solidrBtn.isChecked()) {
                            resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.solid_state_collect)));;
                        } else {
                            if (powderrBtn.isChecked()) {
                                resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.powder_state_collect)));;
                            } else {
                                resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.instrument_list_collect)));;
                            }
                        }
                    }
                }
            }
        }
        return resultListPart;
    }

    /**
     * Same pattern for measurement type: local first, then control, otherwise
     * instrument_list_collect.
     */
    private ArrayList<String> getResultList2() {
        ArrayList<String> resultListPart = new ArrayList<>();

        if (localrBtn.isChecked()){
            resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.local_type_collect)));;
        } else {
            if (controlrBtn.isChecked()) {
                resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.control_type_collect)));;
            } else {
                resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.instrument_list_collect)));;
            }
        }

        return resultListPart;
    }

    /**
     * Controlled-variable choice: flow, level, temperature, pressure and mass are tested in that
     * order, falling back to instrument_list_collect.
     */
    private ArrayList<String> getResultList3() {
        ArrayList<String> resultListPart = new ArrayList<>();

        if (depflowrBtn.isChecked()) {
            resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.flow_dep_collect)));;
        } else  {
            if (deplevelrBtn.isChecked()) {
                resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.level_dep_collect)));;
            } else {
                if (deptemprBtn.isChecked()) {
                    resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.temp_dep_collect)));;
                } else {
                    if (deppressurerBtn.isChecked()){
                        resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.pressure_dep_collect)));;
                    } else {
                        if (depmassrBtn.isChecked()) {
                            resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.mass_dep_collect)));;
                        } else {
                            resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.instrument_list_collect)));;
                        }
                    }
                }
            }
        }

        return resultListPart;
    }

    /**
     * Manipulated-variable choice, built like getResultList3 but from the *_indep_collect arrays.
     */
    private ArrayList<String> getResultList4() {
        ArrayList<String> resultListPart = new ArrayList<>();

        if (manflowrBtn.isChecked()) {
            resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.flow_indep_collect)));;
        } else  {
            if (manlevelrBtn.isChecked()) {
                resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.level_indep_collect)));;
            } else {
                if (mantemprBtn.isChecked()) {
                    resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.temp_indep_collect)));;
                } else {
                    if (manpressurerBtn.isChecked()){
                        resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.pressure_indep_collect)));;
                    } else {
                        if (manmassrBtn.isChecked()) {
                            resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.mass_indep_collect)));;
                        } else {
                            resultListPart.addAll(Arrays.asList(getResources().getStringArray(R.array.instrument_list_collect)));;
                        }
                    }
                }
            }
        }

        return resultListPart;
    }



    /**
     * Keeps the strings that turn up as duplicates in both halves: part 1 is fluid state plus
     * type, and part 2 is controlled plus manipulated variable. A string repeated inside one
     * resource array also counts as a duplicate. Example: list1 {A,B,C} and list2 {B,C,D} give
     * intersection1 {B,C}; list3 {B,C,E} and list4 {C,E} give intersection2 {C,E}; part 3 is then
     * {B,C,C,E}, so the result is {C}.
     */
    private ArrayList<String> getResultList() {
        ArrayList<String> resultListPart1 = new ArrayList<>();
        ArrayList<String> resultListPart2 = new ArrayList<>();
        ArrayList<String> resultListPart3 = new ArrayList<>();

        // Each set is copied from a list that is still empty here, so it starts empty and fills
        // only inside its loop below.
        Set<String> resultListSet1 = new HashSet<>(resultListPart1);
        Set<String> resultListSet2 = new HashSet<>(resultListPart2);
        Set<String> resultListSet3 = new HashSet<>(resultListPart3);

        resultListPart1.addAll(getResultList1());

        resultListPart1.addAll(getResultList2());

        resultListPart2.addAll(getResultList3());

        resultListPart2.addAll(getResultList4());

        ArrayList<String> intersection1 = new ArrayList<>();
        // Set.add returns false for a string already seen, so an item occurring n times in the
        // list lands in the duplicates n-1 times.
        for (String item : resultListPart1) {
            if (!resultListSet1.add(item)) {

	            /* Not inserted it means item already exists so
                   we are adding it to duplicates */

                intersection1.add(item);
            }
        }

        ArrayList<String> intersection2 = new ArrayList<>();
        for (String item : resultListPart2) {
            if (!resultListSet2.add(item)) {

                intersection2.add(item);
            }
        }

        // Joining the two duplicate lists lets the third pass keep only strings that were
        // duplicates in both halves.
        resultListPart3.addAll(intersection1);

        resultListPart3.addAll(intersection2);

        ArrayList<String> intersection3 = new ArrayList<>();
        for (String item : resultListPart3) {
            if (!resultListSet3.add(item)) {
                intersection3.add(item);
            }
        }


        // The list can be empty when the halves share nothing, and the fragment then receives an
        // empty list.
        return intersection3;
    }

    /**
     * Reads the checked button of the group and toasts its label. It expects one to be checked,
     * since getCheckedRadioButtonId gives -1 when none is and findViewById(-1) gives null.
     */
    public void fluidphase(View view) {
        fluid_phaserBtn = findViewById(fluid_phaserGrp.getCheckedRadioButtonId());
        Toast.makeText(this, "Fluid State: " + fluid_phaserBtn.getText(), Toast.LENGTH_SHORT).show();
    }



    /**
     * Same as fluidphase, for the measurement-type group.
     */
    public void type(View view) {
        typerBtn = findViewById(typerGrp.getCheckedRadioButtonId());
        Toast.makeText(this, "Measurement Type: " + typerBtn.getText(), Toast.LENGTH_SHORT).show();
    }



    /**
     * Same as fluidphase, for the controlled-variable group.
     */
    public void dependent(View view) {
        dependentrBtn = findViewById(dependentrGrp.getCheckedRadioButtonId());
        Toast.makeText(this, "Controlled Variable: " + dependentrBtn.getText(), Toast.LENGTH_SHORT).show();
    }



    /**
     * Same as fluidphase, for the manipulated-variable group.
     */
    public void independent(View view) {
        independentrBtn = findViewById(independentrGrp.getCheckedRadioButtonId());
        Toast.makeText(this, "Manipulated Variable: " + independentrBtn.getText(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Back first pops the fragment added on submit. With none left, it returns to the MainActivity
     * below and closes this activity.
     */
    @Override
    public void onBackPressed() {
        // A back stack entry exists only after submit added the fragment; super pops it and the
        // method stops there.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP, activities above an existing MainActivity in the task are finished
        // rather than a new copy being stacked over them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
