/*
 * Holds the mod's identifiers and shared logger, creates a single NeoForge platform instance when
 * the class loads, and provides the init hooks; client init loads the saved mode into the shared
 * state.
 */
package de.prirevik.tablisttoggle;

import de.prirevik.tablisttoggle.platform.Platform;
import de.prirevik.tablisttoggle.platform.neoforge.NeoforgePlatform;

import java.util.logging.Logger;

public class TablistToggle {
    public static final String MOD_ID = "tablisttoggle";
    public static final String MOD_VERSION = "1.0.1";
    public static final String MOD_FRIENDLY_NAME = "Tablist Toggle";

    public static final Logger LOGGER = Logger.getLogger(MOD_ID);

    /**
     * Built once during class initialization, so every xplat() call returns this same object.
     */
    private static final Platform PLATFORM = createPlatformInstance();

    public static void onInitialize() {
        LOGGER.fine(() -> "Initializing %s on %s".formatted(MOD_ID, xplat().loader()));
    }

    public static void onInitializeClient() {
        LOGGER.fine(() -> "Initializing %s client on %s".formatted(MOD_ID, xplat().loader()));
        // Relies on xplat() already being set, because the config file path comes from its config
        // dir.
        TablistToggleConfig.load();
    }

    public static Platform xplat() {
        return PLATFORM;
    }

    private static Platform createPlatformInstance() {
        return new NeoforgePlatform();
    }
}
