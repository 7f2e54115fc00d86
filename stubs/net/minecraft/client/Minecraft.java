// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.io.InputStream;

import net.minecraft.client.resources.IResourceManager;
import net.minecraftforge.fml.common.GameLoader;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** The running client; absent on a dedicated server. */
    public static Minecraft func_71410_x() {
        GameLoader.clientOnly(Minecraft.class);
        return INSTANCE;
    }

    /** Reads assets/<namespace>/<path> from the classpath, where the mod's jar is. */
    public IResourceManager func_110442_L() {
        return location -> {
            InputStream in = Minecraft.class.getResourceAsStream("/assets/" + location.namespace + "/" + location.path);
            if (in == null)
                throw new FileNotFoundException(location.toString());
            return () -> in;
        };
    }
}
