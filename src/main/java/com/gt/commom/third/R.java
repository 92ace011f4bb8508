package com.gt.commom.third;

public final class R {
    private R() {}
}
