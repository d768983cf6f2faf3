/*
 * Presents a thermocouple information screen. onCreate sets the layout and action bar title, looks
 * up the header ImageView and starts a Picasso load into it. Three button handlers each build a
 * ListView from one string array and show it in a cancelable dialog. setContentView must run
 * before findViewById, and the image view must be found before loadImageByResourceId targets it.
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

public class InstrumentThermocouple extends AppCompatActivity {
    /**
     * Points at this activity from construction onward. Picasso.with receives it as its context.
     */
    private Context context = this;

    private ImageView instrumentImage;

    /**
     * Reassigned with a fresh ListView on every call to the matching dialog method, so each field
     * keeps only the most recent list and is null until the first call.
     */
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_thermocouple);
        // If the theme has no support action bar, requireNonNull throws a NullPointerException
        // here.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Thermocouple");

        instrumentImage = findViewById(R.id.instrumentImage);

        loadImageByResourceId();
    }

    private void loadImageByResourceId() {
        // The bitmap is neither read from nor stored in Picasso's memory cache, so every onCreate
        // decodes it again. The bounds are 600x400 with aspect ratio kept and no upscaling: a
        // 1200x600 source scales by min(600/1200, 400/600) = 0.5 to 600x300, while a 400x200
        // source is left at 400x200.
        Picasso.with(context)
                .load(R.drawable.instrument_thermocouple)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 400)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage);
    }

    /**
     * Adapts the manufacturers string array to simple_list_item_1 rows and shows the list inside
     * an AlertDialog titled Manufacturers. An empty array shows an empty list. The public (View)
     * signature is what an android:onClick handler needs.
     */
    public void manufacturersDialog(View view) {
        manufacturersView = new ListView(this);
        String[] manufacturerStrings = getResources().getStringArray(R.array.thermocouple_manufacturers);
        ArrayAdapter<String> manufacturerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, manufacturerStrings);
        manufacturersView.setAdapter(manufacturerAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers");
        builder.setCancelable(true);
        // Passing null as the listener makes OK simply dismiss the dialog.
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Mirrors manufacturersDialog, reading the advantages array.
     */
    public void advantagesDialog(View view) {
        advantagesView = new ListView(this);
        String[] advantagesStrings = getResources().getStringArray(R.array.thermocouple_advantages);
        ArrayAdapter<String> advantagesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, advantagesStrings);
        advantagesView.setAdapter(advantagesAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Advantages");
        builder.setCancelable(true);
        builder.setPositiveButton("OK", null);
        builder.setView(advantagesView);

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Mirrors manufacturersDialog, reading the disadvantages array.
     */
    public void disadvantagesDialog(View view) {
        disadvantagesView = new ListView(this);
        String[] disadvantagesStrings = getResources().getStringArray(R.array.thermocouple_disadvantages);
        ArrayAdapter<String> disadvantagesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, disadvantagesStrings);
        disadvantagesView.setAdapter(disadvantagesAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Disadvantages");
        builder.setCancelable(true);
        builder.setPositiveButton("OK", null);
        builder.setView(disadvantagesView);

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onBackPressed() {
        // finish() runs after the default back handling to end the activity.
        super.onBackPressed();
        finish();
    }
}
