/*
 * Pins message formats. MissingFeatureException embeds the Feature's text, showing version 3
 * rather than the count 2. ApiException gives the status code, a colon and the status message,
 * which is empty when none was set.
 */
package play.exception;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import org.junit.Test;

public class ExceptionMessagesTest {

    @Test
    public void missingFeatureNamesTheFeature() {
        assertEquals("Missing Feature{name=maps, version=3}",
                new MissingFeatureException(new Feature("maps", 2, 3L)).getMessage());
    }

    @Test
    public void apiExceptionGivesCodeAndMessage() {
        assertEquals("7: network down", new ApiException(new Status(7, "network down")).getMessage());
        assertEquals("8: ", new ApiException(new Status(8)).getMessage());
    }
}
