/*
 * Page5 is the step after Page4. It shows a heading image chosen from the "heading" value that
 * Page4 stored, two buttons that open web pages in a browser, a close button that goes to the Exit
 * screen, and the shared drop-down menu. The value 1 selects heading_5 and 2 selects heading_6;
 * any other value leaves the image as the layout defines it. Home and back return to Page4.
 */
package com.valradex.digidhanbhim;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.startapp.android.publish.StartAppSDK;

import unnamed.AdHelper;

public class Page5 extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        setContentView(R.layout.page5);
        menuIdea = (LinearLayout) findViewById(R.id.menu_idea);
        mainRelative = (RelativeLayout) findViewById(R.id.main_relative);
        ((LinearLayout) findViewById(R.id.Ad)).addView(adHelper.createAdLayout(this));
        adHelper.showBanner2(this);
        headingImage = (ImageView) findViewById(R.id.imageview);
        // Worked example: the consumer button on Page4 stores 1, so this branch sets heading_5;
        // merchant stores 2, so the else branch sets heading_6. The else branch reads the stored
        // value a second time rather than keeping it in a local.
        if (AdHelper.loadInt(this, "heading") == 1) {
            headingImage.setBackgroundResource(R.drawable.heading_5);
        } else {
            if (AdHelper.loadInt(this, "heading") == 2) headingImage.setBackgroundResource(R.drawable.heading_6);
        }

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                adHelper.navigate(3, Page5.this, Exit.class);
                menuIdea.setVisibility(View.GONE);
                menuState = 1;
            }
        });

        findViewById(R.id.register).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The address goes to whatever app handles ACTION_VIEW. startActivity throws
                // ActivityNotFoundException when no app can open it, and the menu is hidden only
                // after this call returns.
                startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://auth.mygov.in/user/register?destination=oauth2/register/mygovweb")));
                menuIdea.setVisibility(View.GONE);
                menuState = 1;
            }
        });

        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://digidhanlucky.mygov.in/")));
                menuIdea.setVisibility(View.GONE);
                menuState = 1;
            }
        });

        findViewById(R.id.my_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // 0 means the panel is treated as shown, so the first tap after creation hides it.
                if (menuState == 0) {
                    menuIdea.setVisibility(View.GONE);
                    menuState = 1;
                } else {
                    menuIdea.setVisibility(View.VISIBLE);
                    menuState = 0;
                }
            }
        });
        // A tap anywhere on the main layout closes the panel and records it as hidden.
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
                AdHelper.rateApp(Page5.this);
                menuIdea.setVisibility(View.GONE);
                menuState = 1;
            }
        });
        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                adHelper.navigate(-1, Page5.this, Page4.class);
                menuIdea.setVisibility(View.GONE);
                menuState = 1;
            }
        });
    }

    LinearLayout menuIdea;

    ImageView headingImage;

    RelativeLayout mainRelative;

    AdHelper adHelper = new AdHelper();

    int menuState = 0;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super finishes this screen first, then the flags reuse a Page4 already in the task
        // instead of stacking a new one.
        startActivity(new Intent(getApplicationContext(), Page4.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
