package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): 
 * a reason for disliking an ad, possibly with second options.
 */
public class FilterWord {

    private final String name;
    private final List<FilterWord> options = new ArrayList<>();

    public FilterWord(String name, FilterWord... options) {
        this.name = name;
        for (FilterWord option : options) {
            this.options.add(option);
        }
    }

    public String getName() {
        return name;
    }

    public boolean hasSecondOptions() {
        return !options.isEmpty();
    }

    public List<FilterWord> getOptions() {
        return options;
    }
}
