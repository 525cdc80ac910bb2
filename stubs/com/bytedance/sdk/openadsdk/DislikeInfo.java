package com.bytedance.sdk.openadsdk;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): 
 * the fixed reasons a banner can be disliked for, one of them with second options.
 */
public class DislikeInfo {

    private final List<FilterWord> filterWords = Arrays.asList(
            new FilterWord("不感兴趣"),
            new FilterWord("内容重复"),
            new FilterWord("屏蔽", new FilterWord("屏蔽该广告主"), new FilterWord("屏蔽该类广告")));
    private final PersonalizationPrompt personalizationPrompt = new PersonalizationPrompt();

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }

    public PersonalizationPrompt getPersonalizationPrompt() {
        return personalizationPrompt;
    }
}
