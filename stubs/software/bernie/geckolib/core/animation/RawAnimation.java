// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public class RawAnimation {
    public final List<String> names = new ArrayList<>();

    public static RawAnimation begin() { return new RawAnimation(); }

    public RawAnimation thenLoop(String name) {
        names.add(name);
        return this;
    }
}
