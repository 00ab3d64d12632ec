/*
 * Registers the op-gated /breakglassevent command, which builds a fresh BreakGlassEvent on each
 * run and triggers it for the calling player.
 */
package com.zensalio.quietmaw.commands.custom;

import com.mojang.brigadier.CommandDispatcher;
import com.zensalio.quietmaw.event.custom.BreakGlassEvent;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class BreakGlassEventCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {

        dispatcher.register(class_2170.method_9247("breakglassevent")
                .requires(source -> source.method_9259(2))  // Require op level 2
                .executes(context -> {
                    class_3222 player = context.getSource().method_9207();
                    // The player's own world is passed, so the event runs in the dimension they
                    // occupy.
                    class_3218 world = player.method_51469();
                    BreakGlassEvent event = new BreakGlassEvent();
                    event.trigger(player, world);

                    // Returns 1 as the Brigadier success count, independent of the event's
                    // outcome.
                    return 1;
                })
        );
    }
}
