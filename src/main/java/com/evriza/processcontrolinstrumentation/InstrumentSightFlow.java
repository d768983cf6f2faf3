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
 * Sight flow gauge screen: a header image, five table images, and three dialogs backed by the sfi_
 * string arrays.
 */
public class InstrumentSightFlow extends AppCompatActivity {
    //ImageViews from the layout
    private ImageView instrumentImage;
    private ImageView instrumentImage1;
    private ImageView instrumentImage2;
    private ImageView instrumentImage3;
    private ImageView instrumentImage4;
    private ImageView instrumentImage5;


    private Context context = this;  //main context
    /**
     * Each stays null until its dialog first opens, and is then replaced on every open.
     */
    ListView advantagesView = null, disadvantagesView = null, manufacturersView = null;  //dialog lists

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_sight_flow);
        // NullPointerException here if the theme has no support action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Sight Flow Gauge");   //set Toolbar title

        //initiate variable with correct ImageView
        instrumentImage = findViewById(R.id.instrumentImage);
        instrumentImage1 = findViewById(R.id.instrumentImage1);
        instrumentImage2 = findViewById(R.id.instrumentImage2);
        instrumentImage3 = findViewById(R.id.instrumentImage3);
        instrumentImage4 = findViewById(R.id.instrumentImage4);
        instrumentImage5 = findViewById(R.id.instrumentImage5);

        // Must follow all six lookups. Picasso rejects a null target, so a missing layout id
        // surfaces here.
        loadImageByResourceId();  //call method to load images into ImageView
    }

    /**
     * Every load bypasses Picasso's memory cache for reading and for storing, so bitmaps are
     * decoded again on each visit. resize is required before centerInside, and onlyScaleDown keeps
     * smaller drawables unscaled. Header example: 1200x300 scales by min(600/1200, 200/300) = 0.5
     * to 600x150.
     */
    private void loadImageByResourceId()
    {
        //title image first, then the tables
        Picasso.with(context).load(R.drawable.main_sfi) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(600,200).onlyScaleDown()
                .centerInside()
                .into(instrumentImage);
        // Tables fit within a tall 500x1500, so 750x1500 scales by min(500/750, 1500/1500) = 2/3
        // to 500x1000.
        Picasso.with(context).load(R.drawable.table_sfi_plain) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(500,1500).onlyScaleDown()
                .centerInside()
                .into(instrumentImage1);
        Picasso.with(context).load(R.drawable.table_sfi_flapper) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(500,1500).onlyScaleDown()
                .centerInside()
                .into(instrumentImage2);
        Picasso.with(context).load(R.drawable.table_sfi_drip) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(500,1500).onlyScaleDown()
                .centerInside()
                .into(instrumentImage3);
        Picasso.with(context).load(R.drawable.table_sfi_rotator) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(500,1500).onlyScaleDown()
                .centerInside()
                .into(instrumentImage4);
        Picasso.with(context).load(R.drawable.table_sfi_ball) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(500,1500).onlyScaleDown()
                .centerInside()
                .into(instrumentImage5);
    }

    /**
     * Has the click-handler shape; the View is unused. Builds a new list and dialog per click from
     * sfi_manufacturers. A missing array throws Resources.NotFoundException, and an empty one
     * shows only the title and OK.
     */
    public void manufacturersDialog(View view)
    {
        manufacturersView = new ListView(this);  //ListView object with context
        String [] manufacturerNames = getResources().getStringArray(R.array.sfi_manufacturers);
        // This constructor needs a layout whose root is a TextView; simple_list_item_1 satisfies
        // it.
        ArrayAdapter adapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1, manufacturerNames); // ArrayAdapter object with context
        manufacturersView.setAdapter(adapter);  //Attaching Adaptor to ListView

        AlertDialog.Builder builder = new AlertDialog.Builder(this);   //general Dialog Builder
        builder.setTitle("Manufacturers"); //Dialog title
        // Back or an outside touch closes the dialog, and so does OK with its null listener.
        builder.setCancelable(true);
        builder.setPositiveButton("OK",null);
        builder.setView(manufacturersView);  //list shown in the Dialog


        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Same build as manufacturersDialog, using sfi_advantages.
     */
    public void advantagesDialog(View view)
    {
        advantagesView = new ListView(this);  //ListView object with context
        String [] advantagesNames = getResources().getStringArray(R.array.sfi_advantages);
        ArrayAdapter adapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1, advantagesNames); // ArrayAdapter object with context
        advantagesView.setAdapter(adapter);  //Attaching Adaptor to ListView

        AlertDialog.Builder builder = new AlertDialog.Builder(this);   //general Dialog Builder
        builder.setTitle("Advantages"); //Dialog title
        builder.setCancelable(true);
        builder.setPositiveButton("OK",null);
        builder.setView(advantagesView);  //list shown in the Dialog


        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Same build as manufacturersDialog, using sfi_disadvantages.
     */
    public void disadvantagesDialog(View view)
    {
        disadvantagesView = new ListView(this);  //ListView object with context
        String [] disadvantagesNames = getResources().getStringArray(R.array.sfi_disadvantages);
        ArrayAdapter adapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1, disadvantagesNames); // ArrayAdapter object with context
        disadvantagesView.setAdapter(adapter);  //Attaching Adaptor to ListView

        AlertDialog.Builder builder = new AlertDialog.Builder(this);   //general Dialog Builder
        builder.setTitle("Disadvantages"); //Dialog title
        builder.setCancelable(true);
        builder.setPositiveButton("OK",null);
        builder.setView(disadvantagesView);  //list shown in the Dialog


        AlertDialog dialog = builder.create();
        dialog.show();
    }
    // action back navigation
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }
}
