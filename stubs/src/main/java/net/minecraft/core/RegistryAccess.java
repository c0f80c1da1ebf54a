// Stand-in for the host (Minecraft): the level's registries, which recipe results are read with.
package net.minecraft.core;

public class RegistryAccess {
}
