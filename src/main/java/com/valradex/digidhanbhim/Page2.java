/*
 * Page2 shows a banner ad, a "next" button that opens the tab screen along with an interstitial
 * ad, and a drop-down menu panel with rate and home entries. Each handler that leaves the screen
 * or acts on a menu entry hides the panel and sets menuState to 1, so the toggle stays in step
 * with what is on screen. Home and back both return to Page1.
 */
package com.valradex.digidhanbhim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import unnamed.AdHelper;

public class Page2 extends Activity {
    /**
     * Built during field initialisation with the activity itself; onPause and onResume below pass
     * the lifecycle events on to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        setContentView(R.layout.page2);
        menuIdea = (LinearLayout) findViewById(R.id.menu_idea);
        mainRelative = (RelativeLayout) findViewById(R.id.main_relative);
        ((LinearLayout) findViewById(R.id.Ad)).addView(adHelper.createAdLayout(this));
        adHelper.showBanner2(this);
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                adHelper.navigate(3, Page2.this, SimpleTabsActivity.class);
                menuIdea.setVisibility(View.GONE);
                menuState = 1;
                startAppAd.loadAd();
                startAppAd.showAd();
            }
        });
        findViewById(R.id.my_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // menuState 0 means the panel is treated as shown, so this branch hides it;
                // because the field starts at 0, the first tap after creation hides the panel.
                if (menuState == 0) {
                    menuIdea.setVisibility(View.GONE);
                    menuState = 1;
                } else {
                    menuIdea.setVisibility(View.VISIBLE);
                    menuState = 0;
                }
            }
        });
        // A tap anywhere on the main layout closes the panel.
        mainRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                menuIdea.setVisibility(View.GONE);
                menuState = 1;
            }
        });

        findViewById(R.id.rateme).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdHelper.rateApp(Page2.this);
                menuIdea.setVisibility(View.GONE);
                menuState = 1;
            }
        });
        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                adHelper.navigate(-1, Page2.this, Page1.class);
                menuIdea.setVisibility(View.GONE);
                menuState = 1;
            }
        });
    }

    LinearLayout menuIdea;

    RelativeLayout mainRelative;

    AdHelper adHelper = new AdHelper();

    int menuState = 0;

    @Override
    protected void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity. FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP then reuses a
        // Page1 already in the task and removes the activities above it, rather than stacking a
        // new copy.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Page1.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
