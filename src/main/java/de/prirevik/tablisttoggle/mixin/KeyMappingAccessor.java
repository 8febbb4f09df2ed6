package de.prirevik.tablisttoggle.mixin;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Read-only access to a {@link KeyMapping}'s currently-bound key (i.e. the
 * "Tab" binding the player set in the Controls screen). Used so that even if
 * the player rebinds the tab-list key in vanilla controls, this mod still
 * keys off whatever key ends up being the Tab-list binding.
 */
@Mixin(KeyMapping.class)
public interface KeyMappingAccessor {

    /**
     * Reads the private key field, which holds the current binding rather than the default. No
     * setter is generated.
     */
    @Accessor("key")
    InputConstants.Key tablisttoggle$getBoundKey();
}
