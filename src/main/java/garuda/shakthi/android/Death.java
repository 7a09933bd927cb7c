/*
 * Shows the deathbg screen with the sound1 track playing, and offers two ways on. deathbutton
 * opens Yamaraja and skipbutton opens InputForm, and each one stops the track and finishes this
 * screen. The handling of mp and paused across the lifecycle matches the other music screens:
 * pause holds the track, resume restarts it only if paused recorded playback, and destroy releases
 * it.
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

public class Death extends Activity{
	ViewGroup layout;
	Button button;
	MediaPlayer mp;
	/**
	 * Written only by onPause when the screen is not finishing, and read by onResume to decide
	 * whether to restart mp.
	 */
	boolean paused;




	@Override  
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deathbg);
		mp= MediaPlayer.create(getApplicationContext(), R.raw.sound1);
		mp.start();    
		addListenerOnButton();



	}
	@Override
	protected void onPause() {
		// isFinishing is true after either button's finish call, so the track is stopped instead
		// of held.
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
		// Both buttons must exist in deathbg, or the casts return null and setting a listener
		// throws.
		Button button = (Button) findViewById(R.id.deathbutton);
		Button button1 = (Button) findViewById(R.id.skipbutton);

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				mp.stop();

				Intent intent = new Intent(context, Yamaraja.class);
				startActivity(intent);
				finish();



			}
		});
		// Same steps as the first listener, but InputForm is the target.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				mp.stop();

				Intent skip = new Intent(context, InputForm.class);
				startActivity(skip);
				finish();



			}
		});



	}


}
