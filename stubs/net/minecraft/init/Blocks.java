// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.material.Material;

/**
 * Grass, dirt, farmland, path, stone and logs are plain Block objects here; the game gives them
 * their own classes and behavior.
 */
public class Blocks {
    public static final Block AIR = new Block(Material.field_151579_a, false);
    public static final Block STONE = new Block(Material.ROCK, true);
    public static final Block field_150349_c = new Block(Material.GRASS, true); // GRASS
    public static final Block field_150346_d = new Block(Material.GROUND, true); // DIRT
    public static final Block field_150458_ak = new Block(Material.GROUND, false); // FARMLAND
    public static final Block field_185774_da = new Block(Material.GROUND, false); // GRASS_PATH
    public static final Block field_150364_r = new Block(Material.WOOD, true); // LOG
    public static final Block field_150363_s = new Block(Material.WOOD, true); // LOG2
    public static final Block field_150329_H = new BlockBush(Material.VINE); // TALLGRASS
    public static final Block field_150398_cm = new BlockBush(Material.VINE); // DOUBLE_PLANT
    public static final Block YELLOW_FLOWER = new BlockBush(Material.field_151585_k);
    public static final BlockCrops WHEAT = new BlockCrops();
    public static final Block field_150368_y = new Block(Material.ROCK, true); // LAPIS_BLOCK
    public static final Block field_150478_aa = new Block(Material.CIRCUITS, false); // TORCH
    public static final Block field_150425_aM = new Block(Material.GROUND, true); // SOUL_SAND
    public static final Block field_150385_bj = new Block(Material.ROCK, true); // NETHER_BRICK
    public static final Block field_189879_dh = new Block(Material.ROCK, true); // RED_NETHER_BRICK
}
