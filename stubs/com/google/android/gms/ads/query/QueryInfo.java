// Stand-in for the ad SDK's QueryInfo: the signals made for one ad unit.
package com.google.android.gms.ads.query;

public class QueryInfo {
    public QueryInfo() {
    }
}
