/*
 * Registers the op-gated /fakewalkingevent command, which builds a fresh FakeWalkingEvent each run
 * and triggers it for the player who ran it.
 */
package com.zensalio.quietmaw.commands.custom;

import com.mojang.brigadier.CommandDispatcher;
import com.zensalio.quietmaw.event.custom.FakeWalkingEvent;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class FakeWalkingCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {

        dispatcher.register(class_2170.method_9247("fakewalkingevent")
                .requires(source -> source.method_9259(2))  // Require op level 2
                .executes(context -> {
                    class_3222 player = context.getSource().method_9207();
                    // The world is read from the player, so the event plays out in their current
                    // dimension.
                    class_3218 world = player.method_51469();
                    FakeWalkingEvent event = new FakeWalkingEvent();
                    event.trigger(player, world);

                    // Reports a single success to Brigadier after trigger returns.
                    return 1;
                })
        );
    }
}
