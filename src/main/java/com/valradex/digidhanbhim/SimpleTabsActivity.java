/*
 * SimpleTabsActivity hosts a two-tab pager with a consumer fragment and a merchant fragment, plus
 * home and rate buttons. onCreate reads the "festive" preference and builds the adapter through
 * setupViewPager. It then binds the TabLayout to the pager and sets one icon per tab. Home and
 * back lead to Page2.
 */
package com.valradex.digidhanbhim;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdHelper;
import unnamed.FirstPageFragment;
import unnamed.SecondPageFragment;

public class SimpleTabsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        // The theme is applied before super.onCreate so it is in effect when the window is created
        // and setContentView inflates the views.
        setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        setContentView(R.layout.frames_activity);
        // "festive" defaults to 0 when it has never been stored.
        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        festiveFlag = prefs.getInt("festive", 0);

        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), Page2.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        menuIdea = (LinearLayout) findViewById(R.id.menu_idea);
        viewPager = (ViewPager) findViewById(R.id.viewpager1);
        findViewById(R.id.rateme).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdHelper.rateApp(SimpleTabsActivity.this);
            }
        });
        // This must run before setupWithViewPager, which creates one tab per adapter page. The
        // getTabAt(0) and getTabAt(1) calls below rely on exactly those two pages, and getTabAt
        // returns null for an index that does not exist.
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
    }

    SharedPreferences prefs;

    SharedPreferences.Editor prefsEditor;

    int festiveFlag;

    LinearLayout menuIdea;

    AdHelper adHelper = new AdHelper();

    /**
     * Index i holds the icon for the tab at position i, consumer first and merchant second,
     * matching the order of the addFragment calls.
     */
    private int[] tabIcons = {R.drawable.page3_consumer, R.drawable.page3_merchant};

    private TabLayout tabLayout;

    private ViewPager viewPager;

    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new FirstPageFragment(), "Consumer");
        adapter.addFragment(new SecondPageFragment(), "Merchant");

        viewPager.setAdapter(adapter);
    }

    final class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * fragments and titles share indices. addFragment is the only place that grows them, one
         * entry each, so getPageTitle(i) names the fragment that getItem(i) returns.
         */
        private final List<Fragment> fragments = new ArrayList<Fragment>();

        private final List<String> titles = new ArrayList<String>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final Fragment getItem(int i) {
            return this.fragments.get(i);
        }

        @Override
        public final int getCount() {
            return this.fragments.size();
        }

        public final void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return this.titles.get(i);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super finishes this activity before the helper is asked to move to Page2.
        adHelper.navigate(-1, this, Page2.class);
    }
}
