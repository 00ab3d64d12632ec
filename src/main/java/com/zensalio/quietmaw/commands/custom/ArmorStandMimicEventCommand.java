/*
 * Registers the op-gated /armorstandmimicevent command, which builds a fresh ArmorStandMimicEvent
 * on each run and triggers it against the player who ran it.
 */
package com.zensalio.quietmaw.commands.custom;

import com.mojang.brigadier.CommandDispatcher;
import com.zensalio.quietmaw.event.custom.ArmorStandMimicEvent;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class ArmorStandMimicEventCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {

        dispatcher.register(class_2170.method_9247("armorstandmimicevent")
                .requires(source -> source.method_9259(2))  // Require op level 2
                .executes(context -> {
                    class_3222 player = context.getSource().method_9207();
                    // The world comes from the player, so the event acts in whatever dimension
                    // they are standing in.
                    class_3218 world = player.method_51469();
                    ArmorStandMimicEvent event = new ArmorStandMimicEvent();
                    event.trigger(player, world);

                    // Reports one success to Brigadier whatever the event did.
                    return 1;
                })
        );
    }
}
