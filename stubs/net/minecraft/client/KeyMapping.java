// Stand-in for Minecraft's KeyMapping: a binding, found by its key through a map as vanilla does.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.HashMap;
import java.util.Map;

public class KeyMapping {
    private static final Map<InputConstants.Key, KeyMapping> MAP = new HashMap<>();
    private InputConstants.Key key;
    private boolean isDown;

    public KeyMapping(InputConstants.Key key) {
        setKey(key);
    }

    public boolean isDown() {
        return isDown;
    }

    public void setKey(InputConstants.Key key) {
        MAP.remove(this.key);
        this.key = key;
        MAP.put(key, this);
    }

    /**
     * Empty here, whereas Minecraft adds a click to the mapping bound to this key.
     */
    public static void click(InputConstants.Key key) {}

    public static void set(InputConstants.Key key, boolean down) {
        KeyMapping mapping = MAP.get(key);
        if (mapping != null) {
            mapping.isDown = down;
        }
    }
}
