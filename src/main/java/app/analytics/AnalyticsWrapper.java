/*
 * Thin facade over one s0_2 instance. Each instance method forwards to a single delegate method
 * and returns its result, adding a fixed boolean in three cases. Instances come either from
 * create, which passes the context, ids and consent bundle to s0_2.s and returns what p() yields,
 * or from the constructor given a delegate.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import c2.s0_2;

import java.util.List;
import java.util.Map;

public class AnalyticsWrapper {
    /**
     * Set once at construction and used by every call, so a null delegate makes every method throw
     * NullPointerException.
     */
    private final s0_2 delegate;

    public static AnalyticsWrapper create(Context c, String appInstanceId, String appId, String userId, Bundle trackingConsent) {
        return s0_2.s(c, appInstanceId, appId, userId, trackingConsent).p();
    }

    public AnalyticsWrapper(s0_2 delegate) {
        this.delegate = delegate;
    }

    public void beginSession(String beganSessionTimeInMs) {
        delegate.E(beganSessionTimeInMs);
    }

    public void logEvent(String gamePlayedName, String gamePlayedType, Bundle bundleCrashed) {
        delegate.F(gamePlayedName, gamePlayedType, bundleCrashed);
    }

    public void endSession(String endSessionTimeInMs) {
        delegate.G(endSessionTimeInMs);
    }

    public long getSessionTimestamp() {
        return delegate.n();
    }

    public String getAppInstanceId() {
        return delegate.u();
    }

    public String getAppId() {
        return delegate.v();
    }

    public List getConditionalUserProperties(String origin, String propertyNamePrefix) {
        return delegate.z(origin, propertyNamePrefix);
    }

    public String getCurrentScreenName() {
        return delegate.w();
    }

    public String getCurrentScreenClass() {
        return delegate.x();
    }

    public String getGmpAppId() {
        return delegate.y();
    }

    public int getMaxUserProperties(String origin) {
        return delegate.m(origin);
    }

    public Map getUserProperties(String origin, String propertyNamePrefix, boolean includeAppSpecific) {
        return delegate.A(origin, propertyNamePrefix, includeAppSpecific);
    }

    public void setConditionalUserProperty(String origin, String propertyId, Bundle conditionalProperty) {
        delegate.H(origin, propertyId, conditionalProperty);
    }

    /**
     * Shares delegate.o with getEventParams. Here the flag is false and the returned value is
     * dropped, while getEventParams passes true and returns it.
     */
    public void logEventInternal(Bundle params) {
        delegate.o(params, false);
    }

    public Bundle getEventParams(Bundle defaultParams) {
        return delegate.o(defaultParams, true);
    }

    public void setDefaultEventParameters(Bundle defaultParams) {
        delegate.b(defaultParams);
    }

    public void setEventParameters(Bundle params) {
        delegate.c(params);
    }

    public void setCurrentScreen(Activity activity, String screenName, String className) {
        delegate.d(activity, screenName, className);
    }

    /**
     * The fourth argument to delegate.e is always true from this wrapper, so callers cannot choose
     * it.
     */
    public void setUserProperty(String userPropertyName, String employeeId, Object userPropertyValue) {
        delegate.e(userPropertyName,employeeId, userPropertyValue, true);
    }
}
