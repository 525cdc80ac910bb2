package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): 
 * the personalisation notice of a dislike list.
 */
public class PersonalizationPrompt {
}
