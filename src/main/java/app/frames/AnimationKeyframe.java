/*
 * Lottie keyframe over Object, built from one value through Keyframe's one-value constructor.
 */
package app.frames;

import com.airbnb.lottie.value.Keyframe;

/** A keyframe holding one value. */
public final class AnimationKeyframe extends Keyframe<Object> {
    public AnimationKeyframe(Object value) {
        super(value);
    }
}
