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
 * Screen for the nuclear level transmitter: a header image and three list dialogs filled from the
 * nlt_ string arrays.
 */
public class InstrumentNuclearLevel extends AppCompatActivity {

    private Context context = this;

    private ImageView instrumentImage;

    ListView advantagesView = null;
    ListView disadvantagesView = null;
    ListView manufacturersView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instrument_nuclear_level);
        // requireNonNull throws at once if the theme gives no support action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Nuclear Level Transmitter");

        // Looked up after setContentView, since findViewById returns null before inflation, and
        // before loadImageByResourceId loads into it.
        instrumentImage = findViewById(R.id.instrumentImage);
        loadImageByResourceId();
    }

    //the images are loaded from the resource folder
    //it uses the picasso library manage the image loading
    private void loadImageByResourceId() {
        // The box is 600x200. A 1200x300 drawable scales by min(0.5, 0.667) = 0.5 to 600x150, and
        // smaller images are left as they are. Caching is off, so each onCreate decodes the image
        // again.
        Picasso.with(context).load(R.drawable.instrument_nuclear)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(instrumentImage);
    }

    /**
     * The public void (View) signature is the form android:onClick needs; v is not read.
     */
    public void manufacturersDialog(View v) {
        // A new list on each call, so the field refers only to the latest dialog's list.
        manufacturersView = new ListView(this); // Creat a new ListView
        String[] manufacturersList = getResources().getStringArray(R.array.nlt_manufacturers);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                manufacturersList);
        manufacturersView.setAdapter(adapter);

        // Using AlertDialog.Builder and set a new alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Manufacturers"); // Set title of the alert dialog
        // The back key can close the dialog too.
        builder.setCancelable(true); // Set cancelable
        // A null listener means OK only dismisses.
        builder.setPositiveButton("OK", null);
        builder.setView(manufacturersView);
        AlertDialog dialog = builder.create(); // Create the alert dialog
        // show the alert dialog
        dialog.show();
    } // end manufacturersDialog

    public void advantagesDialog(View v) {
        advantagesView = new ListView(this); // Creat a new ListView
        String[] advantagesList = getResources().getStringArray(R.array.nlt_advantages);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                advantagesList);
        advantagesView.setAdapter(adapter);

        // Using AlertDialog.Builder and set a new alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Advantages"); // Set title of the alert dialog
        builder.setCancelable(true); // Set cancelable
        builder.setPositiveButton("OK", null);
        builder.setView(advantagesView);
        AlertDialog dialog = builder.create(); // Create the alert dialog
        // show the alert dialog
        dialog.show();
    } // end advantagesDialog

    public void disadvantagesDialog(View v) {
        disadvantagesView = new ListView(this); // Creat a new ListView
        String[] disadvantagesList = getResources().getStringArray(R.array.nlt_disadvantages);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                disadvantagesList);
        disadvantagesView.setAdapter(adapter);

        // Using AlertDialog.Builder and set a new alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Disadvantages"); // Set title of the alert dialog
        builder.setCancelable(true); // Set cancelable
        builder.setPositiveButton("OK", null);
        builder.setView(disadvantagesView);
        AlertDialog dialog = builder.create(); // Create the alert dialog
        // show the alert dialog
        dialog.show();
    } // end disadvantagesDialog

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    } // end onBackPressed
}
