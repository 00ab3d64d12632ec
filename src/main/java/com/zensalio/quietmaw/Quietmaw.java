/*
 * Starts the mod on the common side, content first and then the systems that use it. The register
 * calls for blocks and sounds only log, so what they really do is load those classes, whose static
 * initialisers do the registering. Entity types then get their default attributes, and after that
 * the commands, per-player data, corruption tick, events and tick scheduler are hooked.
 * TestGame.startMod calls this once per JVM through the "main" entrypoints.
 */
package com.zensalio.quietmaw;

import com.zensalio.quietmaw.block.ModBlocks;
import com.zensalio.quietmaw.commands.ModCommands;
import com.zensalio.quietmaw.data.CorruptionTickHandler;
import com.zensalio.quietmaw.data.PlayerDataEvents;
import com.zensalio.quietmaw.entity.ModEntities;
import com.zensalio.quietmaw.entity.custom.MimicEntity;
import com.zensalio.quietmaw.entity.custom.QuietMawEntity;
import com.zensalio.quietmaw.event.EventLoader;
import com.zensalio.quietmaw.sound.ModSounds;
import com.zensalio.quietmaw.utility.ScheduleTick;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entry point: registers the mod's content and hooks its server-side systems.
 */
public class Quietmaw implements ModInitializer {
    /**
     * Here it only names the logger; the shown identifiers spell "quietmaw" out themselves.
     */
    public static final String MOD_ID = "quietmaw";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModBlocks.registerModBlocks();
        ModSounds.registerSounds();
        ModEntities.registerModEntities();

        // Living entities need their default attributes before any of them is created.
        FabricDefaultAttributeRegistry.register(ModEntities.QUIET_MAW, QuietMawEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.MIMIC, MimicEntity.createAttributes());

        ModCommands.register();
        PlayerDataEvents.init();
        CorruptionTickHandler.register();
        EventLoader.init();
        ScheduleTick.initTickHandler();
    }
}
