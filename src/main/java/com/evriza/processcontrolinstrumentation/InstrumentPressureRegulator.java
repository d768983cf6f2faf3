/*
 * Shows a pressure regulator page with seven images and three list dialogs. onCreate inflates the
 * layout, titles the action bar, looks up every ImageView and then calls loadImageByResourceId,
 * which sends one Picasso request per view; the requests decode asynchronously and may finish in
 * any order. Each click handler reads its string array into a fresh ListView and shows it in a
 * cancelable AlertDialog.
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

public class InstrumentPressureRegulator extends AppCompatActivity {
    private ImageView instrumentImage;
    /**
     * instrumentImage1 to instrumentImage6 receive the six drawables loaded into the tall 500x1500
     * box; instrumentImage gets the wide header.
     */
    private ImageView instrumentImage1;
    private ImageView instrumentImage2;
    private ImageView instrumentImage3;
    private ImageView instrumentImage4;
    private ImageView instrumentImage5;
    private ImageView instrumentImage6;
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    /**
     * Replaced each time a dialog opens, so these hold only the latest list and are null until
     * then.
     */
    ListView manufacturersView = null;
    private Context context = this;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_pressure_regulator);
        // Throws NullPointerException if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Pressure Regulator");
        instrumentImage = findViewById(R.id.instrumentImage);
        instrumentImage1 = findViewById(R.id.instrumentImage1);
        instrumentImage2 = findViewById(R.id.instrumentImage2);
        instrumentImage3 = findViewById(R.id.instrumentImage3);
        instrumentImage4 = findViewById(R.id.instrumentImage4);
        instrumentImage5 = findViewById(R.id.instrumentImage5);
        instrumentImage6 = findViewById(R.id.instrumentImage6);
        // All seven lookups must come first, since each request takes its target view at the
        // moment it is made.
        loadImageByResourceId();
    }

    private void loadImageByResourceId() {
        // Fits the header within 600x200, keeping its proportions and never enlarging it. OFFLINE
        // keeps the request off the network, and the memory policies skip Picasso's memory cache
        // for both reading and storing.
        Picasso.with(context)
                .load(R.drawable.main_pr_direct)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage);

        // Uses the same settings with a 500x1500 box, suited to tall images: 1000x3000 scales by
        // min(0.5, 0.5) to 500x1500, 1000x1000 by min(0.5, 1.5) = 0.5 to 500x500, and a 400x400
        // image stays unchanged because of onlyScaleDown.
        Picasso.with(context)
                .load(R.drawable.main_pr_pilot)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage1);

        // The remaining loads reuse the 500x1500 settings, each pairing one drawable with one of
        // instrumentImage2 to instrumentImage6.
        Picasso.with(context)
                .load(R.drawable.table_pr_pressure)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage2);

        Picasso.with(context)
                .load(R.drawable.table_pr_relief)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage3);

        Picasso.with(context)
                .load(R.drawable.table_pr_tank)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage4);

        Picasso.with(context)
                .load(R.drawable.table_pr_vapor)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage5);

        Picasso.with(context)
                .load(R.drawable.table_pr_vacuum)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage6);
    }

    /**
     * Public, void and taking a single View, as an android:onClick handler must be.
     */
    public void manufacturersDialog(View v) {
        manufacturersView = new ListView(this);
        String[] manufacturers = getResources().getStringArray(R.array.pr_manufacturers);
        // simple_list_item_1 renders each string as one text row; an empty array leaves the list
        // blank under the title.
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, manufacturers);
        manufacturersView.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers");
        builder.setCancelable(true);
        // A null listener still dismisses the dialog when OK is tapped.
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);
        builder.create().show();
    }

    public void advantagesDialog(View v) {
        advantagesView = new ListView(this);
        String[] advantages = getResources().getStringArray(R.array.pr_advantages);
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
        String[] disadvantages = getResources().getStringArray(R.array.pr_disadvantages);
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
     * Calls finish() after the default Back handling so the activity ends.
     */
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }
}
