package com.obmebex.ai.obteno.stage;

import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.spine.SpineCutscene;

import java.util.List;

/**
 * Fluent interface for chaining.
 */
public class FluentSpineStage extends SpineCutscene {

    /**
     * The value is stored as the delay.
     */
    public FluentSpineStage withDuration(float duration) {
        setDelay(duration);
        return this;
    }

    public FluentSpineStage withName(String name) {
        setAnimationName(name);
        return this;
    }

    public FluentSpineStage withEntities(List<? extends SpineAnimationEntity3> entities, String name) {
        setEntitiesWithAnimation(entities, name);
        return this;
    }

    public FluentSpineStage withEntityArray(SpineAnimationEntity3[] list, String name) {
        setEntitiesFromArray(list, name);
        return this;
    }

    /**
     * Only skipping is enabled here.
     */
    public FluentSpineStage withLooping() {
        setSkipEnabled(true);
        return this;
    }

    public FluentSpineStage withSpeed(float playbackSpeed) {
        setPlaybackSpeed(playbackSpeed);
        return this;
    }

    /**
     * Called once the cutscene has played (or been skipped) to its end, before its finish action
     * runs and the stage finishes. Does nothing by default.
     */
    public void onFinish() {
    }

    @Override
    protected void endCutscene() {
        onFinish();
        super.endCutscene();
    }
}
