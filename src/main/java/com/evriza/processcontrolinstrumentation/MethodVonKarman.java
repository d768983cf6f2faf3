/*
 * Shows the vortex street page. onCreate sets the layout and title and binds the single image
 * view, then loadImageByResourceId has Picasso decode a bundled drawable into it, fitted within
 * 600x200.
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

public class MethodVonKarman extends AppCompatActivity {

    private ImageView methodImage;
    private Context context;

 public MethodVonKarman(){
    // The activity serves as its own context and is stored here for the Picasso request below.
    context = this;
 }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.methods_von_karman);

        //Set action bar title
        Objects.requireNonNull(getSupportActionBar()).setTitle("Von Karman Vortex Street");

        methodImage= findViewById(R.id.methodImage);

        //Load image in the ImageView
        loadImageByResourceId();
    }

    //Load the image using Picasso library
    private void loadImageByResourceId() {
        // OFFLINE rules out any network step; the source is a packaged drawable resolved from its
        // resource id, and each opening decodes it again.
        Picasso.with(context).load(R.drawable.methods_von)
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
