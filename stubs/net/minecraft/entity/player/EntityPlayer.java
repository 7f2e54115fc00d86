// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer {
    public final World field_70170_p;
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final List<String> statusMessages = new ArrayList<>();
    public boolean creative;
    private final Vec3d feet;

    public EntityPlayer(World world, double x, double y, double z) {
        field_70170_p = world;
        feet = new Vec3d(x, y, z);
    }

    public Vec3d func_174791_d() { return feet; }

    public BlockPos func_180425_c() { return new BlockPos(feet.field_72450_a, feet.field_72448_b, feet.field_72449_c); }

    /**
     * The off hand gives EMPTY here; the game returns the off-hand item.
     */
    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70301_a(field_71071_by.field_70461_c) : ItemStack.EMPTY;
    }

    public boolean func_184812_l_() { return creative; }

    /**
     * Only records and prints; the game shows the message to the player.
     */
    public void func_146105_b(ITextComponent message, boolean actionBar) {
        statusMessages.add(message.toString());
        System.out.println("status: " + message);
    }
}
