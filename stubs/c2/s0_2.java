// Stand-in for the analytics service: keeps what it is told in memory and sends nothing.
package c2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.analytics.AnalyticsWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class s0_2 {
    private static s0_2 instance;

    private final String appInstanceId;
    private final String appId;
    private final AnalyticsWrapper wrapper = new AnalyticsWrapper(this);
    private final Map<String, Object> userProperties = new HashMap<>();
    private final List<Bundle> conditionalProperties = new ArrayList<>();
    private String screenName;
    private String screenClass;

    private s0_2(String appInstanceId, String appId) {
        this.appInstanceId = appInstanceId;
        this.appId = appId;
    }

    /** One instance a process: later calls return the first, whatever they pass. */
    public static synchronized s0_2 s(Context context, String appInstanceId, String appId, String userId, Bundle consent) {
        if (instance == null) {
            instance = new s0_2(appInstanceId, appId);
        }
        return instance;
    }

    public AnalyticsWrapper p() {
        return wrapper;
    }

    public void E(String time) {
    }

    public void F(String name, String type, Bundle params) {
    }

    public void G(String time) {
    }

    public long n() {
        return System.currentTimeMillis();
    }

    public String u() {
        return appInstanceId;
    }

    public String v() {
        return appId;
    }

    public String y() {
        return appId;
    }

    public List<Bundle> z(String origin, String prefix) {
        return new ArrayList<>(conditionalProperties);
    }

    public void H(String origin, String propertyId, Bundle property) {
        conditionalProperties.add(property);
    }

    public String w() {
        return screenName;
    }

    public String x() {
        return screenClass;
    }

    public void d(Activity activity, String screenName, String screenClass) {
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    public int m(String origin) {
        return 25;
    }

    public Map<String, Object> A(String origin, String prefix, boolean includeAppSpecific) {
        return new HashMap<>(userProperties);
    }

    public void e(String name, String id, Object value, boolean fixed) {
        userProperties.put(name, value);
    }

    public Bundle o(Bundle params, boolean returned) {
        return returned ? params : null;
    }

    public void b(Bundle params) {
    }

    public void c(Bundle params) {
    }
}
