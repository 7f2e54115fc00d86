/*
 * Exercises each tool in a fresh World with a player at 0.5, 64, 0.5, so the ground under the feet
 * is layer 63 and the plants stand on layer 64. Helpers place blocks, fill or count the 3x3 area
 * around x 0 and z 0, and call func_77659_a on the item held in the main hand. Results are read
 * from the world's blocks, its recorded drops and sounds, and the tool stack's damage and count.
 */
package com.dorvivio.usefultools;

import static org.junit.jupiter.api.Assertions.*;

import com.dorvivio.usefultools.init.UsefulToolsItems;

import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSeeds;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.GameLoader;
import net.minecraftforge.fml.relauncher.Side;

class ToolsTest {

    /**
     * Both fields are replaced by every call to hold, so each scenario starts from an empty world
     * with no drops or sounds.
     */
    World world;
    EntityPlayer player;

    /**
     * Runs once before any test, so the UsefulToolsItems constants are set when the tests read
     * them.
     */
    @BeforeAll
    static void start() throws Exception {
        GameLoader.load(UsefulToolsMod.class, Side.CLIENT);
    }

    /** A new world and a player standing at 0,64,0 with the item in the selected hotbar slot. */
    ItemStack hold(Item item, int slot) {
        world = new World(0);
        player = new EntityPlayer(world, 0.5, 64, 0.5);
        // Selecting the slot makes the main hand return this stack, which is how use() finds the
        // tool.
        player.field_71071_by.field_70461_c = slot;
        // Returns the very stack the player holds, so later damage and count checks see the
        // changes the tool makes.
        return player.field_71071_by.hotbar[slot] = new ItemStack(item);
    }

    void set(int x, int y, int z, Block block) {
        world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
    }

    /** Sets the 3x3 area around x 0, z 0 at layer y. */
    void area(int y, Block block) {
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 1; z++)
                set(x, y, z, block);
    }

    Block at(int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    /**
     * Counts matching blocks in the same 3x3 area at layer y; the result is 0 to 9.
     */
    int count(int y, Block block) {
        int n = 0;
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 1; z++)
                n += at(x, y, z) == block ? 1 : 0;
        return n;
    }

    void use() {
        // Works only after hold, since player is null until then.
        player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
    }

    @Test
    void pathToolMakesPathOfGroundAndClearsPlantButNotOfStone() {
        // Grass below and a flower above: the grass must become path, the flower must break with
        // one drop, and the tool takes 1 damage with a single flatten sound.
        ItemStack tool = hold(UsefulToolsItems.PATH_TOOL, 0);
        set(0, 63, 0, Blocks.field_150349_c);
        set(0, 64, 0, Blocks.YELLOW_FLOWER);
        use();
        assertSame(Blocks.field_185774_da, at(0, 63, 0));
        assertSame(Blocks.AIR, at(0, 64, 0));
        // Drops are recorded as position and block pairs; the flower drops at its own spot,
        // 0,64,0.
        assertEquals(Collections.singletonList(new SimpleEntry<>(new BlockPos(0, 64, 0), Blocks.YELLOW_FLOWER)), world.drops);
        assertEquals(1, tool.func_77952_i());
        assertEquals(Collections.singletonList("minecraft:item.shovel.flatten"), world.sounds);

        // hold builds a new world, so the stone case is checked alone: the block is unchanged,
        // with no damage and no sound.
        tool = hold(UsefulToolsItems.PATH_TOOL, 0);
        set(0, 63, 0, Blocks.STONE);
        use();
        assertSame(Blocks.STONE, at(0, 63, 0));
        assertEquals(0, tool.func_77952_i());
        assertTrue(world.sounds.isEmpty());
    }

    @Test
    void extendedPathToolCoversAreaUnderFeet() {
        ItemStack tool = hold(UsefulToolsItems.PATH_TOOL_EXTENDED, 0);
        // Nine dirt cells, with one turned to grass and one to stone, plus tall grass above one
        // corner and a log above another.
        area(63, Blocks.field_150346_d);
        set(-1, 63, 0, Blocks.field_150349_c);
        set(1, 63, 1, Blocks.STONE);
        set(-1, 64, -1, Blocks.field_150329_H);
        set(1, 64, -1, Blocks.field_150364_r);
        use();
        // 7 paths, because the 9 cells lose the stone at 1,1 and the dirt at 1,-1, which stays
        // because a log stands on it; the tall grass at -1,-1 is cleared.
        assertEquals(7, count(63, Blocks.field_185774_da));
        assertSame(Blocks.STONE, at(1, 63, 1));
        assertSame(Blocks.field_150346_d, at(1, 63, -1));
        assertSame(Blocks.AIR, at(-1, 64, -1));
        // One damage per path made, 7 in all.
        assertEquals(7, tool.func_77952_i());
    }

    @Test
    void tillToolsMakeFarmland() {
        ItemStack tool = hold(UsefulToolsItems.TILL_TOOL, 0);
        set(0, 63, 0, Blocks.field_150349_c);
        use();
        assertSame(Blocks.field_150458_ak, at(0, 63, 0));
        assertEquals(1, tool.func_77952_i());
        assertEquals(Collections.singletonList("minecraft:item.hoe.till"), world.sounds);

        tool = hold(UsefulToolsItems.TILL_TOOL_EXTENDED, 0);
        // The extended tiller turns all nine dirt cells to farmland, one damage each.
        area(63, Blocks.field_150346_d);
        use();
        assertEquals(9, count(63, Blocks.field_150458_ak));
        assertEquals(9, tool.func_77952_i());
    }

    @Test
    void planterToolPlantsSeedsBesideIt() {
        ItemStack tool = hold(UsefulToolsItems.PLANTER_TOOL, 0);
        ItemStack seeds = player.field_71071_by.hotbar[1] = new ItemStack(new ItemSeeds(Blocks.WHEAT), 5);
        // Farmland in eight cells and dirt at the centre, with 5 seeds in slot 1 beside the tool
        // in slot 0: 5 wheat are planted and none at the centre, the seeds run out, and the tool
        // takes 1 damage per seed planted.
        area(63, Blocks.field_150458_ak);
        set(0, 63, 0, Blocks.field_150346_d);
        use();
        assertEquals(5, count(64, Blocks.WHEAT));
        assertSame(Blocks.AIR, at(0, 64, 0));
        assertEquals(0, seeds.func_190916_E());
        assertEquals(5, tool.func_77952_i());

        // With the tool in the last slot 8, seeds in slot 7 are used: all 9 farmland cells get
        // wheat, 20 - 9 = 11 seeds remain, and the damage is 9.
        tool = hold(UsefulToolsItems.PLANTER_TOOL, 8);
        seeds = player.field_71071_by.hotbar[7] = new ItemStack(new ItemSeeds(Blocks.WHEAT), 20);
        area(63, Blocks.field_150458_ak);
        use();
        assertEquals(9, count(64, Blocks.WHEAT));
        assertEquals(11, seeds.func_190916_E());
        assertEquals(9, tool.func_77952_i());

        tool = hold(UsefulToolsItems.PLANTER_TOOL, 0);
        // A non-seed item beside the tool plants nothing and costs no damage.
        player.field_71071_by.hotbar[1] = new ItemStack(UsefulToolsItems.PATH_TOOL);
        area(63, Blocks.field_150458_ak);
        use();
        assertEquals(0, count(64, Blocks.WHEAT));
        assertEquals(0, tool.func_77952_i());
    }

    @Test
    void harvesterToolTakesGrownCropsOnly() {
        ItemStack tool = hold(UsefulToolsItems.HARVESTER_TOOL, 0);
        area(63, Blocks.field_150458_ak);
        for (BlockPos pos : Arrays.asList(new BlockPos(0, 64, 0), new BlockPos(1, 64, 1), new BlockPos(-1, 64, -1)))
            world.func_175656_a(pos, Blocks.WHEAT.withAge(7));
        world.func_175656_a(new BlockPos(1, 64, 0), Blocks.WHEAT.withAge(3));
        use();
        assertEquals(1, count(64, Blocks.WHEAT));
        // States compare by identity, so this proves the age-3 crop was left untouched.
        assertSame(Blocks.WHEAT.withAge(3), world.func_180495_p(new BlockPos(1, 64, 0)));
        assertEquals(3, world.drops.size());
        assertTrue(world.drops.contains(new SimpleEntry<>(new BlockPos(1, 64, 1), Blocks.WHEAT)));
        assertEquals(3, tool.func_77952_i());
    }

    @Test
    void choppingToolMeasuresTreeAndTakesTopLog() throws Exception {
        ItemStack tool = hold(UsefulToolsItems.CHOPPING_TOOL, 0);
        // A log column from y 64 to 68 plus one side log at 4,67,0 gives a tree 5 tall with 6
        // logs.
        for (int y = 64; y <= 68; y++)
            set(3, y, 0, Blocks.field_150364_r);
        set(4, 67, 0, Blocks.field_150364_r);
        BlockPos bottom = new BlockPos(3, 64, 0);

        // Using the tool on the bottom log only reports the tree: no log is broken, right-click
        // passes and the tool takes no damage.
        tool.func_77973_b().onItemUseFirst(player, world, bottom, EnumFacing.UP, 0, 0, 0, EnumHand.MAIN_HAND);
        assertEquals(Collections.singletonList("This tree is 5 blocks tall and has 6 logs."), player.statusMessages);
        assertSame(Blocks.field_150364_r, at(3, 68, 0));
        assertEquals(EnumActionResult.PASS, tool.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND).type);
        assertEquals(0, tool.func_77952_i());

        // Starting to break the bottom log returns true; the bottom log stays, and instead the top
        // log at y 68 is removed with one wood sound and 1 damage.
        assertTrue(tool.func_77973_b().onBlockStartBreak(tool, bottom, player));
        assertSame(Blocks.AIR, at(3, 68, 0));
        assertSame(Blocks.field_150364_r, at(3, 64, 0));
        // The drop is expected at 0,64,0, the player's block position, not at the removed log.
        assertEquals(Collections.singletonList(new SimpleEntry<>(new BlockPos(0, 64, 0), Blocks.field_150364_r)), world.drops);
        assertEquals(Collections.singletonList("minecraft:block.wood.break"), world.sounds);
        assertEquals(1, tool.func_77952_i());

        // 4.0 against logs, and the default 1.0 against dirt.
        assertEquals(4.0F, tool.func_77973_b().func_150893_a(tool, Blocks.field_150364_r.func_176223_P()));
        assertEquals(1.0F, tool.func_77973_b().func_150893_a(tool, Blocks.field_150346_d.func_176223_P()));

        // A dedicated server, which has no client classes, gives the same report.
        GameLoader.load(UsefulToolsMod.class, Side.SERVER);
        // The earlier break took the top log, so the column now runs from y 64 to 67: 4 tall and 5
        // logs counting the side log.
        player.statusMessages.clear();
        UsefulToolsItems.CHOPPING_TOOL.onItemUseFirst(player, world, bottom, EnumFacing.UP, 0, 0, 0, EnumHand.MAIN_HAND);
        assertEquals(Collections.singletonList("This tree is 4 blocks tall and has 5 logs."), player.statusMessages);
    }

    @Test
    void toolsWearOutExceptForCreativePlayers() {
        // The basic path and till tools have 100 durability, and the five others have 500.
        assertEquals(100, new ItemStack(UsefulToolsItems.PATH_TOOL).func_77958_k());
        assertEquals(100, new ItemStack(UsefulToolsItems.TILL_TOOL).func_77958_k());
        for (Item item : new Item[] {UsefulToolsItems.PATH_TOOL_EXTENDED, UsefulToolsItems.TILL_TOOL_EXTENDED, UsefulToolsItems.PLANTER_TOOL, UsefulToolsItems.HARVESTER_TOOL, UsefulToolsItems.CHOPPING_TOOL})
            assertEquals(500, new ItemStack(item).func_77958_k());

        ItemStack tool = hold(UsefulToolsItems.PATH_TOOL, 0);
        // At damage 99 of 100, one more use reaches the maximum: the stack's count falls to 0 and
        // a break sound follows the flatten sound.
        tool.func_77964_b(99);
        set(0, 63, 0, Blocks.field_150349_c);
        use();
        assertEquals(0, tool.func_190916_E());
        assertEquals(Arrays.asList("minecraft:item.shovel.flatten", "minecraft:entity.item.break"), world.sounds);
        set(0, 63, 0, Blocks.field_150349_c);
        // A stack with count 0 no longer acts, so the grass stays.
        use();
        assertSame(Blocks.field_150349_c, at(0, 63, 0));

        tool = hold(UsefulToolsItems.PATH_TOOL, 0);
        // In creative mode the tool still works but takes no damage.
        player.creative = true;
        set(0, 63, 0, Blocks.field_150349_c);
        use();
        assertSame(Blocks.field_185774_da, at(0, 63, 0));
        assertEquals(0, tool.func_77952_i());
    }
}
