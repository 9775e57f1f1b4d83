/*
 * Sets up and starts scene 21. onPrepare fetches the entities built from the AssetInfo keys, puts
 * the bg_all texture into the scene skeleton, sets slot keywords on the leaf and fairy skeletons,
 * and wraps the yy entity in a YangYangEntity. start then creates the background loop, resets
 * cutscene_1 and runs it as one stage.
 */
package com.obmebex.ai.obteno.game.k.scene21;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class KScene21World extends BaseSceneWorld<KScene21Game, KScene21Asset> {

    //region Entity
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity165;

    private YangYangEntity yangYangEntity;

    //endregion

    public KScene21World(KScene21Asset asset) {
        super(asset);
    }

    /**
     * Runs cutscene_1 as a single stage with a duration of 0.5.
     */
    private void playCutscene() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1")
                        .withDuration(0.5f)
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The bg_all image is drawn through the scene skeleton's region of the same name.
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));


        ((SpineAnimationEntity3) getEntity("scene_leaf")).setSlotKeyword(1, "idle_1");
        fairyEntity165 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity165.setSlotKeyword(0, "idle");
        fairyEntity165.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Puts the wrapper in place of the raw yy entity, so the world works through
        // YangYangEntity after this point.
        replaceEntity(getEntity("yy"), yangYangEntity);

    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createAudio("bg_idle_bird");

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
