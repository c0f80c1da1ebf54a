// Stand-in for the host (Minecraft): named values kept with an entity.
package net.minecraft.nbt;

import java.util.TreeMap;

public class CompoundTag {
    private final TreeMap<String, Object> tags = new TreeMap<>();

    public void m_128379_(String key, boolean value) {
        tags.put(key, value);
    }

    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    /**
     * Only a value stored by m_128405_ is read; the real getInt also reads a boolean as 0 or 1.
     */
    public int m_128451_(String key) {
        return tags.get(key) instanceof Integer value ? value : 0;
    }

    public boolean m_128471_(String key) {
        return tags.get(key) instanceof Boolean value && value;
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
