package com.elvovia.ad.internal.view;

/**
 * The content of an ad report.
 */
public final class c {
    public final String text;

    public c(String text) {
        this.text = text;
    }
}
