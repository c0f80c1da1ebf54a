// Stand-in for the host (Minecraft): the extra data some blocks keep.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
