/*
 * Hosts one fragment container inside a drawer layout and moves between screens that extend
 * SuperFragment. onCreate looks up the views, wires the drawer menu and shows the front screen;
 * each menu tap pushes a screen and restyles the menu so only the chosen entry is bold with a
 * filled icon. pushFragment and addFragment both go through navigateFragment, which picks the
 * animation, replaces or adds, optionally records history and closes the drawer. The first
 * fragment in the manager decides, on back-stack changes, whether the drawer may open and, on back
 * presses, whether back is honoured.
 */
package dk.cytato.vif;

import android.os.Bundle;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dk.cytato.vif.model.Statics;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    private DrawerLayout drawerLayout;
    private ImageView menuSearchIcon;
    private TextView menuSearchText;
    private ImageView menuContactIcon;
    private TextView menuContactText;
    private ImageView menuCompanyIcon;
    private TextView menuCompanyText;
    private ImageView menuAboutIcon;
    private TextView menuAboutText;

    private ImageView menuCloseButton;
    private ConstraintLayout menuSearchButton;
    private ConstraintLayout menuContactButton;
    private ConstraintLayout menuCompanyButton;
    private ConstraintLayout menuAboutButton;

    /**
     * Starts as SEARCH to match the FrontFragment shown by onCreate, so the first search tap
     * causes no restyle.
     */
    private MenuItem currentMenuItem = MenuItem.SEARCH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // drawerLayout is still null here, but it is only read inside the listener, which cannot
        // run before setupFields assigns it on the next line.
        toggleDrawerMode();
        setupFields();
        setupClickListeners();
        pushFragment(FrontFragment.newInstance(), true, false);
    }

    private void toggleDrawerMode() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.addOnBackStackChangedListener(() -> {
            // Expects the manager to hold at least one fragment and the first to be a
            // SuperFragment; with no drawer on that screen the drawer is locked closed and swipes
            // cannot open it.
            SuperFragment superFragment = (SuperFragment) fragmentManager.getFragments().get(0);
            int lockMode = superFragment.hasDrawer() ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
            drawerLayout.setDrawerLockMode(lockMode);
        });
    }

    private void setupFields() {
        drawerLayout = findViewById(R.id.root);
        menuSearchIcon = findViewById(R.id.menuSearchIcon);
        menuSearchText = findViewById(R.id.menuSearchText);
        menuContactIcon = findViewById(R.id.menuContactIcon);
        menuContactText = findViewById(R.id.menuContactText);
        menuCompanyIcon = findViewById(R.id.menuCompanyIcon);
        menuCompanyText = findViewById(R.id.menuCompanyText);
        menuAboutIcon = findViewById(R.id.menuAboutIcon);
        menuAboutText = findViewById(R.id.menuAboutText);

        menuCloseButton = findViewById(R.id.closeMenuButton);
        menuSearchButton = findViewById(R.id.menuSearchButton);
        menuContactButton = findViewById(R.id.menuContactButton);
        menuCompanyButton = findViewById(R.id.menuCompanyButton);
        menuAboutButton = findViewById(R.id.menuAboutButton);
    }

    private void setupClickListeners() {
        menuCloseButton.setOnClickListener(v -> closeDrawer());
        // Menu entries push with disableBackStack true, so switching sections replaces the screen
        // without building back history.
        menuSearchButton.setOnClickListener(v -> {
            pushFragment(FrontFragment.newInstance(), true, false);
            updateCurrentMenuItem(MenuItem.SEARCH);
        });
        menuContactButton.setOnClickListener(v -> {
            pushFragment(AddressFragment.newInstance(), true, false);
            updateCurrentMenuItem(MenuItem.CONTACT_LIST);
        });
        menuCompanyButton.setOnClickListener(view -> {
            pushFragment(DetailedAddressFragment.newInstance(Statics.MEMBER_COMPANY, 0), true, false);
            updateCurrentMenuItem(MenuItem.COMPANIES);
        });
        menuAboutButton.setOnClickListener(v -> {
            pushFragment(PageFragment.newInstance(Statics.PageType.About), true, false);
            updateCurrentMenuItem(MenuItem.ABOUT);
        });
    }

    public void pushFragment(SuperFragment fragment, boolean disableBackStack, boolean slideTransition) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Skips navigation when a fragment of the same class is already present, only closing the
        // drawer. For example, tapping Search while FrontFragment is shown changes nothing but the
        // drawer. ProductFragment and DetailedAddressFragment are exempt so they can be pushed
        // repeatedly.
        for (Fragment aFragment : fragmentManager.getFragments()) {
            if (aFragment.getClass().equals(fragment.getClass()) && !aFragment.getClass().equals(ProductFragment.class) && !aFragment.getClass().equals(DetailedAddressFragment.class)) {
                closeDrawer();
                return;
            }
        }
        navigateFragment(fragment, disableBackStack, slideTransition, fragmentManager, true);
    }

    public void addFragment(SuperFragment fragment, boolean disableBackStack, boolean slideTransition) {
        navigateFragment(fragment, disableBackStack, slideTransition, getSupportFragmentManager(), false);
    }

    /**
     * replace swaps out whatever is in fragment_wrapper; add stacks the new fragment on top,
     * leaving earlier ones in the container.
     */
    private void navigateFragment(SuperFragment fragment, boolean disableBackStack, boolean slideTransition, FragmentManager fragmentManager, boolean replace) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (slideTransition) {
            // Arguments are enter, exit, pop-enter and pop-exit, so back navigation plays the
            // slide in reverse.
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            transaction.setCustomAnimations(R.anim.fade_enter, R.anim.fade_exit, R.anim.fade_enter, R.anim.fade_exit);
        }
        if (replace) {
            transaction.replace(R.id.fragment_wrapper, fragment);
        } else {
            transaction.add(R.id.fragment_wrapper, fragment);
        }
        if (!disableBackStack) {
            // Only recorded transactions can be undone by back; a null name means the entry cannot
            // be popped by name.
            transaction.addToBackStack(null);
        }
        transaction.commit();
        if (replace) {
            // Runs the replace at once so getFragments reflects the new screen when this returns,
            // which the duplicate check in pushFragment and the get(0) reads rely on.
            fragmentManager.executePendingTransactions();
        }
        closeDrawer();
    }

    /**
     * Goes through pushFragment, so it does nothing but close the drawer when a FrontFragment is
     * already present, and it leaves the menu styling unchanged.
     */
    public void popToRoot() {
        pushFragment(FrontFragment.newInstance(), true, false);
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // With no fragments the default back behaviour runs; otherwise the first fragment can veto
        // back by returning false from canGoBack.
        if (fragmentList.size() > 0) {
            SuperFragment superFragment = (SuperFragment) fragmentList.get(0);
            if (superFragment.canGoBack()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Skips the canGoBack check, letting a screen that vetoed back still trigger the default back
     * behaviour.
     */
    public void forceOnBackPressed() {
        super.onBackPressed();
    }

    private void updateCurrentMenuItem(MenuItem newMenuItem) {
        // Returning early avoids resetting and reapplying the same style. Otherwise all four
        // entries are reset before the new one is bolded, so exactly one stays highlighted.
        if (currentMenuItem == newMenuItem) return;
        clearMenuItemStyle();
        switch (newMenuItem) {
            case SEARCH: {
                setupMenuItemStyle(menuSearchIcon, menuSearchText, Typeface.BOLD, R.drawable.ic_menu_search_filled);
                break;
            } case CONTACT_LIST: {
                setupMenuItemStyle(menuContactIcon, menuContactText, Typeface.BOLD, R.drawable.ic_menu_contact_filled);
                break;
            } case COMPANIES: {
                setupMenuItemStyle(menuCompanyIcon, menuCompanyText, Typeface.BOLD, R.drawable.ic_menu_company_filled);
                break;
            } case ABOUT: {
                setupMenuItemStyle(menuAboutIcon, menuAboutText, Typeface.BOLD, R.drawable.ic_menu_about_filled);
                break;
            }
        }
        currentMenuItem = newMenuItem;
    }

    private void clearMenuItemStyle() {
        setupMenuItemStyle(menuSearchIcon, menuSearchText, Typeface.NORMAL, R.drawable.ic_menu_search);
        setupMenuItemStyle(menuContactIcon, menuContactText, Typeface.NORMAL, R.drawable.ic_menu_contact);
        setupMenuItemStyle(menuCompanyIcon, menuCompanyText, Typeface.NORMAL, R.drawable.ic_menu_company);
        setupMenuItemStyle(menuAboutIcon, menuAboutText, Typeface.NORMAL, R.drawable.ic_menu_about);
    }

    private void setupMenuItemStyle(ImageView icon, TextView text, int font, int resource) {
        icon.setImageResource(resource);
        // A null family keeps the default typeface and applies only the given style.
        text.setTypeface(null, font);
    }

    public void closeDrawer() {
        // Checks the END drawer first, so navigating while the drawer is already closed does
        // nothing here.
        if (drawerLayout.isDrawerOpen(Gravity.END)) drawerLayout.closeDrawers();
    }

    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.END, true);
    }

    public void showSpinner() {
        View spinner = findViewById(R.id.activityProgressBar);
        // findViewById returns null when no view with this id is in the hierarchy, so the call is
        // skipped rather than failing.
        if (spinner != null) spinner.setVisibility(View.VISIBLE);
    }

    public void hideSpinner() {
        View spinner = findViewById(R.id.activityProgressBar);
        if (spinner != null) spinner.setVisibility(View.GONE);
    }
}
