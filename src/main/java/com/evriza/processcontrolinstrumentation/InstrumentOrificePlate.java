/*
 * Shows the orifice-plate screen: onCreate inflates the layout, titles the action bar, finds five
 * image views and has Picasso decode a header drawable plus four table drawables into them. Three
 * public handlers each turn a string-array resource into a ListView shown in an AlertDialog with
 * an OK button. The image fields must be set before loadImageByResourceId runs; the list fields
 * are only touched by the dialog handlers.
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

public class InstrumentOrificePlate extends AppCompatActivity {

    /**
     * Only read inside loadImageByResourceId, which onCreate calls, so the Activity is already
     * usable as a Context when Picasso receives it.
     */
    private Context context = this;

    private ImageView instrumentImage;
    private ImageView instrumentImage1;
    private ImageView instrumentImage2;
    private ImageView instrumentImage3;
    private ImageView instrumentImage4;

    /**
     * Null until their dialog is first opened; each later call replaces the field with a new
     * ListView.
     */
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_orifice_plate);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Orifice Plate");

        // Lookups come after setContentView and before loadImageByResourceId; a missing id gives
        // null, and into() would then receive null.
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
        // Picasso skips the memory cache for both lookup and storage, so the bitmap is decoded on
        // every onCreate, and centerInside fits it inside 600x200 without distortion: a 1200x200
        // source scales by min(600/1200, 200/200) = 0.5 to 600x100, and onlyScaleDown leaves
        // anything already inside the bound unchanged.
        Picasso.with(context).load(R.drawable.instrument_orifice)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage);

        // The four tables share a 500 by 1500 bound; a 1000x1000 source scales by min(500/1000,
        // 1500/1000) = 0.5 to 500x500.
        Picasso.with(context).load(R.drawable.table_op_concentric)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage1);

        Picasso.with(context).load(R.drawable.table_op_eccentric)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage2);

        Picasso.with(context).load(R.drawable.table_op_quadrant)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage3);

        Picasso.with(context).load(R.drawable.table_op_segmefntal)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage4);
    }

    /**
     * The View parameter is unused; the public void name(View) form is what XML onClick attributes
     * bind to, so keep it if a layout names this method.
     */
    public void manufacturersDialog(View v) {
        manufacturersView = new ListView(this); // Creat a new ListView
        // Resources.NotFoundException is thrown here if the id has no string array; an empty array
        // gives a dialog with no rows.
        String[] manufacturersList = getResources().getStringArray(R.array.op_manufacturers);
        // simple_list_item_1 is a platform row layout holding one TextView, so each string becomes
        // one row in array order.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                manufacturersList);
        manufacturersView.setAdapter(adapter);

        // Using AlertDialog.Builder and set a new alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers"); // Set title of the alert dialog
        builder.setCancelable(true); // Set cancelable
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);
        // The dialog is not kept in a field, so only the user's OK or back press closes it.
        AlertDialog dialog = builder.create(); // Create the alert dialog
        // show the alert dialog
        dialog.show();
    } // end manufacturersDialog

    public void advantagesDialog(View v) {
        advantagesView = new ListView(this); // Creat a new ListView
        String[] advantagesList = getResources().getStringArray(R.array.op_advantages);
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
        String[] disadvantagesList = getResources().getStringArray(R.array.op_disadvantages);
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
        // super.onBackPressed() runs the default handling, then finish() closes the activity
        // unconditionally, even if the default only popped a fragment.
        super.onBackPressed();
        finish();
    } // end onBackPressed
}
