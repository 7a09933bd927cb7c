package garuda.shakthi.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.util.List;

public class Yamaraja extends Activity {
	Button button;
	MediaPlayer mp;//sound
	boolean paused;
	@Override
	public void onCreate(Bundle savedInstanceState) 
		{
	    	super.onCreate(savedInstanceState);
	    	setContentView(R.layout.yamabg);
	    	// Plays the sound as soon as the screen opens.
	    	mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
	     	mp.start();
	    	addListenerOnButton();
		}
	@Override
	protected void onPause() 
	{
		if(this.isFinishing())
		{ 
		    mp.stop();
		}
		else
		{
		    // the app has left the front (home or another app): hold the sound until onResume
		    paused = mp.isPlaying();
		    if (paused)
		        mp.pause();
		}
		
		Context context = this.getApplicationContext();
		ActivityManager activitymanager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// getRunningTasks(1) returns at most the single top task; since Android 5 only this app's
		// own, so leaving the app is met by the pause above.
		List<ActivityManager.RunningTaskInfo> taskInfo = activitymanager.getRunningTasks(1);
		
		
		if (!taskInfo.isEmpty()) {
		    ComponentName componentName = taskInfo.get(0).topActivity;
		    // If the top activity belongs to another package, the app has left the foreground, so
		    // the sound is stopped even when this activity is not finishing.
		    if (!componentName.getPackageName().equals(context.getPackageName())) {
		        mp.stop();
		    }
		}
		super.onPause();
		
	}
	@Override
	protected void onResume() 
	{
		super.onResume();
		if (paused)
		    mp.start();
	}
	@Override
	protected void onDestroy() 
	{
		mp.release();
		super.onDestroy();
	}

	private void addListenerOnButton() 
	{
    	final Context yamaraja=this;
		Button button = (Button) findViewById(R.id.yamabutton);
			button.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					// Stops the sound before going to Chitragupta and finishing, so it does not
					// keep playing.
					mp.stop();
					Intent i = new Intent(yamaraja,Chitragupta.class);
					startActivity(i);
					finish();
			    }
		    });
	}
 
	}
