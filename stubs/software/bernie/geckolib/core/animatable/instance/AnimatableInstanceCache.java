// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.core.animation.AnimatableManager;

public class AnimatableInstanceCache {
    public AnimatableManager.ControllerRegistrar controllers;
}
