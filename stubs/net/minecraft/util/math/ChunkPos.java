// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.util.math;

public class ChunkPos {
    private final int x, z;

    public ChunkPos(int x, int z) {
        this.x = x;
        this.z = z;
    }

    public int func_180334_c() { return x * 16; }
    public int func_180333_d() { return z * 16; }
}
