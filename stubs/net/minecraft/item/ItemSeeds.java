// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

/** Seeds that plant the given crop. */
public class ItemSeeds extends Item implements IPlantable {
    private final Block crops;

    public ItemSeeds(Block crops) { this.crops = crops; }

    @Override
    public IBlockState getPlant(World world, BlockPos pos) { return crops.func_176223_P(); }
}
