/*
 * Shows a read-only list of four citation strings under the title App Sources, using the
 * platform's one-line row layout and a fixed background color on the list.
 */
package com.evriza.processcontrolinstrumentation;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Objects;

public class ToolsSourcesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tools_sources);

        //Set the action bar title
        Objects.requireNonNull(getSupportActionBar()).setTitle("App Sources");

        // Each entry is shown as one row, and no click listener is set, so the rows only display
        // text.
        String[] list = new String[]{
                "Liptak, Bela G. Process Measurement and Analysis. CRC Press, 2003.",
                "Baumann, Hans D. Control Valve Primer: a User's Guide. ISA, 2009.",
                "“Industrial Control System.” Wikipedia, Wikimedia Foundation, 1 Dec. 2019, en.wikipedia.org/wiki/Industrial_control_system#Distributed_control_systems.",
                "“Safety Instrumented System.” Wikipedia, Wikimedia Foundation, 18 Sept. 2019, en.wikipedia.org/wiki/Safety_instrumented_system."
        };

        ListView sourcesView = findViewById(R.id.sourcesListView);

        ArrayAdapter adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, list);

        sourcesView.setAdapter(adapter);
        // Color.parseColor turns the #RRGGBB string into an opaque ARGB int; a malformed string
        // would throw IllegalArgumentException.
        sourcesView.setBackgroundColor(Color.parseColor("#F5B041"));


    }


}
