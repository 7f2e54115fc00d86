// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockBush extends Block {
    public BlockBush(Material material) { super(material, false); }
}
