/*
 * Contract for side-specific setup, with one method per Forge loading phase, each taking that
 * phase's event; Forge calls them in the order pre-init, init, post-init.
 */
package com.dorvivio.usefultools.proxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public interface IProxy {

    void preInit(FMLPreInitializationEvent e);
    void init(FMLInitializationEvent e);
    void postInit(FMLPostInitializationEvent e);
}
