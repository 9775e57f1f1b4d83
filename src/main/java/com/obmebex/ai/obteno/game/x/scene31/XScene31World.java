/*
 * Sets up and runs scene 31. onPrepare fetches the Spine entities registered in AssetInfo, gives
 * the scene skeleton its bg image, sets slot keywords on each skeleton and swaps the yy skeleton
 * for a YangYangEntity wrapper. start then resets the cutscene_1 animation, starts the background
 * loop sound and launches a FluentSpineStage of the same name. The sprite fields are set only in
 * onPrepare, so they stay null until it has run.
 */
package com.obmebex.ai.obteno.game.x.scene31;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene31World extends BaseSceneWorld<XScene31Game, XScene31Asset>
{
    private SpineAnimationEntity3 sceneSprite;
    private SpineAnimationEntity3 sceneFgSprite;
    private SpineAnimationEntity3 beeSprite;
    private SpineAnimationEntity3 fairySxSprite;
    private SpineAnimationEntity3 fairyBxSprite;
    private SpineAnimationEntity3 szFairySprite;
    /**
     * Wrapper around the yy skeleton; after onPrepare it stands in the world's entity set where yy
     * was.
     */
    private YangYangEntity yangYangEntity;
    public XScene31World( XScene31Asset asset )
    {
        super( asset );
    }

    private void startCutscene(){
        // The stage name matches the animation that start resets just before calling this.
        startStages( new FluentSpineStage().withName( "cutscene_1" ) );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each cast expects the key to have been registered as SPINE in AssetInfo; bg, an IMAGE
        // there, is used only as a texture region.
        sceneSprite = (SpineAnimationEntity3) getEntity("scene");
        sceneSprite.setRegion("bg", asset.getTextureRegion("bg"));
        // Slot indices differ per skeleton: scene uses 1 and 2, scene_fg uses 1, sz_fairy uses 0
        // and 1, the others 0.
        sceneSprite.setSlotKeyword(1, "idle_1");
        sceneSprite.setSlotKeyword(2, "idle_2");

        sceneFgSprite = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgSprite.setSlotKeyword(1, "idle_1");

        beeSprite = (SpineAnimationEntity3) getEntity("bee");
        beeSprite.setSlotKeyword(0, "idle");

        fairySxSprite = (SpineAnimationEntity3) getEntity("fairy_sx");
        fairySxSprite.setSlotKeyword(0, "idle");

        fairyBxSprite = (SpineAnimationEntity3) getEntity("fairy_bx");
        fairyBxSprite.setSlotKeyword(0, "idle");

        szFairySprite = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairySprite.setSlotKeyword(0, "idle");
        szFairySprite.setSlotKeyword(1, "site_star");

        // The same original yy entity is wrapped here and then handed to replaceEntity, so the
        // wrapper takes that entity's place.
        yangYangEntity = new YangYangEntity( (SpineAnimationEntity3)getEntity( "yy" ) );
        replaceEntity( getEntity( "yy" ), yangYangEntity );
    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resetting cutscene_1 comes before startCutscene, which starts a stage of that same name.
        resetAnimation("cutscene_1");
        // Uses the bg_idle_forest_1 key listed in EffectInfo.
        createAudio("bg_idle_forest_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
