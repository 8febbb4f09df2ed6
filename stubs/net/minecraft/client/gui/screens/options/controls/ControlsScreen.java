// Stand-in for Minecraft's Controls screen.
package net.minecraft.client.gui.screens.options.controls;

import net.minecraft.client.gui.screens.options.OptionsSubScreen;

public class ControlsScreen extends OptionsSubScreen {
    /**
     * Empty; vanilla adds options.
     */
    @Override
    protected void addOptions() {}
}
