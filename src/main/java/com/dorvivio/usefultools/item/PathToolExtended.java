/*
 * Extended path tool: it keeps PathTool's sound and replacement block, swaps the description key
 * and sets 500 via func_77656_e. Its right-click runs the base nine-position multiTileToolUse.
 */
package com.dorvivio.usefultools.item;

import com.dorvivio.usefultools.UsefulToolsMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class PathToolExtended extends PathTool {

	public PathToolExtended(String unlocalizedName, String registryName) {
		super(unlocalizedName, registryName);
		
		func_77625_d(1);
		
		// Runs after PathTool's constructor has applied 100, so 500 is the value left.
		func_77656_e(500);
		setNoRepair();
		description = "item.usefultoolsmod.pathToolExtended.description";
		this.func_77637_a(UsefulToolsMod.USEFULTOOLS_TAB);
	}	
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand){
		ItemStack itemStackHeld = player.func_184586_b(hand);	
		itemStackHeld = multiTileToolUse(world, player, itemStackHeld);		

		return new ActionResult(EnumActionResult.PASS, itemStackHeld);
	}
}
