/*
 * Shows a thermistor information screen. onCreate sets the layout and title, finds the header
 * ImageView and has Picasso decode a drawable into it. Three click handlers each open an OK-only
 * dialog listing one string array from resources. The layout must be set before views are looked
 * up, and the view must be found before the image load targets it.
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

public class InstrumentThermistor extends AppCompatActivity {
    /**
     * Refers to the activity itself, set when the instance is constructed, and is the context
     * handed to Picasso.
     */
    private Context context = this;

    private ImageView instrumentImage;

    /**
     * Each dialog method replaces its field with a new ListView, so these stay null until the
     * matching dialog first opens and then hold only the latest list.
     */
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_thermistor);
        // requireNonNull raises a NullPointerException right here if the theme supplies no support
        // action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Thermistor");

        instrumentImage = findViewById(R.id.instrumentImage);

        loadImageByResourceId();
    }

    private void loadImageByResourceId() {
        // NO_CACHE and NO_STORE keep the bitmap out of Picasso's memory cache, so each onCreate
        // decodes the drawable again. centerInside with onlyScaleDown fits the image within
        // 600x200, keeping its aspect ratio and never enlarging it: a 1200x300 source scales by
        // min(600/1200, 200/300) = 0.5 to 600x150, while a 300x100 source stays 300x100.
        Picasso.with(context)
                .load(R.drawable.main_thermistor)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage);
    }

    /**
     * Fills a new ListView with one simple_list_item_1 row per entry of the manufacturers array
     * and uses it as the body of a cancelable dialog. An empty array gives an empty list. The
     * (View) signature is the form Android requires for an android:onClick handler.
     */
    public void manufacturersDialog(View view) {
        manufacturersView = new ListView(this);
        String[] manufacturerStrings = getResources().getStringArray(R.array.thermistor_manufacturers);
        ArrayAdapter<String> manufacturerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, manufacturerStrings);
        manufacturersView.setAdapter(manufacturerAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers");
        builder.setCancelable(true);
        // With a null listener, OK only dismisses the dialog.
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same steps as manufacturersDialog, reading the advantages array.
     */
    public void advantagesDialog(View view) {
        advantagesView = new ListView(this);
        String[] advantagesStrings = getResources().getStringArray(R.array.thermistor_advantages);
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
     * Same steps again, reading the disadvantages array.
     */
    public void disadvantagesDialog(View view) {
        disadvantagesView = new ListView(this);
        String[] disadvantagesStrings = getResources().getStringArray(R.array.thermistor_disadvantages);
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
        // The default back handling runs first, and finish() then ends this activity.
        super.onBackPressed();
        finish();
    }
}
