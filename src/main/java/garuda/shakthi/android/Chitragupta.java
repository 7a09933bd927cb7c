/*
 * Shows the chitrabg screen while the sound1 track plays, and opens InputForm when its button is
 * pressed. The lifecycle methods share mp and paused: onPause holds or stops the track, onResume
 * restarts it only if paused recorded playback, and onDestroy releases it.
 */
package garuda.shakthi.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.List;

public class Chitragupta  extends Activity{
	ViewGroup layout;
	Button button;
	MediaPlayer mp;
	/**
	 * Written only by onPause when the screen is not finishing, and read by onResume.
	 */
	boolean paused;
	

	


	@Override  
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.chitrabg);
		// mp must exist before addListenerOnButton runs, because the click handler stops it.
		mp= MediaPlayer.create(getApplicationContext(), R.raw.sound1);
		mp.start();    
		addListenerOnButton();

	}
	@Override
	protected void onPause() {
		// True after finish(), as the button calls it, so the track is stopped rather than held.
		if (isFinishing()) {
			mp.stop();

		} else {
			// the app has left the front (home or another app): hold the track until onResume
			paused = mp.isPlaying();
			if (paused)
				mp.pause();
		}
		Context context = getApplicationContext();
		// stop the music when another app has come to the foreground
		ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
		if (!tasks.isEmpty()) {
			ComponentName topActivity = tasks.get(0).topActivity;
			if (!topActivity.getPackageName().equals(context.getPackageName())) {
				mp.stop();

			}
		}

		super.onPause();

	}
	@Override
	protected void onResume() {
		super.onResume();
		if (paused)
			mp.start();
	}
	@Override
	protected void onDestroy() {
		mp.release();
		super.onDestroy();
	}

	public void addListenerOnButton() {

		final Context context = this;
		Button button = (Button) findViewById(R.id.chitrabutton);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				mp.stop();

				Intent intent = new Intent(context, InputForm.class);
				startActivity(intent);
				// finish drops this screen, so Back from InputForm does not return here.
				finish();



			}
		});
	}


}
