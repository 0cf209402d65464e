package co.galnotor.shark.ui.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.event.StoreTextPair;
import co.galnotor.shark.helpers.AnalyticsLogger2;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.adapters.ToDoPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TodoActivity extends SharkBaseActivity {

    @Inject protected Location location;

    @BindView(R.id.todoViewPager) protected ViewPager viewPager;

    @BindView(R.id.tabLayout) protected TabLayout tablayout;

    private int assignmentId;

    /**
     * Badge numbers for tab 0 and for every other tab; both stay 0 until updateTabCount sets them,
     * so tabs styled earlier show 0.
     */
    private int toBeVisitedCount;

    private int visitCount;

    private Survey survey;

    /**
     * Set by storeSelected and read by onResume; nothing resets it, so once a store is picked this
     * activity closes the next time it resumes.
     */
    private boolean finished = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBlockingProgress(false);
        setContentView(co.galnotor.shark.blue.R.layout.layout_todo_main);

        ComponentHolder.getActivityComponent().inject(this);

        ButterKnife.bind(this);
        this.setupToolbar();
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent; loadSurvey then needs an Assignment with that
        // id.
        assignmentId = intent.getIntExtra("assignmentId", 0);
        survey = loadSurvey();

        ToDoPagerAdapter toDoPagerAdapter = new ToDoPagerAdapter(getSupportFragmentManager(), this, assignmentId);
        viewPager.setAdapter(toDoPagerAdapter);

        tablayout.setupWithViewPager(viewPager);
        // onTabSelected restyles a tab through styleSelectedTab, onTabUnselected through
        // styleUnselectedTab, and onTabReselected does nothing.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleSelectedTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleUnselectedTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The callback receives two colors, but only the first is used, as the tab indicator
        // color.
        runWithThemeColors((pri, sec) -> applyIndicatorColor(pri, sec));
    }

    /**
     * Inflates a new item_tab view on every call instead of updating the current one. Position 0
     * shows the to-be-visited title, toBeVisitedCount and the light-orange theme color; any other
     * position shows the visit title, visitCount and to_be_visited_color. The indicator color
     * changes here only when the preferences report no colors; otherwise it keeps its current
     * color.
     */
    private void styleSelectedTab(TabLayout.Tab tab) {
        View vw = LayoutInflater.from(this).inflate(co.galnotor.shark.blue.R.layout.item_tab, null);
        TextView tvTabTitle = vw.findViewById(co.galnotor.shark.blue.R.id.tvTabTitle);
        TextView tvCount = vw.findViewById(co.galnotor.shark.blue.R.id.tvCount);
        if (tab.getPosition() == 0) {
            tvTabTitle.setText(getString(co.galnotor.shark.blue.R.string.todo_header_to_be_visited));
            tvCount.setText(String.valueOf(toBeVisitedCount));
            tvCount.setBackgroundResource(co.galnotor.shark.blue.R.drawable.todo_count_bg_selected_orange);
            int primaryColor = getThemeColor(co.galnotor.shark.blue.R.color.galnotor_light_orange);
            tvTabTitle.setTextColor(primaryColor);
            tvCount.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
            if (!sharedPreferencesHelper.hasColors()) {
                tablayout.setSelectedTabIndicatorColor(primaryColor);
            }
        } else {
            tvTabTitle.setText(getString(co.galnotor.shark.blue.R.string.todo_visit));
            tvCount.setText(String.valueOf(visitCount));
            int secondaryColor = getThemeColor(co.galnotor.shark.blue.R.color.to_be_visited_color);
            tvTabTitle.setTextColor(secondaryColor);
            tvCount.setBackgroundResource(co.galnotor.shark.blue.R.drawable.todo_count_bg_selected_green);
            tvCount.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
            if (!sharedPreferencesHelper.hasColors()) {
                tablayout.setSelectedTabIndicatorColor(secondaryColor);
            }
        }
        tab.setCustomView(null);
        tab.setCustomView(vw);
    }

    /**
     * Gives the same title and count per position as styleSelectedTab, but with light-gray text
     * and the unselected badge background, and leaves the indicator color alone.
     */
    private void styleUnselectedTab(TabLayout.Tab tab) {
        View vw = LayoutInflater.from(this).inflate(co.galnotor.shark.blue.R.layout.item_tab, null);
        TextView tvTabTitle = vw.findViewById(co.galnotor.shark.blue.R.id.tvTabTitle);
        tvTabTitle.setTextColor(getResources().getColor(co.galnotor.shark.blue.R.color.light_gray));
        TextView tvCount = vw.findViewById(co.galnotor.shark.blue.R.id.tvCount);
        tvCount.setBackgroundResource(co.galnotor.shark.blue.R.drawable.todo_count_bg_unselected);
        if (tab.getPosition() == 0) {
            tvTabTitle.setText(getString(co.galnotor.shark.blue.R.string.todo_header_to_be_visited));
            tvCount.setText(String.valueOf(toBeVisitedCount));
        } else {
            tvTabTitle.setText(getString(co.galnotor.shark.blue.R.string.todo_visit));
            tvCount.setText(String.valueOf(visitCount));
        }
        tab.setCustomView(null);
        tab.setCustomView(vw);
    }

    /**
     * findFirst() returns null when no Assignment has this id, in which case getSurvey() is called
     * on null.
     */
    private Survey loadSurvey() {
        return realm.where(Assignment.class)
                .equalTo("id", assignmentId)
                .findFirst().getSurvey();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once a store has been picked, coming back here closes the list.
        if (finished) {
            this.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void storeSelected(final StoreTextPair storeTextPair) {
        // Set before the unsealed-visit check, so the activity finishes on its next resume even
        // when that check stops navigation here.
        finished = true;

        // Any Visit for this assignment whose sealed flag is false blocks a new one; for example,
        // one open visit gives size 1 and only the message is shown.
        if (realm.where(Visit.class)
                .equalTo("assignmentId", assignmentId)
                .equalTo("sealed", Boolean.FALSE).findAll().size() > 0) {
            UiUtils.showLongMessage(this, getString(R.string.info_message_unsealed_visit));
            return;
        }

        Store store = storeTextPair.getStore();
        String text = storeTextPair.getText();
        // Only a survey that is both hybrid and has visit status active asks whether the visit is
        // performable; every other survey opens the store straight away.
        if (survey.isHybrid() && survey.isVisitStatusActive()) {
            showPerformableDialog(store.getCode(), store.getName(), text);
        } else {
            openStore(text, store);
            hideKeyboard();
        }
    }

    private void applyIndicatorColor(Integer pri, Integer sec) {
        tablayout.setSelectedTabIndicatorColor(pri);
    }

    private void onPositiveConfirmed(String searchText,
                                     String storeName,
                                     String storeCode,
                                     MaterialDialog dialog,
                                     DialogAction which) {
        openVisit(searchText, storeName, storeCode, true);
    }

    private void onNegativeConfirmed(String searchText,
                                     String storeName,
                                     String storeCode,
                                     MaterialDialog dialog,
                                     DialogAction which) {
        openVisit(searchText, storeName, storeCode, false);
    }

    /**
     * Both answers open the visit, positive as performable and negative as not performable; the
     * dialog is cancelable, and dismissing it without an answer opens nothing.
     */
    protected void showPerformableDialog(final String storeCode, final String storeName,
                                         final String searchText) {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.dialog_message_visit_performable_question))
                .positiveText(getString(R.string.confirmation_dialog_positive))
                .onPositive((dialog, which) -> TodoActivity.this.onPositiveConfirmed(
                        searchText, storeName, storeCode, dialog, which))
                .negativeText(getString(R.string.confirmation_dialog_negative))
                .onNegative((dialog, which) -> TodoActivity.this.onNegativeConfirmed(
                        searchText, storeName, storeCode, dialog, which)
                ).cancelable(true).build().show();
    }

    private void logEvent(String searchText) {
        AnalyticsLogger2.logNewVisitAdded(searchText);
    }


    /**
     * openVisit and openStore each log the search text once before navigating.
     */
    private void openVisit(String searchText, String storeName, String storeCode, boolean performable) {
        logEvent(searchText);
        Navigator.openVisitPerformable(this, assignmentId, storeName, storeCode, performable);
    }

    private void openStore(String searchText, Store store) {
        logEvent(searchText);
        Navigator.openVisitWithStore(this, assignmentId, store.getName(), store.getCode());
    }

    /**
     * loc 0 stores the count in toBeVisitedCount and redraws that tab with selected styling; any
     * other loc stores it in visitCount and redraws with unselected styling. For example,
     * updateTabCount(1, 5) makes tab 1 show 5 in gray. getTabAt returns null for an index with no
     * tab, so loc must name an existing tab.
     */
    public void updateTabCount(int loc, int i) {
        TabLayout.Tab toBeV = tablayout.getTabAt(loc);
        if (loc == 0) {
            this.toBeVisitedCount = i;
            styleSelectedTab(toBeV);
        } else {
            this.visitCount = i;
            styleUnselectedTab(toBeV);
        }
    }
}
