/*
 * Shows the thermoelectric effect page with two images. onCreate sets the layout and title and
 * looks up both image views, then loadImageByResourceId has Picasso decode one bundled drawable
 * into each view, fitted to a 600x200 box.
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

public class MethodThermoelectricEffect extends AppCompatActivity {
    private ImageView methodImage;
    private ImageView methodImage1;
    private Context context;

 public MethodThermoelectricEffect(){
    context = this;
 }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.methods_thermoelectric_effect);

        //Set action bar title
        Objects.requireNonNull(getSupportActionBar()).setTitle("Thermoelectric Effect");

        methodImage = findViewById(R.id.methodImage);
        // Both views must be found before the loader runs, because each Picasso request targets
        // one of these two fields.
        methodImage1 = findViewById(R.id.methodImage1);

        //Load image in the ImageView
        loadImageByResourceId();
    }

    //Load the image using Picasso library
    private void loadImageByResourceId() {
        Picasso.with(context).load(R.drawable.methods_thermoelectric)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(methodImage);
        // Unlike the first request, this one sets no memory policy, so Picasso's default memory
        // cache applies and the decoded image may be reused from or kept in memory on later
        // openings.
        Picasso.with(context).load(R.drawable.methods_thermoelectric1)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(methodImage1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }
}
