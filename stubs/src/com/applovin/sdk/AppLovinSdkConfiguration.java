/** Stand-in for the AppLovin MAX SDK (cannot be had here): the configuration handed to the init callback. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
