/*
 * Counts the ticked sin check boxes when the button is pressed and opens OutputForm with that
 * count. The count goes under "text5" as a string, added to every extra that started this screen.
 * Nothing is counted until the click, so each press reads the boxes as they stand then.
 */
package garuda.shakthi.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

/**
 * Lists the sins as check boxes; the number ticked is the punishment that OutputForm shows.
 */
public class CheckForm extends Activity{
	/**
	 * There are 21 boxes, so the count sent can only be 0 to 21.
	 */
	int[] boxes = {R.id.checkBox1, R.id.checkBox2, R.id.checkBox3, R.id.checkBox4,
			R.id.checkBox5, R.id.checkBox6, R.id.checkBox7, R.id.checkBox8,
			R.id.checkBox9, R.id.checkBox10, R.id.checkBox11, R.id.checkBox12,
			R.id.checkBox13, R.id.checkBox14, R.id.checkBox15, R.id.checkBox16,
			R.id.checkBox17, R.id.checkBox18, R.id.checkBox19, R.id.checkBox20,
			R.id.checkBox21};


	@Override  
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.checks);
		addListenerOnButton();

	}

	public void addListenerOnButton() {

		final Context context = this;
		Button button = (Button) findViewById(R.id.checkButton);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The count starts again at zero on each click. With boxes 1, 7 and 21 ticked it
				// ends at 3 and is sent as "3".
				int pun = 0;
				for (int box : boxes) {
					if (((CheckBox) findViewById(box)).isChecked())
						pun++;
				}

				// Name, gender and date value go on under the keys InputForm gave them.
				Intent intent = new Intent(context, OutputForm.class);
				// Copying the incoming extras before "text5" is set means a "text5" already on the
				// incoming intent is overwritten by the new count.
				intent.putExtras(getIntent());
				intent.putExtra("text5", String.valueOf(pun));
				startActivity(intent);
				// Finishing this screen keeps Back on OutputForm from returning to the check list.
				finish();

			}
		});
	}


}
