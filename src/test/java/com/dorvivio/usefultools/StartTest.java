/*
 * Loads the mod through GameLoader on each side and checks what it registers. On the client, each
 * of the seven items must be registered under the usefultoolsmod domain and must have an inventory
 * model, a model JSON whose layer0 texture exists, a translated name and a non-empty tooltip. The
 * client must also use the planter tool as the tab icon and register one ModWorldGen. On the
 * server, the proxy must be a ServerProxy, the same items must be registered, and there must be no
 * models and no world generators. Items are matched to UsefulToolsItems constants by reflection on
 * the upper-cased name.
 */
package com.dorvivio.usefultools;

import static org.junit.jupiter.api.Assertions.*;

import com.dorvivio.usefultools.init.UsefulToolsItems;
import com.dorvivio.usefultools.proxy.ServerProxy;
import com.dorvivio.usefultools.worldgeneration.ModWorldGen;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.GameLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

class StartTest {

    /**
     * The tests check both the registry size and each entry against this list, so an added item
     * must be listed here too.
     */
    static final List<String> NAMES = Arrays.asList("path_tool", "path_tool_extended", "till_tool", "till_tool_extended", "planter_tool", "harvester_tool", "chopping_tool");

    static Item holder(String name) throws Exception {
        // Looks up the static field named by the registry name in upper case, e.g.
        // path_tool_extended gives PATH_TOOL_EXTENDED; a missing field throws NoSuchFieldException
        // and fails the test.
        return (Item) UsefulToolsItems.class.getField(name.toUpperCase()).get(null);
    }

    @Test
    void clientRegistersItemsModelsTabAndWorldGenerator() throws Exception {
        GameLoader.load(UsefulToolsMod.class, Side.CLIENT);
        assertEquals(NAMES.size(), GameLoader.items.size());
        for (String name : NAMES) {
            Item item = GameLoader.items.get(new ResourceLocation("usefultoolsmod", name));
            assertNotNull(item, name);
            assertSame(item, holder(name));
            assertEquals("usefultoolsmod:" + name + "#inventory", ModelLoader.models.get(item).toString());
            // Reads the item's model JSON from the test classpath; if the file is absent,
            // getResourceAsStream gives null and the reader constructor throws.
            JsonObject model = JsonParser.parseReader(new InputStreamReader(StartTest.class.getResourceAsStream("/assets/usefultoolsmod/models/item/" + name + ".json"))).getAsJsonObject();
            // The layer0 value is a namespace:path string, which is resolved to
            // /assets/namespace/textures/path.png; that file must exist.
            ResourceLocation texture = new ResourceLocation(model.getAsJsonObject("textures").get("layer0").getAsString());
            assertNotNull(StartTest.class.getResource("/assets/" + texture.namespace + "/textures/" + texture.path + ".png"), texture.toString());
        }
        // The tab's icon stack must hold the very PLANTER_TOOL instance, not just an equal item.
        assertSame(UsefulToolsItems.PLANTER_TOOL, UsefulToolsMod.USEFULTOOLS_TAB.func_78016_d().func_77973_b());
        assertEquals(1, GameRegistry.worldGenerators.size());
        assertTrue(GameRegistry.worldGenerators.get(0) instanceof ModWorldGen);
    }

    @Test
    void namesTooltipsAndTabTitleAreTranslated() throws Exception {
        GameLoader.load(UsefulToolsMod.class, Side.CLIENT);
        String title = UsefulToolsMod.USEFULTOOLS_TAB.getTranslationKey();
        // A key comes back unchanged when no translation is loaded, so inequality proves the tab
        // title has a language entry.
        assertNotEquals(title, I18n.func_135052_a(title));
        for (String name : NAMES) {
            Item item = holder(name);
            // Display names use the item's translation key plus ".name".
            String key = item.getTranslationKey() + ".name";
            assertNotEquals(key, I18n.func_135052_a(key));
            List<String> tooltip = new ArrayList<>();
            // World and flag are passed as null, so the tooltip code must fill the list without
            // using them.
            item.func_77624_a(new ItemStack(item), null, tooltip, null);
            assertFalse(tooltip.isEmpty(), name);
            // A line that still starts with the item key prefix is a translation key shown
            // untranslated.
            for (String line : tooltip)
                assertFalse(line.startsWith("item.usefultoolsmod."), line);
        }
    }

    @Test
    void serverUsesServerProxyAndRegistersNoModel() throws Exception {
        GameLoader.load(UsefulToolsMod.class, Side.SERVER);
        assertTrue(UsefulToolsMod.proxy instanceof ServerProxy);
        assertEquals(NAMES.size(), GameLoader.items.size());
        assertSame(GameLoader.items.get(new ResourceLocation("usefultoolsmod", "chopping_tool")), UsefulToolsItems.CHOPPING_TOOL);
        // After a server load, the model map must be empty.
        assertTrue(ModelLoader.models.isEmpty());
        // ServerProxy.init does nothing, so no generator is expected.
        assertTrue(GameRegistry.worldGenerators.isEmpty());
    }
}
