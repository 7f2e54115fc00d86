/*
 * Static item handles: Forge's ObjectHolder annotation fills each null field with the registered
 * item whose name matches it, so reads only make sense after registration.
 */
package com.dorvivio.usefultools.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@GameRegistry.ObjectHolder("usefultoolsmod")
public class UsefulToolsItems {
	
	public static final Item PATH_TOOL = null;
	public static final Item PATH_TOOL_EXTENDED = null;
	public static final Item TILL_TOOL = null;
	public static final Item TILL_TOOL_EXTENDED = null;
	public static final Item PLANTER_TOOL = null;
	public static final Item HARVESTER_TOOL = null;
	public static final Item CHOPPING_TOOL = null;	
	
}
