/*
 * Runs scene 11. onPrepare fetches the background, fairy and yy Spine entities by their AssetInfo
 * keys, sets the background texture and per-slot idle animations, and swaps the yy entity for a
 * YangYangEntity wrapper. start then loops the bird ambience and plays the first cutscene. The
 * three fields hold these entities between the two calls.
 */
package com.obmebex.ai.obteno.game.i.scene11;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class IScene11World extends BaseSceneWorld<IScene11Game, IScene11Asset> {
    //其他资源
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;

    public IScene11World(IScene11Asset jadeGdxAsset) {
        super(jadeGdxAsset);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 背景特效
        sceneBg = (SpineAnimationEntity3)getEntity("scene_bg");
        // Binds the bg_all image from AssetInfo into the scene_bg skeleton under the same name.
        sceneBg.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        sceneBg.setSlotKeyword(1, "idle_birds"); //鸟
        sceneBg.setSlotKeyword(2, "idle_cloud"); //云
        sceneBg.setSlotKeyword(3, "idle_curtain"); //帘子
        sceneBg.setSlotKeyword(4, "idle_plant"); //植物

        // sz fairy
        fairy = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // Wraps the registered yy Spine entity, then swaps the wrapper in for it through
        // replaceEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void start() {
        super.start();

        // 播放背景音效
        createSoundNamed("bg_idle_bird").loop();

        // Resets cutscene_1 before playIntroCutscene starts a stage with that same name.
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1").withDuration(0.6f));
    }



}
