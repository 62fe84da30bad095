package com.unity3d.scar.adapter.common;

/**
 * An adapter error: its code, a description and the arguments it was raised with, under a domain
 * each subclass names.
 */
public abstract class AdapterError {
    private final AdapterErrorCode code;
    private final String description;
    private final Object[] errorArguments;

    public AdapterError(AdapterErrorCode code, String description, Object... errorArguments) {
        this.code = code;
        this.description = description;
        this.errorArguments = errorArguments;
    }

    public abstract String getDomain();

    public AdapterErrorCode getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Object[] getErrorArguments() {
        return errorArguments;
    }
}
