// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    /** Each item's model location. */
    public static final Map<Item, ModelResourceLocation> models = new LinkedHashMap<>();

    /**
     * Metadata is ignored here, unlike Forge.
     */
    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        models.put(item, model);
    }
}
