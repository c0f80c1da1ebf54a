// Stand-in for the host (Minecraft): a tool made of a tier, which gives its durability and repair material.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Properties properties) {
        super(properties);
        this.tier = tier;
        this.maxDamage = tier.m_6609_();
    }

    /** Whether repair can mend stack in an anvil. */
    public boolean m_6832_(ItemStack stack, ItemStack repair) {
        return tier.m_6282_().test(repair);
    }
}
