/*
 * Inflates the second page, puts a banner row into its Ad container and sets the next button to
 * open Page4. It works like the first page fragment but inflates fragment2.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valradex.digidhanbhim.Page4;
import com.valradex.digidhanbhim.R;
import com.startapp.android.publish.StartAppSDK;

public final class SecondPageFragment extends Fragment {
    AdHelper adHelper =
        new AdHelper();
    	
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment2, container, false);
		// Initialised on each view creation, before the banner row is built.
		StartAppSDK.init(getActivity(), "STARTAPP_DEVELOPER_ID", "STARTAPP_APP_ID", true);
        LinearLayout adl = (LinearLayout)v.findViewById(R.id.Ad);
        // The layout is created and attached before showBanner fills it, because showBanner adds
        // to that layout.
        adl.addView(adHelper.createAdLayout(getActivity()));
        adHelper.showBanner(getActivity());

        v.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Code 3 opens Page4 and finishes the current activity, with no interstitial.
                    adHelper.navigate(3, getActivity(), Page4.class);
                }
            });
        return v;
    }

}
