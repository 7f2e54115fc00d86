/*
 * Creative-menu tab for the mod's items, shown with the planter tool as its icon.
 */
package com.dorvivio.usefultools.tabs;

import com.dorvivio.usefultools.init.UsefulToolsItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class UsefulToolTab extends CreativeTabs{

    public UsefulToolTab(String name) {
        // The label key gets a fixed prefix: the name "tools" becomes "usefultoolsmod.tools".
        super("usefultoolsmod." + name);
    }

    //the icon that we will display for our creative tab
    @SideOnly(Side.CLIENT)
    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(UsefulToolsItems.PLANTER_TOOL);
    }
}
