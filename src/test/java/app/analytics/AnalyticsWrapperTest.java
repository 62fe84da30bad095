/*
 * Checks that a wrapper built with a null context and a null last argument still keeps a user
 * property and the current screen name and class, and gives them back through its getters.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AnalyticsWrapperTest {
    @Test
    public void wrapperCallsReachTheService() {
        AnalyticsWrapper analytics = AnalyticsWrapper.create(null, "instance", "app", "user", null);
        analytics.setUserProperty("level", "player", 3);
        analytics.setCurrentScreen(null, "menu", "MenuScreen");

        assertEquals(3, analytics.getUserProperties("app", "", true).get("level"));
        assertEquals("menu", analytics.getCurrentScreenName());
        assertEquals("MenuScreen", analytics.getCurrentScreenClass());
    }
}
