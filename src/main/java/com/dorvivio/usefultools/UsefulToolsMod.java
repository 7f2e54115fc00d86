/*
 * The mod's lifecycle work is handed to the side-specific proxy. Only the logger is stored here,
 * in preInit, before the proxy runs. The creative tab is built when the class loads, before any
 * handler is called.
 */
package com.dorvivio.usefultools;

import com.dorvivio.usefultools.proxy.IProxy;
import com.dorvivio.usefultools.tabs.UsefulToolTab;

import org.apache.logging.log4j.Logger;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The mod's start: Forge creates it, sets the proxy for its side and calls the lifecycle handlers.
 */
@Mod(modid = UsefulToolsMod.MODID)
public class UsefulToolsMod {

    // The domain that UsefulToolsItems names.
    public static final String MODID = "usefultoolsmod";

    public static final CreativeTabs USEFULTOOLS_TAB = new UsefulToolTab("usefultools");

    /**
     * Null until preInit stores the mod log.
     */
    public static Logger logger;

    /**
     * Forge fills this field by reflection before the first handler runs, with an instance of the
     * class named for the running side.
     */
    @SidedProxy(clientSide = "com.dorvivio.usefultools.proxy.ClientProxy", serverSide = "com.dorvivio.usefultools.proxy.ServerProxy")
    public static IProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        logger = e.getModLog();
        // The logger is stored first, so it is already set while the proxy's preInit runs.
        proxy.preInit(e);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        proxy.init(e);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e) {
        proxy.postInit(e);
    }
}
