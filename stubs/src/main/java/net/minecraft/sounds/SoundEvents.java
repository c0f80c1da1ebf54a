// Stand-in for the host (Minecraft): the vanilla sounds the mod plays, each known by its field name.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11665_ = new SoundEvent("f_11665_");
    public static final SoundEvent f_11671_ = new SoundEvent("f_11671_");
    public static final SoundEvent f_11688_ = new SoundEvent("f_11688_");
    public static final SoundEvent f_11736_ = new SoundEvent("f_11736_");
    public static final SoundEvent f_11738_ = new SoundEvent("f_11738_");
    public static final SoundEvent f_11739_ = new SoundEvent("f_11739_");
    public static final SoundEvent f_11893_ = new SoundEvent("f_11893_");
    public static final SoundEvent f_12090_ = new SoundEvent("f_12090_");
    public static final SoundEvent f_12444_ = new SoundEvent("f_12444_");
}
