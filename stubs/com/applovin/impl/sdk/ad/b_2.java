// Stand-in for AppLovin SDK internal: applies a mapper to a value.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.ql_2;

import mapping.Mapper;

public final class b_2 {
    private b_2() {
    }

    public static Object M(Mapper mapper, ql_2 value) {
        return mapper.apply(value);
    }
}
