/*
 * Central hook that adds every QuietMaw chat command to the server's Brigadier dispatcher.
 * register only subscribes a listener, and the listener forwards the dispatcher to each command
 * class's static register method in turn.
 */
package com.zensalio.quietmaw.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.zensalio.quietmaw.commands.custom.AddCorruptionCommand;
import com.zensalio.quietmaw.commands.custom.ArmorStandMimicEventCommand;
import com.zensalio.quietmaw.commands.custom.BreakGlassEventCommand;
import com.zensalio.quietmaw.commands.custom.BurnHouseEventCommand;
import com.zensalio.quietmaw.commands.custom.ExtinguishTorchesEventCommand;
import com.zensalio.quietmaw.commands.custom.FakeMiningCommand;
import com.zensalio.quietmaw.commands.custom.FakeMusicEventCommand;
import com.zensalio.quietmaw.commands.custom.FakeWalkingCommand;
import com.zensalio.quietmaw.commands.custom.HelpCommand;
import com.zensalio.quietmaw.commands.custom.KillPetEventCommand;
import com.zensalio.quietmaw.commands.custom.MimicEventCommand;
import com.zensalio.quietmaw.commands.custom.PhantomPushEventCommand;
import com.zensalio.quietmaw.commands.custom.StalkPlayerEventCommand;
import com.zensalio.quietmaw.commands.custom.StealFromChestEventCommand;
import com.zensalio.quietmaw.commands.custom.TimeWarpCommand;
import com.zensalio.quietmaw.commands.custom.ToggleDoorEventCommand;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;

public class ModCommands {

    /**
     * Must run during mod initialization, before the server builds its command tree, or the
     * callback fires with no listener and none of these commands exist.
     */
    public static void register() {
        // The registry access and environment arguments are dropped, so every command is added in
        // every environment that fires the callback.
        CommandRegistrationCallback.EVENT.register((dispatcher, commandRegistryAccess, environment) -> registerCommands(dispatcher));
    }

    /**
     * Each helper registers its own distinct literal, so the call order does not change behaviour.
     * A new command has to be added both here and to the list that HelpCommand prints, since that
     * list is kept by hand.
     */
    private static void registerCommands(CommandDispatcher<class_2168> dispatcher) {
        HelpCommand.register(dispatcher);
        StalkPlayerEventCommand.register(dispatcher);
        KillPetEventCommand.register(dispatcher);
        AddCorruptionCommand.register(dispatcher);
        FakeWalkingCommand.register(dispatcher);
        ExtinguishTorchesEventCommand.register(dispatcher);
        StealFromChestEventCommand.register(dispatcher);
        BurnHouseEventCommand.register(dispatcher);
        BreakGlassEventCommand.register(dispatcher);
        ToggleDoorEventCommand.register(dispatcher);
        ArmorStandMimicEventCommand.register(dispatcher);
        PhantomPushEventCommand.register(dispatcher);
        FakeMiningCommand.register(dispatcher);
        MimicEventCommand.register(dispatcher);
        FakeMusicEventCommand.register(dispatcher);
        TimeWarpCommand.register(dispatcher);
    }
}
