// Stand-in for Minecraft's AdvancementProgress: which criteria of an advancement are awarded.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
    private final Advancement advancement;
    /**
     * Here an advancement is done only when every criterion is awarded, unlike Minecraft's
     * requirement groups.
     */
    private final Set<String> awarded = new HashSet<>();

    public AdvancementProgress(Advancement advancement) {
        this.advancement = advancement;
    }

    /** isDone: every criterion awarded. */
    public boolean m_8193_() { return awarded.containsAll(advancement.criteria()); }

    /** grantProgress: false for an unknown or already awarded criterion. */
    public boolean m_8196_(String criterion) {
        return advancement.criteria().contains(criterion) && awarded.add(criterion);
    }

    /** revokeProgress: false when the criterion was not awarded. */
    public boolean m_8209_(String criterion) { return awarded.remove(criterion); }
}
