/*
 * Hosts seven category pages in an inner ViewPager2 with a TabLayout, inside the outer ViewPager2
 * that MainActivity owns. initViews fills the page list and the title list in the same order, so
 * index i of each belongs together. Both lists must be filled before the pager and the mediator
 * read them. Only the selected tab carries a custom layout with its title: onViewReady sets it for
 * the first tab, and the tab listener added in initData moves it. When a swipe settles on the last
 * inner page without moving, the outer pager advances one page through MainActivity.switchTab.
 */
package com.quasavia.lrx.live.ui.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.base.BaseFragment;
import com.quasavia.lrx.live.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class MainTabsFragment extends BaseFragment {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> tabTitles = new ArrayList<>();
    private TabLayout tabLayout;
    private ViewPager2 viewPager;

    @Override
    protected void onViewReady(View view) {
        tabLayout = view.findViewById(R.id.hb);
        // The host must be MainActivity, or the cast throws. viewPager is the outer pager, which
        // the scroll callback below reads.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            viewPager = activity.getViewPager();
        }
        ViewPager2 listViewPager = view.findViewById(R.id.hc);
        // Each stored fragment serves only as a class to copy; FragmentFactory builds a fresh
        // instance through its no-argument constructor.
        listViewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            @NonNull
            public Fragment createFragment(int position) {
                // A new instance of the page's class each time, since the adapter manages every
                // fragment it is given.
                return getChildFragmentManager().getFragmentFactory().instantiate(requireContext().getClassLoader(), fragments.get(position).getClass().getName());
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // attach throws IllegalStateException if the pager has no adapter or the mediator is
        // already attached; here the error is only printed.
        try {
            new TabLayoutMediator(tabLayout, listViewPager, true, (tab, position) -> tab.setText(tabTitles.get(position))).attach();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first tab starts selected, so its custom view is set here directly rather than
        // through the selection listener.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.c9, null);
        TextView tabText = tabView.findViewById(R.id.oz);

        if (tab != null) {
            tabText.setText(tab.getText());
            tab.setCustomView(tabView);
        }

        listViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            private int lastPosition;
            private int currentPosition;

            {
                // Both positions start at page 0.
                lastPosition = currentPosition = 0;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Swiping past the last inner page moves the outer pager to its next page
                if (state == ViewPager2.SCROLL_STATE_IDLE && currentPosition == lastPosition) {
                    FragmentStateAdapter adapter = (FragmentStateAdapter) listViewPager.getAdapter();
                    if (adapter != null && adapter.getItemCount() - 1 == currentPosition && viewPager.getAdapter() != null
                            && viewPager.getCurrentItem() < viewPager.getAdapter().getItemCount() - 1) {
                        MainActivity activity = (MainActivity) getActivity();
                        if (activity != null) {
                            activity.switchTab(viewPager.getCurrentItem() + 1);
                        }
                    }
                }
                lastPosition = currentPosition;
            }
        });

    }

    @Override
    protected void initViews() {
        fragments.add(new CreativityFragment());
        fragments.add(new CharacterFragment());
        fragments.add(new GameFragment());
        fragments.add(new LandscapeFragment());
        fragments.add(new AnimalsFragment());
        fragments.add(new SportsFragment());
        fragments.add(new MechanicalFragment());
        tabTitles.add(getString(R.string.c2));
        tabTitles.add(getString(R.string.aq));
        tabTitles.add(getString(R.string.e5));
        tabTitles.add(getString(R.string.ea));
        tabTitles.add(getString(R.string.al));
        tabTitles.add(getString(R.string.hg));
        tabTitles.add(getString(R.string.fd));
    }

    @Override
    protected void initData() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection inflates a new custom view with the tab's title. onTabUnselected
                // removes it, so the tab goes back to its default look.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.c9, null);
                TextView tabText = view.findViewById(R.id.oz);
                tabText.setText(tab.getText());
                tab.setCustomView(view);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.bp;
    }
}
