/*
 * Runs this scene's world: onPrepare binds textures and masks onto the two scene skeletons, sets
 * the fairy's slot keywords and wraps the yy entity, and start adds two background loops and
 * launches three stages in order. The inner stages read the entity fields filled in onPrepare, so
 * they rely on it having run before start. The first stage swaps scene 1 for scene 2 when named
 * triggers fire. The second is a find game on scene 2's control slots, where the first four slots
 * are ants and the rest are wrong picks. The last stage replaces the scene 1 pillar mask with the
 * finish mask.
 */
package com.obmebex.ai.obteno.game.a.scene11;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import com.esotericsoftware.spine.Slot;
import app.garvivio.ObtenoWordBank;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AScene11World extends BaseSceneWorld<AScene11Game, AScene11Asset> {

    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 fairyEntity7;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 scene1Entity;

    private static final int ANT_LIMIT = 10;

    public AScene11World(AScene11Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 初始化实体
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        // Binds the three sky textures; for example, i = 0 puts scene_1_sky_1 into slot att_sky_1.
        for (int i = 0; i < 3; i++) {
            int which = i + 1;
            scene1Entity.setRegion("att_sky_" + which, asset.getTextureRegion("scene_1_sky_" + which));
        }
        // AssetInfo lists an _rgb and an _alpha image for each texture key passed to
        // setupMaskEntity here and below.
        setupMaskEntity(scene1Entity, "att_pillar_base", "scene_1_pillar_base");

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("att_bg", asset.getTextureRegion("scene_2_bg"));

        setupMaskEntity(scene2Entity, "att_pillar_back", "scene_2_pillar_back");
        setupMaskEntity(scene2Entity, "att_pillar_cover", "scene_2_pillar_cover");

        fairyEntity7 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity7.setSlotKeyword(0, "idle");
        fairyEntity7.setSlotKeyword(1, "site_star");

        // Wraps the spine entity found under yy and puts the wrapper in its place, so the field
        // holds the wrapper rather than the raw entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createAudio("bg_idle_desert");
        createAudio("bg_idle_wind");

        // cutscene_1 is reset before the stage chain, whose first stage carries the same name.
        resetAnimation("cutscene_1");
        playOpeningCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 开场动画
     */
    private void playOpeningCutscene() {
        // Stages are given in play order: the scene-swap cutscene, the ant game, then the pillar
        // cutscene.
        startStages(
                new SceneTriggerStage().withName("cutscene_1"),
                new AntMatchStage(),
                new PillarCutsceneStage().withName("cutscene_2")
        );
    }

    /**
     * 切换场景
     */
    private class SceneTriggerStage extends FluentSpineStage {

        /**
         * 切换场景
         */
        private void showScene2() {
            // Showing scene 2 also hides scene 1, so the two scenes are never shown together by
            // this trigger.
            scene2Entity.show();
            scene1Entity.hide();
        }

        /**
         * Hides only scene 2 and leaves scene 1 as it is, so if scene 1 was already hidden,
         * nothing stays visible from either.
         */
        private void hideScene2() {
            scene2Entity.hide();
        }

        @Override
        public void prepare() {
            // 转场
            putRunnable("trigger_scene_2_hide", false, this::hideScene2);
            putRunnable("trigger_scene_2_show", true, this::showScene2);
        }
    }

    /**
     * 找ant
     */
    private class AntMatchStage extends BaseFindEntityStage<BoneSlotEntity>{

        /**
         * The first four control slots; their count also decides which idle hint plays.
         */
        private List<BoneSlotEntity> antSlots;
        /**
         * Holds ant_1 to ant_4, and one word is drawn for each correct pick.
         */
        private ShuffleBag<String> words;

        /**
         * 空闲时提示继续找ant
         */
        private Action createNextAntAction () {
            return new TimedFunctionAction () {
                @Override
                public void execute () {
                    // With four ants, matched counts 0 to 2 play the general hint, while a count
                    // of 3 (one ant left) plays the last-ant line.
                    if (getMatchedCount() < antSlots.size() - 1) {
                        playEffectNamed("a_scene11_8_yangyang").setTask(this::onMatchStep);
                    } else {
                        playEffectNamed("a_scene11_game1_last_yangyang").setTask(this::onLastStep);
                    }
                }

                private void onMatchStep() {
                    // Both callbacks end the hint action once its voice line finishes.
                    stop();
                }

                private void onLastStep() {
                    stop();
                }

            };

        }

        private Action createAntMatchAction (BoneSlotEntity entity) {
            return new TimedFunctionAction () {
                @Override
                public void execute() {
                    playEffectNamed("aa_ant_$").setTask(this::onWordShown);
                    // Each slot animates on its own track, 10 plus its tag; for example, tag 3
                    // plays 3_match on track 13, so earlier matches stay on their tracks.
                    scene2Entity.setTrackAnimation(10 + (int) entity.getTag(), entity.getTag() + "_match").setTask(this::onEffectShown);
                    // 播放vfx_word,飘出来
                    SpineAnimationEntity3 wordEntity = new SpineAnimationEntity3(asset.getSpine3("vfx_word"));
                    // Places the floating word 80 units above the picked slot, at 0.6 scale on the
                    // overlay.
                    wordEntity.setPosition(entity.getPosition().add(0.0F, 80.0F));
                    wordEntity.setAttachment("word", words.next());
                    wordEntity.setScale(0.6F);
                    getOverlay().addChild(wordEntity);
                    // The word entity is taken off the overlay when its effect animation ends, so
                    // repeated picks do not pile up entities.
                    wordEntity.setAnimation("effect").setTask(()-> removeEffect(wordEntity));
                }

                private void onWordShown() {
                    // word is shown, 0.5 delay
                    setDelay(0.5F);
                }

                private void removeEffect(SpineAnimationEntity3 wordEntity) {
                    getOverlay().removeChild(wordEntity);
                }

                private void onEffectShown() {
                    setDelay(0.5F);
                }
            };
        }

        /**
         * Maps a wrong slot's tag to its voice key; tag 6 plays the dragonfly line.
         */
        private Action createWrongAnswerAction (Map map, BoneSlotEntity entity) {
            return new TimedFunctionAction () {
                @Override
                public void execute() {
                    createSoundNamed("1_fail");
                    playEffectNamed((String) map.get(entity.getTag()));

                    // The arrow slot name is built from the tag; for example, tag 9 gives
                    // select9_display.
                    Slot arrow = scene2Entity.findSlotByName("select" + entity.getTag() + "_display");
                    // Six steps of 0.16666667 seconds each, about one second in total, alternate
                    // the target between 1.0 and 0.5 and end at 0.0. The action stops only after
                    // the whole sequence ends.
                    Timeline.createSequence().push(
                            Tween.to(arrow, 2, 0.16666667F).target(1.0F).ease(Linear.INOUT))
                            .push(Tween.to(arrow, 2, 0.16666667F).target(0.5F).ease(Linear.INOUT))
                            .push(Tween.to(arrow, 2, 0.16666667F).target(1.0F).ease(Linear.INOUT))
                            .push(Tween.to(arrow, 2, 0.16666667F).target(0.5F).ease(Linear.INOUT))
                            .push(Tween.to(arrow, 2, 0.16666667F).target(1.0F).ease(Linear.INOUT))
                            .push(Tween.to(arrow, 2, 0.16666667F).target(0.0F).ease(Linear.INOUT))
                            .setTask(this::onFailDone)
                            .startIn(asActionRoot());
                }

                private void onFailDone() {
                    stop();
                }

            };
        }

        private Action createFinishAction () {
            return new TimedFunctionAction () {
                @Override
                public void execute() {
                    // The action stops, and the title ends, only after the fairy's closing line
                    // completes.
                    playTalkAudio(fairyEntity7, "a_scene11_8a_z").setTask(this::onFinalDone);
                }

                private void onFinalDone() {
                    endTitle();
                    stop();
                }
            };
        }

        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.antObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            playEffectNamed("a_scene11_7_yangyang");
            // The supplier builds a fresh hint action on each call instead of reusing one
            // instance.
            setIdleActionSupplier(() -> createNextAntAction());

            // 初始化map，错误选项对应的语音
            Map<Integer, String> map = new HashMap<>();
            // Keys 5 to 14 are the tags of the wrong slots; tags 6 and 11 share the dragonfly line
            // and tags 10 and 12 share the ladybug line, so ten tags use eight distinct lines.
            map.put(5, "a_scene11_game1_worm_yangyang");
            map.put(6, "a_scene11_game1_dragonfly_yangyang");
            map.put(7, "a_scene11_game1_alligator_yangyang");
            map.put(8, "a_scene11_game1_caterpillar_yangyang");
            map.put(9, "a_scene11_game1_bee_yangyang");
            map.put(10, "a_scene11_game1_ladybug_yangyang");
            map.put(11, "a_scene11_game1_dragonfly_yangyang");
            map.put(12, "a_scene11_game1_ladybug_yangyang");
            map.put(13, "a_scene11_game1_butterfly_yangyang");
            map.put(14, "a_scene11_game1_bird_yangyang");

            // 初始化words
            List<String> selectableWords = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                selectableWords.add("ant_" + (i + 1));
            }
            words = new ShuffleBag<>(selectableWords);

            // 前4个为ant，其余为错误选项
            List<BoneSlotEntity> allSlots = scene2Entity.findBoneSlots("$_control");
            // Relies on the first four bone slots being the ants; subList(0, 4) throws
            // IndexOutOfBoundsException if fewer than four slots are found, and it returns a view
            // backed by allSlots.
            antSlots = allSlots.subList(0, 4);
            // The remaining slots are wrong picks, and each of them triggers the fail action.
            List<BoneSlotEntity> otherEntities = ListUtils.withoutAll(allSlots, antSlots);

            // Only the ant slots count toward completion, while the extra slots only lead to the
            // fail action.
            setEntities(antSlots);
            setExtraEntities(otherEntities);

            setSuccessAction((entity) -> createAntMatchAction(entity));
            setFailAction((entity) -> createWrongAnswerAction(map, entity));
            setCompleteActionSupplier(this::createFinishAction);
        }
    }

    /**
     * 遮罩动画、转场
     */
    private class PillarCutsceneStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // 删除其他遮罩
            scene1Entity.setAttachment("att_pillar_base_rgb", (String) null);
            scene1Entity.setAttachment("att_pillar_base_alpha", (String) null);

            setupMaskEntity(scene1Entity, "att_pillar_finish", "scene_1_pillar_finish");
        }
    }
}
