// Stand-in for Minecraft's ThrowableItemProjectile: a thrown item that flies under gravity and hits blocks and entities.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Entity implements ItemSupplier {
    private ItemStack item = ItemStack.f_41583_;
    private Entity owner;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    /** From the shooter's eyes. */
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20186_() + shooter.m_20192_() - 0.1, shooter.m_20189_(), level);
        this.owner = shooter;
    }

    /** getDefaultItem */
    protected abstract Item m_7881_();

    /** setItem */
    public void m_37446_(ItemStack stack) { this.item = stack.m_41777_(); }

    @Override
    public ItemStack m_7846_() { return item.m_41619_() ? new ItemStack(m_7881_()) : item; }

    /** shootFromRotation: along the shooter's facing at the given speed. */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        // Inaccuracy is ignored and the shooter's own motion is not added, unlike the game, which
        // adds random spread and the shooter's motion.
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        Vec3 dir = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(Math.toRadians(xRot + roll)), Math.cos(yaw) * Math.cos(pitch));
        m_20256_(dir.m_82541_().m_82490_(velocity));
        m_146922_(yRot);
        m_146926_(xRot);
    }

    @Override
    protected void m_8097_() {
    }

    /** tick: the first block or entity on the way is hit; else it moves on and falls. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_();
        Vec3 to = from.m_82549_(m_20184_());
        HitResult hit = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.m_6662_() != HitResult.Type.MISS) to = hit.m_82450_();
        for (Entity e : m_9236_().getEntities()) {
            if (e == this || e == owner || !(e instanceof LivingEntity) || e.m_213877_()) continue;
            // Only the end point is tested against each box grown by 0.3, and the owner is always
            // skipped, where the game tests the whole path and skips the owner only until it has
            // left it.
            if (e.m_20191_().m_82400_(0.3).m_82390_(to)) {
                hit = new EntityHitResult(e, to);
                break;
            }
        }
        if (hit.m_6662_() != HitResult.Type.MISS) {
            m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
            m_6532_(hit);
            return;
        }
        m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
        m_20256_(m_20184_().m_82490_(0.99).m_82520_(0, -0.03, 0));
    }

    /** onHit */
    protected void m_6532_(HitResult result) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }
}
