// Stand-in for Forge's IConfigSpec: a spec that takes the values of a loaded config file.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public interface IConfigSpec<T extends IConfigSpec<T>> {
    void acceptConfig(UnmodifiableConfig data);
}
