/*
 * Shows the valve-sizing page, which is made of six images. onCreate sets the layout and title and
 * binds six image views in order. loadImageByResourceId then issues six Picasso requests with
 * identical settings, each pairing drawable methods_cvN with view cvN. Every image is decoded
 * without the memory cache and fitted into a 600x200 box.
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

public class MethodValveSizing extends AppCompatActivity {
    private ImageView cv1;
    private ImageView cv2;
    private ImageView cv3;
    private ImageView cv4;
    private ImageView cv5;
    private ImageView cv6;
    private Context context;

 public MethodValveSizing(){
    context = this;
 }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.methods_valve_sizing);

        //Set action bar title
        Objects.requireNonNull(getSupportActionBar()).setTitle("Valve Sizing");

        // Field cvN is bound to layout id methodImage(N-1), so cv1 is methodImage and cv6 is
        // methodImage5; the drawable pairing below relies on this order.
        cv1= findViewById(R.id.methodImage);
        cv2= findViewById(R.id.methodImage1);
        cv3= findViewById(R.id.methodImage2);
        cv4= findViewById(R.id.methodImage3);
        cv5= findViewById(R.id.methodImage4);
        cv6= findViewById(R.id.methodImage5);

        //Load image in the ImageView
        loadImageByResourceId();
    }

    //Load the image using Picasso library
    private void loadImageByResourceId() {
        // centerInside with resize(600, 200) scales by the smaller ratio: a 1200x300 drawable
        // gives min(600/1200, 200/300) = 0.5 and becomes 600x150, while onlyScaleDown keeps a
        // 400x100 drawable at 400x100 rather than enlarging it.
        Picasso.with(context).load(R.drawable.methods_cv1)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(cv1);
        Picasso.with(context).load(R.drawable.methods_cv2)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(cv2);
        Picasso.with(context).load(R.drawable.methods_cv3)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(cv3);
        Picasso.with(context).load(R.drawable.methods_cv4)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(cv4);
        Picasso.with(context).load(R.drawable.methods_cv5)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(cv5);
        // Each into() call binds only its own view, and the requests load in the background, so
        // the six images can appear in any order.
        Picasso.with(context).load(R.drawable.methods_cv6)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
                .onlyScaleDown()
                .centerInside()
                .into(cv6);
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling and then finish(), so this page is closed when Back is
        // pressed.
        super.onBackPressed();
        this.finish();
    }
}
