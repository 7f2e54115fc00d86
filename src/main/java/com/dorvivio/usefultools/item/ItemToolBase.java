/*
 * Base for the mod's ground tools. A right-click takes the player's block position and moves it
 * with func_177977_b. When that block passes isGroundBlock and the one above passes
 * isPlantBlockOrAir, it drops and clears the upper block, sets the lower one to replaceWithBlock
 * if present, plays toolUseSound and damages the stack. multiTileToolUse repeats this over nine
 * positions, and subclasses steer all of it through the protected fields they set after this
 * constructor runs.
 */
package com.dorvivio.usefultools.item;

import com.dorvivio.usefultools.UsefulToolsMod;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemToolBase extends Item {

	protected ResourceLocation toolUseSound;
	protected ResourceLocation toolBreakSound;	
	protected String description;
	protected String description2;
	protected IBlockState replaceWithBlock;
	
	public ItemToolBase(String unlocalizedName, String registryName) {
		super();
		toolUseSound = new ResourceLocation("minecraft","item.hoe.till");
		toolBreakSound = new ResourceLocation("minecraft","entity.item.break");
		description = "item.usefultoolsmod.pathTool.description";
		description2 = "";
		replaceWithBlock = Blocks.field_150458_ak.func_176223_P();
		
		this.func_77655_b("usefultoolsmod."+unlocalizedName);
		this.setRegistryName(registryName);		
		
		func_77656_e(100);
		func_77625_d(1);
		setNoRepair();
		// The harvest tool class is the class's toString text, for example "class
		// com.dorvivio.usefultools.item.PathTool" for that subclass.
		this.setHarvestLevel(getClass().toString(), 0);
		// These later assignments win over the earlier ones, so subclasses start with no use
		// sound, no description and no replacement block. toolBreakSound and the empty
		// description2 are the only values kept from the first group.
		toolUseSound = null;
		description = "";
		replaceWithBlock = null;
		
		this.func_77637_a(UsefulToolsMod.USEFULTOOLS_TAB);
		
	}
	
	/**
	 * Adds one tooltip line per description key that is set: ChoppingTool and PlanterTool set both
	 * keys, and the other tools set only description.
	 */
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> list, ITooltipFlag flagIn) {
		
		if (description != "")
			list.add(I18n.func_135052_a(description));
		if (description2 != "")
			list.add(I18n.func_135052_a(description2));		
	}	
	
	// Usable only while the tool is not fully damaged
	@Override
	public int func_77626_a(ItemStack stack){

		if (stack.func_77952_i() < stack.func_77958_k()){
			return 1;
		}
		else
			return 0;
	}
	
	// Checks whether the blockstate is a plant (such as flowers/sapling) or air
	protected boolean isPlantBlockOrAir(IBlockState blockstate){
		// Check if block is within flower or plants materials or block is air. (BlockTallGrass and BlockDoublePlant are sometimes in different materials, so included).
		return blockstate.func_185904_a() == Material.field_151585_k || blockstate.func_185904_a()==Material.field_151579_a || blockstate.func_177230_c().equals(Blocks.field_150329_H) || blockstate.func_177230_c().equals(Blocks.field_150398_cm);
	}
	
	// Checks whether the block is dirt or grass
	protected boolean isGroundBlock(Block block){
		// Exactly two block instances count as ground; every other block is rejected.
		return block==Blocks.field_150346_d || block==Blocks.field_150349_c;
	}
	
	/**
	 * pos is the lower block, and the block at pos.func_177984_a() is the one dropped and cleared,
	 * so callers check both before calling. Each call costs at most one damage step, even when
	 * replaceWithBlock is null and nothing is placed.
	 */
	protected ItemStack useToolToReplaceBlock(World world, EntityPlayer player, BlockPos pos, ItemStack itemStackHeld){

		// Remove top block and drop items (need to simulate that the block was broken)
		world.func_180495_p(pos.func_177984_a()).func_177230_c().func_176226_b(world, pos.func_177984_a(), world.func_180495_p(pos.func_177984_a()), 1);
						
		// Destroy plant block
		world.func_175698_g(pos.func_177984_a());
		
		// Replace bottom block with new block
		if (replaceWithBlock != null)
			world.func_175656_a(pos, replaceWithBlock);		
		
		// Play tool press sound in place
		if (toolUseSound != null) {
			final SoundEvent sound = new SoundEvent(toolUseSound);
			world.func_184133_a(player, pos, sound, SoundCategory.PLAYERS, 1.0F, 1.0F);
		}
		
		// Damage the tool
		itemStackHeld = damageTool(world, player, itemStackHeld);
		
		return itemStackHeld;
	}
	
	/**
	 * Changes and returns the same stack. Unless player.func_184812_l_() is true, the func_77952_i
	 * value rises by one, and reaching func_77958_k exactly calls func_190920_e(0) and plays the
	 * break sound. With a limit of 100, the call that takes the value from 99 to 100 does this.
	 */
	protected ItemStack damageTool(World world, EntityPlayer player, ItemStack itemStackHeld){
		
		if (!player.func_184812_l_()) {
			itemStackHeld.func_77964_b(itemStackHeld.func_77952_i() + 1);
			if (itemStackHeld.func_77952_i() == itemStackHeld.func_77958_k()) {
				itemStackHeld.func_190920_e(0);
				if (toolBreakSound != null)
				{
					final SoundEvent sound = new SoundEvent(toolBreakSound);
					world.func_184133_a(player, player.func_180425_c(), sound, SoundCategory.PLAYERS, 1.0F, 1.0F);
				}
			}
		}
		
		return itemStackHeld;
	}
	
	protected ItemStack singleTileToolUse(World world, EntityPlayer player, ItemStack itemStackHeld){
		
		BlockPos pos = new BlockPos(player.func_174791_d().field_72450_a, player.func_174791_d().field_72448_b + 0.5, player.func_174791_d().field_72449_c);		
		// Unlike HarvesterTool and PlanterTool, the base tools work on the block reached by moving
		// once with func_177977_b; the check below makes a stack already at its limit do nothing.
		pos = pos.func_177977_b();
		
		// Top block is going to be removed
		if (itemStackHeld.func_77952_i() < itemStackHeld.func_77958_k() && isPlantBlockOrAir(world.func_180495_p(pos.func_177984_a())) && isGroundBlock(world.func_180495_p(pos).func_177230_c())){
			
			itemStackHeld = useToolToReplaceBlock(world, player, pos, itemStackHeld);
			
		}
		
		return itemStackHeld;
	}
	
	protected ItemStack multiTileToolUse(World world, EntityPlayer player, ItemStack itemStackHeld){
		
		BlockPos pos = new BlockPos(player.func_174791_d().field_72450_a, player.func_174791_d().field_72448_b + 0.5, player.func_174791_d().field_72449_c);		
		pos = pos.func_177977_b();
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
		
		// Positions are tried in list order and the loop stops at the limit: with limit 100 and
		// value 96, at most four blocks are replaced, all taken from the start of the list.
		for(int i=0; i<positions.size() && itemStackHeld.func_77952_i()<itemStackHeld.func_77958_k(); i++) {
			// Need to check top block since it's going to be removed
			if(isPlantBlockOrAir(world.func_180495_p(positions.get(i).func_177984_a())) && isGroundBlock(world.func_180495_p(positions.get(i)).func_177230_c())){
				
				itemStackHeld = useToolToReplaceBlock(world, player, positions.get(i), itemStackHeld);
			}
		}
		
		return itemStackHeld;
	}
	
	/**
	 * The default right-click runs the single-position use; PathToolExtended switches to the
	 * nine-position one.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand){
		ItemStack itemStackHeld = player.func_184586_b(hand);	
		itemStackHeld = singleTileToolUse(world, player, itemStackHeld);

		return new ActionResult(EnumActionResult.PASS, itemStackHeld);
	}
	
}
