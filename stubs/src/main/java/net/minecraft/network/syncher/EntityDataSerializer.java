// Stand-in for Minecraft's EntityDataSerializer: names a value type of synched data.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
