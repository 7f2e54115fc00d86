/*
 * Single-position path tool: it configures the base with the shovel flatten sound, its own
 * description key and the default state of Blocks.field_185774_da as the replacement. A
 * right-click runs the base singleTileToolUse and returns PASS with the updated stack.
 */
package com.dorvivio.usefultools.item;

import com.dorvivio.usefultools.UsefulToolsMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class PathTool extends ItemToolBase {

	public PathTool(String unlocalizedName, String registryName) {
		super(unlocalizedName, registryName);
		
		func_77656_e(100);
		func_77625_d(1);
		setNoRepair();
		toolUseSound = new ResourceLocation("minecraft","item.shovel.flatten");
		description = "item.usefultoolsmod.pathTool.description";
		// Being non-null, this makes useToolToReplaceBlock set the lower block as well as clearing
		// the one above.
		replaceWithBlock = Blocks.field_185774_da.func_176223_P();
		this.func_77637_a(UsefulToolsMod.USEFULTOOLS_TAB);
	}
	
	@Override	
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand){
		ItemStack itemStackHeld = player.func_184586_b(hand);	
		itemStackHeld = singleTileToolUse(world, player, itemStackHeld);		

		return new ActionResult(EnumActionResult.PASS, itemStackHeld);
	}

}
