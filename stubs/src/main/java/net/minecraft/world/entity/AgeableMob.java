// Stand-in for Minecraft's AgeableMob: a negative age is a baby, counting up to adulthood.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    /**
     * The age lives only here; unlike Minecraft, there's no synched baby flag and no
     * ageBoundaryReached call on crossing zero.
     */
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    /** getBreedOffspring */
    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);

    /** getAge */
    public int m_146764_() { return age; }

    /** setAge */
    public void m_146762_(int age) { this.age = age; }

    /** setBaby */
    public void m_6863_(boolean baby) { m_146762_(baby ? -24000 : 0); }

    @Override
    public boolean m_6162_() { return m_146764_() < 0; }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!m_9236_().f_46443_ && m_6084_()) {
            if (age < 0) m_146762_(age + 1);
            else if (age > 0) m_146762_(age - 1);
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Age", m_146764_());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        m_146762_(tag.m_128451_("Age"));
    }
}
