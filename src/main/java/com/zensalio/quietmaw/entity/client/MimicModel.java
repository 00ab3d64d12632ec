package com.zensalio.quietmaw.entity.client;

import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_591;

/**
 * The Mimic's layer, holding the player model's data, since a mimic looks like a player.
 */
public class MimicModel {
    public static final class_5601 MIMIC = new class_5601(class_2960.method_60655("quietmaw", "mimic"), "main");

    public static class_5607 getTexturedModelData() {
        // It uses a 64 by 64 texture, the size of a player skin, which MimicRenderer puts on it.
        return class_5607.method_32110(class_591.method_32028(class_5605.field_27715, false), 64, 64);
    }
}
