// Stand-in for an AppLovin SDK internal ad class (obfuscated in its AAR) whose static mappers the merged
// functions call; with the SDK's ad engine not rebuilt, each passes the value through unchanged (M applies a mapper).
package com.applovin.impl.sdk.ad;

import com.applovin.impl.ql_2;

import mapping.Mapper;

public final class b_2 {
    private b_2() {}

    public static Object M(Mapper mapper, ql_2 value) {
        return mapper.apply(value);
    }

    public static Object y(ql_2 value) {
        return value;
    }

    public static Object H(ql_2 value) {
        return value;
    }

    public static Object N(ql_2 value) {
        return value;
    }

    public static Object D(ql_2 value) {
        return value;
    }

    public static Object Q(ql_2 value) {
        return value;
    }

    public static Object C(ql_2 value) {
        return value;
    }

    public static Object R(ql_2 value) {
        return value;
    }

    public static Object x(ql_2 value) {
        return value;
    }

    public static Object G(ql_2 value) {
        return value;
    }

    public static Object E(ql_2 value) {
        return value;
    }
}
