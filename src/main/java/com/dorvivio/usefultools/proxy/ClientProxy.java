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

    // ModWorldGen reads its templates through the client's resource manager, so only the client
    // registers it.
    @Override
    public void init(FMLInitializationEvent e) {
        GameRegistry.registerWorldGenerator(new ModWorldGen(), 0);
    }

    @Override
    public void postInit(FMLPostInitializationEvent e) {
    }
}
