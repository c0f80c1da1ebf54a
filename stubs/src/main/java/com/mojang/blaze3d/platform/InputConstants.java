// Stand-in for the host (Minecraft): which keys are held, for each window.
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class InputConstants {
    private static final Map<Long, Set<Integer>> DOWN = new HashMap<>();

    /**
     * Reads keys set through setKeyDown; Minecraft queries GLFW instead.
     */
    public static boolean m_84830_(long window, int key) {
        return DOWN.getOrDefault(window, Set.of()).contains(key);
    }

    public static void setKeyDown(long window, int key, boolean down) {
        Set<Integer> keys = DOWN.computeIfAbsent(window, w -> new HashSet<>());
        if (down) {
            keys.add(key);
        } else {
            keys.remove(key);
        }
    }
}
