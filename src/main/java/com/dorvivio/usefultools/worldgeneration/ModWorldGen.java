/*
 * Chunk-population hook that, in the overworld, may build one structure from a JSON template per
 * chunk. For each try it picks a random column and height inside the chunk, takes the position the
 * world lookup returns for it, checks a 9 by 7 by 9 box from there, and then rolls 1 in 100. On
 * success it reads templates/room_chunk.json from the jar's assets and stamps its character grid
 * starting at the chunk's corner block at that height.
 */
package com.dorvivio.usefultools.worldgeneration;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorvivio.usefultools.UsefulToolsMod;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class ModWorldGen implements IWorldGenerator {

    /**
     * Builds in the overworld (dimension 0) only; other dimensions get nothing.
     */
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        if (world.field_73011_w.getDimension() == 0) {
            generateOverworld(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    private void generateOverworld(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {

        // Chunk coordinates times 16 give the chunk's first block, for example chunkX 3 gives x
        // 48; the height band is 64 to 128 with one try.
        generateBlocks(Blocks.field_150368_y.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 64, 128, 1);
    }

    private void generateBlocks(IBlockState block, World world, Random random, int x, int z, int minY, int maxY, int chances) {
        // With 64 and 128, deltaY is 64 and nextInt(64) yields 0 to 63, so y runs 64 to 127 and
        // maxY itself is never picked; equal bounds would make nextInt(0) throw
        // IllegalArgumentException.
        int deltaY = maxY - minY;
        for (int i = 0; i < chances; i++) {
            // Adding nextInt(16) to the chunk's first block keeps x and z inside the same 16 by 16
            // chunk.
            BlockPos pos = new BlockPos(x + random.nextInt(16), minY + random.nextInt(deltaY), z + random.nextInt(16));
            // From here on only topPos is used; the random y in pos serves just as input to this
            // lookup.
            BlockPos topPos = world.func_175672_r(pos);
            // The checked box size is fixed here and independent of the template, whose size is
            // only known after it is loaded.
            int width = 9, height = 7, depth = 9;
            // && short-circuits, so the roll happens only after the box passes; the box scan
            // covers up to 567 positions on every try.
            if (checkAreaForStructure(world, topPos, width, height, depth, block) && getChanceToGenerate(1, 100)) {
                Chunk chunk = world.func_175726_f(topPos);
                // Each successful placement logs the chunk, the chosen position and the chunk's
                // start block at info level.
                UsefulToolsMod.logger.info("chunk x=" + chunk.field_76635_g + " z=" + chunk.field_76647_h);
                UsefulToolsMod.logger.info("topPos x=" + topPos.func_177958_n() + ", y=" + topPos.func_177956_o() + ", z=" + topPos.func_177952_p());
                ChunkPos c_pos = chunk.func_76632_l();
                // The structure origin snaps to the chunk's corner at topPos's height: topPos (53,
                // 70, -20) lies in chunk (3, -2), giving new_pos (48, 70, -32).
                final BlockPos new_pos = new BlockPos(c_pos.func_180334_c(), topPos.func_177956_o(), c_pos.func_180333_d());
                UsefulToolsMod.logger.info("chunkBlockStartPos x=" + c_pos.func_180334_c() + " z=" + c_pos.func_180333_d());

                String templatename = "room_chunk";

                Gson gson = new Gson();

                ResourceLocation location = new ResourceLocation("usefultoolsmod:templates/" + templatename + ".json");
                InputStream in = null;
                // Reads from the mod's own jar, which a dedicated server has as well as a client.
                try {
                    in = ModWorldGen.class.getResourceAsStream("/assets/" + location.func_110624_b() + "/" + location.func_110623_a());
                    // A missing resource comes back as null; throwing here sends it to the handler
                    // below, which logs and leaves in as null.
                    if (in == null)
                        throw new FileNotFoundException(location.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                    UsefulToolsMod.logger.info("Error loading resource!");
                }

                // With no stream nothing is built, yet the "generated structure" line below is
                // still logged.
                if (in != null) {
                    // Closing the reader when done closes the stream, so no handle stays open.
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
                        // Gson reports malformed JSON with its unchecked JsonSyntaxException,
                        // which the IOException handler here does not catch.
                        JsonElement je = gson.fromJson(reader, JsonElement.class);
                        // getAsJsonObject throws IllegalStateException when the top-level value is
                        // not an object.
                        JsonObject json = je.getAsJsonObject();
                        UsefulToolsMod.logger.info("Loaded resource!");
                        generateStructureFromJsonTemplate(json, world, new_pos);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                UsefulToolsMod.logger.info("generated structure at x=" + topPos.func_177958_n() + ", y=" + topPos.func_177956_o() + ", z=" + topPos.func_177952_p());
            }
        }
    }

    /**
     * The template's "pattern" is an array of layers stacked upward from pos; each layer is an
     * array of strings, one per z row, and each character sets one x column. For example [["X X"]]
     * places X at pos and at pos plus 2 in x, with a space at pos plus 1.
     */
    private void generateStructureFromJsonTemplate(JsonObject json, World world, BlockPos pos) {
        // A missing "pattern" leaves this null and the size call below throws; a non-array value
        // fails the cast with ClassCastException.
        JsonArray pattern = (JsonArray) json.get("pattern");

        for (int y = 0; y < pattern.size(); y++) {
            JsonArray plane = pattern.get(y).getAsJsonArray();
            for (int z = 0; z < plane.size(); z++) {
                // Rows may differ in length, since each row's own length bounds x.
                for (int x = 0; x < plane.get(z).getAsString().length(); x++) {
                    char blockType = plane.get(z).getAsString().charAt(x);
                    BlockPos s_pos = new BlockPos(x + pos.func_177958_n(), y + pos.func_177956_o(), z + pos.func_177952_p());
                    IBlockState block = null;

                    switch (blockType) {
                        case '#':
                            block = Blocks.field_150478_aa.func_176223_P();
                            break;
                        case 'S':
                            block = Blocks.field_150425_aM.func_176223_P();
                            break;
                        case 'X':
                            block = Blocks.field_150385_bj.func_176223_P();
                            break;
                        case 'Y':
                            block = Blocks.field_150364_r.func_176223_P();
                            break;
                        case 'Z':
                            block = Blocks.field_189879_dh.func_176223_P();
                            break;
                    }

                    // Only the five listed characters produce a state to place.
                    if (block != null) {
                        world.func_175656_a(s_pos, block);
                    }
                    else if (blockType == ' ') {
                        world.func_175698_g(s_pos);
                    }
                }
            }
        }
    }

    /**
     * Math.random() times 100 cast to int gives 0..99; "< 1" passes for 0 alone, so chance 1 of
     * 100 is 1 in 100.
     */
    private boolean getChanceToGenerate(int chance, int chanceOf) {
        int random_chance = (int) (Math.random() * chanceOf);
        // A chance of 0 never passes and a chance equal to or above chanceOf always passes.
        return random_chance < chance;
    }

    private boolean checkAreaForStructure(World world, BlockPos pos, int width, int height, int depth, IBlockState block) {

        for (int xx = pos.func_177958_n(); xx < pos.func_177958_n() + width; xx++) {
            for (int yy = pos.func_177956_o(); yy < pos.func_177956_o() + height; yy++) {
                for (int zz = pos.func_177952_p(); zz < pos.func_177952_p() + depth; zz++) {
                    BlockPos c_pos = new BlockPos(xx, yy, zz);
                    // && binds tighter than ||: a position fails if the first state test holds
                    // anywhere above the bottom layer, or if its state equals the given block at
                    // any layer, including the bottom.
                    if (world.func_180495_p(c_pos).func_185917_h() && yy != pos.func_177956_o() || world.func_180495_p(c_pos) == block) {
                        return false;
                    }
                    if (world.func_180495_p(c_pos.func_177977_b()) == block) {
                        return false;
                    }
                }
            }
        }
        // Reached only when none of the up to width times height times depth positions failed; the
        // scan stops at the first failure.
        return true;
    }

    private void generateStructure(World world, BlockPos pos, int width, int height, int depth, IBlockState block) {
        // Hollow box: full floor and ceiling layers, only the outer walls in between.

        for (int xx = pos.func_177958_n(); xx < pos.func_177958_n() + width; xx++) {
            for (int yy = pos.func_177956_o(); yy < pos.func_177956_o() + height; yy++) {
                for (int zz = pos.func_177952_p(); zz < pos.func_177952_p() + depth; zz++) {
                    // Layers strictly between the first and last get only their outer ring.
                    if (yy > pos.func_177956_o() && yy < pos.func_177956_o() + height - 1) {
                        // Interior positions are skipped, not changed, so whatever stood there
                        // remains; a 9 by 7 by 9 box sets 81 plus 81 plus 5 times 32, that is 322
                        // blocks.
                        if (xx > pos.func_177958_n() && xx < pos.func_177958_n() + width - 1 && zz > pos.func_177952_p() && zz < pos.func_177952_p() + depth - 1) {
                        } else {
                            BlockPos s_pos = new BlockPos(xx, yy, zz);
                            world.func_175656_a(s_pos, block);
                        }
                    } else {
                        BlockPos s_pos = new BlockPos(xx, yy, zz);
                        world.func_175656_a(s_pos, block);
                    }
                }
            }
        }

    }

    /**
     * Each step places the block at pos, then moves two positions in one of four randomly chosen
     * directions, placing the block at the middle position along the way.
     */
    private void generateLine(World world, BlockPos pos, int length, IBlockState block) {
        for (int i = 0; i < length; i++) {
            world.func_175656_a(pos, block);
            int dir = (int) (Math.random() * 4);
            switch (dir) {
                case 0:
                    pos = pos.func_177974_f();
                    world.func_175656_a(pos, block);
                    pos = pos.func_177974_f();
                    break;
                case 1:
                    pos = pos.func_177968_d();
                    world.func_175656_a(pos, block);
                    pos = pos.func_177968_d();
                    break;
                case 2:
                    pos = pos.func_177976_e();
                    world.func_175656_a(pos, block);
                    pos = pos.func_177976_e();
                    break;
                case 3:
                    pos = pos.func_177978_c();
                    world.func_175656_a(pos, block);
                    pos = pos.func_177978_c();
                    break;
            }

            // A step landing on a position already holding the block does not count, so the loop
            // runs until length steps land elsewhere.
            if (world.func_180495_p(pos) == block) {
                i--;
            }
        }
    }

    /**
     * Same layout as generateStructure, with separate states for the bottom layer, the outer ring
     * and the top layer, and the interior sent through the one-argument world call rather than
     * left alone.
     */
    private void generateRoom(World world, BlockPos pos, int width, int height, int depth, IBlockState floor, IBlockState walls, IBlockState ceiling) {

        for (int xx = pos.func_177958_n(); xx < pos.func_177958_n() + width; xx++) {
            for (int yy = pos.func_177956_o(); yy < pos.func_177956_o() + height; yy++) {
                for (int zz = pos.func_177952_p(); zz < pos.func_177952_p() + depth; zz++) {
                    BlockPos s_pos = new BlockPos(xx, yy, zz);

                    if (yy > pos.func_177956_o() && yy < pos.func_177956_o() + height - 1) {
                        if (xx > pos.func_177958_n() && xx < pos.func_177958_n() + width - 1 && zz > pos.func_177952_p() && zz < pos.func_177952_p() + depth - 1) {
                            world.func_175698_g(s_pos);
                        } else {
                            world.func_175656_a(s_pos, walls);
                        }
                    } else {
                        // Only the bottom layer matches pos's y, so height 1 gives only floor and
                        // height 2 gives floor under ceiling with no walls.
                        if (s_pos.func_177956_o() == pos.func_177956_o()) {
                            world.func_175656_a(s_pos, floor);
                        } else {
                            world.func_175656_a(s_pos, ceiling);
                        }
                    }
                }
            }
        }
    }
}
