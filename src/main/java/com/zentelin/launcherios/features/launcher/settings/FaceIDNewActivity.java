/*
 * onCreate first looks for a free slot: with all five faces stored it shows the already-full panel
 * and never builds the detector. Otherwise it builds a liveness detector, places it under the
 * result panels and forwards each activity lifecycle call to it. The detector's callback then
 * shows a panel: success once a live face is written, failure for a face that is not live, a
 * failed write or a detector error.
 */
package com.zentelin.launcherios.features.launcher.settings;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessDetectView;
import com.huawei.hms.mlsdk.livenessdetection.OnMLLivenessDetectCallback;
import com.zentelin.launcherios.databinding.FaceTakePhotoActivityBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Enrols a face: captures a live face and saves it as the next free faces/<n>.jpg (1 to 5), the
 * files that the passcode screen compares against.
 */
public class FaceIDNewActivity extends AppCompatActivity {
    private static final int MAX_FACES = 5;

    private FaceTakePhotoActivityBinding binding;
    private MLLivenessDetectView livenessDetectView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FaceTakePhotoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnDone.setOnClickListener(v -> finish());
        binding.btnDoneExist.setOnClickListener(v -> finish());
        binding.btnDoneFail.setOnClickListener(v -> finish());

        // nextFaceNumber returns 6 once 1.jpg to 5.jpg all exist; livenessDetectView then stays
        // null, which is why every lifecycle override checks it.
        if (nextFaceNumber() > MAX_FACES) {
            showPanel(binding.contentFaceResultExist, binding.contentBottomExist);
            return;
        }
        livenessDetectView = new MLLivenessDetectView.Builder()
                .setContext(this)
                .setFaceFrameRect(new Rect(0, 0, 0, 200))
                .setDetectCallback(new OnMLLivenessDetectCallback() {
                    @Override
                    public void onCompleted(MLLivenessCaptureResult result) {
                        // With &&, a face that is not live is never saved; saveFace shows the
                        // success panel itself, so only its false result falls through to the
                        // failure panel.
                        if (result.isLive() && saveFace(result.getBitmap())) {
                            return;
                        }
                        showPanel(binding.contentFaceResultFail, binding.contentBottomFail);
                    }

                    @Override
                    public void onError(int errorCode) {
                        showPanel(binding.contentFaceResultFail, binding.contentBottomFail);
                    }

                    @Override
                    public void onInfo(int infoCode, Bundle bundle) {
                    }

                    @Override
                    public void onStateChange(int state, Bundle bundle) {
                    }
                }).build();
        // Index 0 makes the detector the first child, so it draws beneath the panels that come
        // from the layout.
        binding.getRoot().addView(livenessDetectView, 0);
        // The detector needs the activity lifecycle forwarded, beginning here; the onStart to
        // onDestroy overrides pass on the rest.
        livenessDetectView.onCreate(savedInstanceState);
    }

    /**
     * The number after the last of the contiguous files 1.jpg, 2.jpg, ...
     */
    private int nextFaceNumber() {
        // Stops at the first gap: with 1.jpg and 3.jpg present it returns 2, and the bound keeps
        // the result at most 6.
        int number = 1;
        while (number <= MAX_FACES && new File(getFilesDir() + "/faces/", number + ".jpg").exists()) {
            number++;
        }
        return number;
    }

    private boolean saveFace(Bitmap face) {
        // Counted again at save time, so the slot matches the files present now; above MAX_FACES
        // nothing is written.
        int number = nextFaceNumber();
        File dir = new File(getFilesDir() + "/faces/");
        // A missing faces directory is created; if that fails, or no slot is free, false sends the
        // caller to the failure panel.
        if (number > MAX_FACES || (!dir.isDirectory() && !dir.mkdirs())) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, number + ".jpg"))) {
            face.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            return false;
        }
        // The faceID flag is set only after the file was written without an IOException, and the
        // shown number is the slot just filled, such as 2 for 2.jpg.
        getSharedPreferences("passcode", MODE_PRIVATE).edit().putBoolean("faceID", true).apply();
        binding.faceIDNumber.setText(String.valueOf(number));
        showPanel(binding.contentFaceResultOk, binding.contentBottom);
        return true;
    }

    /**
     * Pausing and hiding the detector before a result shows also stops onResume from restarting
     * it, since onResume only resumes a visible detector.
     */
    private void showPanel(View result, View bottom) {
        if (livenessDetectView != null) {
            livenessDetectView.onPause();
            livenessDetectView.setVisibility(View.GONE);
        }
        result.setVisibility(View.VISIBLE);
        bottom.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (livenessDetectView != null) {
            livenessDetectView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (livenessDetectView != null && livenessDetectView.getVisibility() == View.VISIBLE) {
            livenessDetectView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (livenessDetectView != null) {
            livenessDetectView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (livenessDetectView != null) {
            livenessDetectView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (livenessDetectView != null) {
            livenessDetectView.onDestroy();
        }
    }
}
