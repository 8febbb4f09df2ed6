// Stand-in for Blaze3D's InputConstants: keys by GLFW code (Tab = 258).
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static Key getKey(int code) {
        return new Key(code);
    }

    public record Key(int code) {}
}
