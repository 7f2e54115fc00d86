// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.client.resources;

import net.minecraftforge.fml.common.GameLoader;

public class I18n {
    /** The translation of key, or the key itself where none is loaded; absent on a dedicated server. */
    public static String func_135052_a(String key, Object... args) {
        GameLoader.clientOnly(I18n.class);
        return String.format(net.minecraft.util.text.translation.I18n.func_74838_a(key), args);
    }
}
