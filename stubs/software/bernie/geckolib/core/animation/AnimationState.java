// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public record AnimationState<T extends GeoAnimatable>(T animatable, boolean isMoving, AnimationController<T> controller) {
    public PlayState setAndContinue(RawAnimation animation) {
        controller.currentAnimation = animation;
        return PlayState.CONTINUE;
    }
}
