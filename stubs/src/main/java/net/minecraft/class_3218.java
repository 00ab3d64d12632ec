// Stand-in for Minecraft's ServerWorld, written from its callers; not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

/**
 * The server's one world. Its lines are printed once the server has started.
 */
public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    protected boolean printing() {
        return server.method_3806();
    }

    @Override
    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity instanceof class_3222 player && !player.method_31481()) players.add(player);
        }
        return players;
    }

    public void method_29199(long timeOfDay) {
        show("[time] " + this.timeOfDay + " -> " + timeOfDay);
        this.timeOfDay = timeOfDay;
    }

    public int method_14199(class_2388 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        show("[particles] " + particle + " at " + new class_243(x, y, z));
        // Returns the requested count; Minecraft returns how many players were sent the particles.
        return count;
    }

    /** Each entity ticks, removed ones leave, the time of day moves on, then END_WORLD_TICK. */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.method_31481()) entity.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
        timeOfDay++;
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }

    /** A connecting player joins the world without a spawn line. */
    void addPlayer(class_3222 player) {
        entities.add(player);
    }
}
