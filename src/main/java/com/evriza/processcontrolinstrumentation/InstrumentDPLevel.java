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
 * Differential pressure level transmitter screen: a header image, three table images and three
 * list dialogs filled from the dplt_ string arrays.
 */
public class InstrumentDPLevel extends AppCompatActivity {

    /**
     * Refers to this activity; it is set during construction, so it is ready before onCreate
     * passes it to Picasso.
     */
    private Context context = this;
    private ImageView instrumentImage, instrumentImage1, instrumentImage2, instrumentImage3;
    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede findViewById; an id missing from this layout gives null, and the later
        // Picasso load then throws.
        setContentView(R.layout.instrument_dp_level);

        // Throws NullPointerException if the theme gives no action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Differential Pressure Level Transmitter");

        // Find the ImageView in the layout
        instrumentImage = findViewById(R.id.instrumentImage);
        // Find the ImageView in the layout
        instrumentImage1 = findViewById(R.id.instrumentImage1);
        // Find the ImageView in the layout
        instrumentImage2 = findViewById(R.id.instrumentImage2);
        // Find the ImageView in the layout
        instrumentImage3 = findViewById(R.id.instrumentImage3);

        // Load Images using Picasso's resource ID method
        loadImageByResourceId();
    }

    /**
     * Every target ImageView must be found first. NO_CACHE and NO_STORE mean each new screen
     * decodes all four drawables again.
     */
    private void loadImageByResourceId() {
        // Example: a 1200x300 header scales by min(600/1200, 200/300) = 0.5 to 600x150; a header
        // already inside the box keeps its size.
        Picasso.with(context).load(R.drawable.main_dlpt)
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

        // A very tall table is limited by height: a 600x2400 drawable scales by min(500/600,
        // 1500/2400) = 0.625 to 375x1500.
        Picasso.with(context).load(R.drawable.table_dplt_remote)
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

        Picasso.with(context).load(R.drawable.table_dplt_balanced)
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

        Picasso.with(context).load(R.drawable.table_dplt_tuned)
                /* To fetch the image from device */
                .networkPolicy(NetworkPolicy.OFFLINE)
                /* To not keep the image in the memory cache */
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                /* To resize the image to fit inside the given box */
                .resize(500, 1500)
                /* To center inside of the image view bounds */
                .onlyScaleDown().centerInside()
                /* To fetch the image and fit it into the ImageView */
                .into(instrumentImage3);
    }

    /**
     * Public with one View parameter, the shape android:onClick requires; the view is unused. Each
     * call makes a new ListView and dialog, replacing the field.
     */
    public void manufacturersDialog(View view) {
        manufacturersView = new ListView(this);
        // An empty array still shows the dialog, with its title, no rows and OK.
        String[] listItems = getResources().getStringArray(R.array.dplt_manufacturers);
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
        String[] listItems = getResources().getStringArray(R.array.dplt_advantages);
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
        String[] listItems = getResources().getStringArray(R.array.dplt_disadvantages);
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
