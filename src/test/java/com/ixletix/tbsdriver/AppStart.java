package com.ixletix.tbsdriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixletix.tbsdriver.ui.login.activity.LoginActivity;
import com.ixletix.tbsdriver.ui.login.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): the backend stand-in on 127.0.0.1, then the app launched from its splash as
 * a device launches it, three times: a first start (the driver picks English on the language
 * screen), the next one to the login screen (the driver logs in with duty code D1001 and the digits
 * 4567), and one more, straight to Home. Prints each screen it reaches and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Runs both starts; returns the screens reached, in order. */
    public static List<String> run() {
        System.out.println("Backend stand-in on " + Backend.start().url());
        List<String> screens = new ArrayList<>();
        System.out.println("-- first start");
        Activity screen = show(Screens.open(launcher()), screens);
        while (!screen.getClass().getSimpleName().equals("SelectLanguageActivity")) {
            screen = show(Screens.next(screen), screens);
        }
        System.out.println("   tap English");
        Screens.tap(screen, "English");
        show(Screens.next(screen), screens);
        System.out.println("-- next start");
        LoginActivity login = (LoginActivity) show(Screens.next(show(Screens.open(launcher()), screens)), screens);
        System.out.println("   log in as D1001 / 4567");
        login.binding.dutyCodeInput.setText("D1001");
        login.binding.lastFourDigitsInput.setText("4567");
        login.binding.loginButton.performClick();
        Activity home = show(Screens.next(login), screens);
        while (shadowOf(home).getNextStartedActivity() != null) ; // the dashboard's permission request
        System.out.println("-- next start, logged in");
        show(Screens.next(show(Screens.open(launcher()), screens)), screens);
        return screens;
    }

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    private static Activity show(Activity screen, List<String> screens) {
        screens.add(screen.getClass().getSimpleName());
        System.out.println("   " + screen.getClass().getSimpleName() + ": " + Screens.texts(screen));
        return screen;
    }

    @Test
    public void start() {
        run();
    }
}
