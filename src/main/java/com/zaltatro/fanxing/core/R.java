package com.zaltatro.fanxing.core;

public final class R {
}
