package de.prirevik.tablisttoggle;

import net.minecraft.client.OptionInstance;
import net.minecraft.network.chat.Component;

/**
 * Supplies the held/toggle option that we splice into the vanilla Controls screen.
 */
public final class TablistToggleOptions {

    private TablistToggleOptions() {}

    /** Builds the option shown in the Controls screen. */
    public static OptionInstance<Boolean> modeOption() {
        // Each call builds a fresh option whose start value comes from the current mode, so
        // reopening Controls shows the latest setting. True means TOGGLE, and false means HELD.
        return new OptionInstance<>(
                "tablisttoggle.option.mode",
                OptionInstance.noTooltip(),
                (caption, value) -> Component.translatable(
                        value
                                ? "tablisttoggle.option.mode.toggle"
                                : "tablisttoggle.option.mode.held"
                ),
                OptionInstance.BOOLEAN_VALUES,
                TablistToggleState.mode() == Mode.TOGGLE,
                value -> TablistToggleState.setMode(value ? Mode.TOGGLE : Mode.HELD)
        );
    }
}
