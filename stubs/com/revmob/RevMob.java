// Stand-in for an ad network's SDK, which no registry here serves: it shows no ads and fetches
// nothing, and holds only the members that the app calls.
package com.revmob;

import android.app.Activity;

public class RevMob {
    public static RevMob start(Activity activity) {
        return new RevMob();
    }

    public void showFullscreen(Activity activity) {
    }
}
