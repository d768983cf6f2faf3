/*
 * Robolectric checks of two screens that are not reached through a list. CompareActivity must load
 * all four controller images, and LoginActivity must show the email and key icons as the left
 * compound drawables of its two fields.
 */
package com.evriza.processcontrolinstrumentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void compareShowsTheFourControllers() throws Exception {
        CompareActivity activity = Robolectric.buildActivity(CompareActivity.class).setup().get();

        for (int id : new int[]{R.id.plcController, R.id.sisController, R.id.dcsController, R.id.scadaController}) {
            Screens.waitForImage((ImageView) activity.findViewById(id));
        }
    }

    @Test
    public void loginFieldsShowTheirIcons() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Index 0 of getCompoundDrawables is the left drawable.
        Drawable email = ((TextView) activity.findViewById(R.id.loginText)).getCompoundDrawables()[0];
        Drawable key = ((TextView) activity.findViewById(R.id.passwordText)).getCompoundDrawables()[0];

        assertEquals(R.drawable.ic_emailxml, shadowOf(email).getCreatedFromResId());
        assertEquals(R.drawable.ic_keyxml, shadowOf(key).getCreatedFromResId());
        // The expected width is 24 dp in pixels, rounded: 24 at density 1 and 48 at density 2.
        int size = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        assertEquals(size, email.getBounds().width());
    }
}
