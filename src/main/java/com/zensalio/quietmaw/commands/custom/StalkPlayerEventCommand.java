/*
 * Registers the op-gated /stalkplayerevent command, which creates a new StalkPlayerEvent per run
 * and triggers it on the player who ran it.
 */
package com.zensalio.quietmaw.commands.custom;

import com.mojang.brigadier.CommandDispatcher;
import com.zensalio.quietmaw.event.custom.StalkPlayerEvent;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class StalkPlayerEventCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {

        // Register the command
        dispatcher.register(class_2170.method_9247("stalkplayerevent")
                .requires(source -> source.method_9259(2))  // Require op level 2
                .executes(context -> {
                    class_3222 player = context.getSource().method_9207();
                    // The world is taken from the player, so the event happens in the dimension
                    // the player is currently in.
                    class_3218 world = player.method_51469();

                    StalkPlayerEvent event = new StalkPlayerEvent();
                    event.trigger(player, world);

                    // Always returns 1 as the Brigadier success count after trigger finishes.
                    return 1;
                })
        );
    }
}
