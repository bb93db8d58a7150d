// Stand-in for Minecraft's CompoundTag: named values of an entity's saved data.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** contains */
    public boolean m_128441_(String key) { return values.containsKey(key); }

    /** remove */
    public void m_128473_(String key) { values.remove(key); }

    /** putInt */
    public void m_128405_(String key, int v) { values.put(key, v); }

    /** putLong */
    public void m_128356_(String key, long v) { values.put(key, v); }

    /** putBoolean */
    public void m_128379_(String key, boolean v) { values.put(key, (byte) (v ? 1 : 0)); }

    /** putFloat */
    public void m_128350_(String key, float v) { values.put(key, v); }

    /** putDouble */
    public void m_128347_(String key, double v) { values.put(key, v); }

    /** putUUID */
    public void m_128362_(String key, UUID v) { values.put(key, v); }

    /** put: a nested compound. */
    public void m_128365_(String key, CompoundTag v) { values.put(key, v); }

    /**
     * A missing or non-number value reads as 0, as in Minecraft, but a stored float or double read
     * as an int is truncated toward zero here, where Minecraft floors it.
     */
    private Number number(String key) {
        return values.get(key) instanceof Number n ? n : 0;
    }

    /** getInt */
    public int m_128451_(String key) { return number(key).intValue(); }

    /** getLong */
    public long m_128454_(String key) { return number(key).longValue(); }

    /** getBoolean */
    public boolean m_128471_(String key) { return number(key).byteValue() != 0; }

    /** getFloat */
    public float m_128457_(String key) { return number(key).floatValue(); }

    /** getDouble */
    public double m_128459_(String key) { return number(key).doubleValue(); }

    /** hasUUID */
    public boolean m_128403_(String key) { return values.get(key) instanceof UUID; }

    /** getUUID */
    public UUID m_128342_(String key) { return (UUID) values.get(key); }

    /** getCompound: the stored compound, or a new empty one. */
    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag t ? t : new CompoundTag();
    }

    @Override
    public String toString() { return values.toString(); }
}
