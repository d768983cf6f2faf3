/*
 * Shows the vortex meter page: onCreate sets the layout and action bar title, finds the image view
 * and only then loads the diagram into it. Three click handlers each open a dialog that lists one
 * string array resource: manufacturers, advantages or disadvantages. The handlers share no state
 * and can be called any number of times.
 */
package com.evriza.processcontrolinstrumentation;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.Objects;

/**
 * Layout with detailed content for Vortex Meter Instrumentation
 */
public class InstrumentVortexMeter extends AppCompatActivity {

    /**
     * Set to the activity itself, so Picasso receives this activity as its context.
     */
    private Context context = this;
    private ImageView instrumentImage;

    /**
     * Each list field holds only the ListView built by the latest call of its dialog handler, and
     * every call replaces it.
     */
    ListView manufacturersView = null;
    ListView advantagesView = null;
    ListView disadvantagesView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_vortex_meter);
        // Throws NullPointerException if the theme gives this activity no support action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Vortex Meter");
        instrumentImage = findViewById(R.id.instrumentImage);
        loadImageByResourceId();
    }

    private void loadImageByResourceId() {
        // The image keeps its aspect ratio and is only shrunk to fit 600 by 200: a 1200 by 300
        // drawable becomes 600 by 150, and a 400 by 100 one stays as it is. The memory policies
        // neither read nor write Picasso's memory cache, so each creation decodes the resource
        // again.
        Picasso.with(context)
                .load(R.drawable.instrument_vortex)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage);
        /*
            Load an image from the resources, resize it within a layout's aspect ratio
         */
    }

    /**
     * The View argument is not read; this is the signature that layout onClick handlers use. An
     * empty array gives a dialog with only the title and the OK button.
     */
    public void manufacturersDialog(View view) {
        manufacturersView = new ListView(this);
        String[] steps = getResources().getStringArray(R.array.vorm_manufacturers);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, steps);
        manufacturersView.setAdapter(adapter);
        // Manufacturers list is just a String Array listview
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Manufacturers");
        // Cancelable lets the back key or a tap outside close the dialog. OK has no listener, so
        // it only dismisses.
        dialogBuilder.setCancelable(true);
        dialogBuilder.setPositiveButton("OK", null);
        dialogBuilder.setView(manufacturersView);
        dialogBuilder.create().show();
    }

    public void advantagesDialog(View view) {
        advantagesView = new ListView(this);
        String[] steps = getResources().getStringArray(R.array.vorm_advantages);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, steps);
        advantagesView.setAdapter(adapter);
        // Advantages list is just a String Array listview
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Advantages");
        dialogBuilder.setCancelable(true);
        dialogBuilder.setPositiveButton("OK", null);
        dialogBuilder.setView(advantagesView);
        dialogBuilder.create().show();
    }

    public void disadvantagesDialog(View view) {
        disadvantagesView = new ListView(this);
        String[] steps = getResources().getStringArray(R.array.vorm_disadvantages);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, steps);
        disadvantagesView.setAdapter(adapter);
        // Disadvantages list is just a String Array listview
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Disadvantages");
        dialogBuilder.setCancelable(true);
        dialogBuilder.setPositiveButton("OK", null);
        dialogBuilder.setView(disadvantagesView);
        dialogBuilder.create().show();
    }

    @Override
    // Back key returns to previous activity
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
