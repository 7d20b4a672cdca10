/*
 * Draws TheLongEntity through GeckoLib using TheLongModel, wrapping the normal render in an extra
 * transform.
 */
package com.valbevia.thelong.client;

import com.valbevia.thelong.client.model.TheLongModel;
import com.valbevia.thelong.entity.TheLongEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TheLongRenderer extends GeoEntityRenderer<TheLongEntity> {
    public TheLongRenderer(EntityRendererProvider.Context context) {
        super(context, new TheLongModel());
        this.f_114477_ = 0.7F;
    }

    @Override
    public void m_7392_(TheLongEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();
        // Raises the model by one block and turns it 180 degrees about Axis.f_252436_ before
        // GeckoLib renders; the surrounding pose calls keep this from leaking into other
        // rendering.
        poseStack.m_85837_(0.0, 1.0, 0.0);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        poseStack.m_85849_();
    }
}
