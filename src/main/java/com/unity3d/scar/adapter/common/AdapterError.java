package com.unity3d.scar.adapter.common;

/**
 * An adapter error: its code, a description and the arguments it was raised with, under a domain
 * each subclass names.
 */
public abstract class l_2 {
    private final c_2 code;
    private final String description;
    private final Object[] errorArguments;

    public l_2(c_2 code, String description, Object... errorArguments) {
        this.code = code;
        this.description = description;
        this.errorArguments = errorArguments;
    }

    public abstract String getDomain();

    public c_2 getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Object[] getErrorArguments() {
        return errorArguments;
    }
}
