// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.world.chunk;

import net.minecraft.util.math.ChunkPos;

public class Chunk {
    public final int field_76635_g, field_76647_h;

    public Chunk(int x, int z) {
        field_76635_g = x;
        field_76647_h = z;
    }

    public ChunkPos func_76632_l() { return new ChunkPos(field_76635_g, field_76647_h); }
}
