package com.evriza.processcontrolinstrumentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Objects;

/**
 * Launcher screen. It shows HomeFragment first, and its action bar menu reaches the instrument
 * list, the methods list, the tools and the login screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.app_name);

        // After a configuration change the fragment manager restores the fragment shown before.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_home:
                showFragment(new HomeFragment());
                return true;
            case R.id.nav_instruments:
                // No arguments, so the fragment lists the full instrument_list.
                showFragment(new InstrumentListFragment());
                return true;
            case R.id.nav_methods:
                showFragment(new MethodsFragment());
                return true;
            case R.id.nav_tools:
                startActivity(new Intent(this, ToolsActivity.class));
                return true;
            case R.id.nav_login:
                startActivity(new Intent(this, LoginActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, fragment)
                .commit();
    }
}
