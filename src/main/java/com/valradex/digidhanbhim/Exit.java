package com.valradex.digidhanbhim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import unnamed.AdHelper;

/**
 * Opened by Page5's close. Preview opens PreviewScreen above it (navigate code 5), whose back
 * brings this instance forward again; exit leaves the app.
 */
public class Exit extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.exit);
        findViewById(R.id.preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Code 5 starts PreviewScreen without finishing this activity, so back from the
                // previews returns to this same Exit screen.
                adHelper.navigate(5, Exit.this, PreviewScreen.class);
            }
        });
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Finishes this activity and every one below it in the task, so no earlier screen
                // is left to return to.
                finishAffinity();
            }
        });
    }

    AdHelper adHelper = new AdHelper();
}
