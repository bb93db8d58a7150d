// Stand-in for Minecraft's SoundType: the sound set of a block.
package net.minecraft.world.level.block;

/**
 * Holds only a name here, with no sound events.
 */
public class SoundType {
    /** STONE */
    public static final SoundType f_56742_ = new SoundType("stone");
    /** FROGSPAWN */
    public static final SoundType f_222466_ = new SoundType("frogspawn");
    private final String name;

    public SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
