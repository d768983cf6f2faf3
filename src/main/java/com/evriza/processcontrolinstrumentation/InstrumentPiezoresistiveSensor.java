/*
 * Shows one instrument's screen: onCreate sets the layout and title, finds the header ImageView
 * and calls loadImageByResourceId, which has Picasso decode a packaged drawable into it
 * asynchronously. The manufacturers, advantages and disadvantages handlers each read their own
 * string array, bind it to a fresh ListView and show it in an AlertDialog with an OK button.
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

public class InstrumentPiezoresistiveSensor extends AppCompatActivity {
    private ImageView instrumentImage;
    /**
     * Set to the activity itself when the object is built, and used as Picasso's context.
     */
    private Context context = this;
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_piezoresistive_sensor);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Piezoresistive Sensor");
        // Runs after setContentView because the lookup needs the inflated layout; earlier it would
        // find nothing.
        instrumentImage = findViewById(R.id.instrumentImage);
        loadImageByResourceId();
    }

    private void loadImageByResourceId() {
        // OFFLINE forbids network access for this request, and the two memory policies neither
        // read nor fill Picasso's memory cache, so each onCreate decodes the drawable again.
        // centerInside with onlyScaleDown fits it within 600x200 without enlarging: 900x600
        // becomes 300x200.
        Picasso.with(context)
                .load(R.drawable.main_ps)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage);
    }

    public void manufacturersDialog(View v) {
        manufacturersView = new ListView(this);
        String[] manufacturers = getResources().getStringArray(R.array.ps_manufacturers);
        // Each string becomes one row of the single-TextView simple_list_item_1 layout; an empty
        // array shows a dialog with no rows.
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, manufacturers);
        manufacturersView.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers");
        builder.setCancelable(true);
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);
        builder.create().show();
    }

    public void advantagesDialog(View v) {
        advantagesView = new ListView(this);
        String[] advantages = getResources().getStringArray(R.array.ps_advantages);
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
        String[] disadvantages = getResources().getStringArray(R.array.ps_disadvantages);
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, disadvantages);
        disadvantagesView.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Disadvantages");
        // The dialog is cancelable, so Back or an outside touch closes it, just as the OK button
        // with its null listener does.
        builder.setCancelable(true);
        builder.setPositiveButton("OK", null);
        builder.setView(disadvantagesView);
        builder.create().show();
    }

    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }
}
