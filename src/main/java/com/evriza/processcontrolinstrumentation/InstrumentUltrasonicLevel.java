/*
 * Presents an ultrasonic level transmitter information screen. onCreate sets the layout and title,
 * finds the header ImageView and hands it to a Picasso load. Three button handlers each open a
 * dialog whose body is a ListView built from one string array. The layout has to be set before
 * findViewById, and the view found before the load starts.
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

public class InstrumentUltrasonicLevel extends AppCompatActivity {
    /**
     * Refers to this activity from construction onward and is the context given to Picasso.
     */
    private Context context = this;
    private ImageView instrumentImage;

    /**
     * Replaced by a new ListView on each call of the matching dialog method. It holds only the
     * latest list and is null until the first call.
     */
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_ultrasonic_level);
        // Throws NullPointerException here if the activity theme gives no support action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Ultrasonic Level Transmitter");

        instrumentImage = findViewById(R.id.instrumentImage);

        loadImageByResourceId();
    }

    private void loadImageByResourceId() {
        // Picasso's memory cache is bypassed for both reading and storing, so each onCreate
        // decodes afresh. The image is fitted inside 600x200 and never enlarged: a 1500x500 source
        // scales by min(600/1500, 200/500) = 0.4 to 600x200, while a 200x100 source stays as is.
        Picasso.with(context)
                .load(R.drawable.main_ult)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage);
    }

    /**
     * Maps each manufacturers array entry to a simple_list_item_1 row in a new ListView and shows
     * it in a cancelable dialog. An empty array leaves the list empty. The public (View) signature
     * is the form an android:onClick handler must have.
     */
    public void manufacturersDialog(View view) {
        manufacturersView = new ListView(this);
        String[] manufacturerStrings = getResources().getStringArray(R.array.ult_manufacturers);
        ArrayAdapter<String> manufacturerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, manufacturerStrings);
        manufacturersView.setAdapter(manufacturerAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers");
        builder.setCancelable(true);
        // A null listener means OK does nothing beyond dismissing.
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Works like manufacturersDialog, reading the advantages array.
     */
    public void advantagesDialog(View view) {
        advantagesView = new ListView(this);
        String[] advantagesStrings = getResources().getStringArray(R.array.ult_advantages);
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
     * Works like manufacturersDialog, reading the disadvantages array.
     */
    public void disadvantagesDialog(View view) {
        disadvantagesView = new ListView(this);
        String[] disadvantagesStrings = getResources().getStringArray(R.array.ult_disadvantages);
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
        // After the default back handling, finish() closes the activity.
        super.onBackPressed();
        finish();
    }
}
