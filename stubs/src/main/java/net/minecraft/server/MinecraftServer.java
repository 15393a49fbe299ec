// Stand-in for Minecraft 1.12.2's MinecraftServer: the integrated server with its three worlds, players and task queue.
package net.minecraft.server;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class MinecraftServer {
    public final WorldServer[] field_71305_c = {new WorldServer(this, 0), new WorldServer(this, -1), new WorldServer(this, 1)};
    // Host: the players logged in.
    public final List<EntityPlayerMP> players = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();

    // Host: the one server; FMLCommonHandler hands it out.
    public MinecraftServer() {
        FMLCommonHandler.instance().setMinecraftServerInstance(this);
    }

    /**
     * Unknown dimensions give the overworld here; Forge loads them instead.
     */
    public WorldServer func_71218_a(int dimension) {
        for (WorldServer w : field_71305_c) if (w.field_73011_w.getDimension() == dimension) return w;
        return field_71305_c[0];
    }

    /**
     * Queued until tick() even on the server thread, where the game runs it at once.
     */
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        ListenableFutureTask<Object> t = ListenableFutureTask.create(task, null);
        synchronized (tasks) {
            tasks.add(t);
        }
        return t;
    }

    // Host: a player joins at x, y, z of the dimension; PlayerLoggedInEvent is posted.
    public EntityPlayerMP login(int dimension, double x, double y, double z) {
        return login(dimension, x, y, z, null);
    }

    // Host: a player leaves; what the server saves of it is returned for its next login.
    public NBTTagCompound logout(EntityPlayerMP p) {
        players.remove(p);
        p.field_70170_p.field_72996_f.remove(p);
        return p.func_189511_e(new NBTTagCompound());
    }

    // Host: a returning player joins; its saved data (null: a new player) is read before PlayerLoggedInEvent.
    public EntityPlayerMP login(int dimension, double x, double y, double z, NBTTagCompound saved) {
        EntityPlayerMP p = new EntityPlayerMP(func_71218_a(dimension));
        if (saved != null) p.func_70020_e(saved);
        p.func_70634_a(x, y, z);
        p.field_70170_p.func_72838_d(p);
        players.add(p);
        FMLCommonHandler.instance().firePlayerLoggedIn(p);
        return p;
    }

    // Host: one server tick: the queued tasks, then every world.
    public void tick() {
        List<Runnable> run;
        synchronized (tasks) {
            run = new ArrayList<>(tasks);
            tasks.clear();
        }
        for (Runnable r : run) r.run();
        for (WorldServer w : field_71305_c) w.tick();
    }
}
