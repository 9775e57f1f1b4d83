/*
 * Sets up and starts scene 22a. onPrepare puts the bg_all texture into scene_1 and the bg texture
 * into scene_2, sets slot keywords on scene_2 and the fairy, wraps yy in a YangYangEntity and
 * gives the koala a default keyword. start creates the background loop, resets cutscene_1 and runs
 * it as a single stage.
 */
package com.obmebex.ai.obteno.game.k.scene22a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class KScene22aWorld extends BaseSceneWorld<KScene22aGame, KScene22aAsset> {

    //region Entity
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity166;

    private YangYangEntity yangYangEntity;
    //endregion

    public KScene22aWorld(KScene22aAsset asset) {
        super(asset);
    }

    /**
     * Sets no duration, unlike scene 21, so the stage keeps whatever FluentSpineStage uses by
     * default.
     */
    private void playCutscene() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));

        // scene_2 takes the bg image while scene_1 takes bg_all, so both scene skeletons get their
        // own background.
        SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("scene_2");
        entity.setRegion("bg", asset.getTextureRegion("bg"));
        entity.setSlotKeyword(1, "idle_1");

        fairyEntity166 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity166.setSlotKeyword(0, "idle");
        fairyEntity166.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Puts the wrapper in place of the raw yy entity, so the world works through
        // YangYangEntity after this point.
        replaceEntity(getEntity("yy"), yangYangEntity);

        ((SpineAnimationEntity3) getEntity("koala")).setDefaultSlotKeyword("idle");
    }


    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_bird_1");

        // The reset comes before playCutscene, so the stage starts only after cutscene_1 has been
        // reset.
        resetAnimation("cutscene_1");

        playCutscene();


    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
