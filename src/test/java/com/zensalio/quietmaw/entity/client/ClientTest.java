/*
 * Builds a client world with one player at (0.5, 64, 0.5), spawns maws or a mimic in it and runs
 * client ticks. It checks the registered block layer, model layers and renderers, and how the
 * mimic renderer picks a skin. It also checks the freeze a nearby maw causes: a tick that takes
 * about 2 seconds, removes one maw and prints the freeze sound, then a cooldown during which maws
 * stay. TestGame.startMod runs first so the entity types exist.
 */
package com.zensalio.quietmaw.entity.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import com.zensalio.quietmaw.TestGame;
import com.zensalio.quietmaw.block.ModBlocks;
import com.zensalio.quietmaw.entity.ModEntities;
import com.zensalio.quietmaw.entity.custom.MimicEntity;
import com.zensalio.quietmaw.entity.custom.QuietMawEntity;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_5617;
import net.minecraft.class_638;
import net.minecraft.class_640;
import net.minecraft.class_746;

/**
 * The client half of the mod on the stand-in client, whose creation runs the client entrypoints.
 */
class ClientTest {
    /**
     * The line is matched exactly, with the position 0.00 0.00 0.00 rather than any maw's.
     */
    private static final String FREEZE_SOUND = "[sound] quietmaw:game_freeze at 0.00 0.00 0.00";

    private final class_310 client;
    private final class_638 world = new class_638();

    ClientTest() {
        TestGame.startMod();
        client = class_310.method_1551();
        client.field_1687 = world;
        client.field_1724 = new class_746(world, new GameProfile(UUID.randomUUID(), "Player"));
        // With the player here, maws at x 2.5, 3.5 and 6.5 stand 2, 3 and 6 blocks away.
        client.field_1724.method_5808(0.5, 64, 0.5, 0, 0);
    }

    private QuietMawEntity maw(double x) {
        QuietMawEntity maw = ModEntities.QUIET_MAW.method_5883(world);
        maw.method_5808(x, 64, 0.5, 0, 0);
        world.method_8649(maw);
        return maw;
    }

    @Test
    void layersRenderersAndTheBurntTorchsLayerAreRegistered() {
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getLayer(ModBlocks.BURNT_TORCH));
        class_5617.class_5618 context = new class_5617.class_5618();
        assertTrue(context.method_32167(QuietMawModel.QUIET_MAW).method_41919("head"));
        assertTrue(context.method_32167(MimicModel.MIMIC).method_41919("body"));

        QuietMawRenderer mawRenderer = assertInstanceOf(QuietMawRenderer.class, client.method_1561().method_3953(maw(40.5)));
        assertInstanceOf(QuietMawModel.class, mawRenderer.method_4038());
        // The renderer is given null for the entity, so this texture must not depend on it.
        assertEquals("quietmaw:textures/entity/quietmaw/quietmaw.png", mawRenderer.method_3931(null).toString());
    }

    @Test
    void theMimicWearsTheSkinOfAListedPlayerAndSteveOtherwise() {
        MimicEntity mimic = ModEntities.MIMIC.method_5883(world);
        MimicRenderer renderer = assertInstanceOf(MimicRenderer.class, client.method_1561().method_3953(mimic));
        String steve = "minecraft:textures/entity/steve.png";
        // Steve is returned with no profile, for a profile with no id, and for Alex until Alex is
        // added to the client's list; only then does the skin change.
        assertEquals(steve, renderer.method_3931(mimic).toString());
        mimic.setMimicProfile(new GameProfile(null, "Nobody"));
        assertEquals(steve, renderer.method_3931(mimic).toString());

        GameProfile alex = new GameProfile(UUID.randomUUID(), "Alex");
        mimic.setMimicProfile(alex);
        assertEquals(steve, renderer.method_3931(mimic).toString());
        client.method_1562().add(new class_640(alex));
        assertEquals("minecraft:skins/alex", renderer.method_3931(mimic).toString());
        assertTrue(renderer.method_4071(mimic));
    }

    @Test
    void aNearMawFreezesTheClientAbout2SecondsAndGoesAtMostOnceEvery10Seconds() throws Exception {
        // A script-controlled maw 3 blocks away still brings the sound but is not removed, and the
        // maw 6 away is never touched.
        QuietMawEntity scripted = maw(3.5);
        scripted.setScriptControlled(true);
        QuietMawEntity far = maw(6.5);
        List<String> lines = TestGame.output(client::tick);
        assertEquals(List.of(FREEZE_SOUND), lines);
        assertFalse(scripted.method_31481());
        scripted.method_31472();

        // With two maws in range at once, the tick must freeze for 1.9 to 3 seconds and remove
        // only the nearer one.
        QuietMawEntity near = maw(2.5);
        QuietMawEntity next = maw(3.5);
        long start = System.nanoTime();
        client.tick();
        long millis = (System.nanoTime() - start) / 1_000_000;
        assertTrue(millis >= 1900 && millis < 3000, millis + " ms");
        assertTrue(near.method_31481());
        assertFalse(next.method_31481());

        // During the cooldown a tick still plays the sound, but it returns in under a second and
        // removes nothing.
        start = System.nanoTime();
        assertEquals(List.of(FREEZE_SOUND), TestGame.output(client::tick));
        assertTrue((System.nanoTime() - start) / 1_000_000 < 1000);
        assertFalse(next.method_31481());
        assertFalse(far.method_31481());
    }

    @Test
    void withoutAPlayerOrAWorldNothingHappens() throws Exception {
        maw(1.5);
        client.field_1724 = null;
        assertEquals(List.of(), TestGame.output(client::tick));
        client.field_1724 = new class_746(world, new GameProfile(UUID.randomUUID(), "Player"));
        client.field_1687 = null;
        assertEquals(List.of(), TestGame.output(client::tick));
    }
}
