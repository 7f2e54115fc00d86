// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.util.text.translation;

import java.util.HashMap;
import java.util.Map;

/** The translations that both sides load from the lang files. */
public class I18n {
    /** The loaded lang files' keys and texts. */
    public static final Map<String, String> translations = new HashMap<>();

    /** translateToLocal: the translation of key, or the key itself where none is loaded. */
    public static String func_74838_a(String key) {
        return translations.getOrDefault(key, key);
    }
}
