/*
 * Builds the glass level gauge page. onCreate sets the layout and the action-bar title, binds four
 * ImageViews, and then loadImageByResourceId decodes one bundled drawable into each of them. Each
 * of the three public dialog methods fills a fresh ListView from a string-array resource and shows
 * it in a dismissable AlertDialog. The image fields must be bound before the loads run, because
 * each Picasso request targets one of them.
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

public class InstrumentGlassLevel extends AppCompatActivity {

    /**
     * Set when the activity is constructed, so it always refers to this activity; the Picasso
     * calls use it as their Context.
     */
    private Context context = this;
    private ImageView instrumentImage,
            instrumentImage1, instrumentImage2, instrumentImage3;
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_glass_level);
        // requireNonNull throws NullPointerException at once if the theme gives no support action
        // bar, instead of failing later inside setTitle.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Glass Level Gauge");
        instrumentImage = findViewById(R.id.instrumentImage);
        instrumentImage1 = findViewById(R.id.instrumentImage1);
        instrumentImage2 = findViewById(R.id.instrumentImage2);
        instrumentImage3 = findViewById(R.id.instrumentImage3);

        loadImageByResourceId();

    }

    private void loadImageByResourceId() {

        // Every request skips Picasso's memory cache for both lookup and storage, so each load
        // decodes the drawable again. resize with centerInside fits the bitmap inside the box and
        // keeps its aspect ratio, and onlyScaleDown leaves smaller images unchanged. For example,
        // a 1200x400 drawable becomes 600x200, while a 300x100 one stays 300x100.
        Picasso.with(context).load(R.drawable.main_glg).networkPolicy(NetworkPolicy.OFFLINE).
                memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                resize(600, 200)
                .onlyScaleDown()
                .centerInside().into(instrumentImage);
        // The table images share a tall 500x1500 box. A 1000x1000 drawable is scaled by the
        // smaller ratio, 0.5 against 1.5, to 500x500.
        Picasso.with(context).load(R.drawable.table_glg_reflex).networkPolicy(NetworkPolicy.OFFLINE).
                memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                resize(500, 1500)
                .onlyScaleDown()
                .centerInside().into(instrumentImage1);
        Picasso.with(context).load(R.drawable.table_glg_transparent).networkPolicy(NetworkPolicy.OFFLINE).
                memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                resize(500, 1500)
                .onlyScaleDown()
                .centerInside().into(instrumentImage2);
        Picasso.with(context).load(R.drawable.table_glg_tubular).networkPolicy(NetworkPolicy.OFFLINE).
                memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                resize(500, 1500)
                .onlyScaleDown()
                .centerInside().into(instrumentImage3);
    }

    public void manufacturersDialog(View v) {
        // A new ListView is made on each call because a view can have only one parent, and the
        // previous list may still be attached to an earlier dialog.
        manufacturersView = new ListView(this);
        String[] stringArray = getResources().getStringArray(R.array.glg_manufacturers);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, stringArray);
        manufacturersView.setAdapter(arrayAdapter);

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Manufacturers");
        dialog.setCancelable(true);
        // With a null listener, OK only dismisses the dialog. setCancelable(true) also lets back
        // or a touch outside the dialog close it.
        dialog.setPositiveButton("OK", null);
        dialog.setView(manufacturersView);

        dialog.create().show();
    }

    public void advantagesDialog(View view) {
        advantagesView = new ListView(this);
        String[] stringArray = getResources().getStringArray(R.array.glg_advantages);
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
        String[] stringArray = getResources().getStringArray(R.array.glg_disadvantages);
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
        // Ends this activity after the default back handling has run.
        this.finish();
    }
}
