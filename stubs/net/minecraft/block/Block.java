// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.block;

import java.util.AbstractMap.SimpleEntry;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

public class Block {
    public final Material material;
    public final boolean fullCube;
    private final IBlockState defaultState = () -> this;

    public Block(Material material, boolean fullCube) {
        this.material = material;
        this.fullCube = fullCube;
    }

    public IBlockState func_176223_P() { return defaultState; }

    /** Drops the block itself at pos; air drops nothing. */
    public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        // Records the block itself at pos; the game instead spawns item entities from the block's
        // drop rules.
        if (material != Material.field_151579_a)
            world.drops.add(new SimpleEntry<>(pos, state.func_177230_c()));
    }

    /** Farmland sustains crops, grass and dirt the other bushes. */
    public boolean canSustainPlant(IBlockState state, World world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        Block plant = plantable.getPlant(world, pos.func_177984_a()).func_177230_c();
        if (plant instanceof BlockCrops)
            return this == Blocks.field_150458_ak;
        return plant instanceof BlockBush && (this == Blocks.field_150349_c || this == Blocks.field_150346_d);
    }
}
