// Stand-in for an ad network's SDK, which no registry here serves: it shows no ads and fetches
// nothing, and holds only the members that the app calls.
package com.startapp.android.publish;

import android.content.Context;

public final class StartAppSDK {
    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
