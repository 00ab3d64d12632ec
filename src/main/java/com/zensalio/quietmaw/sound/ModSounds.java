package com.zensalio.quietmaw.sound;

import com.zensalio.quietmaw.Quietmaw;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/**
 * Registration happens in the static field initialisers, like ModEntities.
 */
public class ModSounds {
    /**
     * Played on the client next to a Quiet Maw; see sounds.json.
     */
    public static final class_3414 GAME_FREEZE = registerSound("game_freeze");

    private static class_3414 registerSound(String name) {
        class_2960 id = class_2960.method_60655("quietmaw", name);
        // The event carries the same id it is registered under, so renaming the entry renames
        // both. QuietmawTest looks it up as quietmaw:game_freeze.
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static void registerSounds() {
        Quietmaw.LOGGER.info("Registering Mod Sounds!");
    }
}
