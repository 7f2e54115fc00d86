// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.util;

public enum EnumActionResult { SUCCESS, PASS, FAIL }
