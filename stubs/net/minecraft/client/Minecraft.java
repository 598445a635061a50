// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public String userName;

    public static Minecraft m_91087_() { return INSTANCE; }
    public User m_91094_() { return new User(userName); }

    public record User(String m_92546_) {}
}
