// Stand-in for NeoForge's FMLPaths: the config folder in the game (working) directory.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        // Relative here; NeoForge gives a folder under the game directory.
        return Path.of("config");
    }
}
