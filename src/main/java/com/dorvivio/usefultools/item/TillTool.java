/*
 * Right-click item that passes the held stack to the single-tile routine inherited from
 * ItemToolBase and always answers PASS with the stack that routine returns. Its constructor runs
 * the base setup, then fills inherited fields: the vanilla hoe till sound, a description
 * translation key and the block state kept in replaceWithBlock.
 */
package com.dorvivio.usefultools.item;

import com.dorvivio.usefultools.UsefulToolsMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class TillTool extends ItemToolBase {
    public TillTool(String unlocalizedName, String registryName) {
        super(unlocalizedName, registryName);
        func_77656_e(100);
        func_77625_d(1);
        setNoRepair();
        toolUseSound = new ResourceLocation("minecraft", "item.hoe.till");
        description = "item.usefultoolsmod.tillTool.description";
        replaceWithBlock = Blocks.field_150458_ak.func_176223_P();
        func_77637_a(UsefulToolsMod.USEFULTOOLS_TAB);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack itemStackHeld = player.func_184586_b(hand);

        // Reassigning keeps the stack the routine hands back, so the result carries that stack
        // rather than the one first read from the hand.
        itemStackHeld = singleTileToolUse(world, player, itemStackHeld);

        return new ActionResult<ItemStack>(EnumActionResult.PASS, itemStackHeld);
    }
}
