/*
 * Shows a venturi meter information screen. onCreate sets the layout and title, finds the header
 * ImageView and asks Picasso to decode a drawable into it. Three click handlers each list one
 * string array inside a cancelable OK-only dialog. findViewById must follow setContentView, and
 * the view must be found before the load is started.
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

public class InstrumentVenturiMeter extends AppCompatActivity {
    /**
     * This activity, captured at construction, and the context passed to Picasso.with.
     */
    private Context context = this;

    private ImageView instrumentImage;

    /**
     * Each is overwritten by a fresh ListView whenever its dialog opens, so it is null until then
     * and afterward holds only the most recent list.
     */
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_venturi_meter);
        // When the theme has no support action bar, requireNonNull fails here with a
        // NullPointerException.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Venturi Meter");

        instrumentImage = findViewById(R.id.instrumentImage);

        loadImageByResourceId();
    }

    private void loadImageByResourceId() {
        // Skipping Picasso's memory cache in both directions means every onCreate decodes the
        // drawable again. The result fits within 600x200 with its aspect ratio kept and no
        // upscaling: a 1200x800 source scales by min(0.5, 0.25) = 0.25 to 300x200, while a 300x100
        // source keeps its size.
        Picasso.with(context)
                .load(R.drawable.main_venturi)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage);
    }

    /**
     * Wraps the manufacturers array in simple_list_item_1 rows on a new ListView and shows it as
     * the body of a Manufacturers dialog. An empty array shows an empty list. The (View) parameter
     * matches the android:onClick handler form.
     */
    public void manufacturersDialog(View view) {
        manufacturersView = new ListView(this);
        String[] manufacturerStrings = getResources().getStringArray(R.array.venm_manufacturers);
        ArrayAdapter<String> manufacturerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, manufacturerStrings);
        manufacturersView.setAdapter(manufacturerAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers");
        builder.setCancelable(true);
        // With no listener attached, OK only dismisses the dialog.
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same sequence as manufacturersDialog, using the advantages array.
     */
    public void advantagesDialog(View view) {
        advantagesView = new ListView(this);
        String[] advantagesStrings = getResources().getStringArray(R.array.venm_advantages);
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
     * Same sequence, using the disadvantages array.
     */
    public void disadvantagesDialog(View view) {
        disadvantagesView = new ListView(this);
        String[] disadvantagesStrings = getResources().getStringArray(R.array.venm_disadvantages);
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
