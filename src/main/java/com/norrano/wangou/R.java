package com.norrano.wangou;

public final class R {
}
