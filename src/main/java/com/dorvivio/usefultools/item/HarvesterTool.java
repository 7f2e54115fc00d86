/*
 * Crop harvester: a right-click checks the player's own block position and eight positions built
 * from it with func_177968_d, func_177978_c, func_177976_e and func_177974_f. Each BlockCrops
 * block whose func_185525_y check passes has its drops spawned, is cleared, plays a sound at the
 * player and costs one damage step. The loop ends early once the tool's func_77952_i value equals
 * its func_77958_k limit.
 */
package com.dorvivio.usefultools.item;

import com.dorvivio.usefultools.UsefulToolsMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class HarvesterTool extends ItemToolBase {

	public HarvesterTool(String unlocalizedName, String registryName) {
		super(unlocalizedName, registryName);
		
		func_77656_e(500);
		func_77625_d(1);
		setNoRepair();
		toolUseSound = new ResourceLocation("minecraft","block.dig.grass");
		description = "item.usefultoolsmod.harvesterTool.description";
		replaceWithBlock = null;
		this.func_77637_a(UsefulToolsMod.USEFULTOOLS_TAB);
	}
	
	private boolean isPlantBlock(Block block)
		{	
		return (block instanceof BlockCrops);
		}
	
	private boolean isReadyToHarvest(IBlockState block, BlockCrops crops)
	{	
	return (crops.func_185525_y(block));
	}
	
	@Override
	protected ItemStack multiTileToolUse(World world, EntityPlayer player, ItemStack itemStackHeld){

		// The 0.5 added to the second coordinate before BlockPos floors it makes 63.98 land on 64
		// rather than 63; unlike the base version, pos is not then moved by func_177977_b.
		BlockPos pos = new BlockPos(player.func_174791_d().field_72450_a, player.func_174791_d().field_72448_b + 0.5, player.func_174791_d().field_72449_c);		
		List<BlockPos> positions = new ArrayList<BlockPos>();
		
		positions.add(pos);
		positions.add(pos.func_177968_d());
		positions.add(pos.func_177978_c());
		positions.add(pos.func_177976_e());
		positions.add(pos.func_177976_e().func_177978_c());
		positions.add(pos.func_177976_e().func_177968_d());
		positions.add(pos.func_177974_f());
		positions.add(pos.func_177974_f().func_177978_c());
		positions.add(pos.func_177974_f().func_177968_d());
		
		for(int i=0; i<positions.size() && itemStackHeld.func_77952_i()!=itemStackHeld.func_77958_k(); i++) {
			
			IBlockState plantBlock = world.func_180495_p(positions.get(i));
			
			// The && order matters: the cast to BlockCrops runs only after isPlantBlock has
			// confirmed the type, so other blocks cannot raise ClassCastException.
			if(isPlantBlock(plantBlock.func_177230_c()) && isReadyToHarvest(plantBlock, (BlockCrops) plantBlock.func_177230_c())) { 
				
				// Drops use a fresh read of the state at the same position, taken before
				// func_175698_g clears it.
				plantBlock.func_177230_c().func_176226_b(world, positions.get(i), world.func_180495_p(positions.get(i)), 1);
				world.func_175698_g(positions.get(i));
				
				if (toolUseSound != null) {
					final SoundEvent sound = new SoundEvent(toolUseSound);
					world.func_184133_a(player, pos, sound, SoundCategory.PLAYERS, 1.0F, 1.0F);
				}
				
				itemStackHeld = damageTool(world, player, itemStackHeld);
			}
		}
		return itemStackHeld;
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand){
		ItemStack itemStackHeld = player.func_184586_b(hand);	
		itemStackHeld = multiTileToolUse(world, player, itemStackHeld);		

		return new ActionResult(EnumActionResult.PASS, itemStackHeld);
	}

}
