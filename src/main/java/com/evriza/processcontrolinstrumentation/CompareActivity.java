/*
 * Shows four controller images, one per ImageView, loaded from drawables through Picasso. Each is
 * fitted inside 600x200 with the same options. Back finishes this screen and then starts
 * MainActivity with CLEAR_TOP.
 */
package com.evriza.processcontrolinstrumentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.Objects;

public class CompareActivity extends AppCompatActivity {

    /**
     * Holds the activity itself and serves as the Picasso context for every load.
     */
    private Context comparecontext = this;
    private ImageView plccontroller;
    private ImageView siscontroller;
    private ImageView dcscontroller;
    private ImageView scadacontroller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Data Analysis");
        getSupportActionBar().setSubtitle("Controllers");

        plccontroller = findViewById(R.id.plcController);
        siscontroller = findViewById(R.id.sisController);
        dcscontroller = findViewById(R.id.dcsController);
        scadacontroller = findViewById(R.id.scadaController);

        // Runs after the four views are found, because each load needs its target ImageView.
        loadImageByResourceId();
    }

    /**
     * OFFLINE keeps Picasso off the network. onlyScaleDown leaves images smaller than 600x200 at
     * their own size, and centerInside keeps the aspect ratio, so a 1200x200 drawable becomes
     * 600x100.
     */
    private void loadImageByResourceId() {
        // Resource ID
        Picasso.with(comparecontext).load(R.drawable.control_plc).
                networkPolicy(NetworkPolicy.OFFLINE).resize(600, 200)
                .onlyScaleDown().centerInside().into(plccontroller);

        Picasso.with(comparecontext).load(R.drawable.control_sis).
                networkPolicy(NetworkPolicy.OFFLINE).resize(600, 200)
                .onlyScaleDown().centerInside().into(siscontroller);

        Picasso.with(comparecontext).load(R.drawable.control_dcs).
                networkPolicy(NetworkPolicy.OFFLINE).resize(600, 200)
                .onlyScaleDown().centerInside().into(dcscontroller);

        Picasso.with(comparecontext).load(R.drawable.control_scada).
                networkPolicy(NetworkPolicy.OFFLINE).resize(600, 200)
                .onlyScaleDown().centerInside().into(scadacontroller);

    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; the MainActivity intent below is started after that.
        super.onBackPressed();
        // press the back icon to navigate straight to the top screen
        Intent intent = new Intent(CompareActivity.this, MainActivity.class);

        // clear all activities above the main activity on the stack
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // start the main Activity
        startActivity(intent);
    }
}
