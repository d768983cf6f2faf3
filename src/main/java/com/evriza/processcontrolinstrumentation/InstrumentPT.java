/*
 * Presents one instrument's page: onCreate inflates the layout, titles the action bar and passes
 * the header ImageView to loadImageByResourceId, which decodes a bundled drawable through Picasso.
 * Three click handlers each turn a string-array resource into a ListView shown inside a cancelable
 * AlertDialog.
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

public class InstrumentPT extends AppCompatActivity {
    private ImageView instrumentImage;
    private Context context = this;
    /**
     * Each list field gets a new ListView whenever its dialog opens, so it holds only the latest
     * one and is null before that.
     */
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_pt);
        // requireNonNull makes a theme without an action bar fail here with a
        // NullPointerException.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Pressure Transmitter");
        instrumentImage = findViewById(R.id.instrumentImage);
        loadImageByResourceId();
    }

    private void loadImageByResourceId() {
        // Fits the drawable inside 600x200, keeping its aspect ratio and only shrinking: a
        // 1200x800 image scales by min(600/1200, 200/800) = 0.25 to 300x200, while a 300x100 one
        // keeps its size. NO_CACHE and NO_STORE bypass Picasso's memory cache for both reading and
        // storing.
        Picasso.with(context)
                .load(R.drawable.main_pt)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage);
    }

    /**
     * Public, void and taking one View, which is the form Android requires for an android:onClick
     * handler; v is the clicked view.
     */
    public void manufacturersDialog(View v) {
        manufacturersView = new ListView(this);
        String[] manufacturers = getResources().getStringArray(R.array.pt_manufacturers);
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, manufacturers);
        manufacturersView.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers");
        builder.setCancelable(true);
        // A null listener still dismisses the dialog on OK; because the dialog is cancelable, it
        // also closes on Back or a touch outside.
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);
        builder.create().show();
    }

    public void advantagesDialog(View v) {
        advantagesView = new ListView(this);
        String[] advantages = getResources().getStringArray(R.array.pt_advantages);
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
        String[] disadvantages = getResources().getStringArray(R.array.pt_disadvantages);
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
     * finish() follows the default Back handling so the activity ends.
     */
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }
}
