/*
 * Builds a settings screen for the card game from the default SharedPreferences, lets the user
 * change it, and writes it back when Back is pressed. onCreate reads every stored value, fills the
 * widgets, applies one font and screen-width-based text sizes, and wires arrow buttons that step
 * through drawable arrays for the table background, card face and card back. The three image
 * indices live in fields shared by the arrow listeners and saveData. The level is stored as a word
 * shifted by _Code and read back through _DeCode. A second stored string, once decoded, must match
 * the device ANDROID_ID or the level choices are disabled and a trial label is shown.
 */
package com.valbetro.pasor_hokm;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

public class SettingBaziActivity extends Activity {

    /**
     * Widget fields are bound in onCreate and read by saveData, so saveData depends on onCreate
     * having run first.
     */
    CheckBox chkSoorAkhar;
    CheckBox chkEndIfWin;
    CheckBox chksFirst;
    CheckBox chkBoreshShake;
    CheckBox chkBoreshSound;
    CheckBox chkBoreshVibre;
    EditText txtYou;
    EditText txtCpu1;
    EditText txtCpu2;
    EditText txtCpu3;
    RadioGroup radioLevel;
    RadioGroup radioSelectKart;
    RadioGroup radioDur;
    RadioGroup radioMusic;
    RadioGroup radioKootSardast;
    private String imei;
    /**
     * Current indices into rooRes, backRes and farshRes. They are loaded in onCreate, changed by
     * the arrow listeners and saved by saveData.
     */
    int rooyeKart, poshtKart, farsh;
    /**
     * Four card-face drawables, so rooyeKart must stay in 0..3. The arrow listeners wrap at 3 to
     * match this length.
     */
    private int[] rooRes = {
            R.drawable.c113, R.drawable.d113, R.drawable.e113, R.drawable.f113,
    };
    /**
     * Six card-back drawables, so poshtKart must stay in 0..5. The stored default of 5 picks the
     * last one.
     */
    private int[] backRes = {
            R.drawable.c501, R.drawable.c502, R.drawable.c503, R.drawable.c504,
            R.drawable.c505, R.drawable.c506
    };
    /**
     * Sixteen background drawables, so farsh must stay in 0..15. The wrap limit of 15 in the farsh
     * listeners depends on this length.
     */
    private int[] farshRes = {
            R.drawable.c601, R.drawable.c602, R.drawable.c603, R.drawable.c604,
            R.drawable.c605, R.drawable.c606, R.drawable.c607, R.drawable.c608,
            R.drawable.gradient, R.drawable.gradient2,R.drawable.gradient3, R.drawable.gradient4,
            R.drawable.gradient5, R.drawable.gradient6,R.drawable.gradient7, R.drawable.gradient8
    };
    Switch swMusic;
    Switch swEffect;

    // Shifts each character up by the key value at its position
    private String _Code(String passIn)
    {
        // Each character uses the next key in turn, so input may be at most 20 characters. A 21st
        // character would index past the end of Keys.
        int[] Keys = new int[]{5, 4, 7, 3, 8, 2, 1, 9, 6, 3, 2, 4, 8, 5, 3, 6, 2, 1, 9, 8};
        int k = 0;
        String zarib;
        int karakter;
        int p = passIn.length();
        String passOut = "";
        for (int i = 0; i < p; i++)
        {
            zarib = Character.toString(passIn.charAt(i));
            karakter = zarib.charAt(0);
            // For example, the first character moves up by 5 and the second by 4, so 'A' at
            // position 0 becomes 'F'.
            karakter += Keys[k];
            k++;
            // The cast to char keeps the low 16 bits of the sum. The result is built by repeated
            // concatenation, which is fine for these short strings.
            passOut += Character.toString((char)karakter);
        }
        return passOut;
    }

    // Reverses _Code by shifting each character back down
    private String _DeCode(String passIn)
    {
        int[] Keys = new int[]{5, 4, 7, 3, 8, 2, 1, 9, 6, 3, 2, 4, 8, 5, 3, 6, 2, 1, 9, 8};
        int k = 0;
        String zarib;
        int karakter;
        int p = passIn.length();
        String passOut = "";
        for (int i = 0; i < p; i++)
        {
            zarib = Character.toString(passIn.charAt(i));
            karakter = zarib.charAt(0);
            // Subtracting the same key at the same position undoes _Code exactly, so
            // _DeCode(_Code(s)) returns s for any s of up to 20 characters.
            karakter -= Keys[k];
            k++;
            passOut += Character.toString((char)karakter);
        }
        return passOut;
    }

    private void saveData(){
        // Same default preferences file that onCreate reads, so the values saved here are the ones
        // shown the next time the screen opens.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sp.edit();

        editor.putBoolean("soorAkhar", chkSoorAkhar.isChecked());
        editor.putBoolean("endIfWin", chkEndIfWin.isChecked());
        editor.putString("yourName", txtYou.getText().toString());
        editor.putString("cpu1Name", txtCpu1.getText().toString());
        editor.putString("cpu2Name", txtCpu2.getText().toString());
        editor.putString("cpu3Name", txtCpu3.getText().toString());

        // Level as a number: the first three buttons map to 0, 1 and 2. Any other checked id,
        // including none (-1), falls through to 3.
        int level = radioLevel.getCheckedRadioButtonId()==R.id.radioMobtadi ? 0 : radioLevel.getCheckedRadioButtonId()==R.id.radioMamooli ? 1 :
                radioLevel.getCheckedRadioButtonId()==R.id.radioSakht ? 2 : 3;
        editor.putInt("level", level);

        // The same level choice is also stored as a word passed through _Code under
        // "kartsImage52". onCreate restores the level radio from this key, not from "level".
        String lvl = radioLevel.getCheckedRadioButtonId()==R.id.radioMobtadi ? "ZERO" : radioLevel.getCheckedRadioButtonId()==R.id.radioMamooli ? "ONE" :
                radioLevel.getCheckedRadioButtonId()==R.id.radioSakht ? "TWO" : "THREE";
        editor.putString("kartsImage52", _Code(lvl));

        // Only radio3 gives 3. Anything else, including no selection, saves 7, which matches the
        // read default.
        int koot = radioKootSardast.getCheckedRadioButtonId()==R.id.radio3 ? 3 : 7;
        editor.putInt("kootSardast", koot);

        // Saves whatever indices the arrow listeners left in the fields, or the loaded values if
        // no arrow was tapped.
        editor.putInt("farsh", farsh);
        editor.putInt("rooyeKart", rooyeKart);
        editor.putInt("poshtKart", poshtKart);

        // radioAheste maps to 0 and radioMamooli1 to 1. Every other state, including no selection,
        // saves 2.
        int dur = radioDur.getCheckedRadioButtonId()==R.id.radioAheste ? 0 : radioDur.getCheckedRadioButtonId()==R.id.radioMamooli1 ? 1 : 2;
        editor.putInt("duration",dur);

        // Music buttons 1 to 4 map to 0 to 3. Anything else, such as radioMusic5 or no selection,
        // saves 4.
        int musicIndex = radioMusic.getCheckedRadioButtonId()==R.id.radioMusic1 ? 0 : radioMusic.getCheckedRadioButtonId()==R.id.radioMusic2 ? 1 :
                radioMusic.getCheckedRadioButtonId()==R.id.radioMusic3 ? 2 : radioMusic.getCheckedRadioButtonId()==R.id.radioMusic4 ? 3 : 4;
        editor.putInt("music",musicIndex);

        // Stored values run from 1 to 3, not from 0. onCreate's switch over selectKart uses the
        // same 1..3 range.
        int selectKart = radioSelectKart.getCheckedRadioButtonId()==R.id.radioOne ? 1 : radioSelectKart.getCheckedRadioButtonId()==R.id.radioTwo ? 2 : 3;
        editor.putInt("selectKart",selectKart);

        editor.putBoolean("soundMusic", swMusic.isChecked());
        editor.putBoolean("soundEffect", swEffect.isChecked());
        editor.putBoolean("sFirst", chksFirst.isChecked());

        editor.putBoolean("boreshShake", chkBoreshShake.isChecked());
        editor.putBoolean("boreshSound", chkBoreshSound.isChecked());
        editor.putBoolean("boreshVibre", chkBoreshVibre.isChecked());

        // commit writes synchronously, so the values are on disk before onBackPressed calls
        // finish.
        editor.commit();
    }

    private int spToPx(float sp) {
        // densityDpi cancels out, leaving sp * widthPixels / 320 / scaledDensity. For 20 on a
        // 1080-pixel-wide screen with scaledDensity 3, that is 20 * 1080 / 320 / 3 = 22.5, rounded
        // to 23. The result grows with screen width.
        return Math.round(sp * getResources().getDisplayMetrics().densityDpi / 160.0F
                * ((float) getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi)
                / 2.0F / getResources().getDisplayMetrics().scaledDensity);
    }
    @Override
    public void onBackPressed() {
        // Saving comes before finish so the choices are persisted as the screen closes. Within
        // this class, saveData is called only from here.
        saveData();
        finish();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature must be requested before setContentView. Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_setting_bazi);

        // Each read supplies a default, so a first launch with an empty file still fills every
        // widget.
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        String stringOfYou = mPrefs.getString("yourName", "شما");
        String stringOfCpu1 = mPrefs.getString("cpu1Name", "\u0634\u0631\u06cc\u06a9 \u0634\u0645\u0627");
        String stringOfCpu2 = mPrefs.getString("cpu2Name", "\u0627\u0646\u062f\u0631\u0648\u06cc\u062f1");
        String stringOfCpu3 = mPrefs.getString("cpu3Name", "\u0627\u0646\u062f\u0631\u0648\u06cc\u062f2");
        boolean soorAkhar = mPrefs.getBoolean("soorAkhar", true);
        boolean endIfWin = mPrefs.getBoolean("endIfWin", false);
        boolean sFirst = mPrefs.getBoolean("sFirst", true);
        boolean boreshShake = mPrefs.getBoolean("boreshShake", true);
        boolean boreshSound = mPrefs.getBoolean("boreshSound", true);
        boolean boreshVibre = mPrefs.getBoolean("boreshVibre", false);
        // These indices are used directly as array positions below. A stored value outside its
        // array's range would throw there.
        farsh = mPrefs.getInt("farsh", 0);
        rooyeKart =mPrefs.getInt("rooyeKart", 1);
        poshtKart =mPrefs.getInt("poshtKart", 5);
        int duration =mPrefs.getInt("duration", 1);
        int musicInt =mPrefs.getInt("music", 0);
        int selectKart =mPrefs.getInt("selectKart", 3);
        boolean soundMusic =mPrefs.getBoolean("soundMusic", true);
        boolean soundEffect =mPrefs.getBoolean("soundEffect", true);
        // Read here and compared with the device ANDROID_ID after decoding, further down.
        String bazi = mPrefs.getString("dastBazi", "0000000000");
        int kootSardast =mPrefs.getInt("kootSardast", 7);
        // When the key is missing, the default is _Code("ZERO"), so decoding gives back "ZERO" and
        // the level becomes 0.
        String lvl=_DeCode( mPrefs.getString("kartsImage52", _Code("ZERO")));
        // Any decoded word other than the four expected ones falls back to level 0.
        int lvlPlay = lvl.equals("ZERO") ? 0 : lvl.equals("ONE")  ? 1 : lvl.equals("TWO")  ? 2 : lvl.equals("THREE")  ? 3 : 0;


        // Shows the saved background, face and back images before any arrow is tapped. The
        // listeners repeat the same lookup after changing an index.
        int h=farshRes[farsh];
        ScaleImageView imageFarsh =(ScaleImageView)findViewById(R.id.imageViewFarsh);
        imageFarsh.setBackground(getResources().getDrawable(h));

        h=rooRes[rooyeKart];
        ScaleImageView imageKart =(ScaleImageView)findViewById(R.id.imageViewRooyeKart);
        imageKart.setBackground(getResources().getDrawable(h));

        h=backRes[poshtKart];
        ScaleImageView imagePosht =(ScaleImageView)findViewById(R.id.imageViewPoshtKart);
        imagePosht.setBackground(getResources().getDrawable(h));



        final TextView lblYourName= (TextView) findViewById(R.id.lblYourName);
        final TextView lblCpu1Name= (TextView) findViewById(R.id.lblCpu1Name);
        final TextView lblCpu2Name= (TextView) findViewById(R.id.lblCpu2Name);
        final TextView lblCpu3Name= (TextView) findViewById(R.id.lblCpu3Name);
        final TextView lblTitle= (TextView) findViewById(R.id.lblTitle);
        final TextView lblLevel= (TextView) findViewById(R.id.lblLevel);
        final TextView lblSelectKart= (TextView) findViewById(R.id.lblSelectKart);
        final TextView lblKootSardast= (TextView) findViewById(R.id.lblKootSardast);

        txtYou= (EditText) findViewById(R.id.txtYourName);
        txtCpu1= (EditText) findViewById(R.id.txtCpu1Name);
        txtCpu2= (EditText) findViewById(R.id.txtCpu2Name);
        txtCpu3= (EditText) findViewById(R.id.txtCpu3Name);
        chkSoorAkhar = (CheckBox) findViewById(R.id.chkSoorAkhar);
        chkEndIfWin = (CheckBox) findViewById(R.id.chkEndIfWin);
        chksFirst= (CheckBox) findViewById(R.id.chksFirst);
        chkBoreshShake= (CheckBox) findViewById(R.id.chkBoreshShake);
        chkBoreshSound= (CheckBox) findViewById(R.id.chkBoreshSound);
        chkBoreshVibre= (CheckBox) findViewById(R.id.chkBoreshVibre);

        radioLevel= (RadioGroup) findViewById(R.id.radioLevel);
        final RadioButton btnMobtadi=(RadioButton) findViewById(R.id.radioMobtadi);
        final RadioButton btnMamooli=(RadioButton) findViewById(R.id.radioMamooli);
        final RadioButton btnSakht=(RadioButton) findViewById(R.id.radioSakht);
        final RadioButton btnHerfei=(RadioButton) findViewById(R.id.radioHerfei);

        radioSelectKart = (RadioGroup) findViewById(R.id.radioSelectKart);
        final RadioButton btnOne=(RadioButton) findViewById(R.id.radioOne);
        final RadioButton btnTwo=(RadioButton) findViewById(R.id.radioTwo);
        final RadioButton btnDrag=(RadioButton) findViewById(R.id.radioDrag);

        final ImageView nextFarsh=(ImageView) findViewById(R.id.imageViewNext);
        final ImageView prevFarsh=(ImageView) findViewById(R.id.imageViewPrevious);
        final ImageView nextPoshtKart=(ImageView) findViewById(R.id.imageViewNext1);
        final ImageView prevPoshtKart=(ImageView) findViewById(R.id.imageViewPrevious1);
        final ImageView nextRooyeKart=(ImageView) findViewById(R.id.imageViewNext2);
        final ImageView prevRooyeKart=(ImageView) findViewById(R.id.imageViewPrevious2);
        final TextView lblFarsh= (TextView) findViewById(R.id.lblFarsh);
        final TextView lblRooyeKart= (TextView) findViewById(R.id.lblRooyeKart);
        final TextView lblPoshtKart= (TextView) findViewById(R.id.lblPoshtKart);
        final TextView lblTitleNamayesh= (TextView) findViewById(R.id.lblTitleNamayesh);
        final TextView lblDur= (TextView) findViewById(R.id.lblDur);
        final TextView lblMusic= (TextView) findViewById(R.id.lblMusic);
        final TextView lblTrialMode= (TextView) findViewById(R.id.lblTrialMode);

        final RadioButton btnAheste=(RadioButton) findViewById(R.id.radioAheste);
        final RadioButton btnMamooli1=(RadioButton) findViewById(R.id.radioMamooli1);
        final RadioButton btnSaria=(RadioButton) findViewById(R.id.radioSaria);
        radioDur = (RadioGroup) findViewById(R.id.radioDur);

        final RadioButton btnMusic1=(RadioButton) findViewById(R.id.radioMusic1);
        final RadioButton btnMusic2=(RadioButton) findViewById(R.id.radioMusic2);
        final RadioButton btnMusic3=(RadioButton) findViewById(R.id.radioMusic3);
        final RadioButton btnMusic4=(RadioButton) findViewById(R.id.radioMusic4);
        final RadioButton btnMusic5=(RadioButton) findViewById(R.id.radioMusic5);
        radioMusic = (RadioGroup) findViewById(R.id.radioMusic);

        radioKootSardast = (RadioGroup) findViewById(R.id.radioKootSardast);
        final RadioButton btnKoot3=(RadioButton) findViewById(R.id.radio3);
        final RadioButton btnKoot7=(RadioButton) findViewById(R.id.radio7);

        final TextView lblTitleSound= (TextView) findViewById(R.id.lblTitleSound);
        swMusic = (Switch) findViewById(R.id.swMusic);
        swEffect = (Switch) findViewById(R.id.swEffect);

        // Widgets are filled from the stored values before styling, so saveData would write back
        // unchanged values if nothing is edited.
        txtYou.setText(stringOfYou); txtCpu1.setText(stringOfCpu1);
        txtCpu2.setText(stringOfCpu2); txtCpu3.setText(stringOfCpu3);
        chkSoorAkhar.setChecked(soorAkhar);
        chkEndIfWin.setChecked(endIfWin);
        chksFirst.setChecked(sFirst);
        chkBoreshShake.setChecked(boreshShake);
        chkBoreshSound.setChecked(boreshSound);
        chkBoreshVibre.setChecked(boreshVibre);

        // lvlPlay is always 0 to 3 here, so one of the four buttons is always checked.
        switch (lvlPlay){
            case 0:
                radioLevel.check(R.id.radioMobtadi);
                break;
            case 1:
                radioLevel.check(R.id.radioMamooli);
                break;
            case 2:
                radioLevel.check(R.id.radioSakht);
                break;
            case 3:
                radioLevel.check(R.id.radioHerfei);
                break;
        }

        // No default branch: a stored value outside 1..3 leaves the group as the layout set it.
        switch (selectKart){
            case 1:
                radioSelectKart.check(R.id.radioOne);
                break;
            case 2:
                radioSelectKart.check(R.id.radioTwo);
                break;
            case 3:
                radioSelectKart.check(R.id.radioDrag);
                break;
        }

        // Only 3 and 7 are handled, the two values saveData can write.
        switch (kootSardast){
            case 3:
                radioKootSardast.check(R.id.radio3);
                break;
            case 7:
                radioKootSardast.check(R.id.radio7);
                break;
        }

        // The ANDROID_ID is compared below with the decoded "dastBazi" value.
        imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Comparison is case-insensitive on both sides. On a mismatch all four level buttons are
        // disabled and the trial label is shown, but the level checked above stays checked and
        // saveData still writes it.
        if (!_DeCode(bazi).toUpperCase().equals(imei.toUpperCase())) {
            btnMobtadi.setEnabled(false); btnMamooli.setEnabled(false); btnSakht.setEnabled(false); btnHerfei.setEnabled(false);
            lblTrialMode.setVisibility(View.VISIBLE);
        }else{
            btnMobtadi.setEnabled(true); btnMamooli.setEnabled(true); btnSakht.setEnabled(true); btnHerfei.setEnabled(true);
            lblTrialMode.setVisibility(View.GONE);
        }

        // Matches saveData's 0..2 mapping. Other stored values leave the layout's selection.
        switch (duration){
            case 0:
                radioDur.check(R.id.radioAheste);
                break;
            case 1:
                radioDur.check(R.id.radioMamooli1);
                break;
            case 2:
                radioDur.check(R.id.radioSaria);
                break;
        }

        // Indices 0..4 select music buttons 1 to 5, the reverse of saveData's mapping.
        switch (musicInt){
            case 0:
                radioMusic.check(R.id.radioMusic1);
                break;
            case 1:
                radioMusic.check(R.id.radioMusic2);
                break;
            case 2:
                radioMusic.check(R.id.radioMusic3);
                break;
            case 3:
                radioMusic.check(R.id.radioMusic4);
                break;
            case 4:
                radioMusic.check(R.id.radioMusic5);
                break;
        }

        swMusic.setChecked(soundMusic);
        swEffect.setChecked(soundEffect);




        // Both sizes come from spToPx and are passed to setTextSize, which reads the number in sp
        // units.
        final int textSize = spToPx(20);
        final int textSizeTitle = spToPx(15);

        // The font is loaded once from assets and shared by every styled widget below.
        Typeface lbl_font = Typeface.createFromAsset(getAssets(), "font/BNaznnBd.ttf");

        lblTitle.setTypeface(lbl_font);
        lblTitle.setTextSize(textSizeTitle);
        lblTitle.setTextColor(Color.YELLOW);
        lblTitle.setBackgroundColor(Color.GRAY);

        lblYourName.setTypeface(lbl_font);
        lblYourName.setTextSize(textSize);
        lblYourName.setTextColor(Color.BLACK);

        lblCpu1Name.setTextSize(textSize); lblCpu1Name.setTypeface(lbl_font); lblCpu1Name.setTextColor(Color.BLACK);
        lblCpu2Name.setTextSize(textSize); lblCpu2Name.setTypeface(lbl_font); lblCpu2Name.setTextColor(Color.BLACK);
        lblCpu3Name.setTextSize(textSize); lblCpu3Name.setTypeface(lbl_font); lblCpu3Name.setTextColor(Color.BLACK);
        lblLevel.setTypeface(lbl_font); lblLevel.setTextSize(textSize); lblLevel.setTextColor(Color.BLACK);
        lblSelectKart.setTypeface(lbl_font); lblSelectKart.setTextSize(textSize); lblSelectKart.setTextColor(Color.BLACK);
        lblKootSardast.setTypeface(lbl_font); lblKootSardast.setTextSize(textSize); lblKootSardast.setTextColor(Color.BLACK);

        txtYou.setTypeface(lbl_font); txtYou.setTextSize(textSize); txtYou.setTextColor(Color.BLUE);
        txtCpu1.setTypeface(lbl_font); txtCpu1.setTextSize(textSize); txtCpu1.setTextColor(Color.BLUE);
        txtCpu2.setTypeface(lbl_font); txtCpu2.setTextSize(textSize); txtCpu2.setTextColor(Color.BLUE);
        txtCpu3.setTypeface(lbl_font); txtCpu3.setTextSize(textSize); txtCpu3.setTextColor(Color.BLUE);

        chkSoorAkhar.setTypeface(lbl_font); chkSoorAkhar.setTextSize(textSize); chkSoorAkhar.setTextColor(Color.BLACK);
        chkEndIfWin.setTypeface(lbl_font); chkEndIfWin.setTextSize(textSize); chkEndIfWin.setTextColor(Color.BLACK);
        chksFirst.setTypeface(lbl_font); chksFirst.setTextSize(textSize); chksFirst.setTextColor(Color.BLACK);
        chkBoreshShake.setTypeface(lbl_font); chkBoreshShake.setTextSize(textSize); chkBoreshShake.setTextColor(Color.BLACK);
        chkBoreshSound.setTypeface(lbl_font); chkBoreshSound.setTextSize(textSize); chkBoreshSound.setTextColor(Color.BLACK);
        chkBoreshVibre.setTypeface(lbl_font); chkBoreshVibre.setTextSize(textSize); chkBoreshVibre.setTextColor(Color.BLACK);

        btnMobtadi.setTypeface(lbl_font); btnMobtadi.setTextSize(textSize); btnMobtadi.setTextColor(Color.BLUE);
        btnMamooli.setTypeface(lbl_font); btnMamooli.setTextSize(textSize); btnMamooli.setTextColor(Color.BLUE);
        btnSakht.setTypeface(lbl_font); btnSakht.setTextSize(textSize); btnSakht.setTextColor(Color.BLUE);
        btnHerfei.setTypeface(lbl_font); btnHerfei.setTextSize(textSize); btnHerfei.setTextColor(Color.BLUE);

        btnOne.setTypeface(lbl_font); btnOne.setTextSize(textSize); btnOne.setTextColor(Color.BLUE);
        btnTwo.setTypeface(lbl_font); btnTwo.setTextSize(textSize); btnTwo.setTextColor(Color.BLUE);
        btnDrag.setTypeface(lbl_font); btnDrag.setTextSize(textSize); btnDrag.setTextColor(Color.BLUE);

        btnKoot3.setTypeface(lbl_font); btnKoot3.setTextSize(textSize); btnKoot3.setTextColor(Color.BLUE);
        btnKoot7.setTypeface(lbl_font); btnKoot7.setTextSize(textSize); btnKoot7.setTextColor(Color.BLUE);

        lblTitleNamayesh.setTypeface(lbl_font);
        lblTitleNamayesh.setTextSize(textSizeTitle);
        lblTitleNamayesh.setTextColor(Color.YELLOW);
        lblTitleNamayesh.setBackgroundColor(Color.GRAY);

        lblFarsh.setTypeface(lbl_font); lblFarsh.setTextSize(textSize); lblFarsh.setTextColor(Color.BLACK);
        lblRooyeKart.setTypeface(lbl_font); lblRooyeKart.setTextSize(textSize); lblRooyeKart.setTextColor(Color.BLACK);
        lblPoshtKart.setTypeface(lbl_font); lblPoshtKart.setTextSize(textSize); lblPoshtKart.setTextColor(Color.BLACK);
        lblDur.setTypeface(lbl_font); lblDur.setTextSize(textSize); lblDur.setTextColor(Color.BLACK);
        lblMusic.setTypeface(lbl_font); lblMusic.setTextSize(textSize); lblMusic.setTextColor(Color.BLACK);

        btnAheste.setTypeface(lbl_font); btnAheste.setTextSize(textSize); btnAheste.setTextColor(Color.BLUE);
        btnMamooli1.setTypeface(lbl_font); btnMamooli1.setTextSize(textSize); btnMamooli1.setTextColor(Color.BLUE);
        btnSaria.setTypeface(lbl_font); btnSaria.setTextSize(textSize); btnSaria.setTextColor(Color.BLUE);

        btnMusic1.setTypeface(lbl_font); btnMusic1.setTextSize(textSize); btnMusic1.setTextColor(Color.BLUE);
        btnMusic2.setTypeface(lbl_font); btnMusic2.setTextSize(textSize); btnMusic2.setTextColor(Color.BLUE);
        btnMusic3.setTypeface(lbl_font); btnMusic3.setTextSize(textSize); btnMusic3.setTextColor(Color.BLUE);
        btnMusic4.setTypeface(lbl_font); btnMusic4.setTextSize(textSize); btnMusic4.setTextColor(Color.BLUE);
        btnMusic5.setTypeface(lbl_font); btnMusic5.setTextSize(textSize); btnMusic5.setTextColor(Color.BLUE);

        lblTitleSound.setTypeface(lbl_font);
        lblTitleSound.setTextSize(textSizeTitle);
        lblTitleSound.setTextColor(Color.YELLOW);
        lblTitleSound.setBackgroundColor(Color.GRAY);

        swMusic.setTypeface(lbl_font); swMusic.setTextSize(textSize); swMusic.setTextColor(Color.BLACK);
        swEffect.setTypeface(lbl_font); swEffect.setTextSize(textSize); swEffect.setTextColor(Color.BLACK);

        lblTrialMode.setTypeface(lbl_font); lblTrialMode.setTextSize(textSize); lblTrialMode.setTextColor(Color.RED);

        // Each arrow listener drops focus from the four name fields, moves its index with
        // wraparound, then reloads the image from the matching array.
        nextFarsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtYou.clearFocus();txtCpu1.clearFocus();txtCpu2.clearFocus();txtCpu3.clearFocus();
                // Steps forward through farshRes and wraps from 15 back to 0. For example, 15
                // becomes 0.
                if (farsh < 15) farsh ++;
                else farsh = 0;
                int h=farshRes[farsh];
                ScaleImageView imageFarsh =(ScaleImageView)findViewById(R.id.imageViewFarsh);
                imageFarsh.setBackground(getResources().getDrawable(h));
            }
        });

        prevFarsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtYou.clearFocus();txtCpu1.clearFocus();txtCpu2.clearFocus();txtCpu3.clearFocus();
                // Steps backward and wraps from 0 to 15, the last index of farshRes.
                if (farsh > 0) farsh --;
                else farsh = 15;
                int h=farshRes[farsh];
                ScaleImageView imageFarsh =(ScaleImageView)findViewById(R.id.imageViewFarsh);
                imageFarsh.setBackground(getResources().getDrawable(h));
            }
        });

        nextPoshtKart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtYou.clearFocus();txtCpu1.clearFocus();txtCpu2.clearFocus();txtCpu3.clearFocus();
                // Wraps from 5, the last index of backRes, back to 0.
                if (poshtKart < 5) poshtKart ++;
                else poshtKart = 0;
                int h=backRes[poshtKart];
                ScaleImageView imagePosht =(ScaleImageView)findViewById(R.id.imageViewPoshtKart);
                imagePosht.setBackground(getResources().getDrawable(h));
            }
        });

        prevPoshtKart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtYou.clearFocus();txtCpu1.clearFocus();txtCpu2.clearFocus();txtCpu3.clearFocus();
                // Steps backward and wraps from 0 to 5.
                if (poshtKart > 0) poshtKart --;
                else poshtKart = 5;
                int h=backRes[poshtKart];
                ScaleImageView imagePosht =(ScaleImageView)findViewById(R.id.imageViewPoshtKart);
                imagePosht.setBackground(getResources().getDrawable(h));
            }
        });

        nextRooyeKart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtYou.clearFocus();txtCpu1.clearFocus();txtCpu2.clearFocus();txtCpu3.clearFocus();
                // Wraps from 3, the last index of rooRes, back to 0.
                if (rooyeKart<3)rooyeKart++;
                else rooyeKart=0;
                int h=rooRes[rooyeKart];
                ScaleImageView imageKart =(ScaleImageView)findViewById(R.id.imageViewRooyeKart);
                imageKart.setBackground(getResources().getDrawable(h));
            }
        });

        prevRooyeKart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtYou.clearFocus();txtCpu1.clearFocus();txtCpu2.clearFocus();txtCpu3.clearFocus();
                // Steps backward and wraps from 0 to 3. For example, 0 becomes 3.
                if (rooyeKart > 0) rooyeKart --;
                else rooyeKart = 3;
                int h=rooRes[rooyeKart];
                ScaleImageView imageKart =(ScaleImageView)findViewById(R.id.imageViewRooyeKart);
                imageKart.setBackground(getResources().getDrawable(h));
            }
        });
    }

}
