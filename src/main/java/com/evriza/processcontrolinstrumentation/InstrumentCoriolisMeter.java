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
 * Coriolis meter screen: a header image, two table images and three list dialogs filled from the
 * cm_ string arrays.
 */
public class InstrumentCoriolisMeter extends AppCompatActivity {

    /**
     * Refers to this activity; it is set during construction, before onCreate passes it to
     * Picasso.
     */
    private Context context = this;
    private ImageView instrumentImage, instrumentImage1, instrumentImage2;
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_coriolis_meter);

        // Throws NullPointerException if the theme gives no action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Coriolis Meter");

        // Find the ImageView in the layout
        instrumentImage = findViewById(R.id.instrumentImage);
        // Find the ImageView in the layout
        instrumentImage1 = findViewById(R.id.instrumentImage1);
        // Find the ImageView in the layout
        instrumentImage2 = findViewById(R.id.instrumentImage2);

        // Load Images using Picasso's resource ID method
        loadImageByResourceId();
    }

    /**
     * The ImageViews must already be found, since into throws on a null target. With NO_CACHE and
     * NO_STORE each new screen decodes the drawables again.
     */
    private void loadImageByResourceId() {
        // Example: a 1200x300 header scales by min(600/1200, 200/300) = 0.5 to 600x150; a smaller
        // one keeps its size because of onlyScaleDown.
        Picasso.with(context).load(R.drawable.instrument_coriolis)
                /* To fetch the image from device */
                .networkPolicy(NetworkPolicy.OFFLINE)
                /* To not keep the image in the memory cache */
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                /* To resize the image to fit inside the given box */
                .resize(600, 200)
                /* To center inside of the image view bounds */
                .onlyScaleDown().centerInside()
                /* To fetch the image and fit it into the ImageView */
                .into(instrumentImage);

        // Example: a 1000x1000 table scales by min(500/1000, 1500/1000) = 0.5 to 500x500, so width
        // is the limit here.
        Picasso.with(context).load(R.drawable.table_cm_single)
                /* To fetch the image from device */
                .networkPolicy(NetworkPolicy.OFFLINE)
                /* To not keep the image in the memory cache */
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                /* To resize the image to fit inside the given box */
                .resize(500, 1500)
                /* To center inside of the image view bounds */
                .onlyScaleDown().centerInside()
                /* To fetch the image and fit it into the ImageView */
                .into(instrumentImage1);

        Picasso.with(context).load(R.drawable.table_cm_dual)
                /* To fetch the image from device */
                .networkPolicy(NetworkPolicy.OFFLINE)
                /* To not keep the image in the memory cache */
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                /* To resize the image to fit inside the given box */
                .resize(500, 1500)
                /* To center inside of the image view bounds */
                .onlyScaleDown().centerInside()
                /* To fetch the image and fit it into the ImageView */
                .into(instrumentImage2);
    }

    /**
     * Public with one View parameter, as android:onClick requires; the view is unused. Each call
     * builds a new ListView, so the field holds only the latest.
     */
    public void manufacturersDialog(View view) {
        manufacturersView = new ListView(this);
        String[] listItems = getResources().getStringArray(R.array.cm_manufacturers);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listItems);
        manufacturersView.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers");
        // Back or a touch outside the dialog also closes it.
        builder.setCancelable(true);
        // A null listener still closes the dialog when OK is pressed.
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void advantagesDialog(View view) {
        advantagesView = new ListView(this);
        String[] listItems = getResources().getStringArray(R.array.cm_advantages);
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
        String[] listItems = getResources().getStringArray(R.array.cm_disadvantages);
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
