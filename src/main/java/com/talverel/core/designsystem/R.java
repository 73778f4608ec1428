package com.talverel.core.designsystem;

public final class R {
    private R() {
    }
}
