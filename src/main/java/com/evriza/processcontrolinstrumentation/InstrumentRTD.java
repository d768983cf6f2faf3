/*
 * Shows the RTD screen: a wide header image, three tall images and three list dialogs. onCreate
 * sets the layout and title, looks up the four ImageViews and then calls loadImageByResourceId,
 * which issues one asynchronous Picasso request per view. The handlers each bind a string-array
 * resource to a new ListView and show it in a cancelable AlertDialog with an OK button.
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

public class InstrumentRTD extends AppCompatActivity {
    private ImageView instrumentImage;
    private ImageView instrumentImage1;
    private ImageView instrumentImage2;
    private ImageView instrumentImage3;
    private Context context = this;
    /**
     * Overwritten each time the matching dialog opens, and null before the first open.
     */
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_rtd);
        // Throws NullPointerException if the theme supplies no action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("RTD");
        instrumentImage = findViewById(R.id.instrumentImage);
        instrumentImage1 = findViewById(R.id.instrumentImage1);
        instrumentImage2 = findViewById(R.id.instrumentImage2);
        instrumentImage3 = findViewById(R.id.instrumentImage3);
        // Must run after the lookups, because each into() call takes its ImageView at that moment.
        loadImageByResourceId();
    }

    private void loadImageByResourceId() {
        // The header fits within 600x200 without enlarging. OFFLINE keeps the load off the network
        // and the memory policies bypass Picasso's memory cache, so each onCreate decodes the
        // drawable afresh.
        Picasso.with(context)
                .load(R.drawable.main_rtd)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage);

        // The three table images share a tall 500x1500 box: a 1500x1500 image scales by
        // min(500/1500, 1500/1500) = 1/3 to 500x500, while one already inside the box keeps its
        // size.
        Picasso.with(context)
                .load(R.drawable.table_rtd_two)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage1);

        Picasso.with(context)
                .load(R.drawable.table_rtd_three)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage2);

        Picasso.with(context)
                .load(R.drawable.table_rtd_four)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(500, 1500)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage3);
    }

    /**
     * Public, void, with one View parameter: the shape Android requires for an android:onClick
     * handler.
     */
    public void manufacturersDialog(View v) {
        manufacturersView = new ListView(this);
        String[] manufacturers = getResources().getStringArray(R.array.rtd_manufacturers);
        // Each array string becomes one row of simple_list_item_1; an empty array gives an empty
        // list.
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, manufacturers);
        manufacturersView.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers");
        builder.setCancelable(true);
        // The null listener still dismisses the dialog when OK is tapped.
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);
        builder.create().show();
    }

    public void advantagesDialog(View v) {
        advantagesView = new ListView(this);
        String[] advantages = getResources().getStringArray(R.array.rtd_advantages);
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
        String[] disadvantages = getResources().getStringArray(R.array.rtd_disadvantages);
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
     * Runs finish() after the default Back behaviour so the activity ends.
     */
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }
}
