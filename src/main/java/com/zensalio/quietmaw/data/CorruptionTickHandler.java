/*
 * Adds 2 to every online player's corruptionMeter each time the world clock enters a new
 * 24000-tick day, checked at the end of every server tick. Only day numbers are compared, so
 * jumping several days ahead still adds 2 just once. Entries are read from
 * PlayerDataEvents.PLAYER_DATA, which that class fills when a player joins.
 */
package com.zensalio.quietmaw.data;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class CorruptionTickHandler {

    /**
     * Starts at 0, so on a world already at time 50000 the first tick counts as a new day (day 2 >
     * day 0) and adds 2 at once.
     */
    private static long lastRecordedTime = 0;

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(CorruptionTickHandler::onTick);
    }

    private static void onTick(MinecraftServer server) {
        class_3218 overworld = server.method_30002();
        long timeOfDay = overworld.method_8532();
        // one in-game day lasts 24000 ticks
        long currentDay = timeOfDay / 24000L;
        long lastDay = lastRecordedTime / 24000L;

        if (currentDay > lastDay) {
            lastRecordedTime = timeOfDay;

            for (class_3222 player : server.method_3760().method_14571()) {
                PlayerCorruptionData data = PlayerDataEvents.PLAYER_DATA.get(player.method_5667());
                data.corruptionMeter += 2;
            }
        } else if (currentDay < lastDay) {
            // The time was set back to an earlier day: count new days from there on.
            lastRecordedTime = timeOfDay;
        }
    }
}
