/*
 * Log tool for measuring and felling trees. From a clicked or broken log, a recursive search
 * collects each connected position holding the same accepted log block, then sorts them ascending
 * by func_177956_o. Using the item on a log reports that coordinate's span and the log count.
 * Breaking a log removes only the last sorted log instead, dropping its items at the player,
 * damaging the tool and playing a sound.
 */
package com.dorvivio.usefultools.item;

import com.dorvivio.usefultools.UsefulToolsMod;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class ChoppingTool extends ItemToolBase {
	
	@Override
	public float func_150893_a(ItemStack stack, IBlockState state)
	{
		if(isLogBlock(state))
			return 4.0f;
		return super.func_150893_a(stack, state);
	}
	
	public ChoppingTool(String unlocalizedName, String registryName) {
		super(unlocalizedName, registryName);		
		
		// These replace the base constructor's settings: 500 instead of 100, the wood-break sound,
		// two tooltip keys and no replacement block.
		func_77656_e(500);
		func_77625_d(1);
		setNoRepair();
		toolUseSound = new ResourceLocation("minecraft","block.wood.break");
		description = "item.usefultoolsmod.choppingTool.description";
		description2 = "item.usefultoolsmod.choppingTool.description2";		
		replaceWithBlock = null;

		this.func_77637_a(UsefulToolsMod.USEFULTOOLS_TAB);
		
	}

	/**
	 * Depth-first flood fill that grows foundLogs in place and returns that same list. foundLogs
	 * must be non-empty, since index 0 fixes the one block every accepted position must match.
	 * Each contains call scans the whole list, so cost grows quadratically with tree size, and
	 * recursion deepens along each connected chain.
	 */
	protected List<BlockPos> getAdjacentLogs(BlockPos pos, List<BlockPos> foundLogs, World world){
		List<BlockPos> neighbors = new ArrayList<BlockPos>();
		// Offsets are built around a zero position so the loop can add each one to pos. Eight are
		// built without func_177984_a and nine start with it, and the zero offset itself is not
		// included.
		final BlockPos origin = new BlockPos(0,0,0);                
        neighbors.add(origin.func_177978_c());
        neighbors.add(origin.func_177978_c().func_177974_f());
        neighbors.add(origin.func_177978_c().func_177976_e());
        neighbors.add(origin.func_177974_f());
        neighbors.add(origin.func_177976_e());
        neighbors.add(origin.func_177968_d());
        neighbors.add(origin.func_177968_d().func_177974_f());
        neighbors.add(origin.func_177968_d().func_177976_e());
        neighbors.add(origin.func_177984_a());
        neighbors.add(origin.func_177984_a().func_177978_c());
        neighbors.add(origin.func_177984_a().func_177978_c().func_177974_f());
        neighbors.add(origin.func_177984_a().func_177978_c().func_177976_e());
        neighbors.add(origin.func_177984_a().func_177974_f());
        neighbors.add(origin.func_177984_a().func_177976_e());
        neighbors.add(origin.func_177984_a().func_177968_d());
        neighbors.add(origin.func_177984_a().func_177968_d().func_177974_f());
        neighbors.add(origin.func_177984_a().func_177968_d().func_177976_e());
        
        for(int i=0; i<neighbors.size();i++) {
        	BlockPos checkedPos = pos.func_177971_a(neighbors.get(i));
        	if (!foundLogs.contains(checkedPos) && isLogBlock(world.func_180495_p(checkedPos)) && world.func_180495_p(checkedPos).func_177230_c().equals(world.func_180495_p(foundLogs.get(0)).func_177230_c()))
        	{
        		foundLogs.add(checkedPos);
        		foundLogs = getAdjacentLogs(checkedPos, foundLogs, world);
        	}
        }    
		
        return foundLogs;
	}
	
	protected List<BlockPos> getLogsInTree(BlockPos pos, EntityPlayer player, List<BlockPos> logBlocks)
	{
		// Sorting ascending puts the lowest func_177956_o at index 0 and the highest last;
		// List.sort is stable, so equal values keep their search order.
		logBlocks = getAdjacentLogs(pos, logBlocks, player.field_70170_p);		
		
		logBlocks.sort(Comparator.comparing(Vec3i::func_177956_o));
		
		return logBlocks;
	}
	
	@Override
	public EnumActionResult onItemUseFirst(EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, EnumHand hand) {
				
		if(isLogBlock(world.func_180495_p(pos))) {
			
			// Seeding the list with pos makes pos index 0, the reference block for the search, and
			// guarantees at least one entry.
			List<BlockPos> logBlocks = new ArrayList<BlockPos>();
			logBlocks.add(pos);
			
			logBlocks = getLogsInTree(pos, player, logBlocks);
			
			// Output how many blocks are in tree and how tall the tree is
			if (logBlocks.size() > 0)
			{
				// The span is last minus first plus one: logs found from 64 up to 70 give 7, and a
				// single log gives 1.
				TextComponentString message = new TextComponentString(I18n.func_74838_a("item.usefultoolsmod.choppingTool.analyzeinfo")+" "+(logBlocks.get(logBlocks.size()-1).func_177956_o() - logBlocks.get(0).func_177956_o() + 1) + " " + I18n.func_74838_a("item.usefultoolsmod.choppingTool.analyzeinfo2") + " " + logBlocks.size() + " " + I18n.func_74838_a("item.usefultoolsmod.choppingTool.analyzeinfo3"));				
				player.func_146105_b(message, true);
			}
			
			return EnumActionResult.PASS;
		}
		else
			return super.onItemUseFirst(player, world, pos, side, hitX, hitY, hitZ, hand);		
		
	}

	protected boolean isLogBlock(IBlockState blockstate)
	{
		return (blockstate.func_177230_c() == Blocks.field_150364_r || blockstate.func_177230_c() == Blocks.field_150363_s);
	}	
	
	// Breaks the topmost log of the tree instead of the targeted log
	@Override
	public boolean onBlockStartBreak(ItemStack itemStack, BlockPos pos, EntityPlayer player)
	{
		// Returning true from this Forge hook cancels the normal break of pos, so the targeted log
		// survives unless it is itself the last entry of the sorted list.
		if(isLogBlock(player.field_70170_p.func_180495_p(pos))) {
			
			List<BlockPos> logBlocks = new ArrayList<BlockPos>();
			logBlocks.add(pos);			
			
			logBlocks = getLogsInTree(pos, player, logBlocks);
			
			if (logBlocks.size() > 0)
			{
				// Remove top block and drop its items at the player
				player.field_70170_p.func_180495_p(logBlocks.get(logBlocks.size()-1)).func_177230_c().func_176226_b(player.field_70170_p, player.func_180425_c(), player.field_70170_p.func_180495_p(logBlocks.get(logBlocks.size()-1)), 1);
								
				// Drops are spawned before clearing because they use the state read from this
				// position; in the reverse order that state would no longer be the log.
				player.field_70170_p.func_175698_g(logBlocks.get(logBlocks.size()-1));
				itemStack = damageTool(player.field_70170_p, player, itemStack);
				
				// Play tool press sound in place
				if (toolUseSound != null) {
					final SoundEvent sound = new SoundEvent(toolUseSound);
					player.field_70170_p.func_184133_a(player, player.func_180425_c(), sound, SoundCategory.PLAYERS, 1.0F, 1.0F);
				}				
			}
			return true;		
		}
		else
			return super.onBlockStartBreak(itemStack, pos, player);
	}
	
	/**
	 * Overrides the base right-click, so using the item without a block does no ground replacement
	 * and just returns PASS with the held stack.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand){
		ItemStack itemStackHeld = player.func_184586_b(hand);	

		return new ActionResult(EnumActionResult.PASS, itemStackHeld);
	}
	
}
