// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.world;

public class WorldProvider {
    private final int dimension;

    public WorldProvider(int dimension) { this.dimension = dimension; }

    /** 0 overworld, -1 nether, 1 end. */
    public int getDimension() { return dimension; }
}
