/*
 * Sets up and runs scene 19. initEntities fetches the Spine entities by their AssetInfo keys, puts
 * the "bg" texture into the scene skeleton, sets slot keywords on the fairy and swaps "yy" for a
 * YangYangEntity wrapper. start then resets "cutscene_1" and queues two stages in order. Only the
 * first stage binds animation triggers, which show and hide the game title.
 */
package com.obmebex.ai.obteno.game.s.scene19;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class SScene19World extends BaseSceneWorld<SScene19Game, SScene19Asset> {
    // --------------------------------------------------------------------------------------------- 生命周期部分开始
    private SpineAnimationEntity3 sceneBgEntity;

    private SpineAnimationEntity3 fairyEntity261;

    private YangYangEntity yangYangEntity;

    public SScene19World(SScene19Asset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void initEntities() {
        super.initEntities();

        // The casts require these keys to be loaded as SPINE assets. "bg" is an IMAGE entry, so it
        // is fetched as a texture region and set into the skeleton's "bg" region.
        sceneBgEntity = (SpineAnimationEntity3)getEntity("scene_bg");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        fairyEntity261 = (SpineAnimationEntity3)getEntity("sz_fairy");
        // Slot keywords 0 and 1 are set during initEntities, so they are already in place when
        // start runs the cutscenes.
        fairyEntity261.setSlotKeyword(0, "idle");
        fairyEntity261.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        // The wrapper is built around the original "yy" entity and then put in its place in the
        // world through replaceEntity.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void start() {
        super.start();
        // Resets the "cutscene_1" animation before the stage named after it is started.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
    // --------------------------------------------------------------------------------------------- 生命周期部分结束

    // --------------------------------------------------------------------------------------------- 剧情部分开始

    private void playCutscene() {
        // Stages are given in order: GameTitleCutscene for "cutscene_1", then a plain
        // FluentSpineStage for "cutscene_2" with no runnables bound.
        startStages(new GameTitleCutscene().withName("cutscene_1"), new FluentSpineStage().withName("cutscene_2"));
    }

    /**
     * 显示游戏标题
     */
    private class GameTitleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // Each runnable is keyed by an animation trigger name. The show trigger passes false
            // and the hide trigger passes true as the second argument.
            putRunnable("trigger_show_game_title", false, () -> showGameTitle());
            putRunnable("trigger_hide_game_title", true, () -> hideGameTitle());
        }

        private void showGameTitle() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.natureScienceTitle);
        }

        private void hideGameTitle() {
            endTitle();
        }
    }
    // --------------------------------------------------------------------------------------------- 剧情部分结束
}
