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
 * Restriction orifice screen: a header image, four table images, and three dialogs backed by the
 * ro_ string arrays.
 */
public class InstrumentRestrictionOrifice extends AppCompatActivity {
    //ImageViews from the layout
    private ImageView instrumentImage;
    private ImageView instrumentImage1;
    private ImageView instrumentImage2;
    private ImageView instrumentImage3;
    private ImageView instrumentImage4;


    private Context context = this;  //main context
    /**
     * Each stays null until its dialog first opens, and is replaced on every later open.
     */
    ListView advantagesView = null, disadvantagesView = null, manufacturersView = null;  //dialog lists

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_restriction_orifice);
        // NullPointerException here when the theme has no support action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Restriction Orifice");   //set Toolbar title

        //initiate variable with correct ImageView
        instrumentImage = findViewById(R.id.instrumentImage);
        instrumentImage1 = findViewById(R.id.instrumentImage1);
        instrumentImage2 = findViewById(R.id.instrumentImage2);
        instrumentImage3 = findViewById(R.id.instrumentImage3);
        instrumentImage4 = findViewById(R.id.instrumentImage4);

        // Needs the five lookups above done first, because Picasso rejects a null target view.
        loadImageByResourceId();  //call method to load images into ImageView
    }

    /**
     * The header is bounded to 600x200 and the tables to a tall 500x1500, keeping aspect ratio.
     * There is no memory caching, so each visit decodes again, and onlyScaleDown never enlarges.
     * Example: a 1000x4000 table scales by min(500/1000, 1500/4000) = 0.375 to 375x1500.
     */
    private void loadImageByResourceId()
    {
        //title image first, then the tables
        Picasso.with(context).load(R.drawable.instrument_restriction) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(600,200).onlyScaleDown()
                .centerInside()
                .into(instrumentImage);
        Picasso.with(context).load(R.drawable.table_op_concentric) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(500,1500).onlyScaleDown()
                .centerInside()
                .into(instrumentImage1);
        Picasso.with(context).load(R.drawable.table_op_eccentric) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(500,1500).onlyScaleDown()
                .centerInside()
                .into(instrumentImage2);
        Picasso.with(context).load(R.drawable.table_op_quadrant) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(500,1500).onlyScaleDown()
                .centerInside()
                .into(instrumentImage3);
        Picasso.with(context).load(R.drawable.table_op_segmefntal) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(500,1500).onlyScaleDown()
                .centerInside()
                .into(instrumentImage4);
    }

    /**
     * The single View argument lets this serve as a click handler; the View is unused. Each click
     * makes a new ListView and dialog. A missing ro_manufacturers array throws
     * Resources.NotFoundException, and an empty one shows an empty list.
     */
    public void manufacturersDialog(View view)
    {
        manufacturersView = new ListView(this);  //ListView object with context
        String [] manufacturerNames = getResources().getStringArray(R.array.ro_manufacturers);
        ArrayAdapter adapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1, manufacturerNames); // ArrayAdapter object with context
        manufacturersView.setAdapter(adapter);  //Attaching Adaptor to ListView

        AlertDialog.Builder builder = new AlertDialog.Builder(this);   //general Dialog Builder
        builder.setTitle("Manufacturers"); //Dialog title
        builder.setCancelable(true);
        // OK closes the dialog even with no listener.
        builder.setPositiveButton("OK",null);
        builder.setView(manufacturersView);  //list shown in the Dialog


        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Same pattern with ro_advantages; the field keeps only the latest list.
     */
    public void advantagesDialog(View view)
    {
        advantagesView = new ListView(this);  //ListView object with context
        String [] advantagesNames = getResources().getStringArray(R.array.ro_advantages);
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
     * Same pattern with ro_disadvantages.
     */
    public void disadvantagesDialog(View view)
    {
        disadvantagesView = new ListView(this);  //ListView object with context
        String [] disadvantagesNames = getResources().getStringArray(R.array.ro_disadvantages);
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
