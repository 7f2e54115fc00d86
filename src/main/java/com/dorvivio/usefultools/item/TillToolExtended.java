/*
 * Wider till tool whose right-click goes through the inherited multi-tile routine instead of the
 * single-tile one, still answering PASS with the returned stack.
 */
package com.dorvivio.usefultools.item;

import com.dorvivio.usefultools.UsefulToolsMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class TillToolExtended extends TillTool {

    public TillToolExtended(String unlocalizedName, String registryName) {
        // The parent constructor runs first and sets the sound and replaceWithBlock, which this
        // class keeps as they are.
        super(unlocalizedName, registryName);
        func_77625_d(1);
        // This runs after the parent's call with 100, so 500 is the value that stays.
        func_77656_e(500);
        setNoRepair();
        this.description = "item.usefultoolsmod.tillToolExtended.description";
        func_77637_a(UsefulToolsMod.USEFULTOOLS_TAB);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack itemStackHeld = player.func_184586_b(hand);

        itemStackHeld = multiTileToolUse(world, player, itemStackHeld);

        return new ActionResult<ItemStack>(EnumActionResult.PASS, itemStackHeld);
    }
}
