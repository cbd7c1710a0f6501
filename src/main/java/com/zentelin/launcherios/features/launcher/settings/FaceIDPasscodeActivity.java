/*
 * Settings screen for the launcher's own passcode and its Face ID images, with a status-bar row
 * showing battery, signal, Wi-Fi and rotation icons. onCreate binds views, starts the battery
 * receiver and signal listener, and wires click handlers that mostly open SetPasscodeActivity or
 * FaceIDNewActivity with boolean extras. onResume rebuilds the screen from the keyguard,
 * device-admin status, the "passcode" SharedPreferences and the face image files, and acts on
 * static flags that finish a pending removal or toggle. Face images are stored as
 * filesDir/faces/1.jpg to 5.jpg with no gaps, and only the highest-numbered one can be deleted.
 */
package com.zentelin.launcherios.features.launcher.settings;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.zentelin.launcherios.R;
import com.zentelin.launcherios.features.launcher.services.Admin;

import java.io.File;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class FaceIDPasscodeActivity extends AppCompatActivity {

    LinearLayout backToSettings;
    /**
     * Cached states refreshed in onResume and read by the click handlers: whether the Admin
     * receiver is active, whether the system lock screen is secure, and whether a "passcodeValue"
     * is stored. hasPasscode is only recomputed while admin is active, or reset when a passcode
     * removal is processed.
     */
    boolean deviceIsAdmin=false,devicePasswordStatus=false,hasPasscode=false;;
    ImageView adminDeviceSettings,defaultSecuritySettings,passcodeOnOffSettingsArrow,changePasscodeArrow;
    TextView textAdmin,passcodeOnOffSettings,changePasscode,btnCancelTurnOffPasscode,btnTurnOffPasscode;
    private DevicePolicyManager mDevicePolicyManager;
    private ComponentName mComponentName;
    ScrollView scrollSettingMain;
    LinearLayout panelTurnOffPasscode;
    private SharedPreferences pref;
    ImageView wifiIconStatusBar,antenna,chargeStatus;
    TextView cellIconStatusBar;
    ImageView rotationStatus, faceIDSettings,faceID1Trash,faceID2Trash,faceID3Trash,faceID4Trash,faceID5Trash;
    LinearLayout panelRemoveFaceID,faceID1,faceID2,faceID3,faceID4,faceID5,panelTurnOnOffFaceID,addFaceID;
    TextView btnCancelRemoveFaceID,btnRemoveFaceID,btnCancelTurnOnOffFaceID,btnTurnOnOffFaceID;
    /**
     * The face slot, 1 to 5, picked by the last trash click. It is used in onResume when
     * removeFaceIDFromPasscode is set. It stays 0 until a trash icon is tapped.
     */
    int numberOfFaceIdSelected=0;
    /**
     * Public static, so they can be set from outside this instance. onResume reads each flag and
     * clears it after acting on it, so each request is handled once.
     */
    public static boolean passwordRemoveSuccessfully=false,removeFaceIDFromPasscode=false,turnFaceIDOn=false,turnFaceIDOff=false;
    public static boolean airPlaneModeStatus;
    TelephonyManager tManager;
    AntennaPhoneStateListener antennaListener;
    TextView batterPercentage;
    ProgressBar ProgressBarCharger;

    /**
     * Registered in a field initializer because the result API requires registration before the
     * activity starts. It is launched only by the admin switch. The admin state itself is re-read
     * in onResume when this screen returns to the front.
     */
    ActivityResultLauncher<Intent> startActivityIntent = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    result.getResultCode();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets immersive, fullscreen and hidden-navigation flags on the decor view before the
        // layout is inflated.
        hideSystemUI();
        setContentView(R.layout.activity_face_id_passcode);
        // Initializes the ads SDK before the banner in the layout gets its request.
        MobileAds.initialize(this);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();mAdView.loadAd(adRequest);
        wifiIconStatusBar = findViewById(R.id.wifiIconStatusBar);
        cellIconStatusBar = findViewById(R.id.cellIconStatusBar);
        rotationStatus = findViewById(R.id.rotationStatus);
        antenna = findViewById(R.id.antenna);
        chargeStatus = findViewById(R.id.chargeStatus);
        ProgressBarCharger = findViewById(R.id.ProgressBarCharger);
        batterPercentage = findViewById(R.id.batterPercentage);




        // The listener holds this activity until onDestroy removes it.
        tManager = (TelephonyManager)
                getSystemService(Context.TELEPHONY_SERVICE);
        antennaListener = new AntennaPhoneStateListener(this);
        // Signal updates drive only the antenna icon. They are turned off with LISTEN_NONE in
        // onDestroy.
        tManager.listen(antennaListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        try {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
            // at once and fills the battery icon without waiting for a change. Any failure to
            // register is swallowed, which leaves the battery icon unset.
            registerReceiver(mBatInfoReceiver,new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }catch (Exception ignored) {
        }


        scrollSettingMain = findViewById(R.id.scrollSettingMain);
        OverScrollDecoratorHelper.setUpOverScroll(scrollSettingMain);



        mDevicePolicyManager = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
        // Identifies the Admin receiver for the isAdminActive, removeActiveAdmin and add-admin
        // request calls below.
        mComponentName = new ComponentName(this , Admin.class);


        backToSettings = findViewById(R.id.backToSettings);
        backToSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

faceIDSettings = findViewById(R.id.faceIDSettings);
panelRemoveFaceID = findViewById(R.id.panelRemoveFaceID);
btnCancelRemoveFaceID = findViewById(R.id.btnCancelRemoveFaceID);
btnRemoveFaceID = findViewById(R.id.btnRemoveFaceID);

        panelTurnOnOffFaceID = findViewById(R.id.panelTurnOnOffFaceID);
        btnCancelTurnOnOffFaceID = findViewById(R.id.btnCancelTurnOnOffFaceID);
        btnTurnOnOffFaceID = findViewById(R.id.btnTurnOnOffFaceID);
addFaceID = findViewById(R.id.addFaceID);

faceID1 = findViewById(R.id.faceID1);
faceID2 = findViewById(R.id.faceID2);
faceID3 = findViewById(R.id.faceID3);
faceID4 = findViewById(R.id.faceID4);
faceID5 = findViewById(R.id.faceID5);
        faceID1Trash = findViewById(R.id.faceID1Trash);
        faceID2Trash = findViewById(R.id.faceID2Trash);
        faceID3Trash = findViewById(R.id.faceID3Trash);
        faceID4Trash = findViewById(R.id.faceID4Trash);
        faceID5Trash = findViewById(R.id.faceID5Trash);
        // All face rows and trash icons start hidden. checkFaceIdButtons, run from onResume, shows
        // the ones that match the files on disk.
        faceID1Trash.setVisibility(View.GONE);
        faceID2Trash.setVisibility(View.GONE);
        faceID3Trash.setVisibility(View.GONE);
        faceID4Trash.setVisibility(View.GONE);
        faceID5Trash.setVisibility(View.GONE);
        faceID1.setVisibility(View.GONE);
        faceID2.setVisibility(View.GONE);
        faceID3.setVisibility(View.GONE);
        faceID4.setVisibility(View.GONE);
        faceID5.setVisibility(View.GONE);
faceIDSettings.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // The Face ID switch opens its confirm panel only when a launcher passcode exists. Without
        // one, the tap does nothing.
        if (hasPasscode){
            panelTurnOnOffFaceID.setVisibility(View.VISIBLE);
        }

    }
});

        btnCancelTurnOnOffFaceID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panelTurnOnOffFaceID.setVisibility(View.GONE);
            }
        });
        btnTurnOnOffFaceID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panelTurnOnOffFaceID.setVisibility(View.GONE);
                Intent set=new Intent(FaceIDPasscodeActivity.this, SetPasscodeActivity.class);
                set.putExtra("hasPasscode",false);
                set.putExtra("removeFaceID",false);
                // The extra sent is the opposite of the stored "faceID" preference, so the
                // passcode screen is asked to turn Face ID off when it is on, and on when it is
                // off. pref is assigned in onResume, which always runs before a tap can arrive.
                if (pref.getBoolean("faceID",false)){
                    set.putExtra("faceIDOff",true);
                }else{
                    set.putExtra("faceIDOn",true);
                }
                set.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(set);
            }
        });

faceID5Trash.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // Only the trash icon on the highest existing row is ever visible, so the number recorded
        // here is always the last slot. Removing it keeps the file numbering contiguous.
        numberOfFaceIdSelected=5;
        panelRemoveFaceID.setVisibility(View.VISIBLE);
    }
});
        faceID4Trash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberOfFaceIdSelected=4;
                panelRemoveFaceID.setVisibility(View.VISIBLE);
            }
        });
        faceID3Trash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberOfFaceIdSelected=3;
                panelRemoveFaceID.setVisibility(View.VISIBLE);
            }
        });
        faceID2Trash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberOfFaceIdSelected=2;
                panelRemoveFaceID.setVisibility(View.VISIBLE);
            }
        });
        faceID1Trash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberOfFaceIdSelected=1;
                panelRemoveFaceID.setVisibility(View.VISIBLE);
            }
        });

        btnCancelRemoveFaceID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panelRemoveFaceID.setVisibility(View.GONE);
            }
        });

        btnRemoveFaceID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panelRemoveFaceID.setVisibility(View.GONE);
                Intent set=new Intent(FaceIDPasscodeActivity.this, SetPasscodeActivity.class);
                set.putExtra("hasPasscode",false);
                // Asks for passcode confirmation before the removal. The slot chosen through
                // numberOfFaceIdSelected is deleted in onResume once removeFaceIDFromPasscode is
                // set.
                set.putExtra("removeFaceID",true);
                set.putExtra("faceID",false);
                set.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(set);
            }
        });

        passcodeOnOffSettingsArrow = findViewById(R.id.passcodeOnOffSettingsArrow);
        panelTurnOffPasscode = findViewById(R.id.panelTurnOffPasscode);
        changePasscodeArrow = findViewById(R.id.changePasscodeArrow);
        btnCancelTurnOffPasscode = findViewById(R.id.btnCancelTurnOffPasscode);
        btnTurnOffPasscode = findViewById(R.id.btnTurnOffPasscode);
        adminDeviceSettings = findViewById(R.id.adminDeviceSettings);
        defaultSecuritySettings = findViewById(R.id.defaultSecuritySettings);
        textAdmin = findViewById(R.id.textAdmin);
        passcodeOnOffSettings = findViewById(R.id.passcodeOnOffSettings);
        changePasscode = findViewById(R.id.changePasscode);

        addFaceID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FaceIDPasscodeActivity.this, FaceIDNewActivity.class);
                // addNew=true asks FaceIDNewActivity to capture one more face. The button is shown
                // only while Face ID is on and fewer than five faces exist.
                i.putExtra("addNew", true);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);

            }
        });

        changePasscode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing the passcode needs both an active admin and an existing passcode. No
                // extras are sent, so SetPasscodeActivity opens in its plain set-or-change mode.
                if (hasPasscode&&deviceIsAdmin){
                    Intent i =new Intent(FaceIDPasscodeActivity.this,SetPasscodeActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }

            }
        });
        passcodeOnOffSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Without admin the row is dimmed and ignored. With a passcode, the tap opens
                    // the turn-off confirmation. Without one, it goes straight to
                    // SetPasscodeActivity to create a passcode.
                    if (deviceIsAdmin){
                        if (hasPasscode){
                            panelTurnOffPasscode.setVisibility(View.VISIBLE);
                        }else {
                            Intent i =new Intent(FaceIDPasscodeActivity.this,SetPasscodeActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }

                    }
            }
        });
        btnTurnOffPasscode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panelTurnOffPasscode.setVisibility(View.GONE);
                                Intent set=new Intent(FaceIDPasscodeActivity.this, SetPasscodeActivity.class);
                                // hasPasscode=true marks this as a turn-off request. Once
                                // passwordRemoveSuccessfully is set, onResume removes admin and
                                // deletes all face images.
                                set.putExtra("hasPasscode",true);
                                set.putExtra("removeFaceID",false);
                                set.putExtra("faceID",false);
                                set.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(set);

            }
        });
        btnCancelTurnOffPasscode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panelTurnOffPasscode.setVisibility(View.GONE);
            }
        });
        defaultSecuritySettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Settings.ACTION_SETTINGS, null);
                // Opens the system Settings root in a new task. NO_HISTORY drops it from the back
                // stack once the user leaves it. overridePendingTransition(0,0) then removes the
                // switch animation.
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent);
                overridePendingTransition(0,0);
            }
        });
        adminDeviceSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The admin switch only responds while the device has no secure system lock. When
                // devicePasswordStatus is true, a tap does nothing.
                if (!devicePasswordStatus){
                    if (mDevicePolicyManager != null &&  mDevicePolicyManager.isAdminActive(mComponentName)){
                        // Admin cannot be dropped while a launcher passcode exists, so the
                        // turn-off passcode panel is shown instead. Without a passcode, admin is
                        // removed right away. Only the icon changes here, and deviceIsAdmin stays
                        // true until the next onResume.
                        if (hasPasscode) {
                            panelTurnOffPasscode.setVisibility(View.VISIBLE);
                        }else{
                            mDevicePolicyManager.removeActiveAdmin(mComponentName);
                            adminDeviceSettings.setImageResource(R.mipmap.switch_off);
                        }}else{
                        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, mComponentName);
                        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "Administrator description");
                        // Starts the system prompt to activate the Admin receiver. onResume reads
                        // the outcome back through isAdminActive.
                        startActivityIntent.launch(intent);
                    }
                }


            }
        });
    }
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
/**
 * Deletes filesDir/faces/<number>.jpg, which does nothing if the file is absent, then redraws the
 * rows. Slot 1 is only deletable when it is the sole face, so deleting it also turns the "faceID"
 * preference off. Any exception is swallowed, which also skips the redraw.
 */
void deleteFaceID(int number) {
    try {
        File fileContents = new File(getFilesDir() + "/faces/", number + ".jpg");
        fileContents.delete();
        if (number==1){
            pref.edit().putBoolean("faceID", false).apply();
        }
        checkFaceIdButtons();
    }catch (Exception ignored){

    }
    }
    /**
     * Counts face files by probing 1.jpg upward and stops at the first missing one, so it returns
     * the length of the unbroken run from 1, capped at 5. Example: with 1.jpg, 2.jpg and 4.jpg
     * present, 3.jpg is missing and the result is 2.
     */
    public int fileNameCounter() {
        int counter = 0;
        File firstFile = new File(getFilesDir() + "/faces/", "1.jpg");
        if (firstFile.exists()) {
            counter = 1;
        } else {
            return counter;
        }
        File secondFile = new File(getFilesDir() + "/faces/", "2.jpg");
        if (secondFile.exists()) {
            counter = 2;
        } else {
            return counter;
        }

        File thirdFile = new File(getFilesDir() + "/faces/", "3.jpg");
        if (thirdFile.exists()) {
            counter = 3;
        } else {
            return counter;
        }

        File fourthFile = new File(getFilesDir() + "/faces/", "4.jpg");
        if (fourthFile.exists()) {
            counter = 4;
        } else {
            return counter;
        }

        File fifthFile = new File(getFilesDir() + "/faces/", "5.jpg");
        if (fifthFile.exists()) {
            counter = 5;
        } else {
            return counter;
        }
        return counter;
    }

    /**
     * Hides everything first, then sets the switch, button label and add button from the "faceID"
     * preference. Next it shows rows 1 through the file count, with a trash icon only on the last
     * row. Example: a count of 3 shows rows 1 to 3 and faceID3Trash. A count of 5 also hides
     * addFaceID, which caps faces at five.
     */
    void checkFaceIdButtons() {
        int fileNameCounter = fileNameCounter();
        faceID1Trash.setVisibility(View.GONE);
        faceID2Trash.setVisibility(View.GONE);
        faceID3Trash.setVisibility(View.GONE);
        faceID4Trash.setVisibility(View.GONE);
        faceID5Trash.setVisibility(View.GONE);
        faceID1.setVisibility(View.GONE);
        faceID2.setVisibility(View.GONE);
        faceID3.setVisibility(View.GONE);
        faceID4.setVisibility(View.GONE);
        faceID5.setVisibility(View.GONE);
        if (pref.getBoolean("faceID",false)){
            faceIDSettings.setImageResource(R.mipmap.switch_on);
            btnTurnOnOffFaceID.setText("Turn Off");
            btnTurnOnOffFaceID.setTextColor(Color.RED);
            addFaceID.setVisibility(View.VISIBLE);
        }else{
            addFaceID.setVisibility(View.GONE);
            btnTurnOnOffFaceID.setText("Turn On");
            btnTurnOnOffFaceID.setTextColor(getResources().getColor(R.color.iphone_blue));
        }
        if (fileNameCounter==5){
            faceID1.setVisibility(View.VISIBLE);
            faceID2.setVisibility(View.VISIBLE);
            faceID3.setVisibility(View.VISIBLE);
            faceID4.setVisibility(View.VISIBLE);
            faceID5.setVisibility(View.VISIBLE);
            faceID5Trash.setVisibility(View.VISIBLE);
            addFaceID.setVisibility(View.GONE);
        }else if (fileNameCounter==4){
            faceID1.setVisibility(View.VISIBLE);
            faceID2.setVisibility(View.VISIBLE);
            faceID3.setVisibility(View.VISIBLE);
            faceID4.setVisibility(View.VISIBLE);
            faceID4Trash.setVisibility(View.VISIBLE);
        }else if (fileNameCounter==3){
            faceID1.setVisibility(View.VISIBLE);
            faceID2.setVisibility(View.VISIBLE);
            faceID3.setVisibility(View.VISIBLE);
            faceID3Trash.setVisibility(View.VISIBLE);
        }else if (fileNameCounter==2){
            faceID1.setVisibility(View.VISIBLE);
            faceID2.setVisibility(View.VISIBLE);
            faceID2Trash.setVisibility(View.VISIBLE);
        }else if (fileNameCounter==1){
            faceID1.setVisibility(View.VISIBLE);
            faceID1Trash.setVisibility(View.VISIBLE);
        }else if (fileNameCounter==0){
            faceID1.setVisibility(View.GONE);
            faceID2.setVisibility(View.GONE);
            faceID3.setVisibility(View.GONE);
            faceID4.setVisibility(View.GONE);
            faceID5.setVisibility(View.GONE);
            faceIDSettings.setImageResource(R.mipmap.switch_off);
            addFaceID.setVisibility(View.GONE);
            btnTurnOnOffFaceID.setText("Turn On");
            btnTurnOnOffFaceID.setTextColor(getResources().getColor(R.color.iphone_blue));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // pref is first assigned here, so every later step in this method and every click handler
        // depends on onResume having run.
        pref=getSharedPreferences("passcode", Context.MODE_PRIVATE);
        Log.d("devlog","uiuiui "+pref.getBoolean("faceID",false));
        Log.d("devlog","hasPasscode "+ hasPasscode);


        // Re-read on each resume because the user may change the lock screen or admin status in
        // system Settings while this screen is in the background.
        if(IsDeviceSecured()){
            defaultSecuritySettings.setImageResource(R.mipmap.switch_on);
            devicePasswordStatus=true;
        }else{
            defaultSecuritySettings.setImageResource(R.mipmap.switch_off);
            devicePasswordStatus=false;
        }

        if (mDevicePolicyManager != null &&  mDevicePolicyManager.isAdminActive(mComponentName)){
            deviceIsAdmin=true;
            adminDeviceSettings.setImageResource(R.mipmap.switch_on);
        }else{
            deviceIsAdmin=false;
            adminDeviceSettings.setImageResource(R.mipmap.switch_off);
        }
        // A secure system lock dims the admin and passcode rows. When admin is active, the block
        // further down resets these rows to full alpha, so the admin text and switch stay dimmed
        // only while admin is inactive.
        if (devicePasswordStatus){
            deactivateMyPasscode();
        }else{
            activateMyPasscode();
        }

// removePasscode
        if (passwordRemoveSuccessfully && deviceIsAdmin){
            passwordRemoveSuccessfully =false;
            hasPasscode =false;
            mDevicePolicyManager.removeActiveAdmin(mComponentName);
            adminDeviceSettings.setImageResource(R.mipmap.switch_off);
            deviceIsAdmin=false;
            try {
                File fileContents = new File(getFilesDir() + "/faces/", "1" + ".jpg");
                fileContents.delete();
                File fileContents2 = new File(getFilesDir() + "/faces/", "2" + ".jpg");
                fileContents2.delete();
                File fileContents3 = new File(getFilesDir() + "/faces/", "3" + ".jpg");
                fileContents3.delete();
                File fileContents4 = new File(getFilesDir() + "/faces/", "4" + ".jpg");
                fileContents4.delete();
                File fileContents5 = new File(getFilesDir() + "/faces/", "5" + ".jpg");
                fileContents5.delete();
            }catch (Exception ignored){

            }
            checkFaceIdButtons();
        }
        // A pending single-face removal uses the slot recorded by the trash tap. deleteFaceID
        // redraws the rows itself, so checkFaceIdButtons runs only on the other branch.
        if (removeFaceIDFromPasscode){
            deleteFaceID(numberOfFaceIdSelected);
            removeFaceIDFromPasscode=false;
        }else{
            checkFaceIdButtons();
        }
        if (turnFaceIDOff){
            turnFaceIDOff=false;
            faceIDSettings.setImageResource(R.mipmap.switch_off);
            addFaceID.setVisibility(View.GONE);
        }
        if (turnFaceIDOn){
            turnFaceIDOn=false;
            // faceID1 has just been laid out from the files, so it is hidden only when no face
            // file exists. In that case turning Face ID on goes straight to capturing the first
            // face.
            if (faceID1.getVisibility()!=View.VISIBLE){
                Intent i = new Intent(FaceIDPasscodeActivity.this, FaceIDNewActivity.class);
                i.putExtra("addNew", true);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        }

        // Applies the stored "faceID" preference to the switch after the flags above have run.
        // When it is on, the rows are redrawn from the files again.
        if(pref.getBoolean("faceID",false)
        ){
            faceIDSettings.setImageResource(R.mipmap.switch_on); checkFaceIdButtons();
        }
        else{ faceIDSettings.setImageResource(R.mipmap.switch_off); addFaceID.setVisibility(View.GONE); }

        if(!deviceIsAdmin){
            passcodeOnOffSettings.setAlpha(0.5f);
            passcodeOnOffSettingsArrow.setAlpha(0.5f);
            changePasscode.setAlpha(0.5f);
            changePasscodeArrow.setAlpha(0.5f);

            passcodeOnOffSettings.setText("Turn Passcode On");
        }else{
            textAdmin.setAlpha(1f);
            adminDeviceSettings.setAlpha(1f);
            passcodeOnOffSettings.setAlpha(1f);
            changePasscode.setAlpha(1f);
            changePasscodeArrow.setAlpha(1f);
            passcodeOnOffSettingsArrow.setAlpha(1f);
            // A stored "passcodeValue" is the only test for an existing launcher passcode. The
            // change row stays dimmed when there is none.
            if (pref.getString("passcodeValue",null)!=null){
                hasPasscode=true;
                changePasscodeArrow.setAlpha(1f);
                changePasscode.setAlpha(1f);
                passcodeOnOffSettings.setText("Turn Passcode Off");
            }else{
                hasPasscode=false;
                changePasscodeArrow.setAlpha(0.5f);
                changePasscode.setAlpha(0.5f);
                passcodeOnOffSettings.setText("Turn Passcode On");
            }
        }


        // Face ID cannot show as on without a launcher passcode, so the switch is forced off even
        // if the preference or files say otherwise.
        if(!hasPasscode){
            faceIDSettings.setImageResource(R.mipmap.switch_off);
            addFaceID.setVisibility(View.GONE);
        }

        // Refreshes the status-bar icons last, after all settings rows are updated.
        checkStatuses();
    }

    /**
     * Only changes alpha. Clicks still reach the handlers, which check the cached state fields
     * themselves.
     */
    void deactivateMyPasscode(){

        textAdmin.setAlpha(0.5f);
        adminDeviceSettings.setAlpha(0.5f);
        passcodeOnOffSettings.setAlpha(0.5f);
        changePasscode.setAlpha(0.5f);
    }
    void activateMyPasscode(){

        textAdmin.setAlpha(1f);
        adminDeviceSettings.setAlpha(1f);
        passcodeOnOffSettings.setAlpha(1f);
        changePasscode.setAlpha(1f);
    }

    private boolean IsDeviceSecured() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // True when a PIN, pattern or password protects the device. KeyguardManager.isDeviceSecure
        // needs API 23 or later.
        return keyguardManager.isDeviceSecure();
    }

    //BatteryStatus
    private final BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // EXTRA_LEVEL is used directly as a percentage with no scale, and defaults to 0 if the
            // extra is missing.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL;
            // Charging or full shows the bolt and a green bar. Otherwise the color comes from the
            // level through checks that overwrite each other. Example: level 8 first gets yellow
            // (<=20), then red (<=10), so it ends red. Level 50 gets only black.
            if(isCharging){
                chargeStatus.setVisibility(View.VISIBLE);
                Drawable drawable = context.getResources().getDrawable(R.drawable.green_progress);
                ProgressBarCharger.setProgressDrawable(drawable);
            }else{
                chargeStatus.setVisibility(View.GONE);
                if (level>20){
                    Drawable drawable = context.getResources().getDrawable(R.drawable.black_charger_progress);
                    ProgressBarCharger.setProgressDrawable(drawable);
                }

                if (level<=20){
                    Drawable drawable = context.getResources().getDrawable(R.drawable.yellow_progress);
                    ProgressBarCharger.setProgressDrawable(drawable);
                }
                if (level<=10){
                    Drawable drawable = context.getResources().getDrawable(R.drawable.red_progress);
                    ProgressBarCharger.setProgressDrawable(drawable);
                }
            }
            batterPercentage.setText(level+"%");
            ProgressBarCharger.setProgress(level);
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBatInfoReceiver);
        // Stops signal updates so the telephony service no longer holds this activity or its
        // listener.
        tManager.listen(antennaListener, PhoneStateListener.LISTEN_NONE);
    }

    // Updates the antenna icon from the GSM signal strength
    private class AntennaPhoneStateListener extends PhoneStateListener {
        Context mContext;

        public AntennaPhoneStateListener(Context c) {
            mContext=c;
        }


        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            try {
                // GSM strength is on the ASU scale of 0 to 31, with 99 meaning unknown.
                int gsm_signal = signalStrength.getGsmSignalStrength();


                // ASU to bars, checked in order: below 3 or 99 gives 1, 31 gives 5, 26 to 30 gives
                // 4, and 21 to 25 gives 3, because 26 to 30 is taken by the branch before it. 3 to
                // 20 gives 2. Example: 23 fails the first three tests and matches 20<x<30, giving
                // 3 bars.
                if(gsm_signal < 3 || gsm_signal == 99) {
                    antenna.setImageResource(R.mipmap.antena_black_pen1);
                }
                else if(gsm_signal > 30) {
                    antenna.setImageResource(R.mipmap.antena_black_pen5);
                }
                else if(gsm_signal > 25 && gsm_signal <= 30) {
                    antenna.setImageResource(R.mipmap.antena_black_pen4);
                }
                else if(gsm_signal > 20 && gsm_signal < 30) {
                    antenna.setImageResource(R.mipmap.antena_black_pen3);
                }
                else if(gsm_signal <= 20 && gsm_signal >= 3) {
                    antenna.setImageResource(R.mipmap.antena_black_pen2);
                }
                Log.d("AntenaSigna",gsm_signal+"");
            } catch (SecurityException e) {
                e.printStackTrace();
                Log.d("AntenaSigna1",e.getMessage()+"");
            }
        }
    }
    /**
     * Reads airplane mode, auto-rotate and the active network each time it is called. It is called
     * only from onResume, so the icons do not change while the screen stays in the foreground.
     */
    void checkStatuses(){

        if(isAirplaneModeOn(getApplicationContext())){
            airPlaneModeStatus=true;
            antenna.setVisibility(View.GONE);
        }else{
            airPlaneModeStatus=false;
            antenna.setVisibility(View.VISIBLE);
        }

        // ACCELEROMETER_ROTATION is 1 when auto-rotate is on. The lock icon shows only when
        // rotation is locked, and a missing setting counts as locked.
        if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1){
            rotationStatus.setVisibility(View.GONE);
        }else{
            rotationStatus.setVisibility(View.VISIBLE);
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ActiveNetwork = cm.getActiveNetworkInfo();

        // Wi-Fi shows the Wi-Fi icon and mobile data shows the cell label. Any other active
        // network type leaves both as they were, and no active network hides both.
        if (ActiveNetwork != null ) {
            if ( ActiveNetwork.getType() == ConnectivityManager.TYPE_WIFI )
            {
                wifiIconStatusBar.setVisibility(View.VISIBLE);
                cellIconStatusBar.setVisibility(View.GONE);
            }
            else if ( ActiveNetwork.getType() == ConnectivityManager.TYPE_MOBILE )
            {
                wifiIconStatusBar.setVisibility(View.GONE);
                cellIconStatusBar.setVisibility(View.VISIBLE);
            }
        }else{cellIconStatusBar.setVisibility(View.GONE);
            wifiIconStatusBar.setVisibility(View.GONE);}


    }


    /**
     * Reads AIRPLANE_MODE_ON through Settings.System with a default of 0, so any nonzero value, or
     * a setting that is present and set, counts as on.
     */
    public static boolean isAirplaneModeOn(Context context) {
        boolean isEnabled = Settings.System.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        Log.d("AirplaneMode","" + isEnabled);
        return isEnabled;
    }
}
