/*
 * Drives the mod through the stubbed client and checks the player-list mapping, TablistToggleState
 * and the properties file under config. The client instance, the key map and the mode are static
 * and shared by all tests, so reset restores each of them before every test.
 */
package de.prirevik.tablisttoggle;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.InputConstants;

import de.prirevik.tablisttoggle.mixin.OptionsSubScreenAccessor;
import de.prirevik.tablisttoggle.platform.neoforge.NeoforgeEntrypoint;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.options.controls.ControlsScreen;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TablistToggleTest {

    private static final InputConstants.Key TAB = InputConstants.getKey(258);
    private final Minecraft mc = Minecraft.getInstance();
    private final KeyMapping playerList = mc.options.keyPlayerList;
    /**
     * Relative to the working directory, like the config folder that the FMLPaths stub returns.
     */
    private final Path file = Path.of("config/tablisttoggle.properties");

    @BeforeEach
    void reset() throws Exception {
        TablistToggleState.setModeSilently(Mode.HELD);
        TablistToggleState.visible = false;
        mc.setScreen(null);
        playerList.setKey(TAB);
        Files.deleteIfExists(file);
    }

    /**
     * Ends with the key up, so a true isDown afterwards cannot come from the key state itself.
     */
    private static void press(InputConstants.Key key) {
        KeyMapping.set(key, true);
        KeyMapping.click(key);
        KeyMapping.set(key, false);
    }

    @Test
    void startWritesDefaultsThenReadsTheMode() throws Exception {
        new NeoforgeEntrypoint();
        assertTrue(Files.readString(file).matches("(#.*\n)*mode=HELD\n"));
        // The mode is TOGGLE before sideways is written, so HELD afterwards shows that an unknown
        // name falls back rather than keeping the old mode.
        Files.writeString(file, "mode=toggle");
        new NeoforgeEntrypoint();
        assertEquals(Mode.TOGGLE, TablistToggleState.mode());
        Files.writeString(file, "mode=sideways");
        new NeoforgeEntrypoint();
        assertEquals(Mode.HELD, TablistToggleState.mode());
    }

    @Test
    void controlsOptionSetsAndSavesTheMode() throws Exception {
        mc.setScreen(new ControlsScreen());
        OptionsList list = ((OptionsSubScreenAccessor) mc.screen).tablisttoggle$getOptionsList();
        // The stub Controls screen adds no options, so the last entry is the one the mod added.
        OptionInstance<Boolean> option = (OptionInstance<Boolean>) list.options.get(list.options.size() - 1);
        option.set(true);
        assertTrue(Files.readString(file).matches("(#.*\n)*mode=TOGGLE\n"));
        mc.setScreen(null);
        press(TAB);
        assertTrue(playerList.isDown());
        // Leaving toggle while the list is shown must also hide the list.
        option.set(false);
        assertEquals(Mode.HELD, TablistToggleState.mode());
        assertFalse(playerList.isDown() || TablistToggleState.visible);
    }

    @Test
    void toggleFlipsOnEachPressOfTheBoundKeyWithNoScreenOpen() {
        TablistToggleState.setMode(Mode.TOGGLE);
        press(TAB);
        assertTrue(playerList.isDown());
        press(TAB);
        // A press while a screen is open, or a press of an unbound key, must not switch the list
        // back on.
        mc.setScreen(new ControlsScreen());
        press(TAB);
        mc.setScreen(null);
        press(InputConstants.getKey(65));
        assertFalse(playerList.isDown());
        // After rebinding, presses of the new key toggle the list and Tab no longer does.
        InputConstants.Key g = InputConstants.getKey(71);
        playerList.setKey(g);
        press(g);
        assertTrue(playerList.isDown());
        press(TAB);
        assertTrue(playerList.isDown());
    }

    @Test
    void heldFollowsTheKeyAndPressesFlipNothing() {
        KeyMapping.set(TAB, true);
        assertTrue(playerList.isDown());
        KeyMapping.set(TAB, false);
        press(TAB);
        assertFalse(playerList.isDown() || TablistToggleState.visible);
    }
}
