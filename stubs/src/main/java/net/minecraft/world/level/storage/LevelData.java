// Stand-in for the host (Minecraft): a level's settings.
package net.minecraft.world.level.storage;

public class LevelData {
    public boolean hardcore;

    public boolean m_5466_() {
        return hardcore;
    }
}
