/*
 * Shows a reference screen for one instrument. onCreate inflates the layout, sets the action bar
 * title and then loads one bundled drawable into the header image through Picasso. Three public
 * handlers each fill a fresh ListView from a string-array resource and show it in a dismissable
 * AlertDialog: one for manufacturers, one for advantages and one for disadvantages. The image view
 * must be found before loadImageByResourceId runs, because Picasso targets that field.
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

public class InstrumentBubbler extends AppCompatActivity {

    /**
     * Activity reference handed to Picasso.with; it is set when the object is constructed, before
     * onCreate runs.
     */
    private Context context = this;
    private ImageView instrumentImage;
    /**
     * Each of these three fields holds only the most recently built dialog list, because every
     * handler call replaces it with a new ListView.
     */
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_bubbler);

        // Throws NullPointerException here if the theme gives no support action bar, instead of
        // failing later on setTitle.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Bubbler");

        // Find the ImageView in the layout
        instrumentImage = findViewById(R.id.instrumentImage);

        // Load Images using Picasso's resource ID method
        loadImageByResourceId();
    }

    private void loadImageByResourceId() {
        // With onlyScaleDown, a 1200x400 drawable is shrunk by min(600/1200, 300/400) = 0.5 to
        // 600x200, keeping its aspect ratio. A 400x200 drawable is left at full size. centerInside
        // needs the resize call before it.
        Picasso.with(context).load(R.drawable.instrument_bubbler)
                /* To fetch the image from device */
                .networkPolicy(NetworkPolicy.OFFLINE)
                /* To not keep the image in the memory cache */
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                /* To resize the image to fit inside the given box */
                .resize(600, 300)
                /* To center inside of the image view bounds */
                .onlyScaleDown().centerInside()
                /* To fetch the image and fit it into the ImageView */
                .into(instrumentImage);
    }

    /**
     * Builds the list from scratch on each tap, so repeated taps open separate dialogs. The unused
     * View parameter gives the public void(View) shape Android needs for an onClick handler.
     */
    public void manufacturersDialog(View view) {
        manufacturersView = new ListView(this);
        String[] listItems = getResources().getStringArray(R.array.b_manufacturers);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listItems);
        manufacturersView.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers");
        builder.setCancelable(true);
        // A null listener means OK simply dismisses the dialog.
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void advantagesDialog(View view) {
        advantagesView = new ListView(this);
        String[] listItems = getResources().getStringArray(R.array.b_advantages);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listItems);
        advantagesView.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Advantages");
        builder.setCancelable(true);
        builder.setPositiveButton("OK", null);
        builder.setView(advantagesView);
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void disadvantagesDialog(View view) {
        disadvantagesView = new ListView(this);
        String[] listItems = getResources().getStringArray(R.array.b_disadvantages);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listItems);
        disadvantagesView.setAdapter(adapter);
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
        super.onBackPressed();
        finish();  //this ends the current activity
    }
}
