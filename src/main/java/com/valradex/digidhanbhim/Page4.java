/*
 * Page4 lets the user pick either a consumer path or a merchant path, and both lead to Page5. It
 * uses the same drop-down menu pattern as the other pages. Before navigating, the choice is stored
 * under the "heading" key, 1 for consumer and 2 for merchant, so Page5 can choose its heading
 * image from it. Home and back both go to the tab screen.
 */
package com.valradex.digidhanbhim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.startapp.android.publish.StartAppSDK;

import unnamed.AdHelper;

public class Page4 extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        setContentView(R.layout.page4);
        menuIdea = (LinearLayout) findViewById(R.id.menu_idea);
        mainRelative = (RelativeLayout) findViewById(R.id.main_relative);
        ((LinearLayout) findViewById(R.id.Ad)).addView(adHelper.createAdLayout(this));
        adHelper.showBanner2(this);
        consumerButton = (LinearLayout) findViewById(R.id.consumer);
        merchantButton = (LinearLayout) findViewById(R.id.merchant);
        consumerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Saved before navigating, so the value is already in place when Page5 reads it in
                // its onCreate.
                AdHelper.saveInt(Page4.this, 1, "heading");
                adHelper.navigate(1, Page4.this, Page5.class);
                menuIdea.setVisibility(View.GONE);
                menuState = 1;
            }
        });
        merchantButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdHelper.saveInt(Page4.this, 2, "heading");
                adHelper.navigate(2, Page4.this, Page5.class);
                menuIdea.setVisibility(View.GONE);
                menuState = 1;
            }
        });
        findViewById(R.id.my_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Same toggle as the other pages: 0 means the panel counts as shown, so the first
                // tap after creation hides it.
                if (menuState == 0) {
                    menuIdea.setVisibility(View.GONE);
                    menuState = 1;
                } else {
                    menuIdea.setVisibility(View.VISIBLE);
                    menuState = 0;
                }
            }
        });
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
                AdHelper.rateApp(Page4.this);
                menuIdea.setVisibility(View.GONE);
                menuState = 1;
            }
        });
        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                adHelper.navigate(-1, Page4.this, SimpleTabsActivity.class);
                menuIdea.setVisibility(View.GONE);
                menuState = 1;
            }
        });
    }

    /**
     * These views are looked up once in onCreate, and the click handlers reach them through the
     * activity instance.
     */
    LinearLayout consumerButton, merchantButton, menuIdea;

    RelativeLayout mainRelative;

    AdHelper adHelper = new AdHelper();

    int menuState = 0;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After super has finished this activity, CLEAR_TOP with SINGLE_TOP brings a
        // SimpleTabsActivity already in the task to the front, clearing what is above it, instead
        // of creating another one.
        startActivity(new Intent(getApplicationContext(), SimpleTabsActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
