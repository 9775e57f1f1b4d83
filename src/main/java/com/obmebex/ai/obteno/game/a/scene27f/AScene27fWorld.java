/*
 * Builds and plays a scene with one voiced cutscene. onPrepare looks up the Spine entities keyed
 * in AssetInfo, swaps in sky textures, assigns idle slot keywords, wraps yy in a YangYangEntity
 * and hides bubble2. It then passes every entity through playFireIdle. start creates the two bird
 * loops named in EffectInfo and launches the cutscene_1 stage. That stage is an
 * AudioCutsceneStage, which ties the end of two VoiceInfo lines to the world: the line numbered 3
 * calls showTitleAndSpeak with ObtenoWordBank.emotionManagementTitle, and the line numbered 4
 * calls endTitle.
 */
package com.obmebex.ai.obteno.game.a.scene27f;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;

public class AScene27fWorld extends BaseSceneWorld<AScene27fGame, AScene27fAsset> {
    
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity14;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 guardBaEntity;
    private SpineAnimationEntity3 guardSaEntity;
    
    
    public AScene27fWorld(AScene27fAsset asset) {
        super(asset);
    }
    
    /**
     * Sets slot 1 to fire_idle only on a SpineAnimationEntity3 whose skeleton has an animation of
     * that name. Any other entity is left untouched, so onPrepare can apply it to every entity
     * without checks.
     */
    private static void playFireIdle(Entity entity) {
        if (entity instanceof SpineAnimationEntity3) {
            SpineAnimationEntity3 spineEntity = (SpineAnimationEntity3) entity;
            if (spineEntity.findAnimation("fire_idle") != null) {
                spineEntity.setSlotKeyword(1, "fire_idle");
            }
        }
    }
    
    /**
     * Starts one stage named cutscene_1, whose prepare step registers the voice callbacks defined
     * below.
     */
    private void playCutscene () {
        startStages(
                (new AudioCutsceneStage().withName("cutscene_1")));
    }
    
    @Override
    public void onPrepare() {
        super.onPrepare();
        
        // 设置场景背景的天空
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The sky attachment gets the IMAGE entry keyed sky in AssetInfo; slots 1 to 3 then get
        // idle_1 to idle_3.
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
                
        // 远景背景
        SpineAnimationEntity3 sceneBgEntity3 = (SpineAnimationEntity3) getEntity("scene_1_bg");
        // 给背景替换天空图片
        for (int i = 0; i < 3; i++) {
            // i runs from 0 to 2, so att_sky1, att_sky2 and att_sky3 all receive the same
            // scene_1_bg_sky texture.
            sceneBgEntity3.setRegion("att_sky" + (i + 1), asset.getTextureRegion("scene_1_bg_sky"));
        }
        
        // 前景
        SpineAnimationEntity3 sceneFgEntity3 = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity3.setSlotKeyword(1, "idle_1");
        sceneFgEntity3.setSlotKeyword(2, "idle_2");
        
        fairyEntity14 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity14.setSlotKeyword(0, "idle");
        fairyEntity14.setSlotKeyword(1, "site_star");
        
        // Both getEntity("yy") calls run before replaceEntity, so the wrapper and the entity being
        // replaced are the same original Spine entity; the field keeps the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
        
        guardBaEntity = (SpineAnimationEntity3) getEntity("guard_ba_side");
        guardBaEntity.setDefaultSlotKeyword("idle");
        
        guardSaEntity = (SpineAnimationEntity3) getEntity("guard_sa_side");
        guardSaEntity.setDefaultSlotKeyword("idle");
        
        getEntity("bubble2").hide();
        // 给所有有fire_idle动画的实体设置fire_idle动画
        getAllEntities().stream().forEach(entity -> playFireIdle(entity));
    }
    
    @Override
    public void init() {
        super.init();
    }
    
    @Override
    public void start() {
        super.start();
        
        // These are the two EffectInfo ids that carry an mp3 path and the background-loop label.
        createAudio("bg_idle_bird");
        createAudio("bg_idle_bird_2");
    
        // The cutscene_1 animation is reset before playCutscene starts the stage of the same name.
        resetAnimation("cutscene_1");
        playCutscene();
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
    
    // 过场动画阶段：语音播放完成时执行对应回调
    private class AudioCutsceneStage extends FluentSpineStage {
        /**
         * Runs when the a_scene27f_3_yangyang voice line ends. It reaches the enclosing world
         * through AScene27fWorld.this, which needs the stage to be an inner class rather than a
         * static one.
         */
        private void onYangyangAudioDone () {
            AScene27fWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.emotionManagementTitle);
        }
        
        /**
         * Runs when the a_scene27f_4_z line ends and calls endTitle on the world, pairing with the
         * showTitleAndSpeak call above.
         */
        private void onZAudioDone () {
            AScene27fWorld.this.endTitle();
        }
        
        @Override
        public void prepare() {
            final AudioCutsceneStage _this = this;
            
            // Each key is a VoiceInfo id with an audio/ prefix; the lambdas go through _this to
            // reach this stage's private handlers.
            putRunnable("audio/a_scene27f_3_yangyang", true, () -> _this.onYangyangAudioDone());
            putRunnable("audio/a_scene27f_4_z", true, () -> _this.onZAudioDone());
        }
    }
}
