// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.GameLoader;

public class Item {
    private String translationKey;
    private ResourceLocation registryName;
    private CreativeTabs tab;
    private int maxDamage;
    private int maxStackSize = 64;
    private boolean canRepair = true;
    private String toolClass;
    private int harvestLevel = -1;

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public Item func_77625_d(int maxStackSize) {
        this.maxStackSize = maxStackSize;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public Item func_77655_b(String key) {
        translationKey = key;
        return this;
    }

    public Item setNoRepair() {
        canRepair = false;
        return this;
    }

    /**
     * Keeps one tool class, replacing any earlier one; the game keeps a level for each class set.
     */
    public void setHarvestLevel(String toolClass, int level) {
        this.toolClass = toolClass;
        harvestLevel = level;
    }

    /** The name goes in the domain of the mod being loaded. */
    public Item setRegistryName(String name) {
        // A second call replaces the name here; Forge throws when a registry name is already set.
        registryName = new ResourceLocation(GameLoader.domain, name);
        return this;
    }

    public ResourceLocation getRegistryName() { return registryName; }

    /** "item." before the key; the display name's key adds ".name". */
    public String getTranslationKey() { return "item." + translationKey; }

    public CreativeTabs getCreativeTab() { return tab; }

    public int getMaxDamage() { return maxDamage; }

    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
    }

    public int func_77626_a(ItemStack stack) { return 0; }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public float func_150893_a(ItemStack stack, IBlockState state) { return 1.0F; }

    public EnumActionResult onItemUseFirst(EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, EnumHand hand) {
        return EnumActionResult.PASS;
    }

    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, EntityPlayer player) { return false; }
}
