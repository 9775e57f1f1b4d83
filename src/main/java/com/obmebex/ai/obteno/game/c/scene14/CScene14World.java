/*
 * Drives scene 14's intro. onPrepare looks up the Spine entities by their AssetInfo keys, sets
 * their idle keywords and swaps the yy entity for a YangYangEntity. start resets the cutscene_1
 * animation and plays the bg_idle_bird_1 track, which EffectInfo lists. markGameStarted then runs
 * cutscene_1 as a stage.
 */
package com.obmebex.ai.obteno.game.c.scene14;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/** 游戏剧情类 */
public class CScene14World extends BaseSceneWorld<CScene14Game, CScene14Asset> {

    private SpineAnimationEntity3 backgroundEntity, beaverEntity, catEntity, fairyEntity39;
    private YangYangEntity yangYangEntity;

    public CScene14World(CScene14Asset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        backgroundEntity = (SpineAnimationEntity3) getEntity("scene");
        // Fills the scene skeleton's bg region with the texture of the bg IMAGE asset; the scene
        // skeleton sets its keyword on slot 1, while the beaver and cat use slot 0.
        backgroundEntity.setRegion("bg", asset.getTextureRegion("bg"));
        backgroundEntity.setSlotKeyword(1, "idle_1");

        beaverEntity = (SpineAnimationEntity3) getEntity("beaver_side");
        beaverEntity.setSlotKeyword(0, "idle");

        catEntity = (SpineAnimationEntity3) getEntity("cat");
        catEntity.setSlotKeyword(0, "idle");

        fairyEntity39 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity39.setSlotKeyword(0, "idle");
        fairyEntity39.setSlotKeyword(1, "site_star");

        // 替换阳阳
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy")); // 新阳阳资源的角色id
        replaceEntity(getEntity("yy"), yangYangEntity);        // 固定写法
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");

        getMediaByName("bg_idle_bird_1").play();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playIntroCutscene();
    }

}
