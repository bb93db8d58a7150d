// Stand-in for Minecraft's PlayerAdvancements: one player's progress.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;

public class PlayerAdvancements {
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();
    /** How many times a criterion was newly awarded. */
    public int awards;

    /** award */
    public boolean m_135988_(Advancement advancement, String criterion) {
        // Only records progress and counts the award; Minecraft also grants rewards and may
        // announce completion.
        boolean granted = m_135996_(advancement).m_8196_(criterion);
        if (granted) awards++;
        return granted;
    }

    /** revoke */
    public boolean m_135998_(Advancement advancement, String criterion) {
        return m_135996_(advancement).m_8209_(criterion);
    }

    /** getOrStartProgress */
    public AdvancementProgress m_135996_(Advancement advancement) {
        return progress.computeIfAbsent(advancement, AdvancementProgress::new);
    }
}
