package sdk;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import java.util.Map;

/**
 * Starts the ad SDK for the mediation adapter: makes each ad unit's QueryInfo in its format and
 * keeps it under its ad unit id.
 */
public final class GmaSdkAdapter implements SdkAdapter {
    private final Map<String, QueryInfo> queryInfos;

    /** Fills queryInfos, keyed by ad unit id. */
    public GmaSdkAdapter(Map<String, QueryInfo> queryInfos) {
        this.queryInfos = queryInfos;
    }

    @Override
    public void initialize(Context context, String[] interstitialAdUnitIds, String[] rewardedAdUnitIds, InitializationListener listener) {
        generate(context, AdFormat.INTERSTITIAL, interstitialAdUnitIds);
        generate(context, AdFormat.REWARDED, rewardedAdUnitIds);
    }

    private void generate(Context context, AdFormat format, String[] adUnitIds) {
        for (final String adUnitId : adUnitIds) {
            QueryInfo.generate(context, format, new AdRequest.Builder().build(), new QueryInfoGenerationCallback() {
                @Override
                public void onSuccess(QueryInfo queryInfo) {
                    queryInfos.put(adUnitId, queryInfo);
                }

                /** Keeps nothing, so a load of this ad unit reports QUERY_NOT_FOUND_ERROR. */
                @Override
                public void onFailure(String errorMessage) {
                }
            });
        }
    }

    /** initialize has made every signal already. */
    @Override
    public void getSignals(Context context, InitializationListener listener) {
    }
}
