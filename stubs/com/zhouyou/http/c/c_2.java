// Replacement for RxEasyHttp (not served): the call proxy (CallClazzProxy) carrying the answer's full type.
package com.zhouyou.http.c;

import java.lang.reflect.Type;

public abstract class c_2<T> {
    private final Type type;

    public c_2(Type type) {
        this.type = type;
    }

    /** The type the answer is parsed into, e.g. ApiResult&lt;MemberInfoEntity&gt;. */
    public Type getType() {
        return type;
    }
}
