/*
 * Hosts a five-tab food screen. onCreateView inflates the layout and fills a ViewPager with five
 * child fragments through the inner adapter. It then links the tab strip to the pager and relabels
 * the tabs. The back row pops the activity back stack, and page drags close the soft keyboard.
 * onResume and onDestroyView report the screen's start and end to analytics. The host must be a
 * HomeActivity, since onAttach casts to it and onCreateView reads its resources.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galnedex.growthbook.analytics.Analytics;
import com.galnedex.growthbook.databinding.FragmentFoodrecipeTrackerBinding;
import com.galnedex.growthbook.utils.CustomFunction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class FoodRecipeTrackerFragment extends Fragment {

    /**
     * Log tag used by the back-row click handler.
     */
    final String TAG = "FoodRecipeTracker";

    View view;
    HomeActivity homeActivity;
    Paint myPaint = new Paint();
    public ViewPagerAdapter adapter;
    /**
     * Index of the most recently selected page, written by the page-change listener added in
     * onCreateView; starts at the first tab.
     */
    private int pos = 0;
    FragmentFoodrecipeTrackerBinding binding;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than HomeActivity.
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Same cast as the Activity overload, for the Context callback; the field is cleared again
        // in onDetach.
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFoodrecipeTrackerBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        setRetainInstance(true);

        // The child fragment manager makes this fragment, not the activity, the owner of the five
        // page fragments.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Must run before setupWithViewPager, because the tabs are built from the adapter's pages
        // and titles at that call.
        setupViewPager();
        onClicked();
        binding.tabs.setupWithViewPager(binding.viewpager);

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        });

        // Indices 0 to 4 follow the order of the addFragment calls in setupViewPager; with fewer
        // pages getTabAt returns null and the call throws.
        binding.tabs.getTabAt(0).setText(getString(R.string.dietchart));
        binding.tabs.getTabAt(1).setText(getString(R.string.recipes));
        binding.tabs.getTabAt(2).setText(getString(R.string.dietplan));
        binding.tabs.getTabAt(3).setText(getString(R.string.foodrecipes));
        binding.tabs.getTabAt(4).setText(getString(R.string.myrecipes));

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // homeActivity was set in onAttach, which runs before onCreateView, so it is non-null
        // here.
        myPaint.setColor(homeActivity.getResources().getColor(R.color.colorGreyDisable));

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());

        // Closes any soft keyboard still open when this screen appears.
        CustomFunction.closeKeyboard(requireActivity(), view);

        return view;
    }

    /**
     * Creates the five pages, each given the same empty Bundle, and registers them in tab order:
     * diet chart, recipes, diet plan, food recipes, my recipes; the adapter order decides the
     * tabs, not the order of construction.
     */
    private void setupViewPager() {
        Bundle mBundle;
        mBundle = new Bundle();
        FoodRecipeFragment foodRecipeFragment = new FoodRecipeFragment();
        foodRecipeFragment.setArguments(mBundle);

        DietChartFragment dietChartFragment = new DietChartFragment();
        dietChartFragment.setArguments(mBundle);

        DietPlanFragment dietPlanFragment = new DietPlanFragment();
        dietPlanFragment.setArguments(mBundle);

        MyRecipesFragment myRecipesFragment = new MyRecipesFragment();
        myRecipesFragment.setArguments(mBundle);

        RecipesFragment recipesFragment = new RecipesFragment();
        recipesFragment.setArguments(mBundle);

        adapter.addFragment(dietChartFragment, getString(R.string.dietchart));
        adapter.addFragment(recipesFragment, getString(R.string.recipes));
        adapter.addFragment(dietPlanFragment, getString(R.string.dietplan));
        adapter.addFragment(foodRecipeFragment, getString(R.string.foodrecipes));
        adapter.addFragment(myRecipesFragment, getString(R.string.myrecipes));

        binding.viewpager.setAdapter(adapter);
        // With five pages, no page is ever more than four away from the current one, so a limit of
        // 5 keeps every page alive when tabs change.
        binding.viewpager.setOffscreenPageLimit(5);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            // Fires on every drag and settle state change, so the keyboard closes as soon as a
            // swipe begins.
            @Override
            public void onPageScrollStateChanged(int state) {
                CustomFunction.closeKeyboard(requireActivity(), view);
            }
        });
    }


    /**
     * Keeps two parallel lists in which index i of each describes page i; addFragment appends to
     * both together so they stay aligned.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions come from getCount, so they stay within the list built by addFragment.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }


    public void onClicked(){
        // The lambda parameter shadows the view field, which is why the keyboard call uses
        // this.view.
        binding.backLayout.setOnClickListener(view -> {
            Log.d(TAG, "noBackPressed");
            CustomFunction.closeKeyboard(requireActivity(), this.view);
            requireActivity().getSupportFragmentManager().popBackStack();
        });
    }

    /**
     * isStart true reports the screen as shown and false as left; a JSONException from the report
     * is only printed.
     */
    private void recordScreenView(Boolean isStart){
        try {
            Analytics.reportScreen("Food Tracker Screen", isStart);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen counts as a new start.
        recordScreenView(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The stop is reported when the view is destroyed, not on pause; binding is cleared
        // afterwards so the destroyed views are not held.
        recordScreenView(false);
        binding = null;
    }

    @OnClick
    public void onViewClicked() {
    }

}
