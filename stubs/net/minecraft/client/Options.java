// Stand-in for Minecraft's Options: the player-list key, bound to Tab.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class Options {
    public final KeyMapping keyPlayerList = new KeyMapping(InputConstants.getKey(258));
}
