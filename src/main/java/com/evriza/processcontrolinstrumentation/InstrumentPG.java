/*
 * Shows the pressure-gauge screen: onCreate inflates the layout, titles the action bar, finds five
 * image views and has Picasso decode a header drawable and four table drawables into them. Three
 * public handlers each read a string-array resource, wrap it in a ListView and show it in an
 * AlertDialog. The lookups in onCreate must finish before loadImageByResourceId runs, since every
 * request targets one of those fields.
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

public class InstrumentPG extends AppCompatActivity {

    /**
     * Used only from loadImageByResourceId, which runs within onCreate, after the Activity's base
     * context is attached.
     */
    private Context context = this;

    private ImageView instrumentImage;
    private ImageView instrumentImage1;
    private ImageView instrumentImage2;
    private ImageView instrumentImage3;
    private ImageView instrumentImage4;

    /**
     * Each stays null until its dialog method runs and is overwritten with a new ListView on every
     * call.
     */
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_pg);
        // Objects.requireNonNull turns a missing action bar into an immediate NullPointerException
        // instead of a later failure on setTitle.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Pressure Gauge");

        // An id not present in instrument_pg gives null here, which loadImageByResourceId would
        // then pass to into().
        instrumentImage = findViewById(R.id.instrumentImage);
        instrumentImage1 = findViewById(R.id.instrumentImage1);
        instrumentImage2 = findViewById(R.id.instrumentImage2);
        instrumentImage3 = findViewById(R.id.instrumentImage3);
        instrumentImage4 = findViewById(R.id.instrumentImage4);
        loadImageByResourceId();
    }

    //the images are loaded from the resource folder
    //it uses the picasso library manage the image loading
    private void loadImageByResourceId() {
        // NO_CACHE and NO_STORE keep these bitmaps out of Picasso's memory cache, so each onCreate
        // decodes them again. centerInside, which needs the resize bounds, fits the image inside
        // 600x200 keeping its ratio; with onlyScaleDown a 300x100 source stays 300x100 while an
        // 1800x300 one scales by min(600/1800, 200/300) = 1/3 to 600x100.
        Picasso.with(context).load(R.drawable.main_pg)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage);

        // The four tables share a 500 by 1500 bound; a 750x3000 source scales by min(500/750,
        // 1500/3000) = 0.5 to 375x1500.
        Picasso.with(context).load(R.drawable.table_pg_bourdon)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage1);

        Picasso.with(context).load(R.drawable.table_pg_bellow)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage2);

        Picasso.with(context).load(R.drawable.table_pg_diaphragm)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage3);

        Picasso.with(context).load(R.drawable.table_pg_capsule)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage4);
    }

    /**
     * Never reads v; the public void name(View) shape is what an XML onClick attribute needs, so
     * renaming it breaks any layout that refers to it.
     */
    public void manufacturersDialog(View v) {
        manufacturersView = new ListView(this); // Creat a new ListView
        // Throws Resources.NotFoundException if the id holds no string array; an empty array still
        // shows the dialog, with no rows.
        String[] manufacturersList = getResources().getStringArray(R.array.pg_manufacturers);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                manufacturersList);
        manufacturersView.setAdapter(adapter);

        // Using AlertDialog.Builder and set a new alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers"); // Set title of the alert dialog
        builder.setCancelable(true); // Set cancelable
        // Passing null as the listener makes OK a plain dismiss, since AlertDialog buttons close
        // the dialog by default.
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);
        AlertDialog dialog = builder.create(); // Create the alert dialog
        // show the alert dialog
        dialog.show();
    } // end manufacturersDialog

    public void advantagesDialog(View v) {
        advantagesView = new ListView(this); // Creat a new ListView
        String[] advantagesList = getResources().getStringArray(R.array.pg_advantages);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                advantagesList);
        advantagesView.setAdapter(adapter);

        // Using AlertDialog.Builder and set a new alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Advantages"); // Set title of the alert dialog
        builder.setCancelable(true); // Set cancelable
        builder.setPositiveButton("OK", null);
        builder.setView(advantagesView);
        AlertDialog dialog = builder.create(); // Create the alert dialog
        // show the alert dialog
        dialog.show();
    } // end advantagesDialog

    public void disadvantagesDialog(View v) {
        disadvantagesView = new ListView(this); // Creat a new ListView
        // The array is reread and a fresh adapter built on every tap, so the dialog always
        // reflects the current resources.
        String[] disadvantagesList = getResources().getStringArray(R.array.pg_disadvantages);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                disadvantagesList);
        disadvantagesView.setAdapter(adapter);

        // Using AlertDialog.Builder and set a new alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Disadvantages"); // Set title of the alert dialog
        builder.setCancelable(true); // Set cancelable
        builder.setPositiveButton("OK", null);
        builder.setView(disadvantagesView);
        AlertDialog dialog = builder.create(); // Create the alert dialog
        // show the alert dialog
        dialog.show();
    } // end disadvantagesDialog

    @Override
    public void onBackPressed() {
        // finish() after the default back handling closes the activity even when that handling
        // only popped a fragment.
        super.onBackPressed();
        finish();
    } // end onBackPressed
}
