// Stand-in for Minecraft's dedicated server, written from its callers; not Minecraft's code. No network, one overworld.
package net.minecraft.server;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218(this);
    private final class_3324 playerManager = new class_3324(this);
    private final class_2170 commandManager = new class_2170();
    private boolean running;

    public class_3218 method_30002() {
        return overworld;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    public boolean method_3806() {
        return running;
    }

    /** Fills the dispatcher through CommandRegistrationCallback, then fires SERVER_STARTED. */
    public void start() {
        // Registry access is null here; Minecraft passes a real one.
        CommandRegistrationCallback.EVENT.invoker().register(commandManager.method_9235(), null, class_2170.class_5364.field_25421);
        running = true;
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    /**
     * One server tick: START_SERVER_TICK, the world's tick, END_SERVER_TICK, then the velocity of
     * each player whose velocityModified flag is set, as sent to the client.
     */
    public void tick() {
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        overworld.method_18765(() -> true);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
        for (class_3222 player : playerManager.method_14571()) {
            if (player.field_6037) {
                System.out.println("[velocity] " + player.method_7334().getName() + " " + player.method_18798());
                player.field_6037 = false;
            }
        }
    }
}
