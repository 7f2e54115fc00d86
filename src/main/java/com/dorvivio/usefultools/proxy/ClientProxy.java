/*
 * Client-side proxy whose only work is registering a ModWorldGen during init; its pre- and
 * post-init hooks do nothing.
 */
package com.dorvivio.usefultools.proxy;

import com.dorvivio.usefultools.worldgeneration.ModWorldGen;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ClientProxy implements IProxy {

    @Override
    public void preInit(FMLPreInitializationEvent e) {
    }

    // Only the client registers the world generator.
    @Override
    public void init(FMLInitializationEvent e) {
        // Weight 0 places this generator among all registered generators; Forge runs lower weights
        // earlier.
        GameRegistry.registerWorldGenerator(new ModWorldGen(), 0);
    }

    @Override
    public void postInit(FMLPostInitializationEvent e) {
    }
}
