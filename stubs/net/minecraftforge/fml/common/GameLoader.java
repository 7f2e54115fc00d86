// Stand-in for the game (Minecraft 1.12.2 with Forge), not its code: see README.
// It plays the game's part in starting a mod, and its main is the README's start.
package net.minecraftforge.fml.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.config.Configurator;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class GameLoader {
    /** The domain of the mod being loaded. */
    public static String domain = "minecraft";
    /** The registered items by registry name. */
    public static final Map<ResourceLocation, Item> items = new LinkedHashMap<>();
    private static final List<Class<?>> subscribers = new ArrayList<>();
    /** The side the mod was last loaded on. */
    public static Side side = Side.CLIENT;

    /** Starts the mod on the side given, in Forge's order, and returns its instance. */
    public static Object load(Class<?> modClass, Side side) throws Exception {
        domain = modClass.getAnnotation(Mod.class).modid();
        GameLoader.side = side;
        items.clear();
        subscribers.clear();
        ModelLoader.models.clear();
        GameRegistry.worldGenerators.clear();
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null)
                field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
        }
        // Scans only the mod class's package and below, and initializes each class found; Forge
        // finds annotated classes anywhere in the mod without loading them all.
        List<Class<?>> classes = classesBeside(modClass);
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side))
                subscribers.add(c);
        }
        handle(mod, new FMLPreInitializationEvent(LogManager.getLogger(domain)));
        // Only one Register event is posted, for items; Forge posts one per registry, blocks
        // first, and picks handlers by the event's generic type, which this match by erased
        // parameter type cannot tell apart.
        RegistryEvent.Register<Item> register = new RegistryEvent.Register<>();
        post(register);
        for (Item item : register.registered)
            items.put(item.getRegistryName(), item);
        for (Class<?> c : classes) {
            GameRegistry.ObjectHolder holder = c.getAnnotation(GameRegistry.ObjectHolder.class);
            if (holder != null)
                for (Field field : c.getDeclaredFields())
                    putStatic(field, items.get(new ResourceLocation(holder.value(), field.getName().toLowerCase(Locale.ROOT))));
        }
        if (side == Side.CLIENT)
            post(new ModelRegistryEvent());
        loadLang();
        handle(mod, new FMLInitializationEvent());
        handle(mod, new FMLPostInitializationEvent());
        return mod;
    }

    /** The classes in the mod class's package and below, initialized. */
    private static List<Class<?>> classesBeside(Class<?> modClass) throws Exception {
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString().replace(root.getFileSystem().getSeparator(), ".");
                if (name.endsWith(".class"))
                    classes.add(Class.forName(name.substring(0, name.length() - 6), true, modClass.getClassLoader()));
            }
        }
        return classes;
    }

    private static void handle(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                method.invoke(mod, event);
    }

    private static void post(Object event) throws Exception {
        for (Class<?> c : subscribers)
            for (Method method : c.getMethods())
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(null, event);
    }

    /** Writes a static final field, which Field.set refuses on Java 12 and later. */
    private static void putStatic(Field field, Object value) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
        Object offset = unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
        unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
    }

    /** A dedicated server has no client classes: using one there fails as the game does. */
    public static void clientOnly(Class<?> clientClass) {
        if (side == Side.SERVER)
            throw new NoClassDefFoundError(clientClass.getName().replace('.', '/'));
    }

    /** Both sides load the mod's lang file. */
    private static void loadLang() throws IOException {
        // Reads only en_us, and a mod with no lang file throws here on the null stream, where the
        // game just shows untranslated keys.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(GameLoader.class.getResourceAsStream("/assets/" + domain + "/lang/en_us.lang"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; )
                if (line.contains("=") && !line.startsWith("#"))
                    net.minecraft.util.text.translation.I18n.translations.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
        }
    }

    /** A flat chunk: three layers of dirt under a surface layer at y 63. */
    public static void flatChunk(World world, int chunkX, int chunkZ, Block surface) {
        for (int x = chunkX * 16; x < chunkX * 16 + 16; x++)
            for (int z = chunkZ * 16; z < chunkZ * 16 + 16; z++)
                for (int y = 60; y < 64; y++)
                    world.func_175656_a(new BlockPos(x, y, z), (y == 63 ? surface : Blocks.field_150346_d).func_176223_P());
    }

    private static String displayName(Item item) {
        return I18n.func_135052_a(item.getTranslationKey() + ".name");
    }

    /** Loads the mod named on the client, prints what the game would show, then generates the chunks around spawn. */
    public static void main(String[] args) throws Exception {
        Configurator.setRootLevel(Level.INFO);
        load(Class.forName(args[0]), Side.CLIENT);
        for (CreativeTabs tab : CreativeTabs.TABS) {
            System.out.println("Creative tab \"" + I18n.func_135052_a(tab.getTranslationKey()) + "\", icon: " + displayName(tab.func_78016_d().func_77973_b()));
            for (Item item : items.values())
                if (item.getCreativeTab() == tab) {
                    List<String> tooltip = new ArrayList<>();
                    item.func_77624_a(new ItemStack(item), null, tooltip, null);
                    System.out.println("  " + displayName(item) + " (" + item.getRegistryName() + "): " + String.join(" / ", tooltip));
                }
        }
        for (ModelResourceLocation model : ModelLoader.models.values())
            if (GameLoader.class.getResource("/assets/" + model.namespace + "/models/item/" + model.path + ".json") == null)
                System.out.println("Missing model file of " + model);
        World world = new World(0);
        int radius = 12;
        for (int x = -radius; x <= radius; x++)
            for (int z = -radius; z <= radius; z++)
                flatChunk(world, x, z, Blocks.field_150349_c);
        // One unseeded Random serves every chunk, and the generator and provider passed are null;
        // Forge seeds a Random for each chunk from the world seed and chunk coordinates and passes
        // the real ones.
        Random random = new Random();
        for (int x = -radius; x <= radius; x++)
            for (int z = -radius; z <= radius; z++)
                for (IWorldGenerator generator : GameRegistry.worldGenerators)
                    generator.generate(random, x, z, world, null, null);
        System.out.println("Generated " + (2 * radius + 1) * (2 * radius + 1) + " chunks around spawn");
    }
}
