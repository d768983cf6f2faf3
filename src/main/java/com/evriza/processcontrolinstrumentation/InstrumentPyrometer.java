/*
 * Presents the pyrometer screen: onCreate sets the layout and action-bar title, then
 * loadImageByResourceId asks Picasso to decode a bundled drawable into the header ImageView. Three
 * onClick-style handlers each load one string-array resource into a new ListView and show it in an
 * AlertDialog; the fields keep only the last list built.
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

public class InstrumentPyrometer extends AppCompatActivity {
    private ImageView instrumentImage;
    /**
     * Holds the activity itself for Picasso.with.
     */
    private Context context = this;
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_pyrometer);
        // requireNonNull turns a missing action bar into an immediate NullPointerException.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Pyrometer");
        instrumentImage = findViewById(R.id.instrumentImage);
        loadImageByResourceId();
    }

    private void loadImageByResourceId() {
        // With onlyScaleDown and centerInside the image shrinks to fit 600x200 but never grows:
        // 600x400 becomes 300x200, since min(600/600, 200/400) = 0.5. The memory policies stop
        // Picasso from reading or storing the bitmap in its memory cache.
        Picasso.with(context)
                .load(R.drawable.main_pyrometer)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage);
    }

    public void manufacturersDialog(View v) {
        manufacturersView = new ListView(this);
        String[] manufacturers = getResources().getStringArray(R.array.p_manufacturers);
        // The adapter shows each string as one row of simple_list_item_1.
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, manufacturers);
        manufacturersView.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers");
        builder.setCancelable(true);
        // Passing null still closes the dialog on OK; setCancelable(true) also allows Back and
        // outside touches to close it.
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);
        builder.create().show();
    }

    public void advantagesDialog(View v) {
        advantagesView = new ListView(this);
        String[] advantages = getResources().getStringArray(R.array.p_advantages);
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
        // Every call re-reads the array and builds a new list and dialog; nothing is reused
        // between opens.
        String[] disadvantages = getResources().getStringArray(R.array.p_disadvantages);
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
     * finish() follows the default handling so Back ends this activity.
     */
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }
}
