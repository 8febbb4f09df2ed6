// Stand-in for Minecraft's client main: NeoForge constructs the mod; stdin plays keyboard, mouse and screens.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.InputConstants;

import de.prirevik.tablisttoggle.mixin.OptionsSubScreenAccessor;
import de.prirevik.tablisttoggle.platform.neoforge.NeoforgeEntrypoint;

import java.util.Scanner;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.screens.options.controls.ControlsScreen;

public class Main {
    public static void main(String[] args) {
        new NeoforgeEntrypoint();
        Minecraft mc = Minecraft.getInstance();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] command = input.nextLine().split(" ");
            int n = command.length > 1 ? Integer.parseInt(command[1]) : 0;
            InputConstants.Key key = InputConstants.getKey(n);
            // Minecraft's Main parses launch arguments and runs the game; here each stdin line is
            // one command, and click n flips the nth listed option.
            switch (command[0]) {
                case "press" -> {
                    KeyMapping.set(key, true);
                    KeyMapping.click(key);
                }
                case "release" -> KeyMapping.set(key, false);
                case "controls" -> mc.setScreen(new ControlsScreen());
                case "close" -> mc.setScreen(null);
                case "bind" -> mc.options.keyPlayerList.setKey(key);
            }
            if (mc.screen != null) {
                var options = ((OptionsSubScreenAccessor) mc.screen).tablisttoggle$getOptionsList().options;
                if (command[0].equals("click")) {
                    OptionInstance<Boolean> option = (OptionInstance<Boolean>) options.get(n - 1);
                    option.set(!option.get());
                }
                for (int i = 0; i < options.size(); i++) {
                    System.out.println((i + 1) + ". " + options.get(i).label().key());
                }
            }
            System.out.println("tab list: " + (mc.options.keyPlayerList.isDown() ? "shown" : "hidden"));
        }
    }
}
