// Stand-in for Minecraft's EntityType: makes its entities through the factory it was built with.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    /** PLAYER: players join the level by their own constructor, not through the type. */
    public static final EntityType<net.minecraft.world.entity.player.Player> f_20532_ =
            Builder.<net.minecraft.world.entity.player.Player>m_20704_((type, level) -> {
                // Throws, where Minecraft's player factory makes nothing and gives null; this type
                // is also left out of the registry.
                throw new UnsupportedOperationException("Players are not created through their type");
            }, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
    /** PIG: registered as minecraft:pig, the entity type registry's default. */
    public static final EntityType<net.minecraft.world.entity.animal.Pig> f_20510_ = register("pig",
            Builder.m_20704_(net.minecraft.world.entity.animal.Pig::new, MobCategory.CREATURE).m_20699_(0.9F, 0.9F));
    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width, height;
    private final String name;

    private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, String name) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.name = name;
    }

    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(name);
        ForgeRegistries.ENTITY_TYPES.register(new net.minecraft.resources.ResourceLocation("minecraft", name), type);
        return type;
    }

    /** create: a new entity of this type in the level. */
    public T m_20615_(Level level) { return factory.m_20721_(this, level); }

    /** spawn: created at the block's centre, set up through finalizeSpawn, and added to the level. */
    public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
        T entity = m_20615_(level);
        // Yaw stays in [0, 360) here; Minecraft wraps it to [-180, 180) and sets head and body yaw
        // too.
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.m_213780_().m_188501_() * 360.0F, 0.0F);
        if (entity instanceof Mob mob) mob.m_6518_(level, level.m_6436_(pos), reason, null, null);
        level.m_7967_(entity);
        return entity;
    }

    /** getWidth */
    public float m_20678_() { return width; }

    /** getHeight */
    public float m_20679_() { return height; }

    @Override
    public String toString() {
        Object key = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return key != null ? key.toString() : name;
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        /** create */
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F, height = 1.8F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        /** of */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        /** sized */
        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** clientTrackingRange */
        public Builder<T> m_20702_(int range) { return this; }

        /** updateInterval */
        public Builder<T> m_20717_(int interval) { return this; }

        /** build */
        public EntityType<T> m_20712_(String name) {
            // Tracking range and update interval are dropped by the builder, unlike Minecraft,
            // which keeps them in the type.
            return new EntityType<>(factory, category, width, height, name);
        }
    }
}
