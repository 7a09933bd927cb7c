/*
 * Shows 28 hell buttons on one screen and swaps the whole screen for the page that belongs to the
 * clicked button. A single shared listener finds the clicked button's index in buttons and passes
 * the layout at that same index in pages to setContentView. This replaces the whole view tree, so
 * the buttons and the exit button are no longer shown once a page is open. Exit starts
 * GarudaPuranaActivity and closes this screen.
 */
package garuda.shakthi.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * A button for each of the 28 hells; each shows that hell's page, and exit goes back to the start.
 */
public class Buttons extends Activity{
	/**
	 * Index i here pairs with index i in pages, so both arrays must keep the same length (28) and
	 * the same order.
	 */
	int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4,
			R.id.button5, R.id.button6, R.id.button7, R.id.button8,
			R.id.button9, R.id.button10, R.id.button11, R.id.button12,
			R.id.button13, R.id.button14, R.id.button15, R.id.button16,
			R.id.button17, R.id.button18, R.id.button19, R.id.button20,
			R.id.button21, R.id.button22, R.id.button23, R.id.button24,
			R.id.button25, R.id.button26, R.id.button27, R.id.button28};
	/**
	 * These layouts replace the whole button screen. For example, button3 sits at index 2 and
	 * opens pun3.
	 */
	int[] pages = {R.layout.pun1, R.layout.pun2, R.layout.pun3, R.layout.pun4,
			R.layout.pun5, R.layout.pun6, R.layout.pun7, R.layout.pun8,
			R.layout.pun9, R.layout.pun10, R.layout.pun11, R.layout.pun12,
			R.layout.pun13, R.layout.pun14, R.layout.pun15, R.layout.pun16,
			R.layout.pun17, R.layout.pun18, R.layout.pun19, R.layout.pun20,
			R.layout.pun21, R.layout.pun22, R.layout.pun23, R.layout.pun24,
			R.layout.pun25, R.layout.pun26, R.layout.pun27, R.layout.pun28};


	@Override  
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buttons);
		addListenerOnButton();

	}

	public void addListenerOnButton() {

		// The anonymous listener's own this is the listener, not the activity, so the activity is
		// captured here for the Intent.
		final Context context = this;
		// The listener compares the clicked id with every entry in buttons. An id that is not in
		// the array changes nothing.
		View.OnClickListener show = new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Button N shows page N.
				for (int i = 0; i < buttons.length; i++) {
					if (arg0.getId() == buttons[i])
						setContentView(pages[i]);
				}
			}
		};
		// The ids are looked up only after setContentView(R.layout.buttons) in onCreate. Called
		// any earlier, findViewById would find none of them.
		for (int id : buttons)
			findViewById(id).setOnClickListener(show);

		Button button = (Button) findViewById(R.id.exitbutton);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(context, GarudaPuranaActivity.class);
				startActivity(intent);
				// Finishing removes this screen from the back stack, so Back from the start screen
				// does not return here.
				finish();

			}
		});
	}


}
