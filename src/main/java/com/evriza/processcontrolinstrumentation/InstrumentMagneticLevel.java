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

/**
 * Screen for one instrument: a header image and three list dialogs filled from the mlg_ string
 * arrays.
 */
public class InstrumentMagneticLevel extends AppCompatActivity {

    private Context context = this;

    private ImageView instrumentImage;

    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_magnetic_level);
        // requireNonNull throws at once if the theme gives no support action bar, rather than
        // failing later on setTitle.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Magnetic Level Gauge");

        // Needs setContentView first, since findViewById returns null before the layout is
        // inflated. It must also run before loadImageByResourceId, which loads into this view.
        instrumentImage = findViewById(R.id.instrumentImage);
        loadImageByResourceId();
    }

    //the images are loaded from the resource folder
    //it uses the picasso library manage the image loading
    private void loadImageByResourceId() {
        // Fits the image within 600x300, keeping its aspect ratio and never enlarging it. A
        // 1200x400 drawable scales by min(0.5, 0.75) = 0.5 to 600x200. The memory cache is neither
        // read nor written, so every onCreate decodes the image again.
        Picasso.with(context).load(R.drawable.instrument_magnetic_level)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 300)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage);
    }

    /**
     * A public void method with one View parameter is the form android:onClick handlers need; v is
     * not read.
     */
    public void manufacturersDialog(View v) {
        // Replaced on every call, so the field holds only the list of the latest dialog.
        manufacturersView = new ListView(this); // Creat a new ListView
        String[] manufacturersList = getResources().getStringArray(R.array.mlg_manufacturers);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                manufacturersList);
        manufacturersView.setAdapter(adapter);

        // Using AlertDialog.Builder and set a new alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers"); // Set title of the alert dialog
        builder.setCancelable(true); // Set cancelable
        // A null listener makes OK just dismiss the dialog.
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);
        AlertDialog dialog = builder.create(); // Create the alert dialog
        // show the alert dialog
        dialog.show();
    } // end manufacturersDialog

    public void advantagesDialog(View v) {
        advantagesView = new ListView(this); // Creat a new ListView
        String[] advantagesList = getResources().getStringArray(R.array.mlg_advantages);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                advantagesList);
        advantagesView.setAdapter(adapter);

        // Using AlertDialog.Builder and set a new alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Advantages"); // Set title of the alert dialog
        builder.setCancelable(true); // Set cancelable
        builder.setPositiveButton("OK", null);
        builder.setView(advantagesView);
        AlertDialog dialog = builder.create(); // Create the alert dialog
        // show the alert dialog
        dialog.show();
    } // end advantagesDialog

    public void disadvantagesDialog(View v) {
        disadvantagesView = new ListView(this); // Creat a new ListView
        String[] disadvantagesList = getResources().getStringArray(R.array.mlg_disadvantages);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                disadvantagesList);
        disadvantagesView.setAdapter(adapter);

        // Using AlertDialog.Builder and set a new alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Disadvantages"); // Set title of the alert dialog
        builder.setCancelable(true); // Set cancelable
        builder.setPositiveButton("OK", null);
        builder.setView(disadvantagesView);
        AlertDialog dialog = builder.create(); // Create the alert dialog
        // show the alert dialog
        dialog.show();
    } // end disadvantagesDialog

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    } // end onBackPressed
}
