/*
 * Plain JUnit tests of NativeAdOptions.Builder. One checks the values an untouched builder
 * produces. The other checks that build takes a snapshot, so setters called on the builder
 * afterwards do not reach options already built.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import media.VideoSettings;

import org.junit.Test;

public class NativeAdOptionsTest {
    @Test
    public void builderDefaults() {
        NativeAdOptions options = new NativeAdOptions.Builder().build();

        assertEquals(1, options.getMediaOrientation());
        assertEquals(0, options.getMediaAspectRatio());
        assertEquals(-1, options.getAdChoicesPlacement());
        // A single assertFalse covers all three flags: it fails if any one of them defaults to
        // true.
        assertFalse(options.getStartMuted() || options.getRequestMultipleImages() || options.getReturnUrlsForImageAssets());
        assertNull(options.getVideoOptions());
    }

    @Test
    public void buildCopiesTheValuesAndLaterChangesLeaveItAlone() {
        VideoSettings video = new VideoSettings();
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder().setMediaOrientation(2).setAdChoicesPlacement(3)
                .setMediaAspectRatio(4).setStartMuted(true).setRequestMultipleImages(true)
                .setReturnUrlsForImageAssets(true).setVideoOptions(video);
        NativeAdOptions options = builder.build();
        // Changed after build; the asserts below still expect orientation 2 and muted true, which
        // shows the options keep their own values.
        builder.setMediaOrientation(9).setStartMuted(false);

        assertEquals(2, options.getMediaOrientation());
        assertEquals(3, options.getAdChoicesPlacement());
        assertEquals(4, options.getMediaAspectRatio());
        assertTrue(options.getStartMuted() && options.getRequestMultipleImages() && options.getReturnUrlsForImageAssets());
        // Compared by identity: the options hold the same VideoSettings object that was passed in,
        // not a copy.
        assertSame(video, options.getVideoOptions());
    }
}
