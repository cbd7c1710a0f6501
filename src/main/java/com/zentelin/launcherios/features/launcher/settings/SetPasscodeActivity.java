/*
 * Shows a numeric keypad that either sets a new passcode of four or six digits, entered twice to
 * confirm, or checks the stored one and then acts on flags in the launching intent. A digit press
 * fills the next slot through checkInput. Filling the last slot calls checkAndSavePassword, which
 * uses the prompt text to choose between checking and setting, and then resetDigit clears the
 * slots and dots for the next attempt. The passcode, its length and the faceID flag are kept in
 * the "passcode" SharedPreferences, and check results go back through static fields of
 * FaceIDPasscodeActivity. The activity also draws its own status row: network, airplane mode,
 * rotation lock, signal bars and battery, fed by checkStatuses, a phone state listener and a
 * battery receiver.
 */
package com.zentelin.launcherios.features.launcher.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentelin.launcherios.R;

import java.io.IOException;

public class SetPasscodeActivity extends AppCompatActivity
{
    TextView tvStepPasscode;
    /**
     * Picks the visible dot row and whether entry ends at four or six digits; onCreate replaces
     * this initial false with the stored value, which defaults to true.
     */
    boolean is6Digit = false;
    LinearLayout sixDigit, fourDigit;

    LinearLayout click0, click1, click2, click3, click4, click5, click6, click7, click8, click9, backspace, btnCancel;
    /**
     * The six digit slots each hold 0 to 9, and -1 means empty; checkInput fills them strictly in
     * order from 1 and backspace empties them from the end, so a slot is set only when every slot
     * before it is set.
     */
    int passcodeValue1 = -1;
    int passcodeValue2 = -1;
    int passcodeValue3 = -1;
    int passcodeValue4 = -1;
    int passcodeValue5 = -1;
    int passcodeValue6 = -1;
    /**
     * First complete entry while setting a new passcode, kept only in memory; null means the next
     * complete entry is the first one, otherwise it is compared against this.
     */
    String matchPassFirst = null;

    Animation shake;
    ImageView inp4_1,inp4_2,inp4_3,inp4_4,inp6_1,inp6_2,inp6_3,inp6_4,inp6_5,inp6_6;

    private SharedPreferences pref;
    /**
     * Stored passcode as read in onCreate; null means none is stored and selects the new-passcode
     * prompt, while checkAndSavePassword reads the preference again rather than this field.
     */
    String passcodeValue = "";

    Vibrator v;
    LinearLayout panelKeyboard,selectPasscodeDigit,btnCancelPopup;
    LinearLayout digitsPopupPanel;
    TextView selectedFour,selectedSix;
    TextView passcodeOption;

    Animation slide_up_keyboard;

    ImageView wifiIconStatusBar,antenna,rotationStatus;
    TextView cellIconStatusBar,batterPercentage;
    TelephonyManager tManager;
    AntennaPhoneStateListener phoneStateListener;

    /**
     * Static, so the last airplane-mode reading from checkStatuses is shared by all instances and
     * outlives this one.
     */
    public static boolean airPlaneModeStatus ;

    ImageView chargeStatus;
    ProgressBar ProgressBarCharger;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Immersive fullscreen hides the system bars; the layout's own status icons filled in
        // below stand in for them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN );

        setContentView(R.layout.activity_set_passcode);

        wifiIconStatusBar = findViewById(R.id.wifiIconStatusBar);
        cellIconStatusBar = findViewById(R.id.cellIconStatusBar);
        rotationStatus = findViewById(R.id.rotationStatus);
        antenna = findViewById(R.id.antenna);
        chargeStatus = findViewById(R.id.chargeStatus);

        ProgressBarCharger = findViewById(R.id.ProgressBarCharger);

        batterPercentage = findViewById(R.id.batterPercentage);


        tManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);

        phoneStateListener = new AntennaPhoneStateListener(this);

        // Signal updates arrive in AntennaPhoneStateListener and change the antenna image;
        // onDestroy stops them with LISTEN_NONE.
        tManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);



        try {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so mBatInfoReceiver runs soon after
            // registering with the current level instead of waiting for the next change.
            this.registerReceiver(this.mBatInfoReceiver,new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }catch (Exception e){

        }


        v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Mode 0 is MODE_PRIVATE; is6Digit defaults to true when no length has been chosen yet.
        pref = getSharedPreferences("passcode", 0);
        is6Digit = pref.getBoolean("is6Digit",true);
        // Null here means no passcode is set, which chooses the new-passcode flow below.
        passcodeValue = pref.getString("passcodeValue",null);

        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvStepPasscode = findViewById(R.id.tvStepPasscode);

        sixDigit = findViewById(R.id.sixDigit);
        fourDigit = findViewById(R.id.fourDigit);

        inp4_1 = findViewById(R.id.inp4_1);
        inp4_2 = findViewById(R.id.inp4_2);
        inp4_3 = findViewById(R.id.inp4_3);
        inp4_4 = findViewById(R.id.inp4_4);

        inp6_1 = findViewById(R.id.inp6_1);
        inp6_2 = findViewById(R.id.inp6_2);
        inp6_3 = findViewById(R.id.inp6_3);
        inp6_4 = findViewById(R.id.inp6_4);
        inp6_5 = findViewById(R.id.inp6_5);
        inp6_6 = findViewById(R.id.inp6_6);

        panelKeyboard = findViewById(R.id.panelKeyboard);

        slide_up_keyboard = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up_keyboard);

        // The panel is made visible as the slide starts because onPause hides it and onResume
        // replays this animation to bring it back.
        slide_up_keyboard.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                panelKeyboard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        selectedFour = findViewById(R.id.selectedFour);
        selectedSix = findViewById(R.id.selectedSix);
        btnCancelPopup = findViewById(R.id.btnCancelPopup);

        passcodeOption = findViewById(R.id.passcodeOption);
        passcodeOption.setVisibility(View.GONE);


        selectPasscodeDigit = findViewById(R.id.selectPasscodeDigit);
        digitsPopupPanel = findViewById(R.id.digitsPopupPanel);

        // The prompt text doubles as flow state: checkAndSavePassword compares it to "Enter your
        // passcode" and "Confirm your new passcode" to decide what a complete entry means, so
        // these strings must stay identical to the ones tested there.
        if(passcodeValue == null) {
            tvStepPasscode.setText("Enter a new passcode");
            passcodeOption.setVisibility(View.VISIBLE);
        }else {
            tvStepPasscode.setText("Enter your passcode");
            passcodeOption.setVisibility(View.GONE);
        }

        if(is6Digit) {
            sixDigit.setVisibility(View.VISIBLE);
            fourDigit.setVisibility(View.GONE);
        }else {
            sixDigit.setVisibility(View.GONE);
            fourDigit.setVisibility(View.VISIBLE);
        }

        // Shared by both length choices and the popup's cancel button; when it ends the whole
        // selection overlay is hidden, not just the sliding panel.
        final Animation slide_down = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down);


        Animation slide_up = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);

        shake = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.shake_error);

        slide_down.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                selectPasscodeDigit.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        // Switching to six digits saves the choice at once, before any passcode is saved, and
        // clears both the first entry and the slots so an entry of the old length is never
        // compared with one of the new length.
        selectedSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sixDigit.setVisibility(View.VISIBLE);
                fourDigit.setVisibility(View.GONE);
                digitsPopupPanel.startAnimation(slide_down);
                pref.edit().putBoolean("is6Digit", true).apply();
                is6Digit = true;
                matchPassFirst = null;
                resetDigit();
            }
        });

        // Same as the six-digit choice with the opposite length; the saved flag also decides how
        // long the stored passcode is checked later.
        selectedFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sixDigit.setVisibility(View.GONE);
                fourDigit.setVisibility(View.VISIBLE);
                digitsPopupPanel.startAnimation(slide_down);
                pref.edit().putBoolean("is6Digit", false).apply();
                is6Digit = false;
                matchPassFirst = null;
                resetDigit();
            }
        });


        // The option link is only visible on the new-passcode prompts, so the length can be
        // changed before a first entry but not while confirming.
        passcodeOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPasscodeDigit.setVisibility(View.VISIBLE);
                digitsPopupPanel.startAnimation(slide_up);
            }
        });

        btnCancelPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                digitsPopupPanel.startAnimation(slide_down);
            }
        });

        backspace = findViewById(R.id.backspace);
        click0 = findViewById(R.id.click0);
        click1 = findViewById(R.id.click1);
        click2 = findViewById(R.id.click2);
        click3 = findViewById(R.id.click3);
        click4 = findViewById(R.id.click4);
        click5 = findViewById(R.id.click5);
        click6 = findViewById(R.id.click6);
        click7 = findViewById(R.id.click7);
        click8 = findViewById(R.id.click8);
        click9 = findViewById(R.id.click9);

        // System click sounds are turned off because each handler plays its own keypress sound
        // through startSound.
        backspace.setSoundEffectsEnabled(false);
        click0.setSoundEffectsEnabled(false);
        click1.setSoundEffectsEnabled(false);
        click2.setSoundEffectsEnabled(false);
        click3.setSoundEffectsEnabled(false);
        click4.setSoundEffectsEnabled(false);
        click5.setSoundEffectsEnabled(false);
        click6.setSoundEffectsEnabled(false);
        click7.setSoundEffectsEnabled(false);
        click8.setSoundEffectsEnabled(false);
        click9.setSoundEffectsEnabled(false);

        // Removes one digit per press from the highest filled slot and empties its dot, and does
        // nothing when no digit is entered. In six-digit mode slots 6 and 5 are tried first; in
        // four-digit mode they are forced to -1 and the search starts at slot 4. Example:
        // six-digit mode with 3, 1, 4 entered has slots 6, 5 and 4 empty, so slot 3 is cleared and
        // inp6_3 becomes empty.
        backspace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(passcodeValue1 == -1) return;
                startSound("KeypressDelete.ogg");
                if(is6Digit) {
                    if (passcodeValue6 != -1) {
                        passcodeValue6 = -1;
                        inp6_6.setImageResource(R.mipmap.circle_passcode_empty_black);
                        return;
                    } else if (passcodeValue5 != -1) {
                        passcodeValue5 = -1;
                        inp6_5.setImageResource(R.mipmap.circle_passcode_empty_black);
                        return;
                    }
                }else {
                    passcodeValue5 = -1;
                    passcodeValue6 = -1;
                }
                if (passcodeValue4 != -1) {
                    passcodeValue4 = -1;
                    if(is6Digit)  inp6_4.setImageResource(R.mipmap.circle_passcode_empty_black);
                    else  inp4_4.setImageResource(R.mipmap.circle_passcode_empty_black);
                    return;
                } else if (passcodeValue3 != -1) {
                    passcodeValue3 = -1;
                    if(is6Digit)   inp6_3.setImageResource(R.mipmap.circle_passcode_empty_black);
                    else inp4_3.setImageResource(R.mipmap.circle_passcode_empty_black);
                    return;
                } else if (passcodeValue2 != -1) {
                    passcodeValue2 = -1;
                    if(is6Digit)  inp6_2.setImageResource(R.mipmap.circle_passcode_empty_black);
                    else    inp4_2.setImageResource(R.mipmap.circle_passcode_empty_black);
                    return;
                } else if (passcodeValue1 != -1) {
                    passcodeValue1 = -1;
                    if(is6Digit)  inp6_1.setImageResource(R.mipmap.circle_passcode_empty_black);
                    else    inp4_1.setImageResource(R.mipmap.circle_passcode_empty_black);
                }
            }
        });

        // Each digit key is ignored once the active length is full, slot 6 in six-digit mode and
        // slot 4 otherwise, so no sound plays and checkInput is not called; all ten keys use this
        // same guard before passing their own digit.
        click0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(is6Digit) {
                    if (passcodeValue6 != -1) {
                        return;
                    }
                }else {
                    if (passcodeValue4 != -1) {
                        return;
                    }
                }

                startSound("KeypressStandard.ogg");
                checkInput(0);
            }
        });

        click1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(is6Digit) {
                    if (passcodeValue6 != -1) {
                        return;
                    }
                }else {
                    if (passcodeValue4 != -1) {
                        return;
                    }
                }
                startSound("KeypressStandard.ogg");
                checkInput(1);
            }
        });

        click2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(is6Digit) {
                    if (passcodeValue6 != -1) {
                        return;
                    }
                }else {
                    if (passcodeValue4 != -1) {
                        return;
                    }
                }
                startSound("KeypressStandard.ogg");
                checkInput(2);
            }
        });

        click3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(is6Digit) {
                    if (passcodeValue6 != -1) {
                        return;
                    }
                }else {
                    if (passcodeValue4 != -1) {
                        return;
                    }
                }
                startSound("KeypressStandard.ogg");
                checkInput(3);
            }
        });

        click4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(is6Digit) {
                    if (passcodeValue6 != -1) {
                        return;
                    }
                }else {
                    if (passcodeValue4 != -1) {
                        return;
                    }
                }
                startSound("KeypressStandard.ogg");
                checkInput(4);
            }
        });

        click5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(is6Digit) {
                    if (passcodeValue6 != -1) {
                        return;
                    }
                }else {
                    if (passcodeValue4 != -1) {
                        return;
                    }
                }
                startSound("KeypressStandard.ogg");
                checkInput(5);
            }
        });

        click6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(is6Digit) {
                    if (passcodeValue6 != -1) {
                        return;
                    }
                }else {
                    if (passcodeValue4 != -1) {
                        return;
                    }
                }
                startSound("KeypressStandard.ogg");
                checkInput(6);
            }
        });

        click7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(is6Digit) {
                    if (passcodeValue6 != -1) {
                        return;
                    }
                }else {
                    if (passcodeValue4 != -1) {
                        return;
                    }
                }
                startSound("KeypressStandard.ogg");
                checkInput(7);
            }
        });

        click8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(is6Digit) {
                    if (passcodeValue6 != -1) {
                        return;
                    }
                }else {
                    if (passcodeValue4 != -1) {
                        return;
                    }
                }
                startSound("KeypressStandard.ogg");
                checkInput(8);
            }
        });

        click9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(is6Digit) {
                    if (passcodeValue6 != -1) {
                        return;
                    }
                }else {
                    if (passcodeValue4 != -1) {
                        return;
                    }
                }
                startSound("KeypressStandard.ogg");
                checkInput(9);
            }
        });
    }

    /**
     * Reads airplane mode, the auto-rotate setting and the active network type once; it runs only
     * from onResume, so these icons show the state at the last resume and do not follow later
     * changes.
     */
    void checkStatuses(){

        if(isAirplaneModeOn(getApplicationContext())) {
            airPlaneModeStatus = true;
            antenna.setVisibility(View.GONE);
        }
        else {
            airPlaneModeStatus = false;
            antenna.setVisibility(View.VISIBLE);
        }

        // A missing setting reads as 0, which counts as rotation locked and shows the icon.
        if(Settings.System.getInt(getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1){
            // if enable auto rotate screen
            rotationStatus.setVisibility(View.GONE);
        } else {
            // if disable auto rotate screen
            rotationStatus.setVisibility(View.VISIBLE);
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network, which hides both icons; any other network type
        // than Wi-Fi or mobile leaves both icons as they were.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork!=null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                wifiIconStatusBar.setVisibility(View.VISIBLE);
                cellIconStatusBar.setVisibility(View.GONE);
            } else if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE){
                wifiIconStatusBar.setVisibility(View.GONE);
                cellIconStatusBar.setVisibility(View.VISIBLE);
            }
        } else {
            cellIconStatusBar.setVisibility(View.GONE);
            wifiIconStatusBar.setVisibility(View.GONE);
        }

    }



    public static boolean isAirplaneModeOn(Context context) {
        // A missing value reads as 0 and counts as off; any nonzero value counts as on.
        boolean isAirplaneModeON =  Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;

        Log.d("AirplaneMode",""+isAirplaneModeON);
        return isAirplaneModeON ;
    }





    /**
     * Puts the digit in the first empty slot and fills the matching dot in the visible row, one
     * slot per call. The fourth slot ends the entry in four-digit mode and the sixth ends it in
     * six-digit mode, and in either case checkAndSavePassword runs. Example: four-digit mode with
     * 1, 2, 3 entered, pressing 7 sets slot 4 to 7, fills inp4_4 and checks "1237".
     */
    void checkInput(int value){
        if(passcodeValue1 == -1){
            passcodeValue1 = value;
            if(is6Digit)  inp6_1.setImageResource(R.mipmap.circle_passcode_fill_black);
            else  inp4_1.setImageResource(R.mipmap.circle_passcode_fill_black);
            return;
        }
        if(passcodeValue2 == -1){
            passcodeValue2 = value;
            if(is6Digit)  inp6_2.setImageResource(R.mipmap.circle_passcode_fill_black);
            else inp4_2.setImageResource(R.mipmap.circle_passcode_fill_black);
            return;
        }
        if(passcodeValue3 == -1){
            passcodeValue3 = value;
            if(is6Digit)  inp6_3.setImageResource(R.mipmap.circle_passcode_fill_black);
            else  inp4_3.setImageResource(R.mipmap.circle_passcode_fill_black);
            return;
        }
        if(passcodeValue4 == -1){
            passcodeValue4 = value;
            if(is6Digit)  inp6_4.setImageResource(R.mipmap.circle_passcode_fill_black);
            else  inp4_4.setImageResource(R.mipmap.circle_passcode_fill_black);
            // Slot 4 was just set, so this part of the test always holds and the entry ends
            // whenever the mode is four digits.
            if(!is6Digit && passcodeValue4 != -1){
                checkAndSavePassword();
            }
            return;
        }
        if(is6Digit){
            if(passcodeValue5 == -1){
                passcodeValue5 = value;
                inp6_5.setImageResource(R.mipmap.circle_passcode_fill_black);
                return;
            }
            if(passcodeValue6 == -1){
                passcodeValue6 = value;
                inp6_6.setImageResource(R.mipmap.circle_passcode_fill_black);
                if(passcodeValue6 != -1){

                    checkAndSavePassword();
                }
                return;
            }
        }else {
            // In four-digit mode, slots 5 and 6 stay empty even if this point is reached with
            // slots 1 to 4 full.
            passcodeValue5 = -1;
            passcodeValue6 = -1;
        }
    }

    /**
     * Builds the entered string by concatenating the filled slots; each later test replaces the
     * result with a longer prefix, so the final string has the full length of the mode. Digits are
     * joined as characters, so zeros are kept: slots 0, 0, 4, 2 give "0042", and six slots 1, 0,
     * 2, 0, 3, 4 give "102034".
     */
    void checkAndSavePassword(){
        String value ="";
        if(passcodeValue1 != -1){
            value = ""+passcodeValue1;
        }
        if(passcodeValue2 != -1){
            value = ""+passcodeValue1+passcodeValue2;
        }
        if(passcodeValue3 != -1){
            value = ""+passcodeValue1+passcodeValue2+passcodeValue3;
        }
        if(passcodeValue4 != -1){
            value = ""+passcodeValue1+passcodeValue2+passcodeValue3+passcodeValue4;
        }
        if(is6Digit){
            if(passcodeValue5 != -1){
                value = ""+passcodeValue1+passcodeValue2+passcodeValue3+passcodeValue4+passcodeValue5;
            }
            if(passcodeValue6 != -1){
                value = ""+passcodeValue1+passcodeValue2+passcodeValue3+passcodeValue4+passcodeValue5+passcodeValue6;
            }
        }

        // Clears the red shown after a previous mismatch before the new entry is judged.
        tvStepPasscode.setTextColor(Color.BLACK);

        // The checking flow. On a match the intent extras decide what happens next, and in order
        // isForCheck, hasPasscode, removeFaceID, faceIDOff and faceIDOn, the first true one wins.
        // When none is set, the prompt changes to "Enter your new passcode", which matches neither
        // tested string, so the next complete entry starts the set-and-confirm flow with
        // matchPassFirst still null.
        if(tvStepPasscode.getText().equals("Enter your passcode")){
            if(pref.getString("passcodeValue",null).equals(value)){

                Intent intent = getIntent();
                boolean isForCheck = intent.getBooleanExtra("isForCheck", false);
                if(isForCheck){
                    Intent i = new Intent(this,FaceIDPasscodeActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is set on the launch, and this activity then closes
                    // so it is not left below the next screen.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    finish();
                }else{
                    boolean hasPasscode = intent.getBooleanExtra("hasPasscode", false);
                    boolean removeFaceID = intent.getBooleanExtra("removeFaceID", false);
                    boolean faceIDOn = intent.getBooleanExtra("faceIDOn", false);
                    boolean faceIDOff = intent.getBooleanExtra("faceIDOff", false);

                    if(hasPasscode){
                        // Putting null removes the key, so the next read of "passcodeValue" gives
                        // null and this screen then opens in new-passcode mode; Face ID is turned
                        // off together with the passcode.
                        pref.edit().putString("passcodeValue", null).apply();
                        // Results go back by setting static fields on FaceIDPasscodeActivity
                        // before finishing, not by setResult.
                        FaceIDPasscodeActivity.passwordRemoveSuccessfully = true;
                        pref.edit().putBoolean("faceID",false).apply();
                        finish();
                    }else if(removeFaceID){
                        FaceIDPasscodeActivity.removeFaceIDFromPasscode = true;
                        finish();
                    }else if(faceIDOff){
                        FaceIDPasscodeActivity.turnFaceIDOff = true;
                        pref.edit().putBoolean("faceID", false).apply();
                        finish();
                    }else if(faceIDOn){
                        FaceIDPasscodeActivity.turnFaceIDOn = true;
                        pref.edit().putBoolean("faceID",true).apply();
                        finish();
                    }
                    else{
                        tvStepPasscode.setText("Enter your new passcode");
                        passcodeOption.setVisibility(View.VISIBLE);
                        resetDigit();
                    }
                }

            }else{
                // A wrong passcode turns the prompt red, shakes it, vibrates for 400 ms at the
                // default amplitude (-1) and clears the slots, keeping the same prompt for another
                // try.
                tvStepPasscode.setTextColor(Color.RED);
                tvStepPasscode.startAnimation(shake);
                v.vibrate(VibrationEffect.createOneShot(400, -1));
                resetDigit();
            }
            return;
        }

        // The first complete new entry is held in memory, the prompt switches to confirmation and
        // the length option is hidden, so the confirming entry has the same length.
        if(matchPassFirst == null){
            matchPassFirst = value;
            tvStepPasscode.setText("Confirm your new passcode");
            passcodeOption.setVisibility(View.GONE);
            resetDigit();
            Log.d("passcodeValue","Success save first");
        }else{
            // Only the confirmation prompt is compared here. A match saves the string and closes;
            // a mismatch keeps matchPassFirst, so only the confirmation is retried. Example: first
            // "1234", then "1243" shakes and clears, and a following "1234" saves.
            if(tvStepPasscode.getText().equals("Confirm your new passcode")){
                Log.d("passcodeValue","went to check");
                if(matchPassFirst.equals(value)){
                    pref.edit().putString("passcodeValue", value).apply();
                    Log.d("passcodeValue","Success");
                    finish();
                }else {
                    tvStepPasscode.setTextColor(Color.RED);
                    tvStepPasscode.startAnimation(shake);
                    v.vibrate(VibrationEffect.createOneShot(400, -1));
                    resetDigit();
                }
            }
        }
    }

    /**
     * Empties all six slots and the dots of both rows whatever the mode, so after a length switch
     * the hidden row holds no filled dots.
     */
    void resetDigit(){
        passcodeValue1 = -1;
        passcodeValue2 = -1;
        passcodeValue3 = -1;
        passcodeValue4 = -1;
        passcodeValue5 = -1;
        passcodeValue6 = -1;
        inp6_1.setImageResource(R.mipmap.circle_passcode_empty_black);
        inp6_2.setImageResource(R.mipmap.circle_passcode_empty_black);
        inp6_3.setImageResource(R.mipmap.circle_passcode_empty_black);
        inp6_4.setImageResource(R.mipmap.circle_passcode_empty_black);
        inp6_5.setImageResource(R.mipmap.circle_passcode_empty_black);
        inp6_6.setImageResource(R.mipmap.circle_passcode_empty_black);
        inp4_1.setImageResource(R.mipmap.circle_passcode_empty_black);
        inp4_2.setImageResource(R.mipmap.circle_passcode_empty_black);
        inp4_3.setImageResource(R.mipmap.circle_passcode_empty_black);
        inp4_4.setImageResource(R.mipmap.circle_passcode_empty_black);
    }

    MediaPlayer player;
    /**
     * Opens the named asset and frees the previous player before creating, preparing and starting
     * a new one for each key press. Only one MediaPlayer is held at a time, and onDestroy frees
     * the last one. Preparing is synchronous, so the sound starts before the handler goes on to
     * checkInput; IO errors are only printed.
     */
    private void startSound(String path) {
        AssetFileDescriptor afd = null;

        try {
            afd = getResources().getAssets().openFd(path);
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Only the latest key sound is kept; the one before it is released.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(), afd.getLength());
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }




        player.start();
    }
    /**
     * Turns GSM signal strength, given as ASU from 0 to 31 with 99 meaning unknown, into one of
     * five antenna images. The branches are tried in order: under 3 or 99 gives one bar, over 30
     * gives five, 26 to 30 gives four, 21 to 25 gives three, and 3 to 20 gives two. Examples: 28
     * shows pen4, 22 shows pen3, 15 shows pen2 and 99 shows pen1.
     */
    private class AntennaPhoneStateListener extends PhoneStateListener {
        Context mContext;


        /* Get the Signal strength from the provider, each time there is an update */
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);


            // A SecurityException while reading the strength is logged and the antenna image stays
            // as it was.
            try {
                int strength = signalStrength.getGsmSignalStrength();
                if (strength<3 || strength==99){
                    //No signal
                    antenna.setImageResource(R.mipmap.antena_black_pen1);
                }else if(strength>30){
                    //great signal
                    antenna.setImageResource(R.mipmap.antena_black_pen5);
                }else if(strength>25 && strength<=30){
                    //good signal
                    antenna.setImageResource(R.mipmap.antena_black_pen4);
                }else if(strength>20 && strength<30){
                    //average signal
                    antenna.setImageResource(R.mipmap.antena_black_pen3);
                }else if (strength<=20 && strength>=3){
                    //bad signal
                    antenna.setImageResource(R.mipmap.antena_black_pen2);
                }

                Log.d("AntenaSigna",""+strength);
            }catch (SecurityException e){
                e.printStackTrace();
                Log.d("AntenaSigna1",""+e.getMessage());
            }
        }

        public AntennaPhoneStateListener(Context context) {
            /* Set the effective context */
            mContext = context;
        }
    }




    @Override
    protected void onResume() {
        super.onResume();
        checkStatuses();
        panelKeyboard.startAnimation(slide_up_keyboard);
    }

    @Override
    protected void onDestroy() {
        // Undoes what onCreate set up: the battery receiver, the signal listener and the last
        // key-sound player.
        super.onDestroy();
        unregisterReceiver(mBatInfoReceiver);
        tManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        if (player != null) {
            player.release();
        }
    }

    @Override
    protected void onPause() {
        // The keypad is hidden here so that the slide-up on the next resume starts from an
        // invisible panel.
        super.onPause();
        panelKeyboard.setVisibility(View.GONE);
    }

    /**
     * Updates the battery text, bar level and bar color on each battery broadcast. Charging or
     * full shows the bolt and the green bar; otherwise the bar is black above 20, yellow at 20 or
     * below, and red at 10 or below, with the later test replacing the yellow. Example: level 8
     * not charging sets yellow, then red, shows "8%" and sets progress to 8.
     */
    private final BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // A missing level reads as 0; it is used as-is for both the percentage text and the
            // progress value.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);

            Drawable drawable;
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;


            if(isCharging){
                chargeStatus.setVisibility(View.VISIBLE);
                 drawable = ctxt.getResources().getDrawable(R.drawable.green_progress);
                ProgressBarCharger.setProgressDrawable(drawable);
            }else {
                chargeStatus.setVisibility(View.GONE);
                if(level > 20){
                    drawable = ctxt.getResources().getDrawable(R.drawable.black_charger_progress);
                    ProgressBarCharger.setProgressDrawable(drawable);
                }
                if(level <= 20) {
                    drawable = ctxt.getResources().getDrawable(R.drawable.yellow_progress);
                    ProgressBarCharger.setProgressDrawable(drawable);
                }
                if(level <= 10){
                    drawable = ctxt.getResources().getDrawable(R.drawable.red_progress);
                    ProgressBarCharger.setProgressDrawable(drawable);
                }

            }



            batterPercentage.setText(""+level +"%");

            ProgressBarCharger.setProgress(level);
        }
    };

}
