// Stands in for Minecraft's Minecraft: the client instance, here holding only its user.
package net.minecraft.client;

/**
 * The client. The launcher creates one with {@code new Minecraft()}; the player name comes from the
 * system property {@value #PLAYER_PROPERTY} ("Dev" when unset).
 */
public class Minecraft {
    public static final String PLAYER_PROPERTY = "weirdandwonderful.player";
    private static volatile Minecraft instance;

    private final User user;

    /** A client whose user is named by the {@value #PLAYER_PROPERTY} setting. */
    public Minecraft() {
        this(new User(System.getProperty(PLAYER_PROPERTY, "Dev")));
    }

    public Minecraft(User user) {
        this.user = user;
        instance = this;
    }

    /** getInstance: the last client created, or null before there is one. */
    public static Minecraft m_91087_() {
        return instance;
    }

    /** getUser */
    public User m_91094_() {
        return this.user;
    }
}
