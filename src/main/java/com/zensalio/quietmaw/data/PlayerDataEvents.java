/*
 * Keeps each connected player's corruption data in memory, keyed by UUID. Joining loads the record
 * with PlayerCorruptionData.load and puts it in the map; disconnecting removes it and writes it
 * back with save. init must run once to register the three callbacks, and server start creates the
 * QuietMaw/data folder relative to the working directory.
 */
package com.zensalio.quietmaw.data;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;

public class PlayerDataEvents {
    /**
     * Shared with CorruptionTickHandler, which changes the entries in place between a player's
     * join and disconnect.
     */
    public static final Map<UUID, PlayerCorruptionData> PLAYER_DATA = new HashMap<>();

    public static void init() {
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            File folder = new File("QuietMaw/data/");
            if (!folder.exists()) {
                folder.mkdirs();
            }
        });

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.method_32311();
            UUID uuid = player.method_5667();
            PlayerCorruptionData data = PlayerCorruptionData.load(uuid);
            PLAYER_DATA.put(uuid, data);
        });

        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            class_3222 player = handler.method_32311();
            UUID uuid = player.method_5667();
            // remove returns null when the player never got an entry, and in that case nothing is
            // saved.
            PlayerCorruptionData data = PLAYER_DATA.remove(uuid);
            if (data != null) {
                data.save(uuid);
            }
        });
    }
}
