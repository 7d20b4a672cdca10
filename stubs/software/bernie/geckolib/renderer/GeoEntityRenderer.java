// Stand-in for GeckoLib.
package software.bernie.geckolib.renderer;

import java.util.Set;

import org.joml.Matrix4f;

import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
    private final GeoModel<T> model;
    public Matrix4f lastPose;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    /**
     * Draws nothing; only loads resources and checks animation names, unlike GeckoLib, which
     * renders the model.
     */
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        model.getModelResource(entity).read();
        model.getTextureResource(entity).read();
        Set<String> animations = JsonParser.parseString(model.getAnimationResource(entity).read()).getAsJsonObject().getAsJsonObject("animations").keySet();
        AnimatableInstanceCache cache = entity.getAnimatableInstanceCache();
        if (cache.controllers == null) {
            cache.controllers = new AnimatableManager.ControllerRegistrar();
            entity.registerControllers(cache.controllers);
        }
        boolean moving = entity.x != entity.xo || entity.z != entity.zo;
        for (AnimationController<?> controller : cache.controllers.controllers) {
            controller.process(moving);
            if (!animations.containsAll(controller.currentAnimation.names)) {
                throw new IllegalStateException("Unknown animation " + controller.currentAnimation.names);
            }
        }
        lastPose = new Matrix4f(poseStack.last());
    }
}
