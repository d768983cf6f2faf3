/*
 * Builds the load cell page. onCreate sets the layout and title, binds five ImageViews (a header
 * picture and four table images), and loads a bundled drawable into each through Picasso. Each of
 * the three public dialog methods reads a string-array resource into a new ListView and shows it
 * inside an AlertDialog. The header box is 600x200 and the table boxes are 500x1500, and every
 * image is only ever shrunk.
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

public class InstrumentLoadCell extends AppCompatActivity {

    /**
     * Refers to this activity from construction onward and serves as the Context for every Picasso
     * request.
     */
    private Context context = this;
    private ImageView instrumentImage, instrumentImage1, instrumentImage2, instrumentImage3, instrumentImage4;
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_load_cell);
        // Throws NullPointerException immediately when no support action bar exists, so a theme
        // without one fails here, visibly.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Load Cell");

        instrumentImage = findViewById(R.id.instrumentImage);
        instrumentImage1 = findViewById(R.id.instrumentImage1);
        instrumentImage2 = findViewById(R.id.instrumentImage2);
        instrumentImage3 = findViewById(R.id.instrumentImage3);
        instrumentImage4 = findViewById(R.id.instrumentImage4);

        // Runs only after all five ImageViews are bound, since each Picasso request writes into
        // one of them.
        loadImageByResourceId();

    }

    private void loadImageByResourceId() {

        // NO_CACHE and NO_STORE make Picasso bypass its memory cache, so reopening the page
        // decodes each drawable again. centerInside keeps the aspect ratio within the box; for
        // example, a 900x600 picture becomes 300x200, limited by height.
        Picasso.with(context).load(R.drawable.instrument_load_cell).networkPolicy(NetworkPolicy.OFFLINE).
                memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                resize(600, 200)
                .onlyScaleDown()
                .centerInside().into(instrumentImage);
        // The four table images use the same tall box. An 800x2000 drawable shrinks by 0.625 to
        // 500x1250, while anything already within 500x1500 keeps its size because of
        // onlyScaleDown.
        Picasso.with(context).load(R.drawable.table_lc_compression).networkPolicy(NetworkPolicy.OFFLINE).
                memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                resize(500, 1500)
                .onlyScaleDown()
                .centerInside().into(instrumentImage1);
        Picasso.with(context).load(R.drawable.table_lc_bending).networkPolicy(NetworkPolicy.OFFLINE).
                memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                resize(500, 1500)
                .onlyScaleDown()
                .centerInside().into(instrumentImage2);
        Picasso.with(context).load(R.drawable.table_lc_s).networkPolicy(NetworkPolicy.OFFLINE).
                memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                resize(500, 1500)
                .onlyScaleDown()
                .centerInside().into(instrumentImage3);
        Picasso.with(context).load(R.drawable.table_lc_loadpin).networkPolicy(NetworkPolicy.OFFLINE).
                memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                resize(500, 1500)
                .onlyScaleDown()
                .centerInside().into(instrumentImage4);
    }

    public void manufacturersDialog(View v) {
        // A fresh ListView is needed each time; reusing one still attached to an earlier dialog
        // would try to give a view a second parent.
        manufacturersView = new ListView(this);
        String[] stringArray = getResources().getStringArray(R.array.lc_manufacturers);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, stringArray);
        manufacturersView.setAdapter(arrayAdapter);

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Manufacturers");
        dialog.setCancelable(true);
        // OK has no listener, so pressing it just closes the dialog. Because the dialog is
        // cancelable, back and outside touches close it too.
        dialog.setPositiveButton("OK", null);
        dialog.setView(manufacturersView);

        dialog.create().show();
    }

    public void advantagesDialog(View view) {
        advantagesView = new ListView(this);
        String[] stringArray = getResources().getStringArray(R.array.lc_advantages);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, stringArray);
        advantagesView.setAdapter(arrayAdapter);

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Advantages");
        dialog.setCancelable(true);
        dialog.setPositiveButton("OK", null);
        dialog.setView(advantagesView);

        dialog.create().show();
    }

    public void disadvantagesDialog(View view) {
        disadvantagesView = new ListView(this);
        // Reads the lc_disadvantages array; each string becomes one simple_list_item_1 row, in
        // array order.
        String[] stringArray = getResources().getStringArray(R.array.lc_disadvantages);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, stringArray);
        disadvantagesView.setAdapter(arrayAdapter);

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Disadvantages");
        dialog.setCancelable(true);
        dialog.setPositiveButton("OK", null);
        dialog.setView(disadvantagesView);

        dialog.create().show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishes the activity once the default back behaviour has run.
        this.finish();
    }
}
