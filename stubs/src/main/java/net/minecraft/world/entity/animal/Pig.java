// Stand-in for Minecraft's Pig: only an animal of its own kind here, the default of the entity type registry.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Pig extends Animal {
    public Pig(EntityType<? extends Pig> type, Level level) {
        super(type, level);
    }

    @Override
    public Pig m_142606_(ServerLevel level, AgeableMob partner) {
        return EntityType.f_20510_.m_20615_(level);
    }
}
