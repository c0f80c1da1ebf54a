// Stand-in for the host (Minecraft): a kind of status effect.
package net.minecraft.world.effect;

public class MobEffect {
}
