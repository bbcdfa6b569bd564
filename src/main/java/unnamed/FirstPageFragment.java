/*
 * Inflates the first page, puts a banner row into its Ad container and sets the next button to
 * open Page4.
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

public final class FirstPageFragment extends Fragment {

	AdHelper adHelper = new AdHelper();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v =    inflater.inflate(R.layout.fragment,container,false);
		// Runs on every view creation, before any banner is added.
		StartAppSDK.init(getActivity(), "STARTAPP_DEVELOPER_ID", "STARTAPP_APP_ID", true);
		LinearLayout adl= (LinearLayout) v.findViewById(R.id.Ad);
		// createAdLayout has to run before showBanner, since showBanner adds to the layout it
		// creates.
		adl.addView(adHelper.createAdLayout(getActivity()));
		adHelper.showBanner(getActivity());

		v.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
				@Override public final void onClick(View v) {
					// Code 3 starts Page4 and finishes the host activity without showing an ad.
					adHelper.navigate(3, getActivity(), Page4.class);
				}
			});

		return v;
	}

}
