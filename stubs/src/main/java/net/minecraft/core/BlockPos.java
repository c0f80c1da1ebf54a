// Stand-in for the host (Minecraft): a block's position.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public record BlockPos(int x, int y, int z) {
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos m_7949_() {
        return this;
    }

    public BlockPos m_6630_(int n) {
        return m_7918_(0, n, 0);
    }

    /**
     * This returns a list of new positions, with z changing fastest. The real method reuses one
     * mutable position and changes x fastest.
     */
    public static Iterable<BlockPos> m_121940_(BlockPos first, BlockPos second) {
        List<BlockPos> box = new ArrayList<>();
        for (int x = Math.min(first.x, second.x); x <= Math.max(first.x, second.x); x++) {
            for (int y = Math.min(first.y, second.y); y <= Math.max(first.y, second.y); y++) {
                for (int z = Math.min(first.z, second.z); z <= Math.max(first.z, second.z); z++) {
                    box.add(new BlockPos(x, y, z));
                }
            }
        }
        return box;
    }
}
