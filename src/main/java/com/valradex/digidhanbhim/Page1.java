package com.valradex.digidhanbhim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import unnamed.AdHelper;

/**
 * First screen after the splash. Next opens Page2 and stays beneath it (navigate code 5), so
 * Page2's home and back bring this instance forward.
 */
public class Page1 extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.page1);
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Code 5 starts Page2 and keeps Page1. Codes 1 to 4 would finish it, and Page2's
                // clear-top home would then create a new Page1.
                adHelper.navigate(5, Page1.this, Page2.class);
            }
        });
    }

    AdHelper adHelper = new AdHelper();
}
