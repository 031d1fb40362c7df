/** Stand-in for the AppLovin MAX SDK (cannot be had here): the reward handed to onUserRewarded. */
package com.applovin.mediation;

public class MaxReward {
}
