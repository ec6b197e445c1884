/*
 * Exercises the walk-around check screen, opened directly with the extras the duty detail's check
 * button passes. Its questions come from the server's dwacTemplate, and open waits until
 * checkItems holds them. The main test answers with the yes and no buttons and uses the numbered
 * strip to try to jump ahead and to go back. It then checks the inspection the server records, the
 * submission date saved in preferences and the closing dialog. The other tests cover no active
 * questions, an offline start, rejection on the last question and an expired session.
 */
package com.ixletix.tbsdriver.ui.duties.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.databinding.DwacBaseBinding;
import app.duty.adapter.WalkACheckAdapter;
import app.util.DateUtils;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DriverWalkACheckActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
    }

    /** Opened with the extras the duty detail's check button puts. */
    private DriverWalkACheckActivity open() {
        DriverWalkACheckActivity check = Screens.open(new Intent(RuntimeEnvironment.getApplication(), DriverWalkACheckActivity.class)
                .putExtra("dutyCode", "D-204").putExtra("assetRegNum", "B204").putExtra("tripImpCode", "TI-12-0204"));
        // Questions load asynchronously, so the helper waits until at least one is held before
        // returning.
        Backend.idleUntil(() -> check.checkItems.size() > 0);
        return check;
    }

    /**
     * Joins the numbered title and the question text with a space, for example "1.Tyres" and the
     * tyre question.
     */
    private static String question(DriverWalkACheckActivity check) {
        return ((DwacBaseBinding) check.binding).qTitleText.getText() + " " + ((DwacBaseBinding) check.binding).questionText.getText();
    }

    /** Taps the numbered strip's entry of this question. */
    private static void strip(DriverWalkACheckActivity check, int position) {
        // The strip is laid out at 1080 by 200 so its view holders exist. A position with no
        // holder returns null and the cast click would fail.
        RecyclerView list = ((DwacBaseBinding) check.binding).dwacTypeList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 200);
        ((WalkACheckAdapter.WalkACheckViewHolder) list.findViewHolderForAdapterPosition(position)).binding.rowLayout.performClick();
    }

    @Test
    public void answersEachQuestionGoesBackByTheStripAndSubmitsTheCheck() {
        DriverWalkACheckActivity check = open();
        DwacBaseBinding screen = (DwacBaseBinding) check.binding;
        assertEquals(4, check.checkItems.size());  // the inactive question is not served
        assertEquals("1.Tyres Is any tyre damaged, worn or under-inflated?", question(check));

        // Answering No advances to the next question.
        screen.noLayout.performClick();
        assertEquals("2.Lights Is any light or indicator not working?", question(check));
        strip(check, 3);  // past the unanswered question: refused
        Backend.idleUntil(() -> ShadowToast.showedToast("Please answer the current question before moving on."));
        assertEquals("2.Lights Is any light or indicator not working?", question(check));
        // Going back to an already answered question is allowed.
        strip(check, 0);
        assertEquals("1.Tyres Is any tyre damaged, worn or under-inflated?", question(check));

        screen.yesLayout.performClick();  // yes, a tyre is damaged
        // Two No answers cover questions 2 and 3, leaving the last question.
        screen.noLayout.performClick();
        screen.noLayout.performClick();
        assertEquals("4.Fitness for service Should this bus be kept out of service?", question(check));
        // Answering the last question submits the inspection with no extra step.
        screen.noLayout.performClick();

        Backend.idleUntil(() -> server.data.getAsJsonArray("inspections").size() == 1);
        JsonObject report = server.data.getAsJsonArray("inspections").get(0).getAsJsonObject();
        assertEquals("D1001", report.get("driverCode").getAsString());
        assertEquals("D-204", report.get("dutyCode").getAsString());
        assertEquals("B204", report.get("registrationNumber").getAsString());
        assertEquals("TI-12-0204", report.get("tripImportCode").getAsString());
        assertFalse(report.get("isBusRejected").getAsBoolean());
        JsonArray items = report.getAsJsonArray("reportedItems");
        // Only the first three questions become reportedItems; the last one sets isBusRejected
        // instead.
        assertEquals(3, items.size());
        // Each pair is an iid and its stts. The Yes on question 1 gives stts 0, and the No answers
        // on 2 and 3 give stts 1.
        int[][] expected = {{41, 0}, {42, 1}, {43, 1}};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i][0], items.get(i).getAsJsonObject().get("iid").getAsInt());
            assertEquals(expected[i][1], items.get(i).getAsJsonObject().get("stts").getAsInt());
            assertTrue(items.get(i).getAsJsonObject().has("inspdur"));
        }

        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // This stored date is what the duty detail's check button compares against today to refuse
        // a second check.
        assertEquals(DateUtils.todayDate(), AppPreference.getInstance(check).getString("dwac_date_submitted"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog finishes the screen.
        Backend.idleUntil(check::isFinishing);
    }

    @Test
    public void noActiveQuestionsShowTheNoDataState() {
        // Marking every template question inactive leaves nothing to serve.
        for (JsonElement question : server.data.getAsJsonArray("dwacTemplate")) question.getAsJsonObject().addProperty("isActive", false);
        DriverWalkACheckActivity check = Screens.open(new Intent(RuntimeEnvironment.getApplication(), DriverWalkACheckActivity.class)
                .putExtra("dutyCode", "D-204").putExtra("assetRegNum", "B204").putExtra("tripImpCode", "TI-12-0204"));
        Backend.idleUntil(() -> Screens.texts(check).contains("No Checks Available"));
        // The whole screen must show only the title and the no-data title and message.
        assertEquals(List.of("Walk-Around Check", "No Checks Available", "There are no walk-around check questions right now."), Screens.texts(check));
    }

    @Test
    public void offlineOpensNoInternetAndItsReturnLoadsTheQuestions() {
        Backend.online(false);
        // Built through a controller so the first started-for-result can be inspected; only
        // dutyCode is passed.
        ActivityController<DriverWalkACheckActivity> controller = Robolectric.buildActivity(DriverWalkACheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DriverWalkACheckActivity.class).putExtra("dutyCode", "D-204")).setup();
        ShadowActivity.IntentForResult asked = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(NoInternetActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(101, asked.requestCode);
        Backend.online(true);
        // The request is answered with 101 as the result code and an empty intent, and the
        // questions then load online.
        shadowOf(controller.get()).receiveResult(asked.intent, 101, new Intent());
        Backend.idleUntil(() -> controller.get().checkItems.size() == 4);
        assertEquals("1.Tyres Is any tyre damaged, worn or under-inflated?", question(controller.get()));
    }

    @Test
    public void yesToTheLastQuestionRejectsTheBus() {
        DriverWalkACheckActivity check = open();
        // Three No answers reach the last question, whose Yes rejects the bus.
        for (int i = 0; i < 3; i++) ((DwacBaseBinding) check.binding).noLayout.performClick();
        ((DwacBaseBinding) check.binding).yesLayout.performClick();
        Backend.idleUntil(() -> server.data.getAsJsonArray("inspections").size() == 1);
        assertTrue(server.data.getAsJsonArray("inspections").get(0).getAsJsonObject().get("isBusRejected").getAsBoolean());
    }

    @Test
    public void expiredSessionShowsTheSessionDialog() {
        server.sessions.clear();
        DriverWalkACheckActivity check = Screens.open(new Intent(RuntimeEnvironment.getApplication(), DriverWalkACheckActivity.class)
                .putExtra("dutyCode", "D-204"));
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // No questions are loaded when the session is rejected.
        assertEquals(0, check.checkItems.size());
    }
}
