/*
 * PreviewScreen pages through a fixed array of two preview drawables using horizontal swipes
 * caught in the activity's onTouchEvent. ACTION_DOWN records the x position, and ACTION_UP
 * compares against it to pick a direction. Each move shifts currentIndex by one step and updates
 * both the ImageSwitcher and the ImageView background. Back leads to the Exit screen.
 */
package com.valradex.digidhanbhim;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppSDK;

import unnamed.AdHelper;

public class PreviewScreen extends Activity {

    ImageSwitcher imageSwitcher;

    ImageView previewView;

    private static int[] previewImages = {R.drawable.preview1, R.drawable.preview2};

    private int currentIndex = 0;

    /**
     * This is the highest valid index, 1 for the two images.
     */
    private int lastIndex = previewImages.length - 1;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        setContentView(R.layout.previews);
        imageSwitcher = (ImageSwitcher) findViewById(R.id.imageSwitcher);
        previewView = (ImageView) findViewById(R.id.imageView1);
        previewView.setBackgroundResource(previewImages[currentIndex]);

    }

    AdHelper adHelper = new AdHelper();

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = motionEvent.getX();
                break;
            case MotionEvent.ACTION_UP:
                float touchUpX = motionEvent.getX();
                // A right-to-left swipe moves forward. Example: down at x=300 and up at x=100 with
                // currentIndex 0 passes 0 < 1, so the screen moves to index 1; a second such swipe
                // shows the toast. Equal x values, as from a plain tap, fall into the else branch.
                if (touchDownX > touchUpX) {
                    if (currentIndex < lastIndex) {
                        imageSwitcher.showNext();
                        currentIndex++;
                        previewView.setBackgroundResource(previewImages[currentIndex]);
                    } else {
                        Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT)
                            .show();
                    }
                } else {
                    if (currentIndex > 0) {
                        imageSwitcher.showPrevious();
                        currentIndex--;
                        previewView.setBackgroundResource(previewImages[currentIndex]);
                    } else {
                        Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT)
                            .show();

                    }
                }
        }
        // The event is always reported as not consumed. Other actions, such as ACTION_MOVE, are
        // ignored.
        return false;
    }

    /**
     * Stays 0 until the first ACTION_DOWN arrives.
     */
    float touchDownX;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        adHelper.navigate(-1, this, Exit.class);
    }
}
