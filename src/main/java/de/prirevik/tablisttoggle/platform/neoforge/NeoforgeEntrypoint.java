/*
 * NeoForge constructs this class on mod load; its constructor runs common initialization, then
 * client initialization.
 */
package de.prirevik.tablisttoggle.platform.neoforge;

import de.prirevik.tablisttoggle.TablistToggle;

import net.neoforged.fml.common.Mod;

@Mod(TablistToggle.MOD_ID)
public class NeoforgeEntrypoint {
    public NeoforgeEntrypoint() {
        TablistToggle.onInitialize();
        TablistToggle.onInitializeClient();
    }
}
