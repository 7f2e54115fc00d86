// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> TABS = new ArrayList<>();
    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
        TABS.add(this);
    }

    /** The key of the tab's title. */
    public String getTranslationKey() { return "itemGroup." + label; }

    /** The stack drawn as the tab's icon. */
    public abstract ItemStack func_78016_d();
}
