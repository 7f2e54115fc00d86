// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

/** The hotbar; an empty slot holds the empty stack. */
public class InventoryPlayer {
    public final ItemStack[] hotbar = new ItemStack[9];
    public int field_70461_c;

    public InventoryPlayer() { Arrays.fill(hotbar, ItemStack.EMPTY); }

    public ItemStack func_70301_a(int slot) { return hotbar[slot]; }
}
