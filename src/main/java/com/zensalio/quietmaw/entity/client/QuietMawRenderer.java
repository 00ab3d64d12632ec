/*
 * Draws QuietMawEntity with a QuietMawModel built from the QUIET_MAW layer, a fixed texture and a
 * shadow radius of 0.75f. The render override only calls the parent, so drawing matches the base
 * renderer.
 */
package com.zensalio.quietmaw.entity.client;

import com.zensalio.quietmaw.entity.custom.QuietMawEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class QuietMawRenderer extends class_927<QuietMawEntity, QuietMawModel<QuietMawEntity>> {
    public QuietMawRenderer(class_5617.class_5618 context) {
        super(context, new QuietMawModel<>(context.method_32167(QuietMawModel.QUIET_MAW)), 0.75f);
    }
    @Override
    public class_2960 method_3931 (QuietMawEntity entity){
        // Every entity gets this same path, whatever its state, flickering included.
        return class_2960.method_60655("quietmaw", "textures/entity/quietmaw/quietmaw.png");
    }
    @Override
    public void method_4054(QuietMawEntity livingEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        super.method_4054(livingEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);

    }
}
