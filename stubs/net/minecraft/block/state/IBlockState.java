// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** One object per state: states compare with ==. */
public interface IBlockState {
    Block func_177230_c();

    default Material func_185904_a() { return func_177230_c().material; }

    default boolean func_185917_h() { return func_177230_c().fullCube; }
}
