/*
 * Checks the generator the client proxy registers. In the overworld, on a flat grass chunk,
 * repeated generation must build a room whose corner sits on the surface at the chunk's lowest x
 * and z. In dimension -1, or on a lapis surface, nothing is built. Over 6000 seeded runs, rooms
 * appear in roughly one chunk in a hundred.
 */
package com.dorvivio.usefultools;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.GameLoader;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

class WorldGenTest {

    /**
     * Shared by all tests; it is taken once, after the client load, from the first registered
     * generator.
     */
    static IWorldGenerator generator;

    @BeforeAll
    static void start() throws Exception {
        GameLoader.load(UsefulToolsMod.class, Side.CLIENT);
        generator = GameRegistry.worldGenerators.get(0);
    }

    /** Generates chunk 2,3 of a flat world up to the given number of times, until its corner is built. */
    static World generate(int dimension, Block surface, int times) {
        World world = new World(dimension);
        GameLoader.flatChunk(world, 2, 3, surface);
        Random random = new Random(0);
        // Chunk 2,3 starts at block 32,48 (chunk number times 16). Generation repeats with one
        // shared Random until the corner at y 64 is no longer air or the tries run out.
        for (int i = 0; i < times && at(world, 32, 64, 48) == Blocks.AIR; i++)
            generator.generate(random, 2, 3, world, null, null);
        return world;
    }

    static Block at(World world, int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    @Test
    void overworldChunkGetsRoomAtCornerOnSurface() {
        // At about 1 in 100 per try, 5000 tries make a build all but certain.
        World world = generate(0, Blocks.field_150349_c, 5000);
        assertSame(Blocks.field_150385_bj, at(world, 32, 64, 48));
        assertSame(Blocks.field_150364_r, at(world, 32, 65, 48));
        assertSame(Blocks.field_189879_dh, at(world, 33, 65, 48));
        assertSame(Blocks.AIR, at(world, 36, 65, 48));
        assertSame(Blocks.field_150478_aa, at(world, 33, 65, 49));
        assertSame(Blocks.AIR, at(world, 36, 67, 52));
        assertSame(Blocks.field_150385_bj, at(world, 36, 70, 52));
        // The grass at y 63 stays, so the room is placed on the surface, not cut into it.
        assertSame(Blocks.field_150349_c, at(world, 32, 63, 48));
    }

    @Test
    void otherDimensionsAndLapisSurfaceGetNothing() {
        // 1000 tries each, and the corner must still be air.
        assertSame(Blocks.AIR, at(generate(-1, Blocks.field_150349_c, 1000), 32, 64, 48));
        assertSame(Blocks.AIR, at(generate(0, Blocks.field_150368_y, 1000), 32, 64, 48));
    }

    @Test
    void roomIsBuiltOnceInAHundredChunks() {
        int built = 0;
        for (int i = 0; i < 6000; i++) {
            World world = new World(0);
            // Chunk 0,0 of an empty world with seed i; a build is detected by nether brick at the
            // corner 0,0,0.
            generator.generate(new Random(i), 0, 0, world, null, null);
            built += at(world, 0, 0, 0) == Blocks.field_150385_bj ? 1 : 0;
        }
        // 6000 chunks at 1 in 100 expect 60 rooms; the test accepts 31 to 89.
        assertTrue(built > 30 && built < 90, built + " rooms in 6000 chunks");
    }
}
