// Stand-in for Minecraft's Component: a translatable text by its key.
package net.minecraft.network.chat;

public class Component {
    private final String key;

    private Component(String key) {
        this.key = key;
    }

    /** translatable */
    public static Component m_237115_(String key) { return new Component(key); }

    /** the translation key */
    public String getKey() { return key; }

    /** getString: the key, as no language is loaded. */
    public String getString() { return key; }

    @Override
    public String toString() { return key; }
}
