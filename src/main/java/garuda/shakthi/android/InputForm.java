/*
 * Collects a name, a radio choice and a date, reduces the date to a number from 0 to 27, and
 * passes all three as string extras to CheckForm. The sound1 track plays while the form is open,
 * with the same pause, resume and release handling as the other music screens through mp and
 * paused. Both buttons stop the track first, and the exit button returns to GarudaPuranaActivity.
 */
package garuda.shakthi.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;

import java.util.List;

public class InputForm extends Activity{

    ViewGroup layout;
    Button button,butexit;
    MediaPlayer mp; 
    boolean paused;
    EditText ename;

    RadioGroup radioSexGroup;
    DatePicker date;
    /**
     * Reassigned on each submit: total is the date sum, and value is total reduced modulo 28.
     */
    int total,value;
    

    @Override  
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input);
        mp= MediaPlayer.create(getApplicationContext(), R.raw.sound1);
        mp.start();

        addListenerOnButton();
       

    }
    
    // remainder that is never negative
    private int mod(int x, int y)
    {
        // Java's % keeps the sign of the dividend, so mod(-3, 28) gives -3 here and 25 after the
        // correction. y must be nonzero, or % throws ArithmeticException.
        int result = x % y;
        if (result < 0)
            result += y;
        return result;
    }
    @Override
	protected void onPause() {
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
    	button = (Button) findViewById(R.id.formbutton11);
    	butexit=(Button) findViewById(R.id.exitbut);
    	ename = (EditText) findViewById(R.id.editText1);
    	radioSexGroup = (RadioGroup) findViewById(R.id.group1);
		
	    button.setOnClickListener(new View.OnClickListener() {
	    	
           

			@Override
			public void onClick(View arg0) {
				// The track stops on every click, including when the alert appears and the form
				// stays open.
				mp.stop();
				
						String name = ename.getText().toString();
					 // Only an exactly empty name is rejected, so a name made of spaces passes.
					 if (ename.getText().toString().equals(""))
		                {
		                    AlertDialog.Builder alert = new AlertDialog.Builder(InputForm.this);
		                    
		                    alert.setTitle("Reqired Fields");
		                    alert.setMessage("Please enter your name").setPositiveButton("Ok",

		                            new DialogInterface.OnClickListener() {
		                                public void onClick(DialogInterface dialog, int id) {

		                                    // cancel only closes the alert, and the user stays on
		                                    // the form.
		                                    dialog.cancel();

		                                }
		                            });
		                    AlertDialog alert1 = alert.create();
		                    alert1.show();
		                }
		               else
		               {

						// get selected radio button from radioGroup
						int selectedId = radioSexGroup.getCheckedRadioButtonId();
						date=(DatePicker)findViewById(R.id.datePicker1);
                        // DatePicker months run from 0 to 11, so 15 August 1990 gives 1990 + 7 +
                        // 15 = 2012, and mod(2012, 28) is 24.
                        total=(date.getYear())+date.getMonth()+date.getDayOfMonth();
					    value=mod(total,28);

					
						 // The checked button's view id travels as text. With nothing checked,
						 // getCheckedRadioButtonId gives -1.
						 String gender = String.valueOf(selectedId);
						 String dateValue= String.valueOf(value);
						 Intent intent = new Intent(context, CheckForm.class);
						 	// The receiving screen must read these same three keys.
						 	intent.putExtra("editText1",name);
							intent.putExtra("group1",gender);
							intent.putExtra("datePicker1",dateValue);



							startActivity(intent);
							finish();
		               } 
						
			}
		});
	    
	    butexit.setOnClickListener(new View.OnClickListener() {
	    	
			@Override
			public void onClick(View arg0) {
            mp.stop();

            Intent i = new Intent(context, GarudaPuranaActivity.class);
            
		    
            
            startActivity(i);
            finish();

			}
		});
    }
   
}
