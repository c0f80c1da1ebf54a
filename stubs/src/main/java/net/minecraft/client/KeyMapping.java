// Stand-in for the host (Minecraft): a named key binding that counts the presses of its key.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    final int key;
    private final String category;
    int clickCount;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public boolean m_90859_() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }
}
