/*
 * GeckoLib model binding for TheLongEntity: returns the geometry, texture and animation file
 * locations under the mod namespace, which GeckoLib loads to draw and animate it.
 */
package com.valbevia.thelong.client.model;

import com.valbevia.thelong.TheLongMod;
import com.valbevia.thelong.entity.TheLongEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TheLongModel extends GeoModel<TheLongEntity> {
    /**
     * The entity argument is ignored, so every instance shares the same assets.
     */
    @Override
    public ResourceLocation getModelResource(TheLongEntity object) {
        return new ResourceLocation(TheLongMod.MODID, "geo/thelong.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(TheLongEntity object) {
        return new ResourceLocation(TheLongMod.MODID, "textures/entity/thelong.png");
    }

    @Override
    public ResourceLocation getAnimationResource(TheLongEntity animatable) {
        return new ResourceLocation(TheLongMod.MODID, "animations/thelong.animation.json");
    }
}
