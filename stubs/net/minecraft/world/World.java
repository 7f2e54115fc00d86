// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

/** Block states held in a map, air where nothing is set. */
public class World {
    public final WorldProvider field_73011_w;
    /** What was dropped, and where. */
    public final List<Map.Entry<BlockPos, Block>> drops = new ArrayList<>();
    /** The sounds played, by name. */
    public final List<String> sounds = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

    public World(int dimension) { field_73011_w = new WorldProvider(dimension); }

    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.func_176223_P());
    }

    /**
     * Always true for any y; the game returns false outside the build height.
     */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
        return true;
    }

    public boolean func_175698_g(BlockPos pos) {
        blocks.remove(pos);
        return true;
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(sound.name.toString());
        System.out.println("sound " + sound.name + " at " + pos);
    }

    /** Just above the highest block in the column whose material blocks movement. */
    public BlockPos func_175672_r(BlockPos pos) {
        int y = 255;
        while (y >= 0 && !func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_185904_a().blocksMovement())
            y--;
        return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
    }

    public Chunk func_175726_f(BlockPos pos) {
        return new Chunk(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }
}
