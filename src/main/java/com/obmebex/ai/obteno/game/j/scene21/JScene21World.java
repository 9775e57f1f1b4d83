/*
 * Runs scene 21's opening. onPrepare looks up the Spine entities by their asset keys and stores
 * five of them in fields. It sets their looping slot animations and hides the word card. start
 * resets cutscene_1, starts both background water loops and queues the two cutscene stages in
 * order. The second stage's prepare reads fairyEntity152, so onPrepare must have filled that field
 * before cutscene_2 prepares.
 */
package com.obmebex.ai.obteno.game.j.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 场景 主场景世界
 *
 */
public class JScene21World extends BaseSceneWorld<JScene21Game, JScene21Asset> {
    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 fairyEntity152;
    private SpineAnimationEntity3 szFairyEntity;
    private SpineAnimationEntity3 yyEntity;

    public JScene21World(JScene21Asset asset) {
        super(asset);

    }

    /**
     * 依次播放片头 cutscene_1 和 cutscene_2
     */
    private void playCutscenes(){
        // The first stage is a plain FluentSpineStage. The second is a CutsceneAction, so its
        // prepare switches the fairy and the jellyfish princess to idle.
        startStages(new FluentSpineStage().withName("cutscene_1"), new CutsceneAction().withName("cutscene_2"));
    }

    /** 第二段片头开始时，精灵和水母公主进入待机动画 */
    private class CutsceneAction extends FluentSpineStage{

        @Override
        public void prepare() {
            // Goes through getFairy to reach the outer world's fairyEntity152. The princess is
            // fetched fresh by key, because no field holds her.
            getFairy(JScene21World.this).setSlotKeyword(0,"idle");
            SpineAnimationEntity3 jellyfishEntity = (SpineAnimationEntity3) JScene21World.this.getEntity("jellyfish_princess");
            jellyfishEntity.setSlotKeyword(0,"idle");
        }
    }

    /**
     * Gives the inner stage class access to the private fairy field of the world it is passed.
     */
    static SpineAnimationEntity3 getFairy(JScene21World world){
        return world.fairyEntity152;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // The scene_bg skeleton's bg region is filled with the standalone bg.jpg texture, which is
        // registered under the IMAGE key bg.
        sceneBgEntity.setRegion("bg",asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(1,"idle_1");
        sceneBgEntity.setSlotKeyword(2,"idle_2");
        sceneBgEntity.setSlotKeyword(3,"idle_3");
        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1,"idle_1");
        sceneFgEntity.setSlotKeyword(2,"idle_2");
       fairyEntity152 = (SpineAnimationEntity3) getEntity("fairy_sj");
        fairyEntity152.setSlotKeyword(1,"bubble_idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(1,"site_star");
        szFairyEntity.setSlotKeyword(2,"bubble_idle");
        yyEntity = (SpineAnimationEntity3) getEntity("yy");
        yyEntity.setSlotKeyword(1,"bubble_idle");
        // The word card starts hidden and stays hidden through the two cutscenes.
        getEntity("word_card_jellyfish").hide();
    }

    @Override
    public void init() {
        super.init();

    }
    @Override
    public void start() {
        super.start();
        // The reset to cutscene_1 comes first, and the water loops start before the stages are
        // queued.
        resetAnimation("cutscene_1");
        getMediaByName("bg_idle_water_2").play();
        getMediaByName("bg_idle_water_9").play();
        playCutscenes();
    }
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
