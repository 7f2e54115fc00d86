/*
 * Seed planter: a right-click reads the hotbar slot beside the selected one. When that item is an
 * IPlantable, it places its plant at the player's position and eight neighbours wherever the
 * current block is not a BlockBush and the block below accepts the plant through canSustainPlant.
 * Each placement takes one item from that slot, plays a sound and damages the tool. The loop stops
 * when positions run out, the tool reaches its limit or the slot count hits zero.
 */
package com.dorvivio.usefultools.item;

import com.dorvivio.usefultools.UsefulToolsMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

public class PlanterTool extends ItemToolBase {

	public PlanterTool(String unlocalizedName, String registryName) {
		super(unlocalizedName, registryName);		
		
		func_77656_e(500);
		func_77625_d(1);
		setNoRepair();
		toolUseSound = new ResourceLocation("minecraft","block.waterlily.place");
		description = "item.usefultoolsmod.planterTool.description";
		description2 = "item.usefultoolsmod.planterTool.description2";
		replaceWithBlock = null;
		this.func_77637_a(UsefulToolsMod.USEFULTOOLS_TAB);
	}
	
	private boolean isPlantable(Item item)
	{	
	return (item instanceof IPlantable);
	}
	
	private boolean isPlantBlock(Block block)
		{	
		return (block instanceof BlockBush);
		}
	
	@Override
	protected ItemStack multiTileToolUse(World world, EntityPlayer player, ItemStack itemStackHeld) {		
		
		// Seeds are taken from the hotbar slot to the right of the tool, or to the left in the last slot
		int itemSlot = player.field_71071_by.field_70461_c+1<9?player.field_71071_by.field_70461_c+1: player.field_71071_by.field_70461_c-1;		
		ItemStack item_next_to_tool = player.field_71071_by.func_70301_a(itemSlot);
		
		if(isPlantable(item_next_to_tool.func_77973_b())) {
		
			IPlantable plant = (IPlantable) item_next_to_tool.func_77973_b();
			
			// As in HarvesterTool, pos is not moved with func_177977_b: the plant goes into these
			// positions, and the block below each must support it.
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
			
			// The count test reads the same stack that func_190918_g shrinks, so running out of
			// seeds mid-sweep ends the loop; a tool already at its limit plants nothing.
			for(int i=0; i<positions.size() && itemStackHeld.func_77952_i()!=itemStackHeld.func_77958_k() && !(item_next_to_tool.func_190916_E() == 0); i++) {
				
				// Any block at the position that is not a BlockBush, solid or not, is replaced by
				// the plant when the block below passes canSustainPlant; existing bush blocks are
				// left alone.
				if(!isPlantBlock(world.func_180495_p(positions.get(i)).func_177230_c()) && world.func_180495_p(positions.get(i).func_177977_b()).func_177230_c().canSustainPlant(world.func_180495_p(positions.get(i).func_177977_b()), world, positions.get(i).func_177977_b(), EnumFacing.UP, plant)) { 
					
					world.func_175656_a(positions.get(i),plant.getPlant(world, positions.get(i)));
					
					// Remove 1 item from slot to place block
					item_next_to_tool.func_190918_g(1);
					
					
					if (toolUseSound != null) {
						final SoundEvent sound = new SoundEvent(toolUseSound);
						// The sound plays at the player's position for every plant placed, not at
						// the plant.
						world.func_184133_a(player, pos, sound, SoundCategory.PLAYERS, 1.0F, 1.0F);
					}
					
					itemStackHeld = damageTool(world, player, itemStackHeld);
				}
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
