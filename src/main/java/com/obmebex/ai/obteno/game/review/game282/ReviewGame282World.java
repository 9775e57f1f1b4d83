/*
 * Prepares and starts the game282 scene on top of BaseReviewWorld. onPrepare looks up named Spine
 * entities, sets the fairy's slot keywords and swaps the yy entity for a YangYangEntity wrapper.
 * start then stops cutscene_1 and launches it again as a FluentSpineStage.
 */
package com.obmebex.ai.obteno.game.review.game282;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ReviewGame282World extends BaseReviewWorld<ReviewGame282Game, ReviewGame282Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    public ReviewGame282World(ReviewGame282Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Casts fail with ClassCastException if an entity under these names is not a
        // SpineAnimationEntity3.
        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Slot 0 gets the keyword idle and slot 1 gets site_star.
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built from the yy entity before replaceEntity receives the old and new
        // objects, so the lookup must still find the original at this point.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void start() {
        super.start();
        // Runs after super.start; stopping cutscene_1 before playCutscene starts a stage of the
        // same name means each start call launches it from a stopped state.
        stopAnimations("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
