/*
 * Shows the time-of-flight and reflectance page. onCreate sets the layout and title and binds the
 * single image view, then loadImageByResourceId has Picasso decode a packaged drawable into it,
 * fitted within 600x200.
 */
package com.evriza.processcontrolinstrumentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.Objects;

public class MethodTimeofFlight extends AppCompatActivity {
    private ImageView methodImage;
    private Context context;

    public MethodTimeofFlight(){
        // The activity is its own context, stored here for the Picasso call in
        // loadImageByResourceId.
        context = this;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.methods_time_of_flight);

        //Set action bar title
        Objects.requireNonNull(getSupportActionBar()).setTitle("Time of Flight & Reflectance");

        methodImage = findViewById(R.id.methodImage);

        //Load image in the ImageView
        loadImageByResourceId();
    }

    //Load the image using Picasso library
    private void loadImageByResourceId() {
        // NO_CACHE and NO_STORE make Picasso decode the resource on each opening instead of using
        // its memory cache; onlyScaleDown leaves an image that already fits within 600x200 at its
        // own size.
        Picasso.with(context).load(R.drawable.methods_timeofflight)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(methodImage);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }
}
