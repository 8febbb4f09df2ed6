// Stand-in for Minecraft's OptionsSubScreen: creates its list on init, then adds the options.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.Screen;

public abstract class OptionsSubScreen extends Screen {
    protected OptionsList list;

    @Override
    public void init() {
        list = new OptionsList();
        addOptions();
    }

    protected abstract void addOptions();
}
