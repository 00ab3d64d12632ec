/*
 * Registers the op-gated /burnhousevent command, which creates a new BurnHouseEvent per run and
 * triggers it on the calling player.
 */
package com.zensalio.quietmaw.commands.custom;

import com.mojang.brigadier.CommandDispatcher;
import com.zensalio.quietmaw.event.custom.BurnHouseEvent;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class BurnHouseEventCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {

        dispatcher.register(class_2170.method_9247("burnhousevent")
                .requires(source -> source.method_9259(2))  // Require op level 2
                .executes(context -> {
                    class_3222 player = context.getSource().method_9207();
                    // Uses the player's current world, so the event happens in their dimension
                    // rather than a fixed one.
                    class_3218 world = player.method_51469();
                    BurnHouseEvent event = new BurnHouseEvent();
                    event.trigger(player, world);

                    // Always reports a single success to Brigadier once trigger returns.
                    return 1;
                })
        );
    }
}
