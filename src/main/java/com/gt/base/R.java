package com.gt.base;

public final class R {
    private R() {}
}
