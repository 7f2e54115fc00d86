/*
 * Subscribes to Forge's item registry event and registers one newly built instance of each of the
 * seven tools, each constructed from its unlocalized name and its registry name.
 */
package com.dorvivio.usefultools.util;

import com.dorvivio.usefultools.item.ChoppingTool;
import com.dorvivio.usefultools.item.HarvesterTool;
import com.dorvivio.usefultools.item.PathTool;
import com.dorvivio.usefultools.item.PathToolExtended;
import com.dorvivio.usefultools.item.PlanterTool;
import com.dorvivio.usefultools.item.TillTool;
import com.dorvivio.usefultools.item.TillToolExtended;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class RegistryHandler {

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // The second name in each pair is the registry name that ModelRegistryHandler turns into a
        // model location, so renaming one means renaming the matching model resource too.
        Item[] items = {new PathTool("pathTool", "path_tool"),
                new PathToolExtended("pathToolExtended", "path_tool_extended"),
                new TillTool("tillTool", "till_tool"),
                new TillToolExtended("tillToolExtended", "till_tool_extended"),

                new PlanterTool("planterTool", "planter_tool"),
                new HarvesterTool("harvesterTool", "harvester_tool"),
                new ChoppingTool("choppingTool", "chopping_tool")
        };
        // registerAll takes the array as its varargs argument and registers the items in array
        // order.
        event.getRegistry().registerAll(items);
    }

}
