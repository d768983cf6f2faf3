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
 * Screen for the radar level transmitter: one header image, nine table images, and three dialogs
 * whose lists come from the rlt_ string arrays.
 */
public class InstrumentRadarLevel extends AppCompatActivity {
    //ImageViews from the layout
    private ImageView instrumentRadarLevel;
    private ImageView tableRLTrigidtwin;
    private ImageView tableRLTcoax;
    private ImageView tableRLTcone;
    private ImageView tableRLTflexiblesingle;
    private ImageView tableRLTflexibletwin;
    private ImageView tableRLTparabolic;
    private ImageView tableRLTrigidsingle;
    private ImageView tableRLTprocess;
    private ImageView tableRLTrod;



    private Context context = this;  //main context
    /**
     * Each dialog method puts a fresh ListView in its field on every click, so a field only holds
     * the latest list. All three stay null until their dialog is first opened.
     */
    ListView advantagesView = null, disadvantagesView = null, manufacturersView = null;  //dialog lists

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_radar_level);
        // Throws NullPointerException when the theme gives no support action bar, so a theme
        // without one fails here rather than later.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Radar Level Transmitter");   //set Toolbar title

        //This is the image of the class
        instrumentRadarLevel = findViewById(R.id.instrumentImage);
        //these are the tables  in the image
        tableRLTrigidtwin = findViewById(R.id.rltrigidtwin);
        tableRLTcoax = findViewById(R.id.rltcoax);
        tableRLTcone = findViewById(R.id.rltcone);
        tableRLTflexiblesingle = findViewById(R.id.rltflexiblesingle);
        tableRLTflexibletwin = findViewById(R.id.rltflexibletwin);
        tableRLTparabolic = findViewById(R.id.rltparabolic);
        tableRLTrigidsingle = findViewById(R.id.rltrigidsingle);
        tableRLTprocess = findViewById(R.id.rltprocess);
        tableRLTrod = findViewById(R.id.rltrod);


        // Has to follow the findViewById calls above, since every load targets one of those fields
        // and Picasso rejects a null target.
        loadImageByResourceId();  //call method to load images into ImageView
    }

    /**
     * Each request skips Picasso's memory cache on read and on write, so every visit decodes the
     * drawables again. centerInside only works after resize, and onlyScaleDown leaves smaller
     * drawables at their own size. Header example: a 2400x1200 drawable scales by min(1200/2400,
     * 400/1200) = 1/3 to 800x400.
     */
    private void loadImageByResourceId()
    {
        //This is the image of the class
        Picasso.with(context).load(R.drawable.instrument_radar_level) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(1200,400).onlyScaleDown()
                .centerInside()
                .into(instrumentRadarLevel);
        //these are the tables  in the image
        Picasso.with(context).load(R.drawable.table_rlt_rigid_twin) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(600,200).onlyScaleDown()
                .centerInside()
                .into(tableRLTrigidtwin);
        // Tables get a 600x200 bound, so an 1800x300 drawable scales by min(600/1800, 200/300) =
        // 1/3 to 600x100. Loads are asynchronous and independent of each other, so their order
        // does not matter.
        Picasso.with(context).load(R.drawable.table_rlt_coax) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(600,200).onlyScaleDown()
                .centerInside()
                .into(tableRLTcoax);
        Picasso.with(context).load(R.drawable.table_rlt_cone) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(600,200).onlyScaleDown()
                .centerInside()
                .into(tableRLTcone);
        Picasso.with(context).load(R.drawable.table_rlt_flexible_single) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(600,200).onlyScaleDown()
                .centerInside()
                .into(tableRLTflexiblesingle);
        Picasso.with(context).load(R.drawable.table_rlt_flexible_twin) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(600,200).onlyScaleDown()
                .centerInside()
                .into(tableRLTflexibletwin);
        Picasso.with(context).load(R.drawable.table_rlt_parabolic) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(600,200).onlyScaleDown()
                .centerInside()
                .into(tableRLTparabolic);
        Picasso.with(context).load(R.drawable.table_rlt_rigid_single) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(600,200).onlyScaleDown()
                .centerInside()
                .into(tableRLTrigidsingle);
        Picasso.with(context).load(R.drawable.table_rlt_process) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(600,200).onlyScaleDown()
                .centerInside()
                .into(tableRLTprocess);
        Picasso.with(context).load(R.drawable.table_rlt_rod) // resource number = R.draw.image
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)   //caching policies
                .resize(600,200).onlyScaleDown()
                .centerInside()
                .into(tableRLTrod);
    }

    /**
     * Public with one View argument so it can serve as a click handler; the view itself is not
     * read. Builds a new list and dialog on every call. getStringArray throws
     * Resources.NotFoundException if the array is missing, and an empty array gives an empty list.
     */
    public void manufacturersDialog(View view)
    {
        manufacturersView = new ListView(this);  //ListView object with context
        String [] manufacturerNames = getResources().getStringArray(R.array.rlt_manufacturers);
        // The constructor that takes only a layout needs a layout whose root is a TextView;
        // simple_list_item_1 is one.
        ArrayAdapter adapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1, manufacturerNames); // ArrayAdapter object with context
        manufacturersView.setAdapter(adapter);  //Attaching Adaptor to ListView

        AlertDialog.Builder builder = new AlertDialog.Builder(this);   //general Dialog Builder
        builder.setTitle("Manufacturers"); //Dialog title
        builder.setCancelable(true);
        // A null listener still dismisses the dialog on OK, and cancelable lets back or an outside
        // touch close it too.
        builder.setPositiveButton("OK",null);
        builder.setView(manufacturersView);  //list shown in the Dialog


        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void advantagesDialog(View view)
    {
        advantagesView = new ListView(this);  //ListView object with context
        String [] advantagesNames = getResources().getStringArray(R.array.rlt_advantages);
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

    public void disadvantagesDialog(View view)
    {
        disadvantagesView = new ListView(this);  //ListView object with context
        String [] disadvantagesNames = getResources().getStringArray(R.array.rlt_disadvantages);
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
