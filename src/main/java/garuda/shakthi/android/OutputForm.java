/*
 * Displays a result built from the extras of the intent that started it. The name and punishment
 * text are appended to two TextViews, the datePicker1 number picks the prev image, and the group1
 * radio id together with the text5 number picks the next image from one of two tables. The sound1
 * track plays with the same pause, resume and release handling as the other music screens through
 * mp and paused. The show button stops the track, forwards the checkbox1 extra unchanged to
 * Buttons and finishes this screen.
 */
package garuda.shakthi.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class OutputForm extends Activity{
	ViewGroup layout;
	Button button;
	ImageView next,prev;
	MediaPlayer mp;
	/**
	 * Written only by onPause when the screen is not finishing, and read by onResume.
	 */
	boolean paused;
	
	

	@Override  
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.outbg);
		mp= MediaPlayer.create(getApplicationContext(), R.raw.sound1);
		mp.start();    
		// Must follow setContentView, because it looks up views in outbg and fills them from the
		// intent.
		addListenerOnButton();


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

		prev=(ImageView)findViewById(R.id.imageView1);
		next=(ImageView)findViewById(R.id.imageView2);
	
		TextView name=(TextView)findViewById(R.id.text2);
		TextView punishment=(TextView)findViewById(R.id.text5);
		 
		 // text5, group1 and datePicker1 must hold decimal digits, because Integer.parseInt throws
		 // NumberFormatException on null or non-numeric text. checkcat is only forwarded and never
		 // parsed.
		 Intent intent = getIntent();
		
		 String Ename = intent.getExtras().getString("editText1");
		 // Shown as text in punishment and also parsed into pun for the image choice.
		 String ExPun = intent.getExtras().getString("text5");
		 String Sex = intent.getExtras().getString("group1");
		 String DOB=intent.getExtras().getString("datePicker1");
		 String checkcat=intent.getExtras().getString("checkbox1");
		
		
		
		Integer pun=Integer.parseInt(ExPun);
		 Integer value=Integer.parseInt(DOB);
		 Integer sex=Integer.parseInt(Sex);
		 // Logs the radio id at debug level, and the first argument serves as the tag.
		 Log.d("gender:%d",sex.toString());
		 
		 
		 // append keeps any text the layout already set on these views and adds the extra after
		 // it.
		 name.append(Ename);
		 punishment.append(ExPun);
		 	
		 		 
		 // These are independent ifs with no final else. Each value from 0 to 27 sets one image,
		 // so 24 shows spider, and any other value leaves prev as the layout set it.
		 if (value == 0)
             prev.setImageResource(R.drawable.ant);
         if (value == 1)
             prev.setImageResource(R.drawable.bear);
         if (value == 2)
             prev.setImageResource(R.drawable.buffalo);
         if (value== 3)
             prev.setImageResource(R.drawable.camel);
         if (value == 4)
             prev.setImageResource(R.drawable.cheetha);
         if (value == 5)
            prev.setImageResource(R.drawable.deer);
         if (value == 6)
             prev.setImageResource(R.drawable.crow);
         if (value == 7)
             prev.setImageResource(R.drawable.dog);
         if (value == 8)
             prev.setImageResource(R.drawable.duppi);
         if (value == 9)
             prev.setImageResource(R.drawable.ele);
         if (value == 10)
             prev.setImageResource(R.drawable.fish);
         if (value == 11)
             prev.setImageResource(R.drawable.snake);
         if (value == 12)
             prev.setImageResource(R.drawable.goat);
         if (value == 13)
             prev.setImageResource(R.drawable.hen);
         if (value == 14)
             prev.setImageResource(R.drawable.horse);
         if (value== 15)
             prev.setImageResource(R.drawable.housefly);
         if (value == 16)
             prev.setImageResource(R.drawable.kangaroo);
         if (value == 17)
             prev.setImageResource(R.drawable.monkey);
         if (value == 18)
             prev.setImageResource(R.drawable.penguin);
         if (value == 19)
             prev.setImageResource(R.drawable.pig);
         if (value == 20)
             prev.setImageResource(R.drawable.rabbit);
         if (value== 21)
             prev.setImageResource(R.drawable.shark);
         if (value == 22)
            prev.setImageResource(R.drawable.frog);
         if (value == 23)
             prev.setImageResource(R.drawable.snakecatcher);
         if (value == 24)
             prev.setImageResource(R.drawable.spider);
         if (value == 25)
             prev.setImageResource(R.drawable.squrill);
         if (value == 26)
             prev.setImageResource(R.drawable.tiger);
         if (value == 27)
             prev.setImageResource(R.drawable.turtle);

                

		 
		 // sex is the view id of the checked button, so only radioButton1 uses this table. Any
		 // other id, including -1 for nothing checked, uses the second table.
		 if(sex==R.id.radioButton1)
		 {
			
			 // An else-if chain over 0 to 28, with duppi for everything else, so every pun sets an
			 // image. For example, pun 9 shows grass here and zebra in the other table, and pun 40
			 // shows duppi.
			 if(pun==0)
			 next.setImageResource(R.drawable.ant);
		       else if(pun==1)
		    	   next.setImageResource(R.drawable.goat); 
		       else if(pun==2)
		    	   next.setImageResource(R.drawable.hen); 
		       else if(pun==3)
		    	   next.setImageResource(R.drawable.camel);
		       else if(pun==4)
		    	   next.setImageResource(R.drawable.dog);
		       else if(pun==5)
		    	   next.setImageResource(R.drawable.horse);
		       else if(pun==6)
		    	   next.setImageResource(R.drawable.fish);
		       else if(pun==7)
		    	   next.setImageResource(R.drawable.pig);
		       else if(pun==8)
		    	   next.setImageResource(R.drawable.buffalo);
		       else if(pun==9)
		    	   next.setImageResource(R.drawable.grass);
		       else if(pun==10)
		    	   next.setImageResource(R.drawable.zebra);
		       else if(pun==11)
		    	   next.setImageResource(R.drawable.tiger);
		       else if(pun==12)
		    	   next.setImageResource(R.drawable.snail);
		       else if(pun==13)
		    	   next.setImageResource(R.drawable.bear);//bear
		       else if(pun==14)
		    	  next.setImageResource(R.drawable.ocu);
		       else if(pun==15)
		    	   next.setImageResource(R.drawable.forest);
		       else if(pun==16)
		    	  next.setImageResource(R.drawable.baboon);//baboon
		       else if(pun==17)
		    	  next.setImageResource(R.drawable.crab);//crab
		       else if(pun==18)
		    	  next.setImageResource(R.drawable.donkey); //donkey
		       else if(pun==19)
		    	  next.setImageResource(R.drawable.eagle); //eagle
		       else if(pun==20)
		    	   next.setImageResource(R.drawable.lizard); 
		      else if(pun==21)
		    	  next.setImageResource(R.drawable.crocodile); 
		      else if(pun==22)
		    	   next.setImageResource(R.drawable.shark); 
		      else if(pun==23)
		    	   next.setImageResource(R.drawable.bat); //Bat
		      else if(pun==24)
		    	  next.setImageResource(R.drawable.sketch);
		      else if(pun==25)
		    	   next.setImageResource(R.drawable.vulture);
		      else if(pun==26)
		    	 next.setImageResource(R.drawable.fox); //fox
		      else if(pun==27)
		    	   next.setImageResource(R.drawable.hayena);
		      else if(pun==28)
		    	   next.setImageResource(R.drawable.owl);
		      else 
		        next.setImageResource(R.drawable.duppi);
		 }
		   else
		    {
		       // Same range and fallback as the first table but in a different order, so pun 0
		       // shows rabbit here and ant there.
		       if(pun==0)
		    	   next.setImageResource(R.drawable.rabbit); 
		       else if(pun==1)
		    	   next.setImageResource(R.drawable.frog); 
		       else if(pun==2)
		    	   next.setImageResource(R.drawable.housefly); 
		       else if(pun==3)
		    	   next.setImageResource(R.drawable.dog);
		       else if(pun==4)
		    	   next.setImageResource(R.drawable.fish);
		       else if(pun==5)
		    	   next.setImageResource(R.drawable.grass);
		       else if(pun==6)
		    	   next.setImageResource(R.drawable.squrill);
		       else if(pun==7)
		    	   next.setImageResource(R.drawable.pig);
		       else if(pun==8)
		    	   next.setImageResource(R.drawable.spider); //spider
		       else if(pun==9)
		    	   next.setImageResource(R.drawable.zebra);
		       else if(pun==10)
		    	   next.setImageResource(R.drawable.bear);//bear
		       else if(pun==11)
		    	   next.setImageResource(R.drawable.buffalo);
		       else if(pun==12)
		    	   next.setImageResource(R.drawable.snail);
		       else if(pun==13)
		    	  next.setImageResource(R.drawable.bear); //bear
		       else if(pun==14)
		    	   next.setImageResource(R.drawable.forest);
		       else if(pun==15)
		    	  next.setImageResource(R.drawable.ocu);
		       else if(pun==16)
		    	  next.setImageResource(R.drawable.donkey); //donkey
		       else if(pun==17)
		    	  next.setImageResource(R.drawable.crab); //crab
		       else if(pun==18)
		    	  next.setImageResource(R.drawable.baboon); //baboon
		       else if(pun==19)
		    	  next.setImageResource(R.drawable.eagle); //eagle
		       else if(pun==20)
		    	  next.setImageResource(R.drawable.lizard);
		       else if(pun==21)
		    	 next.setImageResource(R.drawable.fox); //fox
		       else if(pun==22)
		    	   next.setImageResource(R.drawable.hayena);//hayena
		       else if(pun==23)
		    	  next.setImageResource(R.drawable.bat); //BAT
		       else if(pun==24)
		    	  next.setImageResource(R.drawable.sketch);
		       else if(pun==25)
		    	   next.setImageResource(R.drawable.owl); 
		       else if(pun==26)
		    	   next.setImageResource(R.drawable.shark);
		       else if(pun==27)
		    	   next.setImageResource(R.drawable.crocodile);
		      else if(pun==28)
		    	  next.setImageResource(R.drawable.vulture);
		      else 
			        next.setImageResource(R.drawable.duppi);
		    
		    }
		 
		 
		 
		 
		 
		
		 
		
		
		final Context context = this;
		Button button = (Button) findViewById(R.id.showbutton);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
              mp.stop();
		    	  Intent intent = new Intent(context, Buttons.class);
		    	  // checkcat is captured by the listener and passed on unchanged under the same
		    	  // key it arrived with.
		    	  intent.putExtra("checkbox1",checkcat);
					startActivity(intent);
					// finish drops this screen, so Back from Buttons does not return here.
					finish();


			}
		});
	}
}
