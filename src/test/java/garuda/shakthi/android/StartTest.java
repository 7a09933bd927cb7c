/*
 * Starts the app the way a launcher does and checks the start screen's two buttons. The enter
 * button must open Death and close the start screen. The exit button only needs to close it. Both
 * tests begin with a fresh launch.
 */
package garuda.shakthi.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does, from the manifest's launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The activity class is read from the manifest's launch intent rather than named directly, so
     * a change of launcher in the manifest shows up here.
     */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launcherOpensAndEnterStartsDeath() throws Exception {
        Activity start = launch();
        assertEquals(GarudaPuranaActivity.class, start.getClass());
        Button enter = (Button) start.findViewById(R.id.imageButton);
        // isShown also requires every parent view to be visible, not only the button.
        assertTrue(enter.isShown());

        // Exactly one started screen is expected, and it is consumed by the check below.
        enter.performClick();
        assertEquals(Death.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void exitFinishes() throws Exception {
        Activity start = launch();
        // Only finishing is checked here; whether any screen is started is not asserted.
        start.findViewById(R.id.imageButton1).performClick();
        assertTrue(start.isFinishing());
    }
}
