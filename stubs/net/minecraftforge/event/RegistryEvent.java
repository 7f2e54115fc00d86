// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent {
    /** Posted for the mods to register their objects of one kind. */
    public static class Register<T> extends RegistryEvent {
        public final List<T> registered = new ArrayList<>();

        public IForgeRegistry<T> getRegistry() { return values -> registered.addAll(Arrays.asList(values)); }
    }
}
