// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.util.math;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos func_177971_a(Vec3i v) {
        return new BlockPos(func_177958_n() + v.func_177958_n(), func_177956_o() + v.func_177956_o(), func_177952_p() + v.func_177952_p());
    }

    public BlockPos func_177984_a() { return func_177971_a(new Vec3i(0, 1, 0)); }
    public BlockPos func_177977_b() { return func_177971_a(new Vec3i(0, -1, 0)); }
    public BlockPos func_177978_c() { return func_177971_a(new Vec3i(0, 0, -1)); }
    public BlockPos func_177968_d() { return func_177971_a(new Vec3i(0, 0, 1)); }
    public BlockPos func_177974_f() { return func_177971_a(new Vec3i(1, 0, 0)); }
    public BlockPos func_177976_e() { return func_177971_a(new Vec3i(-1, 0, 0)); }
}
