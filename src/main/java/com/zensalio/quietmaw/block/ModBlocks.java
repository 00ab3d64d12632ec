package com.zensalio.quietmaw.block;

import com.zensalio.quietmaw.Quietmaw;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * Registration happens in the static field initialisers, like ModEntities.
 */
public class ModBlocks {
    /**
     * What a torch leaves once it goes out: no collision, breaks instantly, not opaque.
     */
    public static final class_2248 BURNT_TORCH = class_2378.method_10230(class_7923.field_41175,
            class_2960.method_60655("quietmaw", "burnt_torch"),
            new class_2248(class_4970.class_2251.method_9637().method_9634().method_9618().method_22488()));

    /**
     * The body only logs. Calling it loads the class, so BURNT_TORCH is registered before
     * onInitialize goes on.
     */
    public static void registerModBlocks() {
        Quietmaw.LOGGER.info("Registering Mod Blocks!");
    }
}
