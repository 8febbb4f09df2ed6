/*
 * Adds the held/toggle mode option to the Controls screen's options list by hooking that screen's
 * addOptions step.
 */
package de.prirevik.tablisttoggle.mixin;

import de.prirevik.tablisttoggle.TablistToggleOptions;

import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.options.controls.ControlsScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Appends {@link TablistToggleOptions#modeOption()} to the vanilla Controls options list. */
@Mixin(ControlsScreen.class)
public abstract class ControlsScreenMixin {

    /**
     * Runs at the end of addOptions, so the option is placed after the vanilla entries.
     */
    @Inject(method = "addOptions", at = @At("TAIL"))
    private void tablisttoggle$addTablistOption(CallbackInfo ci) {
        OptionsList list = ((OptionsSubScreenAccessor) this).tablisttoggle$getOptionsList();
        // Adds nothing when the inherited list field has not been set.
        if (list != null) {
            list.addSmall(TablistToggleOptions.modeOption());
        }
    }
}
