// Stand-in for an ad network's SDK, which no registry here serves: it shows no ads and fetches
// nothing, and holds only the members that the app calls.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
    /** Only kept: Page2 builds this in a field initializer, before the activity has a context. */
    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd() {
    }

    public void showAd() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
