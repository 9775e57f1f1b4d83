/*
 * Sets up and starts scene 24. In onPrepare it fetches Spine entities by their AssetInfo keys,
 * gives the scene its background texture and assigns slot keywords. It also swaps the "yy" entity
 * for a YangYangEntity wrapper. In start it resets "cutscene_1", plays the "bg_idle_water" effect
 * and then starts two cutscene stages. The entity fields stay null until onPrepare runs.
 */
package com.obmebex.ai.obteno.game.j.scene24;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class JScene24World extends BaseSceneWorld<JScene24Game, JScene24Asset> {

    public JScene24World(JScene24Asset asset) {
        super(asset);
    }
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity155;
    private YangYangEntity yangyangEntity;


    private void playCutscenes(){
        // Passes two stages in this order: "cutscene_1" with no duration set, then "cutscene_2"
        // with a duration of 0.5f.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2").withDuration(0.5f)
              );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The casts assume that the "scene" and "sz_fairy" keys were declared as SPINE assets, as
        // they are in AssetInfo.
        sceneEntity=(SpineAnimationEntity3) getEntity("scene");
        // Puts the "scene_bg_1" image from AssetInfo into the skeleton's "att_bg" region.
        sceneEntity.setRegion("att_bg",asset.getTextureRegion("scene_bg_1"));
        //设置插槽
        sceneEntity.setSlotKeyword(21,"idle_1");
        sceneEntity.setSlotKeyword(22,"idle_2");
        sceneEntity.setSlotKeyword(23,"idle_3");

        fairyEntity155=(SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity155.setSlotKeyword(0,"idle");
        //设置插槽
        fairyEntity155.setSlotKeyword(1,"site_star");


        //杨杨spine
        yangyangEntity=new YangYangEntity( (SpineAnimationEntity3) getEntity("yy"));
        // Wraps the entity first and then replaces the original under the world. Later lookups and
        // updates then go through the YangYangEntity.
        replaceEntity(getEntity("yy"),yangyangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets "cutscene_1" before playCutscenes starts it as the first stage.
        resetAnimation("cutscene_1");

        getMediaByName("bg_idle_water").play();
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
