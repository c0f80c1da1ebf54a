// Stand-in for the host (Minecraft): something in a level, with a position, a facing and a movement.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    public double x;
    public double y;
    public double z;
    /** Degrees: yRot 0 faces south, 90 west; xRot above 0 looks down. */
    public float yRot;
    public float xRot;
    public Vec3 deltaMovement = new Vec3(0, 0, 0);
    public int airSupply = 300;
    public boolean crouching;
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20154_() {
        double yaw = Math.toRadians(-yRot);
        double pitch = Math.toRadians(xRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public void m_20334_(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    public float m_146908_() {
        return yRot;
    }

    public int m_20146_() {
        return airSupply;
    }

    public int m_6062_() {
        return 300;
    }

    /**
     * Reads a plain field in this stub, unlike Minecraft, which derives crouching from the
     * entity's current pose.
     */
    public boolean m_6047_() {
        return crouching;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }
}
