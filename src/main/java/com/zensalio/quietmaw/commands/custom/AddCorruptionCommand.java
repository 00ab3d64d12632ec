/*
 * Registers the op-gated /addcorruption command, which raises the running player's corruption
 * meter by a fixed step and logs the new total.
 */
package com.zensalio.quietmaw.commands.custom;

import com.mojang.brigadier.CommandDispatcher;
import com.zensalio.quietmaw.Quietmaw;
import com.zensalio.quietmaw.data.PlayerCorruptionData;
import com.zensalio.quietmaw.data.PlayerDataEvents;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3222;

public class AddCorruptionCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {

        dispatcher.register(class_2170.method_9247("addcorruption")
                .requires(source -> source.method_9259(2))  // Require op level 2
                .executes(context -> {
                    // Requires an entry for this player's UUID to already exist in
                    // PlayerDataEvents.PLAYER_DATA before the meter is changed.
                    class_3222 player = context.getSource().method_9207();

                    // Get the player's corruption data
                    PlayerCorruptionData data = PlayerDataEvents.PLAYER_DATA.get(player.method_5667());

                    // Increase the corruption meter
                    data.corruptionMeter += 10;
                    // The total goes to the server log, not to the player; each run adds exactly
                    // 10 with no cap here, so 0 becomes 10, then 20.
                    Quietmaw.LOGGER.info("Corruption Meter: " + data.corruptionMeter);

                    return 1;
                })
        );
    }
}
