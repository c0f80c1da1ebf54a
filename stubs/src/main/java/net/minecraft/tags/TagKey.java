// Stand-in for the host (Minecraft): a tag, with the members the world's data puts in it.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

public class TagKey<T> {
    public final Set<T> members = new HashSet<>();
}
