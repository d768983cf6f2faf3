/*
 * Shows the radar flow transmitter screen: onCreate inflates the layout, sets the action-bar
 * title, finds the header ImageView and has loadImageByResourceId decode a bundled drawable into
 * it with Picasso. The manufacturers, advantages and disadvantages handlers each read their own
 * string array into a fresh ListView inside an AlertDialog.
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

public class InstrumentRadarFlow extends AppCompatActivity {
    private ImageView instrumentImage;
    private Context context = this;
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    /**
     * Null until the matching dialog first opens, then replaced each time it opens.
     */
    ListView manufacturersView = null;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_radar_flow);
        // A theme without an action bar makes requireNonNull throw NullPointerException here.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Radar Flow Transmitter");
        instrumentImage = findViewById(R.id.instrumentImage);
        loadImageByResourceId();
    }

    private void loadImageByResourceId() {
        // The bitmap shrinks to fit 600x200, keeping its proportions and never enlarging: 2400x400
        // becomes 600x100, as min(600/2400, 200/400) = 0.25. The load bypasses Picasso's memory
        // cache and the network.
        Picasso.with(context)
                .load(R.drawable.main_rft)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage);
    }

    /**
     * Has the public void (View) form that an android:onClick handler needs.
     */
    public void manufacturersDialog(View v) {
        manufacturersView = new ListView(this);
        String[] manufacturers = getResources().getStringArray(R.array.rft_manufacturers);
        // One text row per string via simple_list_item_1; an empty array shows no rows.
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, manufacturers);
        manufacturersView.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers");
        builder.setCancelable(true);
        // Tapping OK with its null listener, pressing Back, or touching outside all close the
        // dialog.
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);
        builder.create().show();
    }

    public void advantagesDialog(View v) {
        advantagesView = new ListView(this);
        String[] advantages = getResources().getStringArray(R.array.rft_advantages);
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, advantages);
        advantagesView.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Advantages");
        builder.setCancelable(true);
        builder.setPositiveButton("OK", null);
        builder.setView(advantagesView);
        builder.create().show();
    }

    public void disadvantagesDialog(View v) {
        disadvantagesView = new ListView(this);
        String[] disadvantages = getResources().getStringArray(R.array.rft_disadvantages);
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, disadvantages);
        disadvantagesView.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Disadvantages");
        builder.setCancelable(true);
        builder.setPositiveButton("OK", null);
        builder.setView(disadvantagesView);
        builder.create().show();
    }

    /**
     * finish() runs after the default Back handling so the activity ends.
     */
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }
}
