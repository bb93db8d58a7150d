// Stand-in for Minecraft's SpawnEggItem: used on a block, spawns its mob there as SPAWN_EGG.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class SpawnEggItem extends Item {
    private final EntityType<? extends Mob> defaultType;

    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.defaultType = type;
    }

    /** getType */
    public EntityType<?> m_43228_() { return defaultType; }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if (!(level instanceof ServerLevel serverLevel)) return InteractionResult.SUCCESS;
        BlockPos clicked = context.m_8083_();
        // A clicked spawner is not set to this mob here, unlike the game, which does that instead
        // of spawning.
        BlockPos pos = level.m_8055_(clicked).hasCollision() ? clicked.m_121945_(context.m_43719_()) : clicked;
        if (m_43228_().m_262496_(serverLevel, pos, MobSpawnType.SPAWN_EGG) != null) {
            Player player = context.m_43723_();
            if (player == null || !player.m_150110_().f_35937_) context.m_43722_().m_41774_(1);
        }
        return InteractionResult.CONSUME;
    }
}
