/*
 * Checks the profile screen as signed-in driver D1001 reaches it from Home's navigation drawer. It
 * asserts that the driver's name, id, phone and address from the backend stub appear on screen,
 * and that the button bound as searchButton starts EditProfileActivity. setUp starts the backend
 * and signs in before each test, so every test here runs with a session. fromTheDrawer is public
 * and static, so it can be called from outside this class too.
 */
package com.ixletix.tbsdriver.ui.profile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
    }

    /** The profile as the driver reaches it: Home's drawer, its second item. */
    public static ProfileActivity fromTheDrawer() {
        HomeActivity home = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        while (shadowOf(home).getNextStartedActivity() != null) ; // the dashboard's own requests
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_profile, 0);
        return Screens.next(home);
    }

    @Test
    public void showsTheDriversDetailsAndOpensTheEditScreen() {
        ProfileActivity profile = fromTheDrawer();
        Backend.idleUntil(() -> "profile".equals(profile.viewModel.profileMessage.getValue()));

        assertTrue(Screens.texts(profile).containsAll(java.util.Arrays.asList(
                "Sam Carter", "D1001", "+971501234567", "12 Harbour Road")));
        Backend.idleUntil(() -> profile.binding.callButton.getDrawable() != null);
        profile.binding.searchButton.performClick();
        assertEquals(EditProfileActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }
}
