/*
 * Shows the main layout with two buttons and no music. imageButton opens Death and finishes this
 * screen, while imageButton1 only finishes it.
 */
package garuda.shakthi.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class GarudaPuranaActivity extends Activity {
    ViewGroup layout;
    Button button;


    @Override  
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        addListenerOnButton();


    }

    public void addListenerOnButton() {

        final Context context = this;
        Button button = (Button) findViewById(R.id.imageButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                

                Intent intent = new Intent(context, Death.class);
                startActivity(intent);
                // finish drops this screen, so Back from Death does not return here.
                finish();



            }
        });
        
        Button button1= (Button) findViewById(R.id.imageButton1);
        button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Closes the screen without starting another one.
				finish();
				
			}
		});



    }

    
    
    
}
