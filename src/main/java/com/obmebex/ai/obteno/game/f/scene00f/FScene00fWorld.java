/*
 * Binds the scene's Spine entities in onPrepare, then start loops the night ambience and passes
 * the stages to startStages in a fixed order. The order is an opening cutscene, five traced
 * strokes on scene2 (three for bf, two for sf), a maid cutscene, a speech step keyed to france,
 * and a closing cutscene. The inner stage classes share the world's entity fields and its sound
 * registry. One stage starts a sound or dims it by key, and a later stage finds that same sound by
 * name to fade or restore it.
 */
package com.obmebex.ai.obteno.game.f.scene00f;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.MusicSequence;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class FScene00fWorld extends BaseSceneWorld<FScene00fGame, FScene00fAsset> {

    /**
     * Each of these fields is null until onPrepare assigns it, and the stages read them
     * afterwards.
     */
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 maid;
    private SpineAnimationEntity3 fairy;
    /**
     * Wraps the yy entity so stages can call talk and get back an action to chain tasks on.
     */
    private YangYangEntity yangYang;

    public FScene00fWorld(FScene00fAsset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("sky1", asset.getTextureRegion("sky1"));
        sceneBg.setRegion("sky2", asset.getTextureRegion("sky1"));
        sceneBg.setRegion("ground", asset.getTextureRegion("ground"));

        // Slot keywords are set by index; scene_bg gets 1 to 3 here, and Idle4Cutscene adds 4 when
        // the opening cutscene finishes.
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_1");
        sceneFg.setSlotKeyword(2, "idle_2");

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("bg"));
        scene2.setSlotKeyword(11, "idle_1");

        maid = (SpineAnimationEntity3) getEntity("maid");
        maid.setSlotKeyword(0, "idle");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Swaps the wrapper into the world in place of the raw yy entity, so the world holds the
        // YangYangEntity instead.
        replaceEntity(getEntity("yy"), yangYang);

        // Stays hidden until AsrStep's showBubble reveals it during the name segment of
        // f_scene00f_9_yangyang.
        getEntity("bubble").hide();

    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // Resets to cutscene_1, the same name the first queued stage carries.
        resetAnimation("cutscene_1");

        // Must stay registered as bg_idle_night, because AsrStep finds it by that name to fade it
        // to 0 and back to 1.
        createSoundNamed("bg_idle_night").loop();
        queueCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    /**
     * Speech stage with four hooks. Start plays the f_scene00f_9 prompt with the bubble, prepare
     * dims the ambience, finish restores it and ends the title, and fire plays the finish
     * animations. Each hook is a lambda, so every call builds a fresh action.
     */
    private class AsrStep extends SpeechShootStage {
        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("france");
            setStartAction(() -> bubbleAction());
            setPrepareAction(() -> asrInAction());
            setFinishAction(() -> asrOutAction());
            setFireAction(() -> finishEffectAction());
        }

        /**
         * Lasts until the voice line ends, because talk's task calls onSoundFinished, which stops
         * it. The cast chain takes the first child of the returned audio, then component 1 of its
         * ManagedMusic, and sets showBubble as that component's listener. Any other audio
         * structure fails with a ClassCastException or an index error.
         */
        private Action bubbleAction() {
            TimedFunctionAction action = new TimedFunctionAction() {

                @Override
                public void execute() {
                    // 第二段语音（名字）播放时显示气泡
                    ((ManagedMusic) ((MusicSequence) yangYang.talk("f_scene00f_9_yangyang").setTask((this::onSoundFinished))
                            .getAudio()
                            .getChildren()
                            .get(0).getAudible())
                            .getComponents()
                            .get(1)).setListener(this::showBubble);
                }

                private void onSoundFinished() {
                    stop();
                }

                // Clears its own listener, so the bubble animation is set only once even if the
                // component reports again.
                private void showBubble(PlayableSound music) {
                    getEntity("bubble").show();
                    ((SpineAnimationEntity3) getEntity("bubble")).setAnimation("f_scene00f_9_yangyang_p2");

                    music.setListener(null);
                }
            };

            return action;

        }

        /**
         * Fires asr_in and fades bg_idle_night to 0 over 0.5 under the action root. It finishes at
         * once, so the stage does not wait for the fade, and it requires bg_idle_night to still
         * exist from start().
         */
        private Action asrInAction() {
            InstantFunctionAction action = new InstantFunctionAction() {
                @Override
                public void execute() {

                    createSoundNamed("asr_in");
                    ((ManagedMusic) findSoundByName("bg_idle_night").getAudible()).fadeTo(0f, 0.5f, asActionRoot());

                }
            };
            return action;
        }

        /**
         * Mirror of asrInAction: fades bg_idle_night back to 1 over 0.5, then ends the title.
         */
        private Action asrOutAction() {

            InstantFunctionAction action = new InstantFunctionAction() {
                @Override
                public void execute() {

                    ((ManagedMusic) findSoundByName("bg_idle_night").getAudible()).fadeTo(1f, 0.5f, asActionRoot());
                    endTitle();
                }
            };

            return action;
        }

        /**
         * Starts three asr_finish animations together, on yangYang, sceneFg and asr_effect. Each
         * completion task calls the same setDelay(1/3), about 0.333.
         */
        private Action finishEffectAction() {

            TimedFunctionAction action = new TimedFunctionAction() {
                @Override
                public void execute() {

                    yangYang.setAnimation("asr_finish").setTask(this::finishWorldEffect);

                    sceneFg.setAnimation("asr_finish").setTask(this::finishSkyEffect);

                    ((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish").setTask(this::finishAsrEffect);

                }

                private void finishWorldEffect() {
                    setDelay(1f / 3f);
                }

                private void finishSkyEffect() {
                    setDelay(1f / 3f);
                }

                private void finishAsrEffect() {
                    setDelay(1f / 3f);
                }
            };
            return action;
        }
    }

    /**
     * Cutscene named cutscene_2. When the maid's f_scene00f_8 audio reaches its runnable,
     * onMaidLine schedules the guide for the France word and the learn-words title.
     */
    private class MaidCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("audio/f_scene00f_8_maid", true, this::onMaidLine);
        }

        private void onMaidLine() {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.franceObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }
    }

    /**
     * One traced stroke. The type and index select the scene2 bone and slot named type_path_index;
     * for example, type bf with index 2 gives bf_path_2. Its actions reuse the single scene2
     * direction bone slot that every instance re-fetches in prepare.
     */
    private class FairyPath extends SpineDragController {

        private final String type;
        private final int index;
        private final String path;

        private FairyPath(String type, int index) {
            this.type = type;
            this.index = index;
            path = type + "_path_" + index;

        }


        @Override
        public void prepare() {
            // Only the first stroke of each letter schedules a title and plays the intro voice, so
            // strokes 2 and 3 start silently.
            if (path.equals("bf_path_1")) {
                scheduleGuideSequence(app.garvivio.ObtenoWordBank.writeLetterFTitle);

                yangYang.talk("f_scene00f_4_yangyang");

            } else if (path.equals("sf_path_1")) {
                scheduleGuideSequence(app.garvivio.ObtenoWordBank.writeLetterfTitle);
                yangYang.talk("f_scene00f_6_yangyang");
            }

            // All strokes of a letter share one end factory: hint voice 5 for bf and voice 7 for
            // any other type.
            if (type.equals("bf")) setEndActionFactory(this::hintLine5Action);
            else setEndActionFactory(this::hintLine7Action);

            BoneSlotEntity direction = scene2.getBoneSlot("direction");
            direction.setOriginY(0f);
            direction.suspendBoneSlots();

            // A cancelled drag rebuilds the arrow placement, putting direction back on this path's
            // bone.
            setCancelActionFactory(() -> runPathAction(direction));

            initSpine(scene2, path, scene2.findBone(path), scene2.findSlotByName(path), direction);

            setMoveFactory(this::paintAction);

            setDragEndFactory(this::removePaintAction);

            setEventFactory(this::patternAction);

            setSoundName("funny_fff_$");

            // On start this stage runs answerAction, which handles the stroke-complete feedback.
            setStartActionFactory(() -> answerAction(direction));

        }

        private Action hintLine5Action() {
            return yangYang.talk("f_scene00f_5_yangyang");
        }

        private Action hintLine7Action() {
            return yangYang.talk("f_scene00f_7_yangyang");
        }

        /**
         * Sets the arrow's position and rotation from this path's IK data. The action ends only after
         * the arrow's fade finishes.
         */
        private Action runPathAction(BoneSlotEntity direction) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    direction.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone(path)));
                    direction.setRotation(scene2.findBone(path).getWorldRotationX());

                    Runnable runnable = () -> fadeEntity(direction);

                    // Stroke 1 plays type_in first and shrinks the arrow only when that animation
                    // completes; later strokes act at once. game_idle starts only on bf_path_1, so
                    // a single loop covers all five strokes.
                    if (index == 1) {
                        scene2.setAnimation(type + "_in").setTask(runnable);
                        // 瞬间开始放idle
                        if (path.equals("bf_path_1")) {

                            createSoundNamed("game_idle").loop();
                        }

                    } else
                        runnable.run();
                }

                private void fadeEntity(BoneSlotEntity direction) {
                    // The fade is a scale tween to 1.2 over 0.5. Its completion stops this timed
                    // action, so the stage waits for it.
                    direction.tweenScale(1.2f, 0.5f).setTask(this::finishFade);
                }

                private void finishFade() {
                    stop();
                }
            };
        }

        /**
         * Runs on each drag move. Because only one magic_paint_2 exists at a time,
         * removePaintAction's single stopSoundNamed call is enough to silence it.
         */
        private Action paintAction(Vector2 from, Vector2 to) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 写字音效未在播放时才播放
                    if (findSoundByName("magic_paint_2") == null) createSoundNamed("magic_paint_2");
                }
            };
        }

        private Action removePaintAction(Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 停止拖动时关掉写字音效
                    stopSoundNamed("magic_paint_2");

                }
            };
        }

        /**
         * Forwards only Spine events whose name starts with this type's prefix, so during a bf
         * stroke an sf_pattern_ event is ignored.
         */
        private Action patternAction(String state) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    if (state.startsWith(type + "_pattern_")) {

                        scene2.playWithoutTrack(state);

                    }
                }
            };
        }

        /**
         * Plays right_answer_1, shrinks the arrow to 0 over 0.5 and then calls fadeOutAnswer, and
         * spawns a vfx_star at the arrow scaled to 0.3. The last stroke of each letter (bf_path_3
         * or sf_path_2) also plays the f_$ effect and ends the title. sf_path_2 also fades
         * game_idle to 0 over 3, which requires bf_path_1 to have created game_idle.
         */
        private Action answerAction(BoneSlotEntity direction) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 写完一笔
                    createSoundNamed("right_answer_1");

                    Runnable runnable = () -> this.fadeOutAnswer(direction);

                    if (path.equals("bf_path_3")) {
                        playEffectNamed("f_$").setTask(this::finishFirstAnswer);
                        endTitle();
                    } else if (path.equals("sf_path_2")) {
                        playEffectNamed("f_$").setTask(this::finishSecondAnswer);
                        ((ManagedMusic) findSoundByName("game_idle").getAudible()).fadeTo(0f, 3f, asActionRoot());
                        endTitle();
                    } else {

                        // Middle strokes add a 0.5 delay instead of the letter-complete effect.
                        setDelay(0.5f);
                    }

                    direction.tweenScale(0, 0.5f).setTask(runnable);

                    SpineEffectFactory.createSpineEffect(FScene00fWorld.this, "vfx_star", direction.getPosition())
                            .setScale(0.3f).build();

                }

                private void fadeOutAnswer(BoneSlotEntity direction) {
                    // Re-adds direction for the next stroke. Only bf_path_3 then waits for bf_out
                    // before its 0.5 delay.
                    addEntity(direction);

                    if (path.equals("bf_path_3")) {
                        scene2.setAnimation("bf_out").setTask(this::finishAnswer);

                    } else {
                        setDelay(0.5f);
                    }

                }

                private void finishAnswer() {
                    setDelay(0.5f);
                }

                private void finishFirstAnswer() {
                    setDelay(0.5f);
                }

                private void finishSecondAnswer() {
                    setDelay(0.5f);
                }

            };
        }

    }

    /**
     * Cutscene named cutscene_1. Its finish action sets scene_bg slot 4 to idle_4, completing
     * slots 1 to 4 begun in onPrepare.
     */
    private class Idle4Cutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            setFinishActionSupplier(this::idle4Action);
        }

        private Action idle4Action() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneBg.setSlotKeyword(4, "idle_4");

                }
            };
        }
    }

    /**
     * The order matters. bf_path_1 must precede sf_path_2, since sf_path_2 looks up the game_idle
     * loop that bf_path_1 started. The speech step also needs bg_idle_night from start().
     */
    private void queueCutscenes() {
        startStages(
                new Idle4Cutscene().withName("cutscene_1"),
                new FairyPath("bf", 1),
                new FairyPath("bf", 2),

                new FairyPath("bf", 3),
                new FairyPath("sf", 1),
                new FairyPath("sf", 2),
                new MaidCutscene().withName("cutscene_2"),
                new AsrStep(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }


}
