/*
 * Shows an ultrasonic flow transmitter information screen with a header picture and three table
 * pictures. onCreate sets the layout and title, finds four ImageViews and starts a separate
 * Picasso request for each. Three click handlers each wrap one string array in a ListView and show
 * it in an OK-only cancelable dialog. The layout must be inflated before the lookups, and each
 * lookup must finish before loadImageByResourceId sends an image to that view.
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

public class InstrumentUltrasonicFlow extends AppCompatActivity {
    /**
     * The activity itself, assigned at construction and used as the context for every Picasso
     * call.
     */
    private Context context = this;

    private ImageView instrumentImage;
    /**
     * Targets for the three table images. Their ids must be present in instrument_ultrasonic_flow,
     * otherwise findViewById returns null and the matching load has no view to draw into.
     */
    private ImageView instrumentImage1;
    private ImageView instrumentImage2;
    private ImageView instrumentImage3;

    /**
     * Every dialog call overwrites its field with a newly built ListView. Before the first call
     * the field is null.
     */
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_ultrasonic_flow);
        // requireNonNull raises NullPointerException at this point when the theme lacks a support
        // action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Ultrasonic Flow Transmitter");

        instrumentImage = findViewById(R.id.instrumentImage);
        instrumentImage1 = findViewById(R.id.instrumentImage1);
        instrumentImage2 = findViewById(R.id.instrumentImage2);
        instrumentImage3 = findViewById(R.id.instrumentImage3);

        loadImageByResourceId();
    }

    private void loadImageByResourceId() {
        // None of the four loads reads or writes Picasso's memory cache, so reopening the screen
        // decodes all four drawables again. The header is fitted within 600x200 and never
        // enlarged: a 900x450 source scales by min(600/900, 200/450) ≈ 0.444 to about 400x200.
        Picasso.with(context)
                .load(R.drawable.main_uft)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage);

        // Each table image is fitted within 500x1500 with its aspect ratio kept. A 1000x2000
        // source becomes 500x1000 through factor min(0.5, 0.75) = 0.5, while a 400x800 source
        // stays unscaled because of onlyScaleDown.
        Picasso.with(context)
                .load(R.drawable.table_uft_transmission)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage1);

        // Same settings as the previous table, aimed at the second table view.
        Picasso.with(context)
                .load(R.drawable.table_uft_reflection)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage2);

        // Same settings again for the third table view. The four requests are independent, so any
        // of them may finish first.
        Picasso.with(context)
                .load(R.drawable.table_uft_open)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage3);
    }

    /**
     * Builds a ListView of simple_list_item_1 rows from the manufacturers array and shows it as
     * the body of a dialog titled Manufacturers. An empty array shows an empty list. The (View)
     * parameter gives the signature an android:onClick handler requires.
     */
    public void manufacturersDialog(View view) {
        manufacturersView = new ListView(this);
        String[] manufacturerStrings = getResources().getStringArray(R.array.uft_manufacturers);
        ArrayAdapter<String> manufacturerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, manufacturerStrings);
        manufacturersView.setAdapter(manufacturerAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers");
        builder.setCancelable(true);
        // OK has no listener, so pressing it just dismisses the dialog.
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Identical flow to manufacturersDialog, reading the advantages array.
     */
    public void advantagesDialog(View view) {
        advantagesView = new ListView(this);
        String[] advantagesStrings = getResources().getStringArray(R.array.uft_advantages);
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
     * Identical flow again, reading the disadvantages array.
     */
    public void disadvantagesDialog(View view) {
        disadvantagesView = new ListView(this);
        String[] disadvantagesStrings = getResources().getStringArray(R.array.uft_disadvantages);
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
        // finish() ends the activity once the default back handling has run.
        super.onBackPressed();
        finish();
    }
}
