/*
 * Runs the k.scene22k crossroads scene. onPrepare binds the Spine entities and sets their idle
 * keywords. start begins the bird loop, sets the sparrow animation and queues three stages:
 * cutscene_1, the road-sign search and cutscene_2. In the search, the first select_$ bone slot is
 * the only right sign and the others are wrong. A right pick plays the match voice with the
 * scene's 1_match animation, and a wrong pick plays a drawn wrong-answer voice with that sign's
 * fail animation. Completing the search ends the title. FindRoadSignStage is an inner class, so it
 * shares sceneEntity and yangYangEntity, which onPrepare must set first.
 */
package com.obmebex.ai.obteno.game.k.scene22k;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

/**
 * 游戏主关卡。
 */
public class KScene22kWorld extends BaseSceneWorld<KScene22kGame, KScene22kAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity170;
    private YangYangEntity yangYangEntity;

    public KScene22kWorld(KScene22kAsset asset) {
        super(asset);
    }

    private static final int LIMIT = 10;

    // 找路牌环节。
    private class FindRoadSignStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * This is the idle hint: yangyang repeats the find-the-sign line. The supplier set in
         * setupStage calls it each time, so every hint gets a new action.
         */
        private Action buildKimchiAction() {
            return playTalkAudio(yangYangEntity, "k_scene22k_4_yangyang");
        }

        /**
         * Starts the match voice and the 1_match animation together; neither waits for the other.
         */
        private Action buildMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void onEffectFinished() {
                    // Both finish callbacks set the same 0.5 delay, so it does not matter whether
                    // the voice or the animation ends last.
                    setDelay(0.5f);
                }

                private void onMatchFinished() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // 播放匹配音效
                    final TimedFunctionAction self = this;
                    playEffectNamed("k_scene22k_game1_right1_all")
                            .setTask(() -> onEffectFinished());

                    // Qualified with KScene22kWorld.this so the call reaches the world's disable
                    // and not any disable the action or stage might inherit.
                    KScene22kWorld.this.disable();

                    sceneEntity.setAnimation("1_match")
                            .setTask(() -> onMatchFinished());
                }
            };
        }

        // 播放一条错误语音和所选路牌的 fail 动画。
        private Action buildFailAction(final ShuffleBag sounds, BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void onFailFinished() {
                    // The action runs until the fail animation's task calls stop, so it lasts as
                    // long as that animation.
                    stop();
                }
                @Override
                public void execute() {
                    // The bag is created once in setupStage and shared by every fail action, so
                    // the draws continue across wrong picks.
                    playEffectNamed((String) sounds.next());
                    // 设置 fail 的动画。
                    final int index = (Integer) entity.getTag();
                    final TimedFunctionAction self = this;
                    // Each sign uses its own track, offset by 10. For example, a sign tagged 2
                    // plays "2_fail" on track 12.
                    sceneEntity.setTrackAnimation(index + 10, index + "_fail")
                            .setTask(() -> onFailFinished());
                }
            };
        }

        /**
         * The completion action is instant and calls endTitle as soon as it runs.
         */
        private Action buildExitAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            // The 1yes cue is created just before the prompt lines start.
            createSoundNamed("1yes");
            // Passes the kimchi word and the title from ObtenoWordBank to the guide sequence
            // before the prompts play.
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.kimchiObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            // Plays the two prompt lines in order. Both are tagged "game" in VoiceInfo.
            playTalkAudio(yangYangEntity, "k_scene22k_2_yangyang", "k_scene22k_3_yangyang");

            final FindRoadSignStage self = this;
            // A supplier is used instead of a fixed action, so each idle hint builds a new action.
            setIdleActionSupplier(() -> self.buildKimchiAction());

            setIdleHintTimes(15.0f, 10.0f);

            // The three wrong-answer keys; the bag's order decides which one each wrong pick
            // plays.
            final ShuffleBag sounds = new ShuffleBag<>(new String[] {"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$"});

            // The signs are the bone slots whose names match select_$. If none match, get(0) below
            // throws IndexOutOfBoundsException.
            final List choices = sceneEntity.findBoneSlots("select_$");
            // List order decides the answer. For example, with three matches, slot 0 is correct
            // and slots 1 and 2 become wrong choices.
            final BoneSlotEntity correct = (BoneSlotEntity) choices.get(0);

            // 设置正确选项只有一个！
            setSingleEntity(correct);
            // Every sign except the correct one is added as a wrong choice, and picking one runs
            // the fail action.
            setExtraEntities(ListUtils.without(choices, correct));

            // 设置正确的反馈。
            setSuccessAction(entity -> self.buildMatchAction(entity));

            // 设置错误的反馈。
            setFailAction(entity -> self.buildFailAction(sounds, entity));

            // 全部完成以后应当做的事情。
            setCompleteActionSupplier(() -> self.buildExitAction());
        }
    }

    // 状态。
    enum GameState {
        ;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast depends on "scene_1" being a SPINE entry in AssetInfo.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");

        // Places the bg_all image into the scene skeleton's bg_all region.
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        fairyEntity170 = (SpineAnimationEntity3) getEntity("sz_fairy");

        fairyEntity170.setSlotKeyword(0, "idle");
        fairyEntity170.setSlotKeyword(1, "site_star");

        final SpineAnimationEntity3 yangYang3 = (SpineAnimationEntity3) getEntity("yy");
        yangYangEntity = new YangYangEntity(yangYang3);
        // Swaps the raw yy skeleton for its wrapper. This must happen before the stages run, since
        // they pass yangYangEntity to playTalkAudio.
        replaceEntity(getEntity("yy"), yangYangEntity);

        SpineAnimationEntity3 koala3 = (SpineAnimationEntity3) getEntity("koala");

        // The koala gets an idle keyword on slot 0, like the fairy.
        koala3.setSlotKeyword(0, "idle");
    }

    @Override
    public void init() {

        super.init();

    }

    @Override
    public void start() {
        super.start();

        // 场景音乐。
        createAudio("bg_idle_bird_1");

        // 播放开场动画，然后进入找路牌环节。
        resetAnimation("cutscene_1");
        playCutscenes();

        SpineAnimationEntity3 sparrow3 = (SpineAnimationEntity3) getEntity("sparrow");
        // The sparrow animation is set in the same start call, right after the stages are queued.
        sparrow3.setAnimation("effect");
    }

    @Override
    public void markGameStarted() {

        super.markGameStarted();
    }

    private void playCutscenes() {
        // The stages follow the order given in start's comment: the opening cutscene, then the
        // sign search, then cutscene_2 with a 0.4 duration.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FindRoadSignStage(),
                new FluentSpineStage().withName("cutscene_2").withDuration(0.4f)
        );
    }
}
