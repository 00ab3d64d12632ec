/*
 * Registers the op-gated /qmhelp command, which prints a fixed list of QuietMaw command names to
 * the player who ran it, one chat line per entry.
 */
package com.zensalio.quietmaw.commands.custom;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class HelpCommand {

    /**
     * This list is kept by hand and is not read from the dispatcher, so it must be updated
     * whenever ModCommands gains or drops a command; entries are printed verbatim, notes included.
     */
    private static final String[] CUSTOM_COMMANDS = {
            "/qmhelp",
            "/addcorruption",
            "/armorstandmimicevent",
            "/breakglassevent",
            "/burnhousevent",
            "/extinguishtorchesevent",
            "/fakeminingevent",
            "/fakemusicevent",
            "/fakewalkingevent",
            "/killpetevent",
            "/mimicevent - (NOT FUNCTIONING, WIP)",
            "/phantompushevent",
            "/stalkplayerevent",
            "/stealfromchestevent",
            "/timewarpevent",
            "/toggledoorevent",
    };

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("qmhelp")
                .requires(source -> source.method_9259(2))
                .executes(context -> {
                    class_3222 player = context.getSource().method_9207();

                    // The § sequences are Minecraft formatting codes: §7 makes the header gray,
                    // and in the entries §8 makes the bullet dark gray and §f makes the name
                    // white.
                    player.method_7353(class_2561.method_43470("§7Available QuietMaw Commands:"), false);
                    // With 16 entries the player receives 17 chat lines, counting the header.
                    for (String command : CUSTOM_COMMANDS) {
                        player.method_7353(class_2561.method_43470("§8• §f" + command), false);
                    }

                    return 1;
                })
        );
    }
}
