/*
 * Shows the resistance/temperature reference page. onCreate inflates the layout, titles the action
 * bar and finds the one image view, then loadImageByResourceId has Picasso decode a bundled
 * drawable into that view, scaled to fit.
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

public class MethodResistance extends AppCompatActivity {
    private ImageView methodImage;
    private Context context;

 public MethodResistance(){
    // Holds the activity itself as Picasso's context; it is assigned in the constructor, so it is
    // already set when onCreate runs.
    context = this;
 }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.methods_resistance);

        //Set action bar title
        Objects.requireNonNull(getSupportActionBar()).setTitle("Resistance/Temperature Relation");

        methodImage = findViewById(R.id.methodImage);

        //Load the image in the ImageView
        loadImageByResourceId();
    }

    //Load the image using Picasso library
    private void loadImageByResourceId() {
        // Decodes the drawable without reading or filling the memory cache, then shrinks it only
        // if it is larger than 600x200, keeping its aspect ratio inside that box.
        Picasso.with(context).load(R.drawable.methods_resistance)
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
