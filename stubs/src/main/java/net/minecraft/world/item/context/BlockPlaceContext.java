// Stand-in for Minecraft's BlockPlaceContext: where a used block item places its block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.hand(), context.hitResult());
        // Uses no collision, not Minecraft's replaceable test.
        this.replaceClicked = !context.m_43725_().m_8055_(context.m_8083_()).hasCollision();
    }

    /** getClickedPos: the clicked block when it can be replaced (air, water), else the block beside the face. */
    @Override
    public BlockPos m_8083_() {
        return replaceClicked ? super.m_8083_() : super.m_8083_().m_121945_(m_43719_());
    }
}
