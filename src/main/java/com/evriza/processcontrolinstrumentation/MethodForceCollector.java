/*
 * Shows the force collector page: onCreate sets its layout and action bar title, finds the image
 * view, and only then loads the diagram into it.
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

/*
    Content for Force Collector
 */
public class MethodForceCollector extends AppCompatActivity {

    private Context context = this;
    private ImageView methodImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.methods_force_collector);
        // Throws NullPointerException if the theme gives no support action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Force Collector");
        methodImage = findViewById(R.id.methodImage);
        loadImageByResourceId();
    }

    private void loadImageByResourceId() {
        // Unlike the other method pages, the bound here is square, 600 by 600. A 1200 by 800 image
        // scales by 0.5 to 600 by 400, and a 400 by 300 one stays unchanged. No memory cache is
        // read or written.
        Picasso.with(context)
                .load(R.drawable.methods_force)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 600)
                .onlyScaleDown()
                .centerInside()
                .into(methodImage);
        /*
                Load an image from the resources, resize it within a layout's aspect ratio
         */
    }

    @Override
    // Back key returns to previous activity
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
