/*
 * Registers the op-gated /stealfromchestevent command, which builds a fresh StealChestItemsEvent
 * on each run and triggers it for the calling player.
 */
package com.zensalio.quietmaw.commands.custom;

import com.mojang.brigadier.CommandDispatcher;
import com.zensalio.quietmaw.event.custom.StealChestItemsEvent;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class StealFromChestEventCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {

        dispatcher.register(class_2170.method_9247("stealfromchestevent")
                .requires(source -> source.method_9259(2))  // Require op level 2
                .executes(context -> {
                    class_3222 player = context.getSource().method_9207();
                    // The player's current world is passed, so the event acts in their dimension.
                    class_3218 world = player.method_51469();
                    StealChestItemsEvent event = new StealChestItemsEvent();
                    event.trigger(player, world);

                    // Reports a single success to Brigadier whatever the event took.
                    return 1;
                })
        );
    }
}
