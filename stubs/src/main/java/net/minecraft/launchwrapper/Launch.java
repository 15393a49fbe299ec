// Stand-in for LaunchWrapper's Launch: starts the stand-in game (client with integrated server) with the mod, as Forge does.
package net.minecraft.launchwrapper;

import com.google.common.io.ByteStreams;
import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import mezz.jei.JeiStandIn;
import mezz.jei.api.JEIPlugin;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Unlike LaunchWrapper, which builds a LaunchClassLoader, runs tweak classes and hands over to the
 * game's main class, this class loads the mod in the current class loader and drives the steps FML
 * and the game would: mod construction and injection, pre-init, registry events, the optional
 * hook, init and post-init, client model and texture events, JEI, then a server with one logged-in
 * player whose client twin shares its inventory.
 */
public class Launch {
    public static String modid;
    public static Object mod;
    public static MinecraftServer server;
    public static EntityPlayerMP player; // the local player on the server (Minecraft.field_71439_g is its client twin)
    public static JeiStandIn jei;

    static {
        // log4j-api alone (the game's log4j-core is not here): log to the console without complaint.
        if (System.getProperty("log4j2.loggerContextFactory") == null)
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    // Options: --gameDir DIR (default ./run), --mods a,b (mods present besides the mod; default jei,crafttweaker).
    public static void main(String[] args) throws Exception {
        File dir = new File("run");
        List<String> mods = Arrays.asList("jei", "crafttweaker");
        for (int i = 0; i < args.length; i += 2) {
            // LaunchWrapper passes unknown options on to the game; here any other option, or an
            // option missing its value, stops with the usage message.
            if (args[i].equals("--gameDir") && i + 1 < args.length) dir = new File(args[i + 1]);
            else if (args[i].equals("--mods") && i + 1 < args.length) mods = Arrays.asList(args[i + 1].split(","));
            else throw new IllegalArgumentException("Usage: Launch [--gameDir DIR] [--mods a,b]");
        }
        start(dir, mods, null);
        System.out.println("Mod " + modid + " started; mods present: " + mods);
        for (IForgeRegistry<?> r : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS)) {
            int own = 0;
            for (ResourceLocation k : r.getKeys()) if (k.toString().startsWith(modid + ":")) own++;
            System.out.println(r.getRegistrySuperType().getSimpleName() + ": " + own + " of " + modid + ", " + r.getKeys().size() + " in all");
        }
        System.out.println("Tile entities: " + GameRegistry.TILE_ENTITY_IDS);
        if (jei != null) {
            for (String uid : jei.categories.keySet())
                System.out.println("JEI category " + uid + ": " + jei.recipes.getOrDefault(uid, Collections.emptyList()).size() + " recipes");
            if (!jei.errors.isEmpty()) System.out.println("JEI errors: " + jei.errors);
        }
        System.exit(0);
    }

    // Loads the mod and starts the game once per JVM; beforeInit (may be null) runs after the registry events, before
    // init, where scripts run. Returns the server; the local player is in Launch.player.
    public static MinecraftServer start(File gameDir, Collection<String> mods, Runnable beforeInit) throws Exception {
        if (server != null) throw new IllegalStateException("The game is already running in this JVM");
        Bootstrap.func_151354_b();
        OreDictionary.initVanillaEntries();
        List<Class<?>>[] found = scan();
        // FML loads any number of @Mod classes; this requires exactly one.
        if (found[0].size() != 1) throw new IllegalStateException("Expected one @Mod class on the classpath, found " + found[0]);
        Class<?> modClass = found[0].get(0);
        modid = modClass.getAnnotation(Mod.class).modid();
        loadLang("assets/" + modid + "/lang/en_us.lang");
        Set<String> present = new HashSet<>(mods);
        present.add(modid);
        Loader.setLoadedMods(present);
        Loader.activeModId = modid;
        mod = modClass.getDeclaredConstructor().newInstance();
        for (Field f : modClass.getDeclaredFields()) {
            f.setAccessible(true);
            Mod.Instance in = f.getAnnotation(Mod.Instance.class);
            if (in != null && (in.value().isEmpty() || in.value().equals(modid))) f.set(null, mod);
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null) f.set(null, Class.forName(proxy.clientSide()).getDeclaredConstructor().newInstance());
        }
        for (Class<?> c : found[1])
            if (Arrays.asList(c.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(Side.CLIENT)) MinecraftForge.EVENT_BUS.register(c);
        File config = new File(gameDir, "config");
        config.mkdirs();
        lifecycle(modClass, new FMLPreInitializationEvent(modid, config));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        if (beforeInit != null) beforeInit.run();
        lifecycle(modClass, new FMLInitializationEvent());
        lifecycle(modClass, new FMLPostInitializationEvent());
        Minecraft mc = Minecraft.func_71410_x();
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(mc.func_147117_R()));
        if (Loader.isModLoaded("jei")) jei = JeiStandIn.run(found[2]);
        server = new MinecraftServer();
        player = server.login(0, 0.5, 64, 0.5);
        // The client sees the overworld through its own world, which the server world keeps equal to itself.
        mc.field_71441_e = server.func_71218_a(0).mirror = new WorldClient(0);
        mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e);
        mc.field_71439_g.func_145769_d(player.func_145782_y());
        mc.field_71439_g.field_71071_by = player.field_71071_by;
        mc.field_71439_g.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
        mc.field_71441_e.func_72838_d(mc.field_71439_g);
        return server;
    }

    // The language manager's part: a lang file on the classpath (key=text a line, # comments) fills the translations of
    // both I18n classes.
    private static void loadLang(String path) throws Exception {
        try (java.io.InputStream in = Launch.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return;
            for (String line : new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8).split("\r?\n")) {
                int eq = line.indexOf('=');
                // The game's loader also rewrites numbered format codes such as %1$d to %1$s; this
                // one keeps values as written.
                if (!line.startsWith("#") && eq > 0) I18n.LANG.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
    }

    // Host: n game ticks, each the server's tick, then the client's.
    public static void tick(int n) {
        for (int i = 0; i < n; i++) {
            server.tick();
            Minecraft.func_71410_x().tick();
        }
    }

    // Calls the mod's @Mod.EventHandler methods taking this event.
    private static void lifecycle(Class<?> modClass, Object event) throws Exception {
        for (Method m : modClass.getDeclaredMethods()) {
            if (!m.isAnnotationPresent(Mod.EventHandler.class) || m.getParameterCount() != 1 || m.getParameterTypes()[0] != event.getClass()) continue;
            m.setAccessible(true);
            try {
                m.invoke(mod, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            }
        }
    }

    // Classes of the classpath (dirs and jars, except the stand-in's own) carrying @Mod, @Mod.EventBusSubscriber, @JEIPlugin.
    @SuppressWarnings("unchecked")
    private static List<Class<?>>[] scan() throws Exception {
        Class<? extends Annotation>[] kinds = new Class[] {Mod.class, Mod.EventBusSubscriber.class, JEIPlugin.class};
        List<Class<?>>[] found = new List[] {new ArrayList<>(), new ArrayList<>(), new ArrayList<>()};
        File own = new File(Launch.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getCanonicalFile();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File f = new File(entry).getCanonicalFile();
            if (f.equals(own) || !f.exists()) continue;
            if (f.isDirectory()) {
                try (Stream<Path> s = Files.walk(f.toPath())) {
                    for (Path p : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".class"))::iterator)
                        check(f.toPath().relativize(p).toString().replace(File.separatorChar, '/'), Files.readAllBytes(p), kinds, found);
                }
            } else if (f.getName().endsWith(".jar")) {
                try (JarFile jar = new JarFile(f)) {
                    for (JarEntry e : Collections.list(jar.entries()))
                        if (e.getName().endsWith(".class")) check(e.getName(), ByteStreams.toByteArray(jar.getInputStream(e)), kinds, found);
                }
            }
        }
        for (List<Class<?>> l : found) l.sort(Comparator.comparing(Class::getName));
        return found;
    }

    private static void check(String path, byte[] bytes, Class<? extends Annotation>[] kinds, List<Class<?>>[] found) throws ClassNotFoundException {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        for (int i = 0; i < kinds.length; i++) {
            // FML finds annotations by reading class files with ASM; here a class is loaded,
            // without running its initializers, only when its bytes contain the annotation's
            // descriptor, then confirmed by reflection.
            if (!text.contains("L" + kinds[i].getName().replace('.', '/') + ";")) continue;
            Class<?> c = Class.forName(path.substring(0, path.length() - 6).replace('/', '.'), false, Launch.class.getClassLoader());
            if (c.isAnnotationPresent(kinds[i])) found[i].add(c);
        }
    }
}
