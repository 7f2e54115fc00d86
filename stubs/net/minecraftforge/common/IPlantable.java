// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraftforge.common;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IPlantable {
    IBlockState getPlant(World world, BlockPos pos);
}
