/*
 * Sets up and runs scene 38. onPrepare fetches the loaded Spine entities by their AssetInfo keys,
 * binds the sky texture, sets slot keywords, wraps the yy skeleton in a YangYangEntity and hides
 * four entities. start then resets cutscene_1, loops the forest background sound and starts the
 * two cutscene stages straight away. Every getEntity key here must match an AssetInfo entry.
 */
package com.obmebex.ai.obteno.game.f.scene38;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class FScene38World extends BaseSceneWorld<FScene38Game, FScene38Asset> {

    // 预制件
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 fairyBf;
    private SpineAnimationEntity3 fairySf;
    private SpineAnimationEntity3 fox;
    private SpineAnimationEntity3 szFairy;
    /**
     * Wrapper around the yy skeleton, built in onPrepare and swapped into the entity list in its
     * place.
     */
    private YangYangEntity yangYang;

    public FScene38World(FScene38Asset asset) {
        super(asset);
    }

    // region Stages

    private void playCutscenes() {
        // Passes both named stages to startStages in one call, with cutscene_1 before cutscene_2.
        // Here this runs from start, whereas scene 39 waits for markGameStarted.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"));
    }

    // endregion

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 预制件
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Binds the texture loaded under the sky key into the background skeleton's sky region.
        sceneBg.setRegion("sky", asset.getTextureRegion("sky"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");
        sceneBg.setSlotKeyword(4, "idle_4");
        sceneBg.setSlotKeyword(5, "idle_5");

        fairyBf = (SpineAnimationEntity3) getEntity("fairy_bf");
        fairyBf.setSlotKeyword(0, "idle");

        fairySf = (SpineAnimationEntity3) getEntity("fairy_sf");
        fairySf.setSlotKeyword(0, "idle");

        fox = (SpineAnimationEntity3) getEntity("fox");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // Fetches yy twice, once to wrap it and once to name the entity being replaced. Both
        // lookups run before replaceEntity swaps in the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // These four entities start hidden, and nothing in this class shows them again. police_car
        // and audio are left untouched.
        getEntity("tp_back").hide();
        getEntity("tp_front").hide();
        getEntity("word_card_fox").hide();
        getEntity("word_card_frog").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before the background loop begins and before playCutscenes hands it to
        // startStages.
        resetAnimation("cutscene_1");
        // The key comes from EffectInfo. The sound returned is looped but not kept in a field.
        createSoundNamed("bg_idle_forest_1").loop();
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
