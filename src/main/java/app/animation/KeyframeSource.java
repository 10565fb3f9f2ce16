package app.animation;

import app.frames.AnimationKeyframe;

/** The keyframes an animation steps through. */
public interface KeyframeSource {
    AnimationKeyframe getCurrentFrame();

    float getEndProgress();

    float getStartProgress();

    boolean isEmpty();

    boolean isSupportedAt(float progress);

    boolean hasChangedAt(float progress);
}
