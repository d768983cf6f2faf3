/*
 * Builds the magnetic flow transmitter page. onCreate sets the layout and title, binds a header
 * ImageView and one table ImageView, and then has Picasso decode a bundled drawable into each.
 * Each of the three public dialog methods reads an mtf string array into a new ListView and shows
 * it in a cancelable AlertDialog.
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

public class InstrumentMagneticFlow extends AppCompatActivity {

    /**
     * Holds this activity as the Context passed to Picasso.
     */
    private Context context = this;
    private ImageView instrumentImage, instrumentImage1;
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_magnetic_flow);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Magnetic Flow Transmitter");

        instrumentImage = findViewById(R.id.instrumentImage);
        instrumentImage1 = findViewById(R.id.instrumentImage1);

        // Must follow the two findViewById calls, because the requests target those fields.
        loadImageByResourceId();

    }

    private void loadImageByResourceId() {

        // The memory policies keep the bitmap out of Picasso's memory cache, so each visit decodes
        // it again. With centerInside and onlyScaleDown, a 1800x600 drawable becomes 600x200, and
        // a smaller one is left as it is.
        Picasso.with(context).load(R.drawable.instrument_magnetic_flow).networkPolicy(NetworkPolicy.OFFLINE).
                memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                resize(600, 200)
                .onlyScaleDown()
                .centerInside().into(instrumentImage);
        // A tall 500x1500 box holds the table image. For example, 1000x1000 becomes 500x500,
        // because the width ratio of 0.5 is the tighter limit.
        Picasso.with(context).load(R.drawable.table_mft).networkPolicy(NetworkPolicy.OFFLINE).
                memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                resize(500, 1500)
                .onlyScaleDown()
                .centerInside().into(instrumentImage1);
    }

    public void manufacturersDialog(View v) {
        // Each call creates a new ListView, since a list already placed in an earlier dialog
        // cannot be added to another parent.
        manufacturersView = new ListView(this);
        String[] stringArray = getResources().getStringArray(R.array.mtf_manufacturers);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, stringArray);
        manufacturersView.setAdapter(arrayAdapter);

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Manufacturers");
        dialog.setCancelable(true);
        // The null listener makes OK simply dismiss; setCancelable(true) also permits back and
        // outside-touch dismissal.
        dialog.setPositiveButton("OK", null);
        dialog.setView(manufacturersView);

        dialog.create().show();
    }

    public void advantagesDialog(View view) {
        advantagesView = new ListView(this);
        String[] stringArray = getResources().getStringArray(R.array.mtf_advantages);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, stringArray);
        advantagesView.setAdapter(arrayAdapter);

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Advantages");
        dialog.setCancelable(true);
        dialog.setPositiveButton("OK", null);
        dialog.setView(advantagesView);

        dialog.create().show();
    }

    public void disadvantagesDialog(View view) {
        disadvantagesView = new ListView(this);
        String[] stringArray = getResources().getStringArray(R.array.mtf_disadvantages);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, stringArray);
        disadvantagesView.setAdapter(arrayAdapter);

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Disadvantages");
        dialog.setCancelable(true);
        dialog.setPositiveButton("OK", null);
        dialog.setView(disadvantagesView);

        dialog.create().show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }
}
