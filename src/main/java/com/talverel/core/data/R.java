package com.talverel.core.data;

public final class R {
    private R() {
    }
}
