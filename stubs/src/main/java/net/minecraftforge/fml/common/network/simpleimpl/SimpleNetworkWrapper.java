// Stand-in for FML's SimpleNetworkWrapper: each message is encoded to bytes, decoded into a fresh instance and
// handled by the handler registered for the receiving side (the local client, or the server for sendToServer).
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final String channelName;
    private final Map<Class<?>, Integer> ids = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Side, Map<Integer, IMessageHandler<IMessage, IMessage>>> handlers = new EnumMap<>(Side.class);

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
        for (Side s : Side.values()) handlers.put(s, new HashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        ids.put(type, discriminator);
        types.put(discriminator, type);
        handlers.get(side).put(discriminator, (IMessageHandler<IMessage, IMessage>) newInstance(handler));
    }

    public void sendToServer(IMessage message) {
        EntityPlayerMP p = NetworkRegistry.localPlayer();
        if (p != null) deliver(message, Side.SERVER, p);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        // Delivers only to the local player and runs the handler at once in this call, where FML
        // sends a packet over that player's connection.
        if (player != null && player == NetworkRegistry.localPlayer()) deliver(message, Side.CLIENT, player);
    }

    public void sendToAll(IMessage message) {
        // Reaches only the local player, where FML sends to every connected player.
        sendTo(message, NetworkRegistry.localPlayer());
    }

    public void sendToDimension(IMessage message, int dimension) {
        EntityPlayerMP p = NetworkRegistry.localPlayer();
        if (p != null && p.field_71093_bK == dimension) sendTo(message, p);
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        EntityPlayerMP p = NetworkRegistry.localPlayer();
        if (p == null || p.field_71093_bK != point.dimension) return;
        double dx = p.field_70165_t - point.x, dy = p.field_70163_u - point.y, dz = p.field_70161_v - point.z;
        if (dx * dx + dy * dy + dz * dz < point.range * point.range) sendTo(message, p);
    }

    private void deliver(IMessage message, Side to, EntityPlayerMP player) {
        Integer id = ids.get(message.getClass());
        if (id == null) throw new IllegalArgumentException("Message not registered on " + channelName + ": " + message.getClass().getName());
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(id);
        message.toBytes(buf);
        int read = buf.readByte();
        IMessageHandler<IMessage, IMessage> h = handlers.get(to).get(read);
        if (h == null) return; // no handler on the receiving side: the packet is dropped
        IMessage received = newInstance(types.get(read));
        received.fromBytes(buf);
        IMessage reply = h.onMessage(received, new MessageContext(to, to == Side.SERVER ? player.field_71135_a : null));
        if (reply != null) {
            if (to == Side.SERVER) sendTo(reply, player);
            else sendToServer(reply);
        }
    }

    private static <T> T newInstance(Class<T> c) {
        try {
            java.lang.reflect.Constructor<T> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Can't instantiate " + c.getName(), e);
        }
    }
}
