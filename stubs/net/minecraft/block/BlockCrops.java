// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/** Ages 0 to 7; fully grown at 7. */
public class BlockCrops extends BlockBush {
    private final IBlockState[] ages = new IBlockState[8];

    public BlockCrops() {
        super(Material.field_151585_k);
        ages[0] = func_176223_P();
        for (int age = 1; age < ages.length; age++)
            ages[age] = () -> this;
    }

    public IBlockState withAge(int age) { return ages[age]; }

    public boolean func_185525_y(IBlockState state) { return state == ages[7]; }
}
