package de.prirevik.tablisttoggle.mixin;

import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the private {@code list} field of {@link OptionsSubScreen} so
 * that we can append our toggle to its {@link OptionsList} after the base
 * options have been added.
 */
@Mixin(OptionsSubScreen.class)
public interface OptionsSubScreenAccessor {

    /**
     * Exposes the private list field. It may be null, so callers check before use.
     */
    @Accessor("list")
    OptionsList tablisttoggle$getOptionsList();
}
