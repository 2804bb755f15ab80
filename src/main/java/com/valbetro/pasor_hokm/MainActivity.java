/*
 * Shows the main menu of a card game and opens the play, settings, help and about screens. On
 * first launch it writes a fixed set of default preferences. It scales button positions and text
 * sizes by the screen width or height rather than by density alone. Each button turns red when
 * tapped, and onResume turns all six back to blue.
 */
package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import co.ronash.pushe.Pushe;

public class MainActivity extends Activity {
	
	private Button btnStart1, btnRestart, btnSettings, btnRahnama, btnAbout, btnExit;
	ImageView btnTaghalob;

	// shifts each character forward by the matching key entry
	private String _Code(String st) {
		String name = "";
	        // The key has 20 entries, so any input longer than 20 characters throws
	        // ArrayIndexOutOfBoundsException.
	        int code [] = {5,4,7,3,8,2,1,9,6,3,2,4,8,5,3,6,2,1,9,8};
	        for (int i = 0; i < st.length(); i++)
	        {
	         name = name + (Character.toString((char) (st.charAt(i) + code[i])));
	        }
	        return name;
	}

	// reverses _Code by shifting each character back by the matching key entry
	private String _DeCode(String st) {
		  String name="";
		  
		        // This must stay the same key as in _Code, entry for entry, or decoding will not
		        // restore the text.
		        int code [] = {5,4,7,3,8,2,1,9,6,3,2,4,8,5,3,6,2,1,9,8};
		        for (int i = 0; i < st.length(); i++)
		        {
		        	 name = name + (Character.toString((char) (st.charAt(i) - code[i])));
		        }
		        
		 return name;
		}

	private int dpToPxX(float dpValue)
	{
	    // The densityDpi terms cancel, so this is dpValue*widthPixels/320. For example, 100 on a
	    // 720-pixel-wide screen gives 225.
	    return Math.round(dpValue*(float)getResources().getDisplayMetrics().densityDpi / 160*((float)getResources().getDisplayMetrics().widthPixels/(float)getResources().getDisplayMetrics().densityDpi)/2);
	}

	private int dpToPxY(float dpValue)
	{
	    // The density terms cancel, leaving about dpValue*heightPixels/533.3. For example, 130 on
	    // a 1280-pixel-tall screen gives 312.
	    return Math.round(dpValue*(float)getResources().getDisplayMetrics().densityDpi / 160*((float)getResources().getDisplayMetrics().heightPixels/(float)getResources().getDisplayMetrics().densityDpi)/3.3334f);
	}

	private float pxToDpX(int pxValue)
	{
	    // This is the inverse of dpToPxX, equal to pxValue*320/widthPixels. It is rounded to a
	    // whole number even though it returns a float.
	    return Math.round (pxValue /((float)getResources().getDisplayMetrics().densityDpi / 160)/ ((float)getResources().getDisplayMetrics().widthPixels/(float)getResources().getDisplayMetrics().densityDpi/2));
	}


	private float pxToDpY(int pxValue)
	{
	    // This is the inverse of dpToPxY, roughly pxValue*533.3/heightPixels, rounded to a whole
	    // number.
	    return Math.round (pxValue /((float)getResources().getDisplayMetrics().densityDpi / 160)/ ((float)getResources().getDisplayMetrics().heightPixels/(float)getResources().getDisplayMetrics().densityDpi/3.3334f));
	}

	private void setPref()
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		SharedPreferences.Editor editor = prefs.edit();
		// A missing key counts as a first run. FIRSTRUN is set to false in the same commit, so the
		// defaults are written only once and later launches leave the user's values alone.
		boolean firstrun = prefs.getBoolean("FIRSTRUN", true);
		if (firstrun)
		{
			editor.putBoolean("soorAkhar", true);
			editor.putBoolean("endIfWin", false);
			editor.putString("yourName", "\u0634\u0645\u0627");
			editor.putString("cpu1Name", "\u0634\u0631\u06cc\u06a9 \u0634\u0645\u0627");
			editor.putString("cpu2Name", "\u0627\u0646\u062f\u0631\u0648\u06cc\u062f1");
			editor.putString("cpu3Name", "\u0627\u0646\u062f\u0631\u0648\u06cc\u062f2");
			editor.putInt("level", 2);
			editor.putBoolean("boreshShake", true);
			editor.putBoolean("boreshSound", true);
			editor.putBoolean("boreshVibre", false);
			editor.putInt("selectKart", 3);
			editor.putString("kartsImage52", _Code("ZERO"));
			editor.putInt("farsh", 0);
			editor.putInt("poshtKart", 5);
			editor.putInt("rooyeKart", 1);

			editor.putInt("duration", 1);
			editor.putInt("music", 0);
			editor.putInt("kootSardast", 7);

			editor.putBoolean("soundMusic", true);
			editor.putBoolean("soundEffect", true);
			editor.putBoolean("newGame", true);
			editor.putString("dastBazi", "0000000000");
			editor.putBoolean("sFirst", true);
			editor.putBoolean("FIRSTRUN", false);
			// commit writes synchronously, so the defaults are on disk before onCreate goes on.
			editor.commit();
		}
	}

	private int spToPx(float spValue)
	{
	    // This equals spValue*widthPixels/320/scaledDensity. setTextSize reads its argument as sp
	    // and multiplies by scaledDensity again, so the drawn size is about
	    // spValue*widthPixels/320 pixels. For example, 30 at width 720 and scaledDensity 2 gives
	    // 34.
	    return Math.round(spValue*(float)getResources().getDisplayMetrics().densityDpi / 160*((float)getResources().getDisplayMetrics().widthPixels/(float)getResources().getDisplayMetrics().densityDpi)/2/getResources().getDisplayMetrics().scaledDensity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_main);
		
		Pushe.initialize(this,true);
		
		// Runs before any game screen can be opened, so the defaults exist when those screens read
		// the default preferences.
		setPref();
		// Every menu button shares this one text size and typeface.
		int sizeBtn=spToPx(30);
		Typeface tf=Typeface.createFromAsset(getAssets(),"font/BNaznnBd.ttf");

		RelativeLayout layout=(RelativeLayout)findViewById(R.id.mainLayout);
		layout.setBackground(getResources().getDrawable(R.drawable.backgroundabout));
		
		btnStart1=(Button) findViewById(R.id.buttonPlay1);
		btnStart1.setTypeface(tf);
		btnStart1.setTextSize(sizeBtn);
		btnStart1.setTextColor(Color.BLUE);
		// The buttons are stacked 45 units apart, from 130 to 355, and scaled by screen height
		// through dpToPxY.
		btnStart1.setY(dpToPxY(130));
		btnStart1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				btnStart1.setTextColor(Color.RED);
				Intent intent=new Intent(MainActivity.this,Play1Activity.class);
				// Play1Activity gets start=1 from this button and start=2 from the restart button.
				// That is the only difference between the two.
				intent.putExtra("start", 1);
				startActivity(intent);
			}
		});
		
		btnRestart=(Button) findViewById(R.id.buttonRestart);
		btnRestart.setTypeface(tf);
		btnRestart.setTextSize(sizeBtn);
		btnRestart.setTextColor(Color.BLUE);
		btnRestart.setY(dpToPxY(175));
		btnRestart.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				btnRestart.setTextColor(Color.RED);
				Intent intent=new Intent(MainActivity.this,Play1Activity.class);
				intent.putExtra("start", 2);
				startActivity(intent);
			}
		});
		
		
		btnSettings=(Button) findViewById(R.id.buttonSettings);
		btnSettings.setTypeface(tf);
		btnSettings.setTextSize(sizeBtn);
		btnSettings.setTextColor(Color.BLUE);
		btnSettings.setY(dpToPxY(220));
		btnSettings.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				btnSettings.setTextColor(Color.RED);
				Intent intent=new Intent(MainActivity.this,SettingBaziActivity.class);
				startActivity(intent);
			}
		});
		
		btnRahnama=(Button) findViewById(R.id.buttonRahnama);
		btnRahnama.setTypeface(tf);
		btnRahnama.setTextSize(sizeBtn);
		btnRahnama.setTextColor(Color.BLUE);
		btnRahnama.setY(dpToPxY(265));
		btnRahnama.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				btnRahnama.setTextColor(Color.RED);
				Intent intent=new Intent(MainActivity.this,HelpActivity.class);
				startActivity(intent);
			}
		});
		
		btnAbout=(Button) findViewById(R.id.buttonAbout);
		btnAbout.setTypeface(tf);
		btnAbout.setTextSize(sizeBtn);
		btnAbout.setTextColor(Color.BLUE);
		btnAbout.setY(dpToPxY(310));
		btnAbout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				btnAbout.setTextColor(Color.RED);
				Intent intent=new Intent(MainActivity.this,AboutActivity.class);
				startActivity(intent);
			}
		});
		
		
		btnExit=(Button) findViewById(R.id.buttonExit);
		btnExit.setTypeface(tf);
		btnExit.setTextSize(sizeBtn);
		btnExit.setTextColor(Color.BLUE);
		btnExit.setY(dpToPxY(355));
		btnExit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				btnExit.setTextColor(Color.RED);
				// Closes only this activity. Any other activities in the task stay as they are.
				finish();
			}
		});
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating a menu, so the options menu has no items.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed here with no action.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onResume() {

		// Undoes the red press highlight set by the click handlers, so the menu looks fresh after
		// returning from another screen.
		btnStart1.setTextColor(Color.BLUE);
		btnRestart.setTextColor(Color.BLUE);
		btnSettings.setTextColor(Color.BLUE);
		btnRahnama.setTextColor(Color.BLUE);
		btnAbout.setTextColor(Color.BLUE);
		btnExit.setTextColor(Color.BLUE);
		super.onResume();
	}

}
