// Stand-in for the ad SDK's start-up and signals: initialize makes a QueryInfo for each ad unit at
// once, with no network.
package sdk;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;

import java.util.Map;

public final class StandInSdkAdapter implements SdkAdapter {
    private final Map<String, QueryInfo> queryInfos;

    /** Fills queryInfos, keyed by ad unit id. */
    public StandInSdkAdapter(Map<String, QueryInfo> queryInfos) {
        this.queryInfos = queryInfos;
    }

    @Override
    public void initialize(Context context, String[] firstAdUnitIds, String[] secondAdUnitIds, InitializationListener listener) {
        for (String[] adUnitIds : new String[][]{firstAdUnitIds, secondAdUnitIds}) {
            for (String adUnitId : adUnitIds) {
                queryInfos.put(adUnitId, new QueryInfo());
            }
        }
    }

    /** initialize has made every signal already. */
    @Override
    public void getSignals(Context context, InitializationListener listener) {
    }
}
