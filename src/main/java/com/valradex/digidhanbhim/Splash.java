/*
 * Splash shows a full-screen image for three seconds on a background thread, then opens Page1 and
 * finishes itself so that back never returns here.
 */
package com.valradex.digidhanbhim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class Splash extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.splash);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        setContentView(imageView);
        Thread thread = new Thread() {
            @Override
            public final void run() {
                try {
                    // An interruption jumps to the empty catch and skips Page1, while the finally
                    // block still finishes the activity.
                    sleep(3000L);
                    // Back during the wait has already finished the splash: the app stays closed.
                    if (!isFinishing()) {
                        startActivity(new Intent(getApplicationContext(), Page1.class));
                    }
                } catch (Exception e) {
                } finally {
                    finish();
                }
            }
        };
        thread.start();
    }
}
