/*
 * Sets up scene 25 and plays its opening. The prepare step paints the background image into the
 * scene skeleton, sets a slot keyword on the fairy, and hides both word cards. The start step then
 * resets cutscene_1 and runs cutscene_1 followed by cutscene_2 as a stage sequence.
 */
package com.obmebex.ai.obteno.game.q.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class QScene25World extends BaseSceneWorld<QScene25Game, QScene25Asset>{

    // 场景和Fairy的entity
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity251;



    public QScene25World(QScene25Asset gameAsset) {
        super(gameAsset);
    }


    /**
     * The stages are passed in the order they should play: cutscene_1 first, then cutscene_2.
     */
    private void playCutscenes(){
        // 播放动画序列：cutscene_1 -> cutscene_2
        startStages(new FluentSpineStage().withName("cutscene_1"), new FluentSpineStage().withName("cutscene_2"));
    }
    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast assumes these entities are Spine 3 entities, which fits their SPINE type in
        // AssetInfo.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity251 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity251.setSlotKeyword(1,"site_star");


        // Both word cards start hidden, whatever their skeleton shows by default.
        getEntity("word_card_queen").hide();
        getEntity("word_card_quarter").hide();
    }
    @Override
    public void init() {
        super.init();
    }
    @Override
    public void start(){
        super.start();
        // cutscene_1 is reset before the stage sequence that starts with it begins.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
