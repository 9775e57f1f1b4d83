/*
 * Runs a letter-J scene as one world that loads its Spine entities, then plays a fixed queue of
 * cutscenes and mini-games. onPrepare looks up each named entity, sets textures and slot keywords,
 * hides the pieces not yet shown, and wraps the "yy" character in a YangYangEntity. start then
 * hands the ordered stage list to startStages, where each cutscene is followed by its game. The
 * inner stage classes reach the world's entities only through the static getters at the bottom, so
 * those getters return null until onPrepare has run.
 */
package com.obmebex.ai.obteno.game.j.scene2;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.config.FrameTiming;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class JScene2World extends BaseSceneWorld<JScene2Game, JScene2Asset> {

    /**
     * Wraps the "yy" Spine entity and takes its place in the world after replaceEntity in
     * onPrepare; every stage speaks through it via getYangYang.
     */
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 candleEntity;
    private SpineAnimationEntity3 suitcaseEntity;
    private SpineAnimationEntity3 jamEntity;
    /**
     * Holds the "sz_fairy" entity; slot keywords are set in onPrepare, but no stage in this class
     * reads the field.
     */
    private SpineAnimationEntity3 fairyEntity151;

	public JScene2World(JScene2Asset asset) {
		super(asset);
	}

    @Override
	public void onPrepare() {
		// The base onPrepare runs first, because every getEntity lookup below depends on the
		// entities it has loaded.
		super.onPrepare();

        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        sceneBgEntity.setSlotKeyword(2, "idle_2");
        sceneBgEntity.setSlotKeyword(3, "idle_3");
        sceneBgEntity.setSlotKeyword(4, "idle_4");

        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("bg"));
        // The scene_2 dial board starts hidden, as do the candle, suitcase and jam below; the dial
        // stage later reads slots from it through getScene2.
        scene2Entity.hide();

        candleEntity = (SpineAnimationEntity3) getEntity("candle");
        candleEntity.hide();

        suitcaseEntity = (SpineAnimationEntity3) getEntity("suitcase");
        suitcaseEntity.hide();

        jamEntity = (SpineAnimationEntity3) getEntity("jam");
        jamEntity.hide();

        fairyEntity151 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity151.setSlotKeyword(0, "idle");
        fairyEntity151.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so the wrapper and the replaced
        // target are the same original Spine entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        getEntity("word_card_jam").hide();
        getEntity("bubble").hide();
	}

    @Override
	public void init() {
		super.init();
	}

    @Override
	public void start() {
		super.start();

        // The first cutscene's animation is reset before the stages are queued, so the opening
        // FluentSpineStage starts from its first frame while the bird loop keeps playing
        // underneath.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_bird_1").loop();

        queueCutscenes();
	}

    private void queueCutscenes() {
        // Stages run in this list order, each cutscene followed by its game; the two spoon stages
        // run back to back with no cutscene between them, and cutscene_6 closes the scene.
        startStages(
            new FluentSpineStage()
                .withName("cutscene_1"),
            new PaperMatchStage(),
            new FluentSpineStage()
                .withName("cutscene_2"),
            new RotateDialStage(),
            new FluentSpineStage()
                .withName("cutscene_3"),
            new GameThreeStage(),
            new FluentSpineStage()
                .withName("cutscene_4"),
            new JamControlStage(),
            new FluentSpineStage()
                .withName("cutscene_5"),
            new SpoonJamStage(),
            new SpoonCandleStage(),
            new FluentSpineStage()
                .withName("cutscene_6")
        );
    }

    /**
     * 转动拨盘，每个拨盘都停在第 1 格时过关
     */
    private class RotateDialStage extends EntityStage<BoneSlotEntity> {

        /**
         * The three "$_control" bone slots of scene_2, in the order findBoneSlots returns them;
         * each stores its current digit under ViewState.INDEX and whether it has settled on 1
         * under ViewState.FLAG.
         */
        private List<BoneSlotEntity> dialControls;

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterJjTitle);
            playTalkAudio(getYangYang(JScene2World.this), "j_scene2_4d_yangyang")
                .withCallback(audio -> {
                    if (audio.isComplete()) {
                        playTalkAudio(getYangYang(JScene2World.this), "j_scene2_4e_yangyang");
                    }
                    playMusicNamed("bgm_v1_263");
                });

            // The hint factory ignores the entity it is given; createHintAction always hints the
            // first unflagged dial.
            setHintFactory(entity -> createHintAction(entity));
            setPreAction(() -> playScene4fAction());

            dialControls = getScene2(JScene2World.this).findBoneSlots("$_control");
            // The dials start on digits 2, 4 and 6, so none starts solved and each needs dragging
            // before the trigger can fire.
            dialControls.get(0).put(ViewState.INDEX, 2);
            dialControls.get(1).put(ViewState.INDEX, 4);
            dialControls.get(2).put(ViewState.INDEX, 6);

            setEntityList(dialControls);

            // 记录哪个拨盘完成了
            for (BoneSlotEntity dialControl : dialControls) {
                // Every flag must be set before the allMatch trigger below runs, because isFlagged
                // unboxes the value and a missing flag would fail there.
                dialControl.put(ViewState.FLAG, false);
            }

            setExtraHandler(new BaseDragHandler<BoneSlotEntity>() {
                // The press position; onDragMove measures each move from this point rather than
                // from the previous move, so the rate grows over the whole drag.
                private float lastY;

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    lastY = y;
                    createSoundNamed("rotate_6");
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float startX, float startY, float offsetX, float offsetY) {
                    // The tag selects both the Spine track to animate and the attachment-name
                    // prefix; digits run 1 to 10 and wrap, so from 1 the up neighbour is 10 and
                    // from 10 the down neighbour is 1.
                    int controlIndex = (Integer) entity.getTag();
                    int index = (Integer) entity.get(ViewState.INDEX);
                    int upIndex = (index - 1) < 1 ? 10 : (index - 1);
                    int downIndex = (index + 1) > 10 ? 1 : (index + 1);
                    // 根据不同的形状来 set layer
                    if (controlIndex == 2) {
                        getScene2(JScene2World.this).setAttachment(controlIndex + "_middle", "2_select" + index);
                        getScene2(JScene2World.this).setAttachment(controlIndex + "_top", "2_select" + upIndex);
                        getScene2(JScene2World.this).setAttachment(controlIndex + "_bottom", "2_select" + downIndex);
                    } else {
                        getScene2(JScene2World.this).setAttachment(controlIndex + "_middle", "1_select" + index);
                        getScene2(JScene2World.this).setAttachment(controlIndex + "_top", "1_select" + upIndex);
                        getScene2(JScene2World.this).setAttachment(controlIndex + "_bottom", "1_select" + downIndex);
                    }

                    String track;
                    int resultIndex;
                    // Dragging with y above the press point plays the "_down" track and lands on
                    // the up neighbour; the other direction plays "_up" and lands on the down
                    // neighbour. Example: index 4, y rising gives resultIndex 3.
                    if (y > lastY) {
                        track = controlIndex + "_down";
                        resultIndex = upIndex;
                    } else {
                        track = controlIndex + "_up";
                        resultIndex = downIndex;
                    }

                    getScene2(JScene2World.this).queueAnimation(controlIndex, track);
                    // The rate is the drag distance over 250, scaled by 0.8/1.5 into track time.
                    // Example: a 125-unit drag gives rate 0.5 and track time of about 0.267.
                    float rate = Math.abs(y - lastY) / 250;
                    getScene2(JScene2World.this).setTrackTime(controlIndex, rate * (.8F / 1.5F));
                    // 如果 95% 了， 则可以提前结束了
                    if (rate > .95F) {
                        entity.put(ViewState.INDEX, resultIndex);
                        entity.disable();

                        getScene2(JScene2World.this).createTrackMoveTween(controlIndex, 1, .5F / 1.5F).setTask(() -> {
                            settleDial(resultIndex, entity);
                        });

                        // 完成了
                        Plugins.touchHandler.playFeedback();
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float startX, float startY, float offsetX, float offsetY) {
                    int controlIndex = (Integer) entity.getTag();
                    // A drag released before commit is undone only if the dial is still enabled
                    // and its track has an animation; the track tweens back to 0 and resetDial
                    // clears it.
                    if (entity.isEnabled() && getScene2(JScene2World.this).getCurrentEntry(controlIndex) != null) {
                        entity.disable();
                        getScene2(JScene2World.this).createTrackMoveTween(controlIndex, 0, .5F / 1.5F).setTask(() -> {
                            resetDial(controlIndex, entity);
                        });
                    }
                }

                // 滚动完成
                private void settleDial(int index, BoneSlotEntity entity) {
                    // Only landing on digit 1 sets the flag and plays the success effect; any
                    // other digit clears it, so a solved dial turned off 1 counts as unsolved
                    // again.
                    if (index == 1) {
                        entity.put(ViewState.FLAG, true);
                        playEffectNamed("j_$");
                    } else {
                        entity.put(ViewState.FLAG, false);
                    }

                    // Re-enabling here, after the tween finishes, is what lets the dial be dragged
                    // again.
                    entity.enable();
                }

                // 复原
                private void resetDial(int controlIndex, BoneSlotEntity entity) {
                    // The track is cleared before re-enabling, so the next press starts from a
                    // clean track.
                    getScene2(JScene2World.this).resetTrack(controlIndex);
                    entity.enable();
                }
            });

            // 所有拨盘都完成时，逐个重置拨盘
            createTrigger(() -> {
                // Fires once all three dials are flagged, and then placeEntity is called for each
                // dial.
                return dialControls.stream().allMatch(RotateDialStage::isFlagged);
            }, () -> {
                for (BoneSlotEntity dialControl : dialControls) {
                    placeEntity(dialControl);
                }
            });

            setCompleteAction(() -> {
                return new TimedFunctionAction() {

                    @Override
                    public void execute() {
                        // The stage stops only when the success effect finishes, while endTitle
                        // runs at once when the action starts.
                        playEffectNamed("j_$").setTask(() -> {
                            stop();
                        });
                        endTitle();
                    }
                };
            });
        }

        /* ============================================================
         * Actions
         * ============================================================ */

        private Action playScene4fAction() {
            return getYangYang(JScene2World.this).talk("j_scene2_4f_yangyang");
        }

        private Action createHintAction(BoneSlotEntity entity) {
            // Waits 2.0 before hinting, so the hand appears only after that delay.
            return JScene2World.this.delayRun(() -> hintFirstUnflagged(), 2.0F);
        }

        private void hintFirstUnflagged() {
            // Picks the first dial, in list order, whose flag is false; when every dial is flagged
            // no hint is shown.
            dialControls
                .stream()
                .filter(RotateDialStage::isUnflagged)
                .findFirst()
                .ifPresent(this::showUnflaggedHint);
        }

        private void showUnflaggedHint(BoneSlotEntity dial) {
            // Drags the hand from the dial to add(0, 250) off its position.
            world3.swipe(dial.getPosition(), dial.getPosition().add(0, 250));
        }

        private void showDialHint(BoneSlotEntity dial) {
            // The hand target is built from a copy, so the dial position used as the start point
            // is not shifted by the add.
            Vector2 dialPosition = dial.getPosition();
            Vector2 handPosition = dialPosition.cpy().add(0, 250);
            // The swipe is submitted to the thread executor rather than run on the autoPlay
            // thread, which keeps the autoPlay loop going during the 0.1 swipe.
            Plugins.threadExecutor.submit(() -> {
                world3.swipeTimed(dialPosition, handPosition, .1F);
            });
        }

        /* ============================================================
         * Conditions
         * ============================================================ */

        private static boolean isNotFirstIndex(BoneSlotEntity entity) {
            // Reads the stored digit, not the flag, so autoPlay chooses by the current digit
            // alone.
            return (Integer) entity.get(ViewState.INDEX) != 1;
        }

        private static boolean isFlagged(BoneSlotEntity entity) {
            // Unboxes the flag set in defineActions; the loop there sets it on every dial before
            // any caller runs.
            return (Boolean) entity.get(ViewState.FLAG);
        }

        private static boolean isUnflagged(BoneSlotEntity entity) {
            return !((Boolean) entity.get(ViewState.FLAG));
        }

        /**
         * Waits, polling every 50 ms, until world3 is enabled. It then hints the first dial
         * not on position 1, every 500 ms, until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            // While world3 is enabled, the loop below hints at most once per 500 ms.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    dialControls
                        .stream()
                        .filter(RotateDialStage::isNotFirstIndex)
                        .findFirst()
                        .ifPresent(this::showDialHint);

                    Thread.sleep(500);
                }
            }
        }
    }

    private class PaperMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterJjTitle);
            getYangYang(JScene2World.this).talk("j_scene2_2_yangyang");

            setIdleActionSupplier(() -> playScene3Action());

            // The paper pieces are the candle entity's "$_control" bone slots; the first one found
            // is set as the single entity and the rest as extras.
            List<BoneSlotEntity> paperControls = getCandle(JScene2World.this).findBoneSlots("$_control");

            setSingleEntity(paperControls.get(0));
            setExtraEntities(ListUtils.without(paperControls, paperControls.get(0)));

            setTouchMode(TouchMode.Drag);

            // The press action only plays a paper sound; what counts as a match is decided by
            // BaseFindEntityStage.
            setPressAction((entity, point) -> {
                return touchDownAction(entity, point);
            });

            setSuccessAction(c -> {
                return correctPaperAction(c);
            });

            setFailAction(c -> {
                return wrongPaperAction(c);
            });

            setCompleteActionSupplier(() -> {
                return endStageAction();
            });
        }

        /* ============================================================
         * Actions
         * ============================================================ */

        private Action playScene3Action() {
            return getYangYang(JScene2World.this).talk("j_scene2_3_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity c, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_paper");
                }
            };
        }

        private Action wrongPaperAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_3");
                    // The failed piece wobbles, and only when the wobble ends is it re-enabled and
                    // the action stopped, so it cannot be grabbed again mid-wobble.
                    getYangYang(JScene2World.this).talk("j_scene2_game1_wrong$_yangyang");

                    RotationWobble.wobble(c).setTask(() -> {
                        c.enable();
                        stop();
                    });
                }
            };
        }

        private Action correctPaperAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The tag picks the Spine track and the animation name. Example: tag 2 plays
                    // "2_match" on track 2, after the bone is offset toward where the piece was
                    // dropped.
                    int ctrl = (Integer) c.getTag();
                    String anim = ctrl + "_match";
                    getCandle(JScene2World.this).applyBoneOffsetByName(anim, c.getBoneName(), 0, c.getPosition());
                    // Neither callback calls stop(); each only sets a 0.5 delay, once for the
                    // match animation and once for the effect.
                    getCandle(JScene2World.this).setTrackAnimation(ctrl, anim).setTask(() -> {
                        setDelay(.5F);
                    });
                    playEffectNamed("j_$").setTask(() -> {
                        setDelay(.5F);
                    });
                }
            };
        }

        private Action endStageAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

    }

    private class GameThreeStage extends BaseFindEntityStage<BoneSlotEntity> {

        private List<BoneSlotEntity> gameTwoControls;

        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.jamObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            getYangYang(JScene2World.this).talk("j_scene2_4h_yangyang");

            setIdleActionSupplier(() -> playScene4iAction());

            // The suitcase's "game_2_$_control" slots each grow to 1.1 scale on touch; as in the
            // paper stage, the first one found is the single entity and the rest are extras.
            gameTwoControls = getSuitcase(JScene2World.this).findBoneSlots("game_2_$_control");
            for (BoneSlotEntity c : gameTwoControls) {
                c.addTouchListener(new ScaleTouchHandler<>(1.1F));
            }

            setSingleEntity(gameTwoControls.get(0));
            setExtraEntities(ListUtils.without(gameTwoControls, gameTwoControls.get(0)));

            setTouchMode(TouchMode.Drag);

            setPressAction((c, point) -> {
                return touchDownAction(c, point);
            });

            setSuccessAction(c -> {
                return correctAnswerAction(c);
            });

            setFailAction(c -> {
                return wrongAnswerAction(c);
            });

            // Each entity's bone slots are resumed when it starts, undoing a suspend left over
            // from an earlier press.
            setEntityStartAction(c -> {
                return resetItemAction(c);
            });

            setCompleteActionSupplier(() -> {
                return endStageAction();
            });
        }

        /* ============================================================
         * Actions
         * ============================================================ */

        private Action playScene4iAction() {
            return getYangYang(JScene2World.this).talk("j_scene2_4i_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity c, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Bone slots are suspended while the item is held; a correct answer or the
                    // start action resumes them.
                    c.suspendBoneSlots();
                    int index = (Integer) c.getTag();
                    // Tags 1, 2 and 7 get the metal press and wrong sounds, and every other tag
                    // gets the plain ones; the two methods must keep the same tag set to match.
                    if (index == 1 || index == 2 || index == 7) {
                        createSoundNamed("touch_down_metal_1");
                    } else {
                        createSoundNamed("touch_down_5");
                    }
                }
            };
        }

        private Action wrongAnswerAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) c.getTag();
                    if (index == 1 || index == 2 || index == 7) {
                        createSoundNamed("wrong_answer_13");
                    } else {
                        createSoundNamed("wrong_answer_5");
                    }

                    getYangYang(JScene2World.this).talk("j_scene2_game3_wrong$_yangyang");

                    // Unlike the paper stage, the wrong item is not re-enabled here; the action
                    // only stops when the wobble ends.
                    RotationWobble.wobble(c).setTask(() -> {
                        stop();
                    });
                }
            };
        }

        private Action correctAnswerAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("j_scene2_game3_right1_all").setTask(() -> {
                        stop();
                    });
                    c.resumeBoneSlots();
                    // The bone offset is applied against "cutscene_4", the cutscene that follows
                    // this stage in the queue.
                    getSuitcase(JScene2World.this).applyBoneOffsetByName("cutscene_4", c.getBoneName(), 0, c.getPosition());
                }
            };
        }

        private Action resetItemAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                }
            };
        }

        private Action endStageAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Fades out with 3 as well as ending the title.
                    fadeOut(3);
                    endTitle();
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Taps 50 units below the first control, which is the single entity set in setupStage,
            // about every 50 ms while world3 is enabled.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.submit(() -> {
                        world3.tapAt(gameTwoControls.get(0).getPosition().add(0, -50));
                    });
                }

                Thread.sleep(50);
            }
        }
    }

    private class JamControlStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.jamObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            getYangYang(JScene2World.this).talk("j_scene2_5_yangyang");

            setIdleActionSupplier(() -> playScene6Action());

            // The only entity is the jam's "jam_control" slot; no press, success or fail action is
            // set, so the stage relies on the base class defaults for those.
            setSingleEntity(getJam(JScene2World.this).getBoneSlot("jam_control"));

            setCompleteActionSupplier(() -> {
                return endStageAction();
            });
        }

        /* ============================================================
         * Actions
         * ============================================================ */

        private Action playScene6Action() {
            return getYangYang(JScene2World.this).talk("j_scene2_6_yangyang");
        }

        private Action endStageAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

    }

    private class SpoonJamStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            getYangYang(JScene2World.this).talk("j_scene2_14_yangyang");

            setPrimaryAction(() -> playScene15Action());

            // The spoon is paired against the same "jam_control" slot that JamControlStage used;
            // SpoonCandleStage looks up this spoon again.
            BoneSlotEntity spoonControl = getJam(JScene2World.this).getBoneSlot("spoon_control");
            BoneSlotEntity jamControl = getJam(JScene2World.this).getBoneSlot("jam_control");

            setSingleEntity(spoonControl, new SingleMatcher(jamControl));

            setPressAction((entity, point) -> {
                return touchDownAction(entity, point);
            });

            // Passing null clears any drag action, so only press and pair actions respond.
            setDragAction(null);

            setPairAction((a, b) -> {
                // The world's spoon is passed first, then the pair from the callback, so the
                // method's second parameter receives a and its third receives b.
                return matchSpoonAction(spoonControl, a, b);
            });

            setIntroAction(() -> {
                return endStageAction();
            });
        }

        private Action playScene15Action() {
            return getYangYang(JScene2World.this).talk("j_scene2_15_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Suspends the spoon's bone slots on press; matchSpoonAction resumes them on a
                    // match.
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_metal");
                }
            };
        }

        private Action matchSpoonAction(BoneSlotEntity spoonControl, BoneSlotEntity jamControl, BoneSlotEntity bone) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    spoonControl.resumeBoneSlots();
                    // Offsets "1_match" from the jam control's position, plays it on track 1, and
                    // stops only when that animation finishes.
                    getJam(JScene2World.this).applyBoneOffsetByName("1_match", jamControl.getBoneName(), 0, jamControl.getPosition());
                    getJam(JScene2World.this).setTrackAnimation(1, "1_match").setTask(() -> {
                        finishMatch();
                    });
                }

                private void finishMatch() {
                    stop();
                }
            };
        }

        private Action endStageAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

    }

    private class SpoonCandleStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private BoneSlotEntity spoonControl;
        private BoneSlotEntity candleTarget;

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            getYangYang(JScene2World.this).talk("j_scene2_17_yangyang");

            setPrimaryAction(() -> playScene18Action());

            spoonControl = getJam(JScene2World.this).getBoneSlot("spoon_control");
            // Reuses the jam's spoon slot, now paired with the candle's "candle_target" slot
            // instead of the jam.
            candleTarget = getCandle(JScene2World.this).getBoneSlot("candle_target");

            setSingleEntity(spoonControl, new SingleMatcher(candleTarget));

            setPressAction((entity, point) -> {
                return touchDownAction(entity, point);
            });

            setDragAction(null);

            // The pair is accepted only when canDropJam holds, not merely when the spoon reaches
            // the target.
            setMatchPredicate((a, b) -> {
                return canDropJam(a, b);
            });

            setPairAction((a, b) -> {
                return dropJamAction(a, b);
            });

            setIntroAction(() -> {
                return endStageAction();
            });
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.submit(() -> {
                        moveSpoonToCandle();
                    });
                    // The wait after each swipe scales inversely with FrameTiming.timeScale.
                    // Example: timeScale 2 gives 250 ms, and 0.5 gives 1000 ms, each followed by
                    // the 50 ms wait below.
                    Thread.sleep((int) (500.0F / FrameTiming.timeScale));
                }

                Thread.sleep(50);
            }
        }

        /* ============================================================
         * Actions
         * ============================================================ */

        private Action playScene18Action() {
            return getYangYang(JScene2World.this).talk("j_scene2_18_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal");
                }
            };
        }

        private Action dropJamAction(BoneSlotEntity a, BoneSlotEntity b) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Offsets the "cutscene_6" animation at the spoon's bone, using the spoon's
                    // current position, ahead of the closing cutscene.
                    getJam(JScene2World.this).applyBoneOffsetByName("cutscene_6", a.getBoneName(), 0, a.getPosition());
                }
            };
        }

        private Action endStageAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        /* ============================================================
         * Conditions
         * ============================================================ */

        private Boolean canDropJam(BoneSlotEntity a, BoneSlotEntity b) {
            // Tests the candle target against the world-space shape of the jam entity's
            // "spoon_jam_area" slot, so the jam patch must touch the candle, not just the spoon's
            // touch point.
            return b.intersects(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(getJam(JScene2World.this).findSlotByName("spoon_jam_area")));
        }

        /* ============================================================
         * Misc
         * ============================================================ */

        private void moveSpoonToCandle() {
            // The swipe starts at the spoon and ends off the candle target, taking 0.2.
            Vector2 p1 = spoonControl.getPosition();
            // The hint ends at an offset of add(110, -70) from the candle target.
            Vector2 p2 = candleTarget.getPosition().add(110, -70);
            world3.swipeTimed(p1, p2, .2F);
        }

    }

    @Override
	public void markGameStarted() {
		super.markGameStarted();
	}

    /* ============================================================
     * Entity Getters
     * ============================================================ */

    static SpineAnimationEntity3 getScene2(JScene2World game) {
        return game.scene2Entity;
    }

    static SpineAnimationEntity3 getCandle(JScene2World game) {
        return game.candleEntity;
    }

    static SpineAnimationEntity3 getSuitcase(JScene2World game) {
        return game.suitcaseEntity;
    }

    static SpineAnimationEntity3 getJam(JScene2World game) {
        return game.jamEntity;
    }

    static YangYangEntity getYangYang(JScene2World game) {
        return game.yangYangEntity;
    }

}
