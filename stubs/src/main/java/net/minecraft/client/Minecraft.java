// Stand-in for Minecraft 1.12.2's Minecraft: the client singleton with its world, local player, screen, particles, textures and renderers.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.world.World;

/**
 * Scheduled tasks always wait for the host's tick, even on the client thread, where the game runs
 * them at once, and a failing task throws out of tick instead of being logged. Closing a screen
 * does not restore in-game focus as the game does, the GUI size is fixed at 427 by 240, and
 * drawing only counts calls.
 */
public class Minecraft {
    private static Minecraft instance;
    public static boolean ambientOcclusion = true;
    public World field_71441_e; // the client view: a WorldClient the server world of the player's dimension keeps equal to itself
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    public boolean field_71415_G;
    public int guiWidth = 427, guiHeight = 240, draws;
    public final ParticleManager field_71452_i = new ParticleManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();
    private final TextureMap textureMap = new TextureMap();
    private final RenderItem renderItem = new RenderItem();
    private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();
    private final List<ListenableFutureTask<Object>> tasks = new ArrayList<>();

    public static Minecraft func_71410_x() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public static boolean func_71379_u() { return ambientOcclusion; }

    public TextureManager func_110434_K() { return textureManager; }

    public TextureMap func_147117_R() { return textureMap; }

    public RenderItem func_175599_af() { return renderItem; }

    public BlockRendererDispatcher func_175602_ab() { return blockRenderer; }

    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null) {
            field_71415_G = false;
            screen.func_146280_a(this, guiWidth, guiHeight);
        }
    }

    public void func_71381_h() { field_71415_G = true; }

    public void func_181536_a(int x, int y, int u, int v, int w, int h, int r, int g, int b, int a) { draws++; }

    public ListenableFuture<Object> func_152344_a(Runnable r) {
        ListenableFutureTask<Object> t = ListenableFutureTask.create(Executors.callable(r));
        synchronized (tasks) { tasks.add(t); }
        return t;
    }

    // host: one client tick: scheduled tasks, the open screen, block display ticks near the player, the particles
    public void tick() {
        List<ListenableFutureTask<Object>> now;
        synchronized (tasks) { now = new ArrayList<>(tasks); tasks.clear(); }
        for (ListenableFutureTask<Object> t : now) {
            t.run();
            Futures.getUnchecked(t);
        }
        if (field_71462_r != null) field_71462_r.func_73876_c();
        if (field_71441_e instanceof net.minecraft.client.multiplayer.WorldClient && field_71439_g != null)
            ((net.minecraft.client.multiplayer.WorldClient) field_71441_e).func_73029_E((int) Math.floor(field_71439_g.field_70165_t), (int) Math.floor(field_71439_g.field_70163_u), (int) Math.floor(field_71439_g.field_70161_v));
        field_71452_i.tick();
    }
}
