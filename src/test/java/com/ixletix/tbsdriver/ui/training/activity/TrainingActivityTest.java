/*
 * Exercises the training screen against the backend stub with driver D1001 signed in, at a fixed
 * 411 by 891 dp screen size set by the @Config qualifiers. open() brings the screen up with its
 * first category loaded and the main looper idled. shown() idles again and keeps only the texts
 * after the "First aid" tab, so assertions see the list area alone. day() renders expected dates
 * in the same pattern the rows show. Other tests cover the video thumbnail, the session-expired
 * dialog, the offline path through NoInternetActivity and a failed call leading to
 * NoDataScreenActivity.
 */
package com.ixletix.tbsdriver.ui.training.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.training.adapters.TrainingListAdapter;

import stubs.server.BackendServer;

/** Training: category tabs, a category's videos or PDFs, the search, and a document in the web view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TrainingActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
    }

    /** Training as the dashboard tile, Home's drawer and a notification open it, its first tab loaded. */
    private static TrainingActivity open() {
        TrainingActivity training = Screens.open(new Intent(RuntimeEnvironment.getApplication(), TrainingActivity.class));
        Backend.idleUntil(() -> training.trainingListAdapter.getItemCount() > 0);
        // Idling the main looper after the items arrive lets posted main-thread work run before
        // callers read texts or view holders.
        shadowOf(Looper.getMainLooper()).idle();
        return training;
    }

    private static String day(int daysAgo) {
        // daysAgo is multiplied as a long, so 60 days is 5,184,000,000 ms without int overflow;
        // the English pattern gives a three-letter month, two-digit day and four-digit year.
        return new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }

    private static List<String> shown(TrainingActivity training) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = Screens.texts(training);
        // "First aid" is the last of the four tab texts checked in the first test, so the sublist
        // starts at the list area; if it were absent, indexOf gives -1, the start becomes 0 and
        // the whole screen's texts come back.
        return texts.subList(texts.indexOf("First aid") + 1, texts.size());
    }

    @Test
    public void tabsThenTheFirstCategorysVideosATappedTabsPdfsAndTheSearch() {
        TrainingActivity training = open();
        assertEquals(List.of("Training", "Safe driving", "Manuals", "First aid"), Screens.texts(training).subList(0, 4));
        // Each video row gives three texts, title, date and size, so the first category's three
        // videos yield nine.
        assertEquals(List.of("Safe braking", day(3), "12 MB", "Mirror checks", day(10), "8 MB", "Night driving", day(30), "20 MB"), shown(training));
        assertSame(training.trainingListAdapter, training.binding.rvTraining.getAdapter());

        Screens.tap(training, "Manuals");
        Backend.idleUntil(() -> training.documentListAdapter.getItemCount() == 2);
        // The same RecyclerView switches to the document adapter for a PDF category, and the
        // tapped tab, child 1 of recyclerSecondary, gets the bg_selected_tab background.
        assertSame(training.documentListAdapter, training.binding.rvTraining.getAdapter());
        assertEquals(List.of("Fare rules", day(5), "Driver handbook", day(60)), shown(training));
        assertEquals(R.drawable.bg_selected_tab,
                shadowOf(training.binding.recyclerSecondary.getChildAt(1).findViewById(R.id.llSubType).getBackground()).getCreatedFromResId());

        // The search text itself follows "First aid" on screen, so it heads each expected list;
        // "HAND" still matches "Driver handbook", and "timetable", matching nothing, brings the
        // empty-state texts.
        training.binding.etSearch.setText("HAND");
        assertEquals(List.of("HAND", "Driver handbook", day(60)), shown(training));
        training.binding.etSearch.setText("timetable");
        assertEquals(List.of("timetable", "No Training Material", "There is no training material available right now."), shown(training));

        // a category with no documents shows the empty state, the search cleared
        Screens.tap(training, "First aid");
        Backend.idleUntil(() -> training.binding.etSearch.getText().length() == 0 && training.viewModel.busy.get());
        assertEquals(List.of("No Training Material", "There is no training material available right now."), shown(training));
    }

    @Test
    public void aVideoRowShowsItsThumbnail() {
        TrainingActivity training = open();
        // Row 0 is Safe braking; its holder is cast to TrainingListViewHolder to reach the icon,
        // and the only check is that a drawable gets set on it.
        ImageView thumbnail = ((TrainingListAdapter.TrainingListViewHolder) training.binding.rvTraining.findViewHolderForAdapterPosition(0)).binding.icon;
        Backend.idleUntil(() -> thumbnail.getDrawable() != null);
    }

    @Test
    public void aDocumentOpensInTheWebViewOnItsPage() throws Exception {
        TrainingActivity training = open();
        Screens.tap(training, "Mirror checks");
        // Videos carry from = 1 and PDFs from = 2; getIntExtra's default of 0 would make a missing
        // extra fail both checks.
        Intent video = shadowOf(training).getNextStartedActivity();
        assertEquals(1, video.getIntExtra("from", 0));
        assertEquals("Mirror checks", video.getStringExtra("webTitle"));

        Screens.tap(training, "Manuals");
        Backend.idleUntil(() -> training.documentListAdapter.getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(training, "Fare rules");
        Intent pdf = shadowOf(training).getNextStartedActivity();
        assertEquals(2, pdf.getIntExtra("from", 0));
        WebViewActivity page = Screens.open(pdf);
        assertEquals(List.of("Fare rules"), Screens.texts(page));
        String link = shadowOf(page.binding.webView).getLastLoadedUrl();
        assertEquals(pdf.getStringExtra("webLink"), link);
        assertTrue(link.startsWith("http://127.0.0.1:"));
        try (InputStream in = new URL(link).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Fare rules</h1>"));
        }

        page.binding.ivBack.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void anExpiredSessionShowsItsDialog() {
        // Clearing the server's sessions leaves the token from signIn without a session, so the
        // screen is expected to raise the expired-session AlertDialog.
        server.sessions.clear();
        Screens.open(new Intent(RuntimeEnvironment.getApplication(), TrainingActivity.class));
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog()).contains("Your session has expired. Please log in again."));
    }

    @Test
    public void offlineOpensNoInternetAndItsReturnLoads() {
        // Offline, the screen starts NoInternetActivity for a result with request code 101, and
        // answering that request with RESULT_OK must make it load the three videos.
        Backend.online(false);
        TrainingActivity training = Screens.open(new Intent(RuntimeEnvironment.getApplication(), TrainingActivity.class));
        ShadowActivity.IntentForResult noInternet = shadowOf(training).getNextStartedActivityForResult();
        assertEquals(NoInternetActivity.class.getName(), noInternet.intent.getComponent().getClassName());
        assertEquals(101, noInternet.requestCode);
        shadowOf(training).receiveResult(noInternet.intent, Activity.RESULT_OK, null);
        Backend.idleUntil(() -> training.trainingListAdapter.getItemCount() == 3);
    }

    @Test
    public void aFailedCallOpensNoData() {
        // the category call fails on the server's side: the connection closes without a reply
        server.data.remove("trainingCategories");
        TrainingActivity training = Screens.open(new Intent(RuntimeEnvironment.getApplication(), TrainingActivity.class));
        Backend.idleUntil(() -> shadowOf(training).peekNextStartedActivity() != null);
        assertEquals(NoDataScreenActivity.class.getName(), shadowOf(training).getNextStartedActivity().getComponent().getClassName());
        Backend.reported();
    }
}
