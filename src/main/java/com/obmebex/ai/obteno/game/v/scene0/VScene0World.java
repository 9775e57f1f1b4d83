/*
 * Sets up and runs the v.scene0 scene. onPrepare looks up the Spine entities loaded under the
 * AssetInfo keys, fills the scene's sky and sea regions with images, and sets slot keywords. It
 * then wraps the yy skeleton in a YangYangEntity and attaches the fairy and that wrapper to
 * control bones of the scene skeleton. start resets the cutscene_1 animation and runs a
 * TitleIntroStage under that name, whose named triggers show and hide the game title. onPrepare
 * must run before start, because the cutscene plays on the entities and attachments set up there.
 */
package com.obmebex.ai.obteno.game.v.scene0;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏世界
 *
 */
public class VScene0World extends BaseSceneWorld<VScene0Game, VScene0Asset> {

    /**
     * 场景动画实体
     */
    private SpineAnimationEntity3 sceneEntity;


    private SpineAnimationEntity3 fairyEntity300;

    private YangYangEntity yangYangEntity;
    /**
     * 初始化游戏世界
     *
     * @param game
     */
    public VScene0World(VScene0Asset game) {
        super(game);
    }

    /**
     * 播放开场剧情动画
     */
    private void playOpeningCutscene() {
        startStages(new TitleIntroStage().withName("cutscene_1"));
    }

    /**
     * 创建游戏，游戏对象初始化（包括各种动画播放）在这里执行
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // The key matches the scene entry in AssetInfo, and the cast expects it to have loaded as
        // a Spine skeleton.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        // The one sea image fills all three regions, sea_1 to sea_3.
        sceneEntity.setRegion("sea_1", asset.getTextureRegion("sea"));
        sceneEntity.setRegion("sea_2", asset.getTextureRegion("sea"));
        sceneEntity.setRegion("sea_3", asset.getTextureRegion("sea"));

        sceneEntity.setSlotKeyword(1,"idle_1");
        sceneEntity.setSlotKeyword(2,"idle_2");

        fairyEntity300 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity300.setSlotKeyword(0, "idle");
        fairyEntity300.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Puts the wrapper in the world in place of the raw yy entity that it wraps.
        replaceEntity(getEntity("yy"), yangYangEntity);

        sceneEntity.getBoneSlot("sz_control").attachChild(fairyEntity300, "sz_facade");
        // This runs after replaceEntity, so the yy_control bone carries the YangYangEntity
        // wrapper, not the raw skeleton.
        sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
    }

    @Override
    public void init() {
        super.init();

    }

    /**
     * 游戏准备完毕，开始游戏动画播放
     */
    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before the stage of the same name starts, so the cutscene begins from
        // its start.
        resetAnimation("cutscene_1");
        playOpeningCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 开场剧情，控制游戏标题的显示与隐藏
     */
    private class TitleIntroStage extends FluentSpineStage {

        /**
         * 显示游戏标题
         */
        private void showGameTitle() {
            // Both title words come from ObtenoWordBank.Words.
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.vietnamObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

        }

        /**
         * 隐藏游戏标题
         */
        private void hideGameTitle() {
            endTitle();
        }

        @Override
        public void prepare() {
            // Binds the trigger names in the cutscene to the show and hide methods; the flag is
            // false for show and true for hide.
            putRunnable("trigger_show_game_title", false, TitleIntroStage.this::showGameTitle);
            putRunnable("trigger_hide_game_title", true, TitleIntroStage.this::hideGameTitle);
        }
    }

}
