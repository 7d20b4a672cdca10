// Stand-in for GeckoLib's AnimatableInstanceCache.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.core.animation.AnimatableManager;

public class AnimatableInstanceCache {
    public AnimatableManager.ControllerRegistrar controllers;
}
