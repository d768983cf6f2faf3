/*
 * Lists three tools and opens the matching screen when one is tapped. onCreate sets the layout and
 * title and shows the fixed labels through an InstrumentAdapter. The click listener then maps the
 * tapped position to CalculatorActivity, UnitCalcActivity or ToolsSourcesActivity.
 */
package com.evriza.processcontrolinstrumentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Arrays;
import java.util.Objects;

public class ToolsActivity extends AppCompatActivity {

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);



        setContentView(R.layout.nav_tools);



        //Set action bar title

        Objects.requireNonNull(getSupportActionBar()).setTitle("Engineering Tools");



        //Add the list items

        String[] list = new String[]{"Basic Calculator", "Unit Calculator", "App Sources"};



        final ListView toolsView = findViewById(R.id.instrumentListView);

        // Arrays.asList gives a fixed-size list backed by the array, so the adapter receives
        // exactly these three labels in this order.
        ArrayAdapter toolsAdapter = new InstrumentAdapter(this, R.layout.custom_listview, Arrays.asList(list));

        toolsView.setAdapter(toolsAdapter);



        toolsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override

            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // Dispatch is by position, not text, so positions 0, 1 and 2 must stay in step
                // with the label order in list; any other position does nothing.
                if(position == 0 ){

                    Intent intent;

                    intent = new Intent(ToolsActivity.this, CalculatorActivity.class);

                    startActivity(intent);

                }

                else if(position == 1 ){

                    Intent intent;

                    intent = new Intent(ToolsActivity.this, UnitCalcActivity.class);

                    startActivity(intent);

                }

                else if(position == 2 ){

                    Intent intent;

                    intent = new Intent(ToolsActivity.this, ToolsSourcesActivity.class);

                    startActivity(intent);

                }

            }

        });



    }

}
