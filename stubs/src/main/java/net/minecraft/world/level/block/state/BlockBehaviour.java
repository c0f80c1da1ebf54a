// Stand-in for the host (Minecraft): what all blocks share, and the properties a block is made with.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
    private final Properties properties;

    public BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        public static Properties m_284310_() {
            return new Properties();
        }
    }
}
