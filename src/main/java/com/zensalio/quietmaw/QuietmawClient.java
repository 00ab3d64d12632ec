/*
 * Client-side setup that Fabric runs once through onInitializeClient: it pairs each of the two mod
 * entities with a model layer and a renderer factory, then gives the burnt torch block its render
 * layer.
 */
package com.zensalio.quietmaw;

import com.zensalio.quietmaw.block.ModBlocks;
import com.zensalio.quietmaw.entity.ModEntities;
import com.zensalio.quietmaw.entity.client.MimicModel;
import com.zensalio.quietmaw.entity.client.MimicRenderer;
import com.zensalio.quietmaw.entity.client.QuietMawModel;
import com.zensalio.quietmaw.entity.client.QuietMawRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_2960;

public class QuietmawClient implements ClientModInitializer {
    /**
     * Identifier for a toast packet in the "quietmaw" namespace with path "show_toast", built once
     * as a public constant.
     */
    public static final class_2960 TOAST_PACKET_ID =
            class_2960.method_60655("quietmaw", "show_toast");

    @Override
    public void onInitializeClient() {
        // Each entity's model layer is registered next to its renderer; the method references
        // defer building model data and renderers until the client asks for them.
        EntityModelLayerRegistry.registerModelLayer(QuietMawModel.QUIET_MAW, QuietMawModel::getTexturedModelData);
        EntityRendererRegistry.register(ModEntities.QUIET_MAW, QuietMawRenderer::new);

        EntityModelLayerRegistry.registerModelLayer(MimicModel.MIMIC, MimicModel::getTexturedModelData);
        EntityRendererRegistry.register(ModEntities.MIMIC, MimicRenderer::new);

        // Maps the burnt torch to the render layer returned by class_1921.method_23581 instead of
        // the default layer.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.BURNT_TORCH, class_1921.method_23581());
    }
}
