/*
 * Shows the mechanical-scale screen: onCreate inflates the layout, sets the action-bar title,
 * finds nine image views and then has Picasso decode one header drawable and eight table drawables
 * into them. Three public handlers each build a ListView from a string-array resource and show it
 * in a dismissable AlertDialog. The image fields must be filled before loadImageByResourceId runs;
 * the dialogs share no state with the images.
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

public class InstrumentMechanicalScale extends AppCompatActivity {

    private ImageView instrumentImage;
    private ImageView instrumentImage1;
    private ImageView instrumentImage2;
    private ImageView instrumentImage3;
    private ImageView instrumentImage4;
    private ImageView instrumentImage5;
    private ImageView instrumentImage6;
    private ImageView instrumentImage7;
    private ImageView instrumentImage8;

    /**
     * Each starts null and is replaced on every call of its dialog method, so it only ever refers
     * to the list built for the latest dialog.
     */
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    /**
     * Field initialisers run before the activity's base context is attached, but this reference is
     * only read inside loadImageByResourceId, which runs from onCreate, when the Activity already
     * works as a Context.
     */
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_mechanical_scale);
        // requireNonNull throws NullPointerException at once if the theme provides no action bar,
        // rather than failing on setTitle.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Mechanical Scale");

        // These nine lookups must follow setContentView and precede loadImageByResourceId; an id
        // absent from this layout yields null, and that null would then be passed to Picasso's
        // into().
        instrumentImage = findViewById(R.id.instrumentImage);
        instrumentImage1 = findViewById(R.id.instrumentImage1);
        instrumentImage2 = findViewById(R.id.instrumentImage2);
        instrumentImage3 = findViewById(R.id.instrumentImage3);
        instrumentImage4 = findViewById(R.id.instrumentImage4);
        instrumentImage5 = findViewById(R.id.instrumentImage5);
        instrumentImage6 = findViewById(R.id.instrumentImage6);
        instrumentImage7 = findViewById(R.id.instrumentImage7);
        instrumentImage8 = findViewById(R.id.instrumentImage8);
        loadImageByResourceId();
    }

    //the images are loaded from the resource folder
    //it uses the picasso library manage the image loading
    private void loadImageByResourceId() {
        // The drawable is packaged with the app, so NetworkPolicy.OFFLINE only rules out a network
        // path, and NO_CACHE with NO_STORE skips the memory-cache lookup and keeps the decoded
        // bitmap out of it, so each onCreate decodes afresh. Picasso's centerInside needs the
        // resize bounds and keeps aspect ratio inside them: a 1200x300 source scales by
        // min(600/1200, 300/300) = 0.5 to 600x150, while onlyScaleDown leaves a 400x200 source at
        // 400x200. into() returns at once and the image appears when decoding ends.
        Picasso.with(context).load(R.drawable.main_ms)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 300)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage);

        // All eight table images share a 500 by 900 bound; a 1000x900 source scales by
        // min(500/1000, 900/900) = 0.5 to 500x450. The requests are independent, so the images can
        // appear in any order.
        Picasso.with(context).load(R.drawable.table_ms_equal)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 900)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage1);

        Picasso.with(context).load(R.drawable.table_ms_bench)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 900)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage2);

        Picasso.with(context).load(R.drawable.table_ms_platform)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 900)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage3);

        Picasso.with(context).load(R.drawable.table_ms_floor)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 900)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage4);

        Picasso.with(context).load(R.drawable.table_ms_overhead)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 900)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage5);

        Picasso.with(context).load(R.drawable.table_ms_suspended)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 900)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage6);

        Picasso.with(context).load(R.drawable.table_ms_truck)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 900)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage7);

        Picasso.with(context).load(R.drawable.table_ms_railroad)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 900)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage8);
    }

    /**
     * The View argument is never read; the public void name(View) shape is what Android's XML
     * onClick binding looks up by name, so renaming it or changing its parameters breaks any
     * layout that refers to it.
     */
    public void manufacturersDialog(View v) {
        manufacturersView = new ListView(this); // Creat a new ListView
        // getStringArray throws Resources.NotFoundException if the id holds no array; an empty
        // array still opens the dialog, just with no rows.
        String[] manufacturersList = getResources().getStringArray(R.array.ms_manufacturers);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                manufacturersList);
        manufacturersView.setAdapter(adapter);

        // Using AlertDialog.Builder and set a new alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers"); // Set title of the alert dialog
        builder.setCancelable(true); // Set cancelable
        // With a null listener, OK only dismisses the dialog, because AlertDialog buttons dismiss
        // it by default.
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);
        AlertDialog dialog = builder.create(); // Create the alert dialog
        // show the alert dialog
        dialog.show();
    } // end manufacturersDialog

    public void advantagesDialog(View v) {
        advantagesView = new ListView(this); // Creat a new ListView
        String[] advantagesList = getResources().getStringArray(R.array.ms_advantages);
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
        String[] disadvantagesList = getResources().getStringArray(R.array.ms_disadvantages);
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
        // The default back handling runs first; finish() then closes the activity even when that
        // default only popped a fragment back-stack entry.
        super.onBackPressed();
        finish();
    } // end onBackPressed
}
