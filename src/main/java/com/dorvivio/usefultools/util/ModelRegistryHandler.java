/*
 * Client-only handler that, when the model registry event fires, points each of the seven tool
 * items at the inventory variant of the model named after its registry name, using metadata 0. The
 * item list mirrors the one in RegistryHandler, so a tool added there needs a matching line here
 * as well.
 */
package com.dorvivio.usefultools.util;

import com.dorvivio.usefultools.init.UsefulToolsItems;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(Side.CLIENT)
public class ModelRegistryHandler {

    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        registerModel(UsefulToolsItems.PATH_TOOL);
        registerModel(UsefulToolsItems.PATH_TOOL_EXTENDED);
        registerModel(UsefulToolsItems.TILL_TOOL);
        registerModel(UsefulToolsItems.TILL_TOOL_EXTENDED);

        registerModel(UsefulToolsItems.PLANTER_TOOL);
        registerModel(UsefulToolsItems.HARVESTER_TOOL);
        registerModel(UsefulToolsItems.CHOPPING_TOOL);
    }

    private static void registerModel(Item item) {
        // A registry name of the form domain:path_tool gives the model location
        // domain:path_tool#inventory.
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }
}
