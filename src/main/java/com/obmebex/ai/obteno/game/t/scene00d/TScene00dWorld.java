/*
 * Runs scene 00d. onPrepare fetches the loaded entities by their asset names and paints the bg
 * texture into the scene skeleton's bg region. It also sets the fairy's slot 1 keyword to
 * site_star and swaps the yy entity for a YangYangEntity wrapper. start then resets the cutscene_1
 * animation and starts the one cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.t.scene00d;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TScene00dWorld extends BaseSceneWorld<TScene00dGame, TScene00dAsset> {

    //===== 私有变量 =====//
    // 场景及实体
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    public TScene00dWorld(TScene00dAsset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1") );
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        // 获取场景
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        // The texture is taken by the key bg from AssetInfo, while the region name bg belongs to
        // the scene skeleton.
        sceneEntity.setRegion( "bg", asset.getTextureRegion("bg"));
        
        // 获取交互实体
        fairyEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built around the same Spine entity that was found under the name yy.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        // replaceEntity puts the wrapper in the raw yy entity's place, so the world holds the
        // YangYangEntity from here on.
        replaceEntity(findEntityByName("yy"), yangYangEntity);
        
    }

    // 初始化
    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // The animation is reset before the stage named cutscene_1 is started in
        // playIntroCutscene.
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
