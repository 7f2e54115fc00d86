// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.client.resources;

import java.util.HashMap;
import java.util.Map;

public class I18n {
    /** The loaded lang files' keys and texts. */
    public static final Map<String, String> translations = new HashMap<>();

    /** The translation of key, or the key itself where none is loaded. */
    public static String func_135052_a(String key, Object... args) {
        return String.format(translations.getOrDefault(key, key), args);
    }
}
