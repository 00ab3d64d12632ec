package com.zensalio.quietmaw.commands.custom;

import com.mojang.brigadier.CommandDispatcher;
import com.zensalio.quietmaw.event.custom.MimicEvent;

import net.minecraft.class_2168;
import net.minecraft.class_2170;

/**
 * Operator command that is registered and reports success but triggers nothing.
 */
public class MimicEventCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {

        dispatcher.register(class_2170.method_9247("mimicevent")
                .requires(source -> source.method_9259(2))  // Require op level 2
                .executes(context -> {
                    // The player is fetched but its value is discarded.
                    context.getSource().method_44023();
                    // The event is still a work in progress and is not triggered
                    new MimicEvent();

                    // Returns 1 even though no event ran.
                    return 1;
                })
        );
    }
}
