package de.prirevik.tablisttoggle.mixin;

import com.mojang.blaze3d.platform.InputConstants;

import de.prirevik.tablisttoggle.Mode;
import de.prirevik.tablisttoggle.TablistToggleState;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Override the Tab-list key-down query and intercept its press callback so that
 * TOGGLE mode toggles vanilla's tab-list visibility instead of holding it.
 *
 * <p>Important detail: the tab-list binding is resolved from
 * {@link KeyMappingAccessor#tablisttoggle$getBoundKey()} at press time, not
 * from the default key mapping string. This means rebinding Tab in the vanilla
 * controls screen automatically drives the rebound key through Tablist Toggle.
 * </p>
 */
@Mixin(KeyMapping.class)
public abstract class KeyMappingMixin {

    /** Force {@code isDown()} on the tab-list key to reflect our visible state — in TOGGLE mode only. */
    @Inject(method = "isDown", at = @At("HEAD"), cancellable = true)
    private void tablisttoggle$overrideTabListHold(CallbackInfoReturnable<Boolean> cir) {
        // In HELD mode, vanilla's isDown result passes through untouched.
        if (TablistToggleState.mode() != Mode.TOGGLE) {
            return;
        }
        Minecraft mc = Minecraft.getInstance();
        // Without a client or its options, vanilla behavior is kept.
        if (mc == null || mc.options == null) {
            return;
        }
        // Only intercept the playerList key.
        if ((Object) this == mc.options.keyPlayerList) {
            // The cancelled call returns our flag, so the list shows while visible is true
            // whatever the physical key state.
            cir.setReturnValue(TablistToggleState.visible);
        }
    }

    /** Flip our toggle each time a press of the tab-list key is registered. */
    @Inject(method = "click", at = @At("HEAD"))
    private static void tablisttoggle$onPress(InputConstants.Key key, CallbackInfo ci) {
        if (TablistToggleState.mode() != Mode.TOGGLE) {
            return;
        }
        // Don't toggle while a screen is open.
        Minecraft mc = Minecraft.getInstance();
        // While any screen is open, presses do not flip visibility.
        if (mc == null || mc.options == null || mc.screen != null) {
            return;
        }

        KeyMapping playerList = mc.options.keyPlayerList;
        // Looked up on every click, so a rebinding takes effect without a restart.
        InputConstants.Key boundKey = ((KeyMappingAccessor) playerList).tablisttoggle$getBoundKey();
        // Clicks from any other key leave visibility alone.
        if (key.equals(boundKey)) {
            // Each registered press flips the flag. It stays in memory and is never saved.
            TablistToggleState.visible = !TablistToggleState.visible;
        }
    }
}
