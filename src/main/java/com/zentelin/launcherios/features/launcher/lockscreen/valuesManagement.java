/*
 * Keeps shared lock-screen state in one lazily created instance. The state is a locked flag that
 * the screen-off handler sets, plus package-name strings for a calculator and for an app to run
 * again. Two static device-policy handles are also held here for other code to fill and read.
 */
package com.zentelin.launcherios.features.launcher.lockscreen;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

public class valuesManagement {

    private static valuesManagement instance;
    private boolean screenIsLock;
    public static DevicePolicyManager mDevicePolicyManager;
    public static ComponentName mComponentName;

    private String calculatorPackageName;

    /**
     * Set at screen-off from the launcher's running item. It keeps its previous value when no item
     * was running at that moment.
     */
    private String runThisApp;

    public String getRunThisApp() {
        return runThisApp;
    }

    public void setRunThisApp(String runThisApp) {
        this.runThisApp = runThisApp;
    }

    private valuesManagement() {
    }


    public String getCalculatorPackageName() {
        return calculatorPackageName;
    }

    public void setCalculatorPackageName(String calculatorPackageName) {
        this.calculatorPackageName = calculatorPackageName;
    }

    public static valuesManagement getInstance() {
        if (valuesManagement.instance == null) {
            valuesManagement.instance = new valuesManagement();
        }
        return valuesManagement.instance;
    }

    /**
     * Returns false until setIsScreenLock is first called, because the field starts at the boolean
     * default.
     */
    public boolean getStatusScreenLock() {
        return screenIsLock;
    }

    public void setIsScreenLock() {
        this.screenIsLock = true;
    }

    public void setIsScreenUnLock() {
        this.screenIsLock = false;
    }
}
