// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.block.material;

/**
 * Only eight materials here; the game's Material defines many more, such as WATER.
 */
public class Material {
    public static final Material field_151579_a = new Material(false); // AIR
    public static final Material field_151585_k = new Material(false); // PLANTS
    public static final Material VINE = new Material(false);
    public static final Material CIRCUITS = new Material(false);
    public static final Material GROUND = new Material(true);
    public static final Material GRASS = new Material(true);
    public static final Material ROCK = new Material(true);
    public static final Material WOOD = new Material(true);

    private final boolean blocksMovement;

    private Material(boolean blocksMovement) { this.blocksMovement = blocksMovement; }

    public boolean blocksMovement() { return blocksMovement; }
}
