// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private final T animatable;
    private final AnimationStateHandler<T> handler;
    public RawAnimation currentAnimation;

    /**
     * The name and transition time are ignored here.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
        this.animatable = animatable;
        this.handler = handler;
    }

    public void process(boolean moving) { handler.handle(new AnimationState<>(animatable, moving, this)); }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
