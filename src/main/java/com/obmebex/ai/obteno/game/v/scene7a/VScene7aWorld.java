/*
 * Sets up and starts scene 7a on top of BaseSceneWorld. onPrepare runs after the base preparation,
 * looks up Spine entities by AssetInfo keys, gives their numbered slots animation keywords and
 * swaps the yy entity for a YangYangEntity wrapper. start then resets cutscene_1, creates the
 * background audio and plays that cutscene as a stage.
 */
package com.obmebex.ai.obteno.game.v.scene7a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene7aWorld extends BaseSceneWorld<VScene7aGame, VScene7aAsset> {

    // Spine
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity330;
    private YangYangEntity yangYangEntity;

    public VScene7aWorld(VScene7aAsset asset) {
        super(asset);
    }

    /**
     * Starts a stage named cutscene_1, the same name that start resets just before this call.
     */
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Spines
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        fairyEntity330 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity330.setSlotKeyword(0, "idle");
        fairyEntity330.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so the wrapper and the replaced
        // entity are the same original Spine entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // actor_5 and actor_6 stay local because nothing after onPrepare uses them; actor_6 sets
        // only slot 1.
        SpineAnimationEntity3 actor_5 = (SpineAnimationEntity3) getEntity("actor_5");
        actor_5.setSlotKeyword(0, "actor_5_idle");
        actor_5.setSlotKeyword(1, "dog_5_idle");

        SpineAnimationEntity3 actor_6 = (SpineAnimationEntity3) getEntity("actor_6");
        actor_6.setSlotKeyword(1, "dog_6_idle");
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset here and only then handed to playCutscene.
        resetAnimation("cutscene_1");

        // Audio
        createAudio("bg_idle_dog");

        // This call comes after createAudio, so bg_idle_dog, a key from EffectInfo, has already
        // been created when the cutscene starts.
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
