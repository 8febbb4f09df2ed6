/*
 * Answers the platform questions for NeoForge: a fixed loader name, and the config folder that
 * FMLPaths reports.
 */
package de.prirevik.tablisttoggle.platform.neoforge;

import de.prirevik.tablisttoggle.platform.Platform;

import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

public class NeoforgePlatform implements Platform {
    @Override
    public String loader() {
        return "NeoForge";
    }

    @Override
    public Path configDir() {
        return FMLPaths.CONFIGDIR.get();
    }
}
