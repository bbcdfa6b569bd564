package unnamed;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

/**
 * The AppCompat activity that the tab screen builds on.
 */
public class BaseActivity extends AppCompatActivity {
	public final FragmentManager fragmentManager() {
		return getSupportFragmentManager();
	}
}
