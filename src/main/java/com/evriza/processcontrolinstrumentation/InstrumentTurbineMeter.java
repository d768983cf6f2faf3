/*
 * Displays a turbine meter information screen with a header picture and two table pictures.
 * onCreate sets the layout and title, looks up all three ImageViews, and then starts one Picasso
 * request per view. Each of three click handlers opens a cancelable dialog listing one string
 * array. Every view lookup must follow setContentView and precede the load that targets it, since
 * a load into a view that was not found has no target.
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

public class InstrumentTurbineMeter extends AppCompatActivity {
    /**
     * Holds this activity, set at construction, and serves as Picasso's context.
     */
    private Context context = this;

    private ImageView instrumentImage;
    /**
     * These receive the two table images. The ids instrumentImage1 and instrumentImage2 must exist
     * in the instrument_turbine_meter layout, or findViewById yields null.
     */
    private ImageView instrumentImage1;
    private ImageView instrumentImage2;

    /**
     * Each holds only the ListView built by the latest call of its dialog method, and is null
     * before that.
     */
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_turbine_meter);
        // Throws a NullPointerException if the theme provides no support action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Turbine Meter");

        instrumentImage = findViewById(R.id.instrumentImage);
        instrumentImage1 = findViewById(R.id.instrumentImage1);
        instrumentImage2 = findViewById(R.id.instrumentImage2);

        loadImageByResourceId();
    }

    private void loadImageByResourceId() {
        // The three requests are started one after another and run independently, each skipping
        // Picasso's memory cache in both directions. The header fits within 600x200 without
        // enlarging: a 1200x300 source becomes 600x150, since min(0.5, 0.667) = 0.5.
        Picasso.with(context)
                .load(R.drawable.instrument_turbine)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage);

        // Tall bounds of 500x1500 suit a table image. A 1000x2000 source scales by min(500/1000,
        // 1500/2000) = 0.5 to 500x1000, and a source already inside the bounds keeps its size
        // because of onlyScaleDown.
        Picasso.with(context)
                .load(R.drawable.table_tm_single)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage1);

        // Same bounds and policies as the previous table, drawn into the second table view.
        Picasso.with(context)
                .load(R.drawable.table_tm_dual)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage2);
    }

    /**
     * Turns the manufacturers array into simple_list_item_1 rows in a new ListView and shows it in
     * a dialog with an OK button. An empty array yields an empty list. Being public void with a
     * View parameter matches the android:onClick handler form.
     */
    public void manufacturersDialog(View view) {
        manufacturersView = new ListView(this);
        String[] manufacturerStrings = getResources().getStringArray(R.array.turm_manufacturers);
        ArrayAdapter<String> manufacturerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, manufacturerStrings);
        manufacturersView.setAdapter(manufacturerAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers");
        builder.setCancelable(true);
        // A null listener leaves OK with only its default dismiss.
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same flow as manufacturersDialog, reading the advantages array.
     */
    public void advantagesDialog(View view) {
        advantagesView = new ListView(this);
        String[] advantagesStrings = getResources().getStringArray(R.array.turm_advantages);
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
     * Same flow, reading the disadvantages array.
     */
    public void disadvantagesDialog(View view) {
        disadvantagesView = new ListView(this);
        String[] disadvantagesStrings = getResources().getStringArray(R.array.turm_disadvantages);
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
        // The default back behaviour runs first, and finish() then closes this activity.
        super.onBackPressed();
        finish();
    }
}
