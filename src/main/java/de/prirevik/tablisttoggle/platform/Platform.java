package de.prirevik.tablisttoggle.platform;

import java.nio.file.Path;

/** What the mod needs from the mod loader it runs on. */
public interface Platform {
    String loader();

    /**
     * Folder that holds the mod's config file.
     */
    Path configDir();
}
