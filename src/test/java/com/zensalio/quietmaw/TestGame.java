package com.zensalio.quietmaw;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zensalio.quietmaw.data.PlayerDataEvents;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

/**
 * The game as the tests run it: the mod started once per JVM from fabric.mod.json, as the game
 * does, and a new started server with the console's demo world and Alex connected for each test.
 */
public final class TestGame {
    /**
     * Set before the initializers run, so a start that throws is never retried in this JVM.
     */
    private static boolean modStarted;

    public final MinecraftServer server = new MinecraftServer();
    public final class_3222 alex;
    public final class_3218 world;

    public TestGame() {
        startMod();
        alex = Main.buildDemoWorld(server);
        world = server.method_30002();
        server.start();
        server.method_3760().method_14582(alex.method_7334());
        server.method_3760().method_14570(alex);
        // Alex may carry a meter from an earlier test or a saved file, so each game starts it at
        // 0.
        PlayerDataEvents.PLAYER_DATA.get(alex.method_5667()).corruptionMeter = 0;
    }

    public static synchronized void startMod() {
        if (!modStarted) {
            modStarted = true;
            for (ModInitializer initializer : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) {
                initializer.onInitialize();
            }
        }
    }

    /** Runs a chat command of Alex's through the dispatcher, as the game does. */
    public void command(String command) throws CommandSyntaxException {
        server.method_3734().method_9235().execute(command, alex.method_5671());
    }

    public void ticks(int count) {
        for (int i = 0; i < count; i++) server.tick();
    }

    /** The lines that the action prints. */
    public static List<String> output(ThrowingRunnable action) throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush and UTF-8, so every printed line reaches the buffer and decodes the same way
        // below.
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            // Restored in finally, so a failing action still hands System.out back to later tests.
            System.setOut(old);
        }
        // An action that prints nothing gives an empty list, which several tests check for.
        return buffer.toString(StandardCharsets.UTF_8).lines().toList();
    }

    public interface ThrowingRunnable {
        void run() throws Exception;
    }
}
