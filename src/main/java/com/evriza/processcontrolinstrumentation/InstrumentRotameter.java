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
 * Rotameter screen: a header image, three table images, and three dialogs listing the rotameter_
 * string arrays.
 */
public class InstrumentRotameter extends AppCompatActivity {
    //ImageViews from the layout
    private ImageView instrumentImage;
    private ImageView instrumentImage1;
    private ImageView instrumentImage2;
    private ImageView instrumentImage3;

    private Context context = this;  //main context
    ListView advantagesView = null, disadvantagesView = null, manufacturersView = null;  //dialog lists

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_rotameter);
        // Fails with NullPointerException if the theme supplies no support action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Rotameter");   //set Toolbar title

        //initiate variable with correct ImageView
        instrumentImage = findViewById(R.id.instrumentImage);
        instrumentImage1 = findViewById(R.id.instrumentImage1);
        instrumentImage2 = findViewById(R.id.instrumentImage2);
        instrumentImage3 = findViewById(R.id.instrumentImage3);

        // Runs after the view lookups because each load writes into those fields, and Picasso
        // rejects a null target.
        loadImageByResourceId();  //call method to load images into ImageView
    }

    /**
     * Loads skip Picasso's memory cache and only ever shrink. The header fits within 600x200 and
     * the tables within 500x1500, keeping aspect ratio. Example: a 600x3000 table scales by
     * min(500/600, 1500/3000) = 0.5 to 300x1500, while a 400x1200 one stays as is.
     */
    private void loadImageByResourceId()
    {
        //title image first, then the tables
        Picasso.with(context).load(R.drawable.main_rotameter) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(600,200).onlyScaleDown()
                .centerInside()
                .into(instrumentImage);
        Picasso.with(context).load(R.drawable.table_r_glass) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(500,1500).onlyScaleDown()
                .centerInside()
                .into(instrumentImage1);
        Picasso.with(context).load(R.drawable.table_r_metal) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(500,1500).onlyScaleDown()
                .centerInside()
                .into(instrumentImage2);
        Picasso.with(context).load(R.drawable.table_r_plastic) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(500,1500).onlyScaleDown()
                .centerInside()
                .into(instrumentImage3);
    }

    /**
     * Each click builds a new ListView and dialog from rotameter_manufacturers; the View argument
     * is unused. A missing array throws Resources.NotFoundException, and an empty one gives an
     * empty list.
     */
    public void manufacturersDialog(View view)
    {
        manufacturersView = new ListView(this);  //ListView object with context
        String [] manufacturerNames = getResources().getStringArray(R.array.rotameter_manufacturers);
        // The row layout must be a bare TextView for this constructor; simple_list_item_1 is.
        ArrayAdapter adapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1, manufacturerNames); // ArrayAdapter object with context
        manufacturersView.setAdapter(adapter);  //Attaching Adaptor to ListView

        AlertDialog.Builder builder = new AlertDialog.Builder(this);   //general Dialog Builder
        builder.setTitle("Manufacturers"); //Dialog title
        builder.setCancelable(true);
        // With a null listener, OK just dismisses the dialog.
        builder.setPositiveButton("OK",null);
        builder.setView(manufacturersView);  //list shown in the Dialog


        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Same as manufacturersDialog, with rotameter_advantages.
     */
    public void advantagesDialog(View view)
    {
        advantagesView = new ListView(this);  //ListView object with context
        String [] advantagesNames = getResources().getStringArray(R.array.rotameter_advantages);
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
     * Same as manufacturersDialog, with rotameter_disadvantages.
     */
    public void disadvantagesDialog(View view)
    {
        disadvantagesView = new ListView(this);  //ListView object with context
        String [] disadvantagesNames = getResources().getStringArray(R.array.rotameter_disadvantages);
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
