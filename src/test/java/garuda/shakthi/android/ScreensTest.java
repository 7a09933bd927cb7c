/*
 * Checks each screen of the app in turn under Robolectric. Each test opens a screen, clicks its
 * buttons, and then checks which screen was started and that the old one finished. The next screen
 * is opened from that very intent, so values are carried forward exactly as the app sends them. A
 * create listener records each MediaPlayer into the shared field track, which lets the lifecycle
 * test follow a screen's player through pause, resume and recreate.
 */
package garuda.shakthi.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Goes through the screens as the app joins them, each started from the intent the one before sent. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Always the most recently created player. Set by the listener in the setup method and read by
     * the lifecycle test.
     */
    MediaPlayer track;

    /**
     * Runs before each test. Every media source is given a 1000 ms duration and no preparation
     * delay.
     */
    @Before
    public void tellTheHostTheTrackLength() {
        // A device's decoder knows the track's length; Robolectric's player is told it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Overwritten on every creation, so after a recreate it points to the new screen's player,
        // not the old one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> track = player);
    }

    /**
     * Builds the extras InputForm and CheckForm pass on: the gender is a radio button id as a
     * string, and the date value is a string. A null pun still adds the "text5" key.
     */
    static Intent result(String name, String pun, int gender, String date) {
        return new Intent().putExtra("editText1", name).putExtra("text5", pun)
                .putExtra("group1", String.valueOf(gender)).putExtra("datePicker1", date);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume, so listeners are attached and players have
        // started before the test clicks anything.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Checks that {@code from} started {@code screen} and finished, and opens it with that intent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Robolectric removes the intent it returns, so a second call sees the next started screen
        // or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertTrue(from.isFinishing());
        return open(screen, intent);
    }

    static int imageOf(Activity screen, int view) {
        // The result is the drawable resource the image was created from, so tests can compare it
        // with R.drawable ids.
        return shadowOf(((ImageView) screen.findViewById(view)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void deathPlaysAndEachButtonStopsTheTrackAndLeadsOn() {
        Death death = open(Death.class, new Intent());
        assertTrue(death.mp.isPlaying());
        death.findViewById(R.id.deathbutton).performClick();
        assertFalse(death.mp.isPlaying());
        Yamaraja yamaraja = next(death, Yamaraja.class);
        assertTrue(yamaraja.mp.isPlaying());

        // A new Death is needed because the first one has already finished after its button was
        // clicked.
        Death skipped = open(Death.class, new Intent());
        skipped.findViewById(R.id.skipbutton).performClick();
        assertFalse(skipped.mp.isPlaying());
        next(skipped, InputForm.class);
    }

    @Test
    public void yamarajaLeadsToChitraguptaAndOnToTheForm() {
        Yamaraja yamaraja = open(Yamaraja.class, new Intent());
        yamaraja.findViewById(R.id.yamabutton).performClick();
        assertFalse(yamaraja.mp.isPlaying());
        Chitragupta chitragupta = next(yamaraja, Chitragupta.class);
        chitragupta.findViewById(R.id.chitrabutton).performClick();
        assertFalse(chitragupta.mp.isPlaying());
        next(chitragupta, InputForm.class);
    }

    @Test
    public void formWithoutNameShowsDialogAndStartsNothing() {
        InputForm form = open(InputForm.class, new Intent());
        form.findViewById(R.id.formbutton11).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Reqired Fields", shadowOf(dialog).getTitle());
        // A null next intent shows that no screen was started.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
    }

    @Test
    public void formSendsNameGenderAndDateValueToTheCheckList() {
        InputForm form = open(InputForm.class, new Intent());
        ((EditText) form.findViewById(R.id.editText1)).setText("Ravi");
        ((RadioButton) form.findViewById(R.id.radioButton1)).setChecked(true);
        ((DatePicker) form.findViewById(R.id.datePicker1)).updateDate(1990, 2, 15);
        form.findViewById(R.id.formbutton11).performClick();

        Intent sent = next(form, CheckForm.class).getIntent();
        assertEquals("Ravi", sent.getStringExtra("editText1"));
        // The gender goes on as the checked radio button's view id, as a string.
        assertEquals(String.valueOf(R.id.radioButton1), sent.getStringExtra("group1"));
        assertEquals("19", sent.getStringExtra("datePicker1")); // (1990 + 2 + 15) mod 28
    }

    @Test
    public void formExitReturnsToTheStart() {
        InputForm form = open(InputForm.class, new Intent());
        form.findViewById(R.id.exitbut).performClick();
        assertFalse(form.mp.isPlaying());
        next(form, GarudaPuranaActivity.class);
    }

    @Test
    public void checkListWithNothingTickedGivesZero() {
        // pun is null because CheckForm works out "text5" itself.
        CheckForm checks = open(CheckForm.class, result("Ravi", null, R.id.radioButton1, "19"));
        checks.findViewById(R.id.checkButton).performClick();
        assertEquals("0", next(checks, OutputForm.class).getIntent().getStringExtra("text5"));
    }

    @Test
    public void checkListCountsTheTickedSinsAndPassesTheFormOn() {
        CheckForm checks = open(CheckForm.class, result("Ravi", null, R.id.radioButton1, "19"));
        // Three boxes out of 21 are ticked, so the expected count is "3".
        for (int box : new int[] {R.id.checkBox1, R.id.checkBox7, R.id.checkBox21}) {
            ((CheckBox) checks.findViewById(box)).setChecked(true);
        }
        checks.findViewById(R.id.checkButton).performClick();

        OutputForm result = next(checks, OutputForm.class);
        Intent sent = result.getIntent();
        assertEquals("3", sent.getStringExtra("text5"));
        assertEquals("Ravi", sent.getStringExtra("editText1"));
        assertEquals(String.valueOf(R.id.radioButton1), sent.getStringExtra("group1"));
        assertEquals("19", sent.getStringExtra("datePicker1"));
        // OutputForm adds the "Punishment: " label in front of the passed value.
        assertEquals("Punishment: 3", ((TextView) result.findViewById(R.id.text5)).getText().toString());
    }

    @Test
    public void resultShowsNameAndPunishmentAndTheImagesForDateAndGender() {
        // With date value 19 and radioButton1 the images are pig and camel. With date value 0 and
        // radioButton2 they are ant and dog.
        OutputForm result = open(OutputForm.class, result("Ravi", "3", R.id.radioButton1, "19"));
        assertEquals("Name: Ravi", ((TextView) result.findViewById(R.id.text2)).getText().toString());
        assertEquals("Punishment: 3", ((TextView) result.findViewById(R.id.text5)).getText().toString());
        assertEquals(R.drawable.pig, imageOf(result, R.id.imageView1));
        assertEquals(R.drawable.camel, imageOf(result, R.id.imageView2));

        OutputForm other = open(OutputForm.class, result("Sita", "3", R.id.radioButton2, "0"));
        assertEquals(R.drawable.ant, imageOf(other, R.id.imageView1));
        assertEquals(R.drawable.dog, imageOf(other, R.id.imageView2));

        // A punishment of 29 is more than the 21 boxes CheckForm can count. Both radioButton1 and
        // gender -1 then show duppi in imageView2.
        assertEquals(R.drawable.duppi,
                imageOf(open(OutputForm.class, result("Ravi", "29", R.id.radioButton1, "0")), R.id.imageView2));
        assertEquals(R.drawable.duppi,
                imageOf(open(OutputForm.class, result("Sita", "29", -1, "0")), R.id.imageView2));
    }

    @Test
    public void resultShowLeadsToTheHellsWhoseButtonsShowTheirPages() {
        OutputForm result = open(OutputForm.class, result("Ravi", "3", R.id.radioButton1, "19"));
        result.findViewById(R.id.showbutton).performClick();
        assertFalse(result.mp.isPlaying());
        Buttons hells = next(result, Buttons.class);

        hells.findViewById(R.id.button3).performClick();
        // android.R.id.content holds the view that setContentView set, so child 0 is the root view
        // of the pun3 page.
        ViewGroup content = (ViewGroup) hells.findViewById(android.R.id.content);
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().startsWith("Raurava"));
    }

    @Test
    public void hellsExitReturnsToTheStart() {
        Buttons hells = open(Buttons.class, new Intent());
        hells.findViewById(R.id.exitbutton).performClick();
        next(hells, GarudaPuranaActivity.class);
    }

    @Test
    public void trackPausesWhileTheAppIsAwayAndGoesWithItsScreen() {
        // These five screens each play a track; Buttons is left out.
        for (Class<? extends Activity> screen : Arrays.asList(
                Death.class, Yamaraja.class, Chitragupta.class, InputForm.class, OutputForm.class)) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen, result("Ravi", "3", R.id.radioButton1, "19")).setup();
            // Saved before any lifecycle step, because recreate sets track to the new player.
            MediaPlayer first = track;
            controller.pause();
            assertFalse(screen.getName(), first.isPlaying());
            controller.resume();
            assertTrue(screen.getName(), first.isPlaying());

            // Recreate destroys this instance and builds a new one. The old player must reach END,
            // which means it was released, and the new one must be playing.
            controller.recreate();
            assertEquals(screen.getName(), ShadowMediaPlayer.State.END, shadowOf(first).getState());
            assertTrue(screen.getName(), track.isPlaying());
        }
    }
}
