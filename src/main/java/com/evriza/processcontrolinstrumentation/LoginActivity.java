/*
 * Sets up the login screen by placing an email icon to the left of the login field and a key icon
 * to the left of the password field, each sized to 24 density-independent pixels.
 */
package com.evriza.processcontrolinstrumentation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

/*
    Login Activity
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nav_login);
        //noinspection unused
        LinearLayout topLayout = findViewById(R.id.logintopLayout);
        TextView login = findViewById(R.id.loginText);
        TextView password = findViewById(R.id.passwordText);
        // following allows graphics assets to be set as compound drawables on TextViews
        float scale = getResources().getDisplayMetrics().density;
        Drawable emailxml;
        emailxml = getResources().getDrawable(R.drawable.ic_emailxml);
        Drawable keyxml = getResources().getDrawable(R.drawable.ic_keyxml);
        // Density converts dp to pixels: at density 2.0, 24 * 2.0 rounds to 48 px, and at 1.5 it
        // rounds to 36 px.
        int newWidth = Math.round (24 * scale);
        int newHeight = Math.round (24 * scale);
        // setCompoundDrawables draws each drawable at its own bounds, so the bounds must be set
        // first or the icons get no size.
        keyxml.setBounds(0, 0, newWidth, newHeight);
        emailxml.setBounds(0, 0, newWidth, newHeight);
        login.setCompoundDrawables(emailxml, null, null, null);
        password.setCompoundDrawables(keyxml, null, null, null);
    }
}
