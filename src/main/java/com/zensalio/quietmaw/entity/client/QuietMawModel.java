/*
 * Names the Quiet Maw's model layer "quietmaw:quiet_maw" / "main" and builds its mesh on a 64 by
 * 64 texture. The constructor hands the baked root straight to the superclass, which reads the
 * parts; ClientTest checks the layer has a head.
 */
package com.zensalio.quietmaw.entity.client;

import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_572;
import net.minecraft.class_630;

/**
 * The Quiet Maw's model: a plain biped drawn from its own layer.
 */
public class QuietMawModel<T extends class_1309> extends class_572<T> {
    public static final class_5601 QUIET_MAW = new class_5601(class_2960.method_60655("quietmaw", "quiet_maw"), "main");

    public QuietMawModel(class_630 root) {
        super(root);
    }

    public static class_5607 getTexturedModelData() {
        return class_5607.method_32110(class_572.method_32011(class_5605.field_27715, 0.0F), 64, 64);
    }
}
