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
 * Control valve screen: a header image, six more images and three list dialogs filled from the cv_
 * string arrays.
 */
public class InstrumentControlValve extends AppCompatActivity {

    /**
     * Refers to this activity; it is set during construction, so it is ready before
     * loadImageByResourceId hands it to Picasso.
     */
    private Context context = this;
    private ImageView instrumentImage, instrumentImage1, instrumentImage2, instrumentImage3, instrumentImage4,
            instrumentImage5, instrumentImage6;
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls below; they search only this layout and return null
        // for an id it lacks.
        setContentView(R.layout.instrument_control_valve);

        // Throws NullPointerException when the theme gives no action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Control Valve");

        // Find the ImageView in the layout
        instrumentImage = findViewById(R.id.instrumentImage);
        // Find the ImageView in the layout
        instrumentImage1 = findViewById(R.id.instrumentImage1);
        // Find the ImageView in the layout
        instrumentImage2 = findViewById(R.id.instrumentImage2);
        // Find the ImageView in the layout
        instrumentImage3 = findViewById(R.id.instrumentImage3);
        // Find the ImageView in the layout
        instrumentImage4 = findViewById(R.id.instrumentImage4);
        // Find the ImageView in the layout
        instrumentImage5 = findViewById(R.id.instrumentImage5);
        // Find the ImageView in the layout
        instrumentImage6 = findViewById(R.id.instrumentImage6);

        // Load Images using Picasso's resource ID method
        loadImageByResourceId();
    }

    /**
     * All seven loads need their ImageViews found first, since into throws on a null target.
     * NO_CACHE and NO_STORE mean each new activity decodes every drawable again instead of reusing
     * a bitmap from memory.
     */
    private void loadImageByResourceId() {
        // centerInside keeps the aspect ratio within the box: a 1200x300 drawable scales by
        // min(600/1200, 200/300) = 0.5 to 600x150.
        Picasso.with(context).load(R.drawable.instrument_valve)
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

        // In this tall box a square image is limited by width: a 1000x1000 drawable scales by
        // min(500/1000, 1500/1000) = 0.5 to 500x500.
        Picasso.with(context).load(R.drawable.main_control_valve1)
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

        Picasso.with(context).load(R.drawable.main_control_valve2)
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

        // onlyScaleDown leaves a smaller image untouched: a 400x300 drawable stays 400x300 instead
        // of growing by 1.25 to 500x375.
        Picasso.with(context).load(R.drawable.table_valve1)
                /* To fetch the image from device */
                .networkPolicy(NetworkPolicy.OFFLINE)
                /* To not keep the image in the memory cache */
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                /* To resize the image to fit inside the given box */
                .resize(500, 500)
                /* To center inside of the image view bounds */
                .onlyScaleDown().centerInside()
                /* To fetch the image and fit it into the ImageView */
                .into(instrumentImage3);

        Picasso.with(context).load(R.drawable.table_valve2)
                /* To fetch the image from device */
                .networkPolicy(NetworkPolicy.OFFLINE)
                /* To not keep the image in the memory cache */
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                /* To resize the image to fit inside the given box */
                .resize(500, 500)
                /* To center inside of the image view bounds */
                .onlyScaleDown().centerInside()
                /* To fetch the image and fit it into the ImageView */
                .into(instrumentImage4);

        Picasso.with(context).load(R.drawable.table_valve3)
                /* To fetch the image from device */
                .networkPolicy(NetworkPolicy.OFFLINE)
                /* To not keep the image in the memory cache */
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                /* To resize the image to fit inside the given box */
                .resize(500, 500)
                /* To center inside of the image view bounds */
                .onlyScaleDown().centerInside()
                /* To fetch the image and fit it into the ImageView */
                .into(instrumentImage5);

        Picasso.with(context).load(R.drawable.table_valve4)
                /* To fetch the image from device */
                .networkPolicy(NetworkPolicy.OFFLINE)
                /* To not keep the image in the memory cache */
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                /* To resize the image to fit inside the given box */
                .resize(500, 500)
                /* To center inside of the image view bounds */
                .onlyScaleDown().centerInside()
                /* To fetch the image and fit it into the ImageView */
                .into(instrumentImage6);
    }

    /**
     * Public with one View parameter, the shape android:onClick requires; the view itself is
     * unused. Every call makes a fresh ListView and dialog, so the field keeps only the latest.
     */
    public void manufacturersDialog(View view) {
        manufacturersView = new ListView(this);
        // An empty array still shows the dialog, with its title, no rows and OK.
        String[] listItems = getResources().getStringArray(R.array.cv_manufacturers);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listItems);
        manufacturersView.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers");
        // Back or a touch outside the dialog also closes it.
        builder.setCancelable(true);
        // A null listener still dismisses the dialog when OK is pressed.
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void advantagesDialog(View view) {
        advantagesView = new ListView(this);
        String[] listItems = getResources().getStringArray(R.array.cv_advantages);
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
        String[] listItems = getResources().getStringArray(R.array.cv_disadvantages);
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
