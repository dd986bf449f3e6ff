/*
 * Holds the app and ad settings in plain public fields, so unset strings are null and unset ints
 * are 0.
 */
package app.home;

/**
 * Remote settings that StartActivity copies from "myPref" into AppNavigator.config.
 */
public class AppConfig {
    public String fullShowSequence;
    public int fullShowValue;
    public int nativeShowValue;
    public int updateApp;
    public int appVersionCode;
    public int showTips;
    public String qurekaLink;
    public int showMoreApp;
    public String googleFullscreenId;
    public String googleBannerId;
    public String googleNativeAdvancedId;
    public String googleAppOpenId;
}
