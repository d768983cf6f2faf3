/*
 * Shows the capacitive method page: onCreate sets its layout and action bar title, finds the image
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
    Detailed content for Capacitive Method
 */
public class MethodCapacitive extends AppCompatActivity {

    private Context context = this;
    private ImageView methodImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.methods_capacitive);
        // Throws NullPointerException if the theme gives no support action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Capacitive");
        methodImage = findViewById(R.id.methodImage);
        loadImageByResourceId();
    }

    private void loadImageByResourceId() {
        // Keeps the aspect ratio and only shrinks to fit 600 by 200: an 800 by 800 image scales by
        // 0.25 to 200 by 200, and a smaller one is left alone. No memory cache is read or written.
        Picasso.with(context)
                .load(R.drawable.methods_capacitive)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(600, 200)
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
