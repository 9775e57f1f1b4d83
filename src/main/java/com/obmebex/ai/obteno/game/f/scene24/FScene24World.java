/*
 * Declares a final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.f.scene24;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.BaseRotateEntityStage;

/**
 * The fields are assigned in onPrepare, and the listener and the inner stages use them afterwards.
 */
public class FScene24World extends BaseSceneWorld<FScene24Game, FScene24Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 fairyBfEntity;
    private SpineAnimationEntity3 fairySfEntity;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 szFairyEntity;

    public FScene24World(FScene24Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneEntity.setRegion("bg1", asset.getTextureRegion("bg1"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        gameEntity = (SpineAnimationEntity3) getEntity("scene_1");
        gameEntity.setRegion("bg2", asset.getTextureRegion("bg2"));
        // The listener reads the entity fields assigned below, so it works only for events that
        // fire after onPrepare has finished; names other than the two handled here are ignored.
        gameEntity.setListener((entity, type, name) -> {
            if (name.equals("actors_hide")) {
                // On "actors_hide" gameEntity gets the highest order (5), above all four actors (1
                // to 4), so its artwork covers them.
                fairySfEntity.setZOrder(1);
                fairyBfEntity.setZOrder(2);
                szFairyEntity.setZOrder(3);
                yangYangEntity.setZOrder(4);
                gameEntity.setZOrder(5);

            } else if (name.equals("actors_show")) {
                // On "actors_show" gameEntity drops to 3, between fairy_bf (2) and sz_fairy (4),
                // and the tp entities are raised to 6, above all of them.
                fairySfEntity.setZOrder(1);
                fairyBfEntity.setZOrder(2);
                szFairyEntity.setZOrder(4);
                yangYangEntity.setZOrder(5);
                gameEntity.setZOrder(3);

                getEntity("tp_front").setZOrder(6);
                getEntity("tp_out").setZOrder(6);

            }
        });

        fairyBfEntity = (SpineAnimationEntity3) getEntity("fairy_bf");
        fairyBfEntity.setSlotKeyword(0, "idle");
        fairySfEntity = (SpineAnimationEntity3) getEntity("fairy_sf");
        fairySfEntity.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper replaces the original "yy" entity, and the stages then use the wrapper for
        // talk and idle turns.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // The bubbles start hidden, and the bubble cutscenes add each one back through addEntity
        // when they finish.
        this.getEntity("bubble1").hide();
        this.getEntity("bubble2").hide();
        this.getEntity("bubble3").hide();
        // Integer.MAX_VALUE is above every order the listener assigns (1 to 6), so bubble3 is
        // never below those entities.
        this.getEntity("bubble3").setZOrder(Integer.MAX_VALUE);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playCutscenes();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
    }

    /**
     * The stages are listed in playing order; stage 4 is a plain FluentSpineStage named
     * "cutscene_4", with nothing added to it.
     */
    private void playCutscenes() {
        startStages(new Yangyang45LookUpCutscene().withName("cutscene_1"),
                new Bubble1Cutscene().withName("cutscene_2"),
                new Bubble2Cutscene().withName("cutscene_3"),
                new FluentSpineStage().withName("cutscene_4"),
                new FindBrickStage(),
                new Yangyang45Cutscene().withName("cutscene_5"),
                new RotateBoxStage(1),
                new RotateBoxStage(2),
                new Bubble3Cutscene().withName("cutscene_6"));
    }

    private class Yangyang45LookUpCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Sets the turn idle before the cutscene plays, so YangYang rests in the look-up pose.
            yangYangEntity.setTurnIdle(45, "45_idle_look_up");
        }
    }

    private class Bubble1Cutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // The supplier is called when the stage finishes, so bubble1 appears only after the
            // cutscene animation.
            setFinishActionSupplier(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {

                        addEntity(getEntity("bubble1"));

                    }
                };
            });
        }
    }

    private class Bubble2Cutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            setFinishActionSupplier(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {

                        addEntity(getEntity("bubble2"));

                    }
                };
            });
        }
    }

    /**
     * Only one bone slot counts as a hit, and taps inside a second region give separate sound
     * feedback.
     */
    private class FindBrickStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);

            yangYangEntity.talk("f_scene24_3_yangyang");
            // The supplier builds a new talk action each time the stage goes idle, so the hint
            // line can repeat.
            setIdleActionSupplier(() -> {
                return yangYangEntity.talk("f_scene24_4_yangyang");
            });

            // The "1_control" slot on gameEntity is the only target, so one correct press
            // completes the find.
            setSingleEntity(gameEntity.getBoneSlot("1_control"));

            // The sound and the "vfx_click" effect are placed at the press point passed to the
            // action.
            setPressAction((entity, point) -> {
                return new InstantFunctionAction() {

                    @Override
                    public void execute() {

                        FScene24World.this.createSoundNamed("vfx_click_right_1");
                        SpineEffectFactory.playSpineEffect(FScene24World.this, "vfx_click", point);

                    }
                };
            });

            // The invalid region is fetched once here and captured by the miss lambda.
            BoneSlotEntity invalid = sceneEntity.getBoneSlot("invalid_control");
            setMissAction(point -> {
                return new InstantFunctionAction() {

                    @Override
                    public void execute() {

                        // A miss outside "invalid_control" plays no sound; only misses inside it
                        // play the stone sound.
                        if (invalid.containsVector(point)) {
                            FScene24World.this.createSoundNamed("touch_down_stone_3");
                        }

                    }
                };
            });

            setCompleteActionSupplier(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        endTitle();
                    }
                };
            });
        }

    }

    private class Bubble3Cutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            setFinishActionSupplier(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {

                        addEntity(getEntity("bubble3"));

                    }
                };
            });
        }
    }
    
    private class Yangyang45Cutscene extends FluentSpineStage {
        
        @Override
        public void prepare() {
            // This pose replaces the look-up idle set by the first cutscene.
            yangYangEntity.setTurnIdle(45, "45_idle");
        }
    }

    /**
     * stageIndex picks the title, the voice lines, the target angle and the animation names; the
     * value 1 takes the first branch, and any other value takes the second.
     */
    private class RotateBoxStage extends BaseRotateEntityStage<BoneSlotEntity> {
        private final int stageIndex;
        /**
         * Assigned in onPrepare and read later by the finish hint and by autoPlay, so both need
         * onPrepare to have run.
         */
        private BoneSlotEntity boxControl;

        @Override
        public void onPrepare() {
            if (stageIndex == 1) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterFTitle);
                playTalkAudio(fairyBfEntity, "f_scene24_6_bigf");
                setDragStartAction(() -> {
                    return yangYangEntity.talk("f_scene24_7_yangyang");
                });
            } else {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterfTitle);
                playTalkAudio(fairyBfEntity, "f_scene24_8_bigf");
                setDragStartAction(() -> {
                    return yangYangEntity.talk("f_scene24_9_yangyang");
                });
            }

            setFinishAction(entity -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {

                        // the hint position is read when the delay has passed
                        delayRun(() -> {
                            float x = 80;
                            Vector2 point = boxControl.getPosition().add(x, 0);
                            // cpy keeps point as the drag start; the end point is the same point
                            // shifted 50 on y.
                            hintEntity.playDrag(point, point.cpy().add(0, 50));
                        }, 2f);

                    }
                };
            });

            // Assigned after the finish action is built, but that action reads it only when it
            // runs, after this line.
            boxControl = gameEntity.getBoneSlot("box_control");

            setEntity(boxControl, (entity, x, y) -> {
                // The rotation is compared raw: for target 66, a rotation of 62 gives |62-66| = 4
                // < 5 and matches, while 71 gives 5 and fails. A rotation of 426 also fails,
                // because no wrapping to 0–360 is done.
                float target = stageIndex == 1 ? 66 : 158;
                if (Math.abs(entity.getRotation() - target) < 5) {
                    return MatchResult.of(target);
                }
                return MatchResult.failure();
            });

            setRotateAction((entity, x, y) -> {
                return new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        // The sound is created only when none is playing, so repeated rotate
                        // events do not stack copies; the end action stops it.
                        if (findSoundByName("rotate_3") == null) {
                            createSoundNamed("rotate_3");
                        }

                    }
                };
            });

            setOnEndAction((entity, point) -> {
                return new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        stopSoundNamed("rotate_3");
                    }
                };
            });

            setStartAction(() -> {
                // Gives "game_2_1_start" or "game_2_2_start", depending on stageIndex.
                return gameEntity.setAnimation("game_2_" + stageIndex + "_start");
            });

            setAttachAction(entity -> {
                return new TimedFunctionAction() {

                    @Override
                    public void execute() {
                        Action soundAction = playEffectNamed("f_$");
                        // Inside these lambdas this is the anonymous TimedFunctionAction, not the
                        // stage, so each task sets the attach action's own delay to 0.5.
                        soundAction.setTask(() -> {
                            this.setDelay(0.5f);
                        });

                        Action matchAction = gameEntity.setAnimation("game_2_" + stageIndex + "_match");
                        matchAction.setTask(() -> {
                            this.setDelay(0.5f);
                        });
                    }
                };
            });

            setStageAction(() -> {
                return new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        endTitle();
                    }
                };
            });
        }

        @Override
        public void autoPlay() throws Exception {
            // Blocks in 50 ms steps until world3 is enabled, before any swipe is sent.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {

                // While world3 is disabled, the loop sends no swipe but keeps polling until the
                // stage finishes.
                if (world3.isEnabled()) {

                    // The points are computed on this polling thread. Only the snap call is posted
                    // to Plugins.threadExecutor.
                    Vector2 boxPoint = boxControl.getAlignedPoint(Entity.RIGHT).add(-10, 0);
                    // The end point is a copy of boxPoint rotated 3 degrees around the box
                    // position, so boxPoint stays the swipe's start, and each swipe asks for about
                    // 3 degrees more.
                    Vector2 back = boxPoint.cpy().rotateAround(boxControl.getPosition(), 3);

                    // New vectors are made on each pass, so every posted swipe captures its own
                    // pair.
                    Plugins.threadExecutor.post(() -> {
                        world3.swipe(boxPoint, back);
                    });
                }

                Thread.sleep(50);
            }
        }

        /**
         * Private, so only the world's stage list creates these, with indexes 1 and 2.
         */
        private RotateBoxStage(int stage) {
            stageIndex = stage;
        }
    }

}
