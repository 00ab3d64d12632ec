// Stand-in for starting a dedicated server with the mod installed, and for the one player typing in chat; not Minecraft's code.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1299;
import net.minecraft.class_1493;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2595;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Reads standard input a line at a time: {@code /command} runs as Alex's chat command,
 * {@code wait N} runs N server ticks, {@code stop} or the end of input disconnects Alex and ends.
 */
public class Main {
    public static void main(String[] args) throws IOException {
        // Mod initializers are started by hand here, whereas under Fabric Loader the "main"
        // entrypoints are invoked by the loader itself.
        for (ModInitializer initializer : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) {
            initializer.onInitialize();
        }

        MinecraftServer server = new MinecraftServer();
        class_3222 alex = buildDemoWorld(server);
        server.start();
        server.method_3760().method_14582(alex.method_7334());
        server.method_3760().method_14570(alex);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.equals("stop")) break;
            if (line.startsWith("/")) {
                // A real dedicated server's console runs typed commands as the server itself,
                // while here each slash line runs as Alex.
                server.method_3734().method_44252(alex.method_5671(), line);
            } else if (line.startsWith("wait ")) {
                int ticks = Integer.parseInt(line.substring(5).trim());
                // Ticks happen only when a "wait" line asks for them, while a real server ticks on
                // its own about twenty times a second.
                for (int i = 0; i < ticks; i++) server.tick();
            }
        }
        server.method_3760().method_14611(alex);
    }

    /**
     * A stone floor at y 63, a door, a chest, torches, a plank hut around Alex's spawn point and a
     * wolf tamed by Alex; returns Alex, not yet connected.
     */
    public static class_3222 buildDemoWorld(MinecraftServer server) {
        class_3218 world = server.method_30002();
        for (int x = -40; x <= 40; x++) {
            for (int z = -40; z <= 40; z++) {
                world.method_8501(new class_2338(x, 63, z), class_2246.field_10340.method_9564());
            }
        }
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:Alex").getBytes(StandardCharsets.UTF_8));
        class_3222 alex = new class_3222(server, world, new GameProfile(id, "Alex"));
        alex.method_5808(0.5, 64, 0.5, 0, 0);

        world.method_8501(new class_2338(3, 64, 0), class_2246.field_10149.method_9564());
        world.method_8501(new class_2338(-2, 64, 1), class_2246.field_10034.method_9564());
        class_2595 chest = (class_2595) world.method_8321(new class_2338(-2, 64, 1));
        chest.method_5447(0, new class_1799(class_2246.field_10161, 16));
        chest.method_5447(4, new class_1799(class_2246.field_10340, 32));
        chest.method_5447(9, new class_1799(class_2246.field_10336, 8));
        world.method_8501(new class_2338(2, 64, 3), class_2246.field_10336.method_9564());
        world.method_8501(new class_2338(-3, 64, -3), class_2246.field_10336.method_9564());
        world.method_8501(new class_2338(0, 64, -5), class_2246.field_10099.method_9564().method_11657(class_2741.field_12481, class_2350.field_11043));

        for (int y = 64; y <= 65; y++) {
            for (int i = -2; i <= 2; i++) {
                world.method_8501(new class_2338(14, y, i), class_2246.field_10161.method_9564());
                world.method_8501(new class_2338(18, y, i), class_2246.field_10161.method_9564());
                world.method_8501(new class_2338(16 + i, y, -2), class_2246.field_10161.method_9564());
                world.method_8501(new class_2338(16 + i, y, 2), class_2246.field_10161.method_9564());
            }
        }
        world.method_8501(new class_2338(14, 65, 0), class_2246.field_10033.method_9564());
        world.method_8501(new class_2338(18, 65, 0), class_2246.field_10033.method_9564());
        alex.method_26284(new class_2338(16, 64, 0));

        class_1493 wolf = class_1299.field_6055.method_5883(world);
        wolf.method_5808(-19.5, 64, 0.5, 0, 0);
        wolf.method_6170(alex);
        world.method_8649(wolf);
        return alex;
    }
}
