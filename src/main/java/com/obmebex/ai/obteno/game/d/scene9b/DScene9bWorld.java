/*
 * Runs a two-level gear puzzle drawn on a book skeleton. onPrepare binds the Spine entities, wraps
 * yy in a YangYangEntity and sets the starting angles of the two gear bones. start resets
 * cutscene_1, and markGameStarted hands cutscene_1, GearStage 1, GearStage 2 and cutscene_2 to
 * startStages in that order. Each GearStage installs callbacks on BaseRotateEntityStage for drag
 * start, rotation, end, finish and stage completion. A gear matches once its rotation is within 5
 * of zero. The stages read gear1, gear2, book and dog, so they rely on onPrepare having filled
 * them first.
 */
package com.obmebex.ai.obteno.game.d.scene9b;

import com.badlogic.gdx.math.Vector2;
import app.garvivio.ObtenoWordBank;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseRotateEntityStage;

public class DScene9bWorld extends BaseSceneWorld<DScene9bGame, DScene9bAsset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 book;
    private SpineAnimationEntity3 dog;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    /**
     * Bone slots 1_control and 2_control of the book skeleton. GearStage level 1 drives gear1 and
     * level 2 drives gear2.
     */
    private BoneSlotEntity gear1;
    private BoneSlotEntity gear2;

    public DScene9bWorld(DScene9bAsset asset) {
        super(asset);
    }

    /**
     * The stage order is the scene order: the opening cutscene, the uppercase gear, the lowercase
     * gear, then the closing cutscene.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),

                new GearStage(1),
                new GearStage(2),

                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * One rotate puzzle per level. level picks the gear, the dog lines, the YangYang hint, the
     * hint offset, whether the music starts, and the book animation game_<level>_finish.
     */
    private class GearStage extends BaseRotateEntityStage<BoneSlotEntity> {

        private final int level;

        private GearStage(int level) {
            this.level = level;
        }

        /**
         * onPrepare installs one of these two as the drag-start action: voice 4 (uppercase prompt)
         * for level 1, voice 6 (lowercase prompt) for level 2.
         */
        private Action yangYangHint4() {
            return yangYang.talk("d_scene9b_4_yangyang");
        }

        private Action yangYangHint6() {
            return yangYang.talk("d_scene9b_6_yangyang");
        }

        /**
         * 2 秒后在齿轮旁显示拖动提示
         */
        private Action liftCurtain(BoneSlotEntity gear) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // delayRun lets this instant action finish at once while the drag hint appears
                    // 2 seconds later.
                    DScene9bWorld.this.delayRun(() -> {
                        moveHint(gear);
                    }, 2);
                }

                private void moveHint(BoneSlotEntity gear) {
                    Vector2 circleCenter = gear.getPosition();
                    // The hint starts to the right of the gear position, 100 for level 1 and 130
                    // for level 2. For example, level 2 with a gear at (400, 300) drags from (530,
                    // 300) to (530, 350).
                    circleCenter = circleCenter.add(level == 1 ? 100 : 130, 0);
                    // cpy keeps circleCenter as the drag start while the end point is shifted 50
                    // along y.
                    DScene9bWorld.this.hintEntity.playDrag(circleCenter, circleCenter.cpy().add(0, 1 * 50));
                }
            };
        }

        /**
         * 确保转动效果声音
         */
        private Action ensureRotateEffect(BoneSlotEntity gear, Float pos, Float target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // This runs on every rotate callback, so the lookup makes rotate_9 be created
                    // only when no instance exists. Continued rotation therefore does not stack
                    // copies of the looping sound.
                    if (DScene9bWorld.this.findSoundByName("rotate_9") == null) {
                        DScene9bWorld.this.createSoundNamed("rotate_9");
                    }
                }
            };
        }

        /**
         * 停止转动音效
         */
        private Action playRotateEffect(BoneSlotEntity gear, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Installed as the on-end action. rotate_9 stops here, and the next rotation
                    // recreates it through ensureRotateEffect.
                    DScene9bWorld.this.stopSoundNamed("rotate_9");
                }
            };
        }

        private Action playBgm() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only level 1 starts bgm_v1_200; level 2 does not start it again.
                    if (level == 1) {
                        DScene9bWorld.this.playMusicNamed("bgm_v1_200");
                    }
                }
            };
        }

        /**
         * 游戏完成后停止转动音效，并播放相关音效和动画
         */
        private Action finishGame() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The four letter effects play first and playFinishEffect waits for their
                    // completion task, while rotate_9 is stopped immediately after they are
                    // queued.
                    DScene9bWorld.this.playEffectNames("a_$", "b_$", "c_$", "d_$").setTask(() -> {
                        playFinishEffect();
                    });
                    DScene9bWorld.this.stopSoundNamed("rotate_9");
                }

                private void playFinishEffect() {
                    // stop() is deferred to the completion task of the book's finish animation for
                    // this level.
                    book.setAnimation("game_" + level + "_finish").setTask(() -> {
                        onGameFinished();
                    });
                    // Level 2 is the last puzzle, so it also calls fadeOut(3) and endTitle. These
                    // are called right after setAnimation, without waiting for its task.
                    if (level == 2) {
                        DScene9bWorld.this.fadeOut(3);
                        DScene9bWorld.this.endTitle();
                    }
                }

                private void onGameFinished() {
                    stop();
                }
            };
        }

        /**
         * 配置关卡：播放对白，设置齿轮及各阶段动作
         */
        @Override
        public void onPrepare() {
            if (level == 1) {
                DScene9bWorld.this.showTitleAndSpeak(ObtenoWordBank.spellLettersTitle);
                DScene9bWorld.this.playTalkAudio(dog, "d_scene9b_2_dog", "d_scene9b_3_dog");
                setDragStartAction(() -> {
                    return yangYangHint4();
                });
            } else {
                DScene9bWorld.this.playTalkAudio(dog, "d_scene9b_5_dog");
                setDragStartAction(() -> {
                    return yangYangHint6();
                });
            }

            setFinishAction((gear) -> {
                return liftCurtain(gear);
            });

            // level also selects the gear here, and checkGearRotation judges every match for this
            // stage.
            setEntity(level == 1 ? gear1 : gear2, (gear, pos, target) -> {
                return checkGearRotation(gear, pos, target);
            });
            setOnEndAction((gear, vector) -> {
                return playRotateEffect(gear, vector);
            });
            setRotateAction((gear, pos, target) -> {
                return ensureRotateEffect(gear, pos, target);
            });
            setStartAction(() -> {
                return playBgm();
            });
            setTrigger(MatchTrigger.Drop);
            setStageAction(() -> {
                return finishGame();
            });
        }

        /**
         * 检查转动后的匹配结果，一定角度之内认为匹配
         */
        private static MatchResult checkGearRotation(BoneSlotEntity gear, float pos, float target) {
            // The result depends only on the gear's current rotation. For example, 3 or -4 matches
            // with index 0, while 7 fails. gear1 starts at 235 and gear2 between 90 and 270, so
            // neither starts matched.
            if (Math.abs(gear.getRotation()) < 5) {
                return MatchResult.of(0);
            }
            return MatchResult.failure();
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Fills scene_bg's bg region with the bg image listed in AssetInfo.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
        book = (SpineAnimationEntity3) getEntity("book");
        dog = (SpineAnimationEntity3) getEntity("dog");
        dog.setSlotKeyword(0, "idle");
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");
        // replaceEntity puts the wrapper in the original yy entity's place. The hint actions call
        // talk on this wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        getEntity("paper").hide();

        gear1 = book.getBoneSlot("1_control");
        // gear1 always starts turned to 235. gear2 gets a random start angle between 90 and 270
        // each time the scene is prepared.
        gear1.setRotation(235);
        gear2 = book.getBoneSlot("2_control");
        gear2.setRotation(RandomUtil.nextFloatRange(90, 270));
        book.stopTweens();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // start only resets cutscene_1 to its beginning; the stage sequence begins in
        // markGameStarted.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }
}
