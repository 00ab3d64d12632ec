// Stand-in for Minecraft's client, written from its callers; not Minecraft's code. No window, no rendering, no server connection.
package net.minecraft;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    private final class_1144 soundManager = new class_1144();
    private final class_634 networkHandler = new class_634();
    private final class_898 entityRenderDispatcher = new class_898();

    private class_310() {
    }

    /** The one client; making it runs the mods' client entrypoints, as the game's start does. */
    public static synchronized class_310 method_1551() {
        if (instance == null) {
            instance = new class_310();
            for (ClientModInitializer initializer : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
                initializer.onInitializeClient();
            }
        }
        return instance;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    /** One client tick: END_CLIENT_TICK. */
    public void tick() {
        // START_CLIENT_TICK never fires here, unlike the game, where Fabric fires it before the
        // tick.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
