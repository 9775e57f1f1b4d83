/*
 * Runs the letter C scene: onPrepare pulls the Spine entities registered in AssetInfo, binds
 * background images into their regions, hides scene_2 and the bubble, and swaps yy for a
 * YangYangEntity wrapper. start resets to cutscene_1, loops the bird ambience and passes
 * startStages, in order, the intro, an uppercase trace, a stage playing scene_3's next animation,
 * a lowercase trace, a Yangyang idle cutscene, the speech stage and a closing cutscene. The fields
 * are filled in onPrepare and used by the inner stages, so onPrepare has to run before any stage
 * prepares.
 */
package com.obmebex.ai.obteno.game.c.scene00d;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.MusicSequence;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class CScene00dWorld extends BaseSceneWorld<CScene00dGame, CScene00dAsset> {

    /**
     * scene_3 carries both letter paths; each TraceStage looks up its path bone and slot here and
     * plays its pattern and finish animations on it.
     */
    private SpineAnimationEntity3 scene1Spine;
    private SpineAnimationEntity3 scene2Spine;
    private SpineAnimationEntity3 scene3Spine;

    private SpineAnimationEntity3 fairySpine;

    private YangYangEntity yangYangEntity;

    /**
     * Shared by both traces: touch down and up switch its tracks 1 and 2, the cancel action tweens
     * its scale to 1 and the start action tweens it to 0.
     */
    private SpineAnimationEntity3 magicWandSpine;

    public CScene00dWorld(CScene00dAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene1Spine = (SpineAnimationEntity3) getEntity("scene_1");
        // Images are bound by AssetInfo key to named regions of a skeleton, e.g. image bg1 into
        // region bg of scene_1; scene_3 takes two images, bg_1 and bg_2.
        scene1Spine.setRegion("bg", asset.getTextureRegion("bg1"));
        scene1Spine.setSlotKeyword(1, "idle_1");
        scene1Spine.setSlotKeyword(2, "idle_2");

        scene2Spine = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Spine.setRegion("bg", asset.getTextureRegion("bg"));
        scene2Spine.hide();

        scene3Spine = (SpineAnimationEntity3) getEntity("scene_3");
        scene3Spine.setRegion("bg_1", asset.getTextureRegion("bg_1"));
        scene3Spine.setRegion("bg_2", asset.getTextureRegion("bg_2"));

        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairySpine.setSlotKeyword(0, "idle");
        fairySpine.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so each gets the original Spine
        // entity: the wrapper is built around it and then put in its place. Slot 0 is cleared here
        // and later set to 0_idle by YangYangIdleCutscene.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity.setSlotKeyword(0, null);
        replaceEntity(getEntity("yy"), yangYangEntity);

        magicWandSpine = (SpineAnimationEntity3) getEntity("magic_wand");
        magicWandSpine.setSlotKeyword(0, "idle");
        magicWandSpine.setOriginY(0f);

        // Stays hidden until the listener set in AsrPhase shows it with the
        // c_scene00d_7_yangyang_p2 animation.
        getEntity("bubble").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_bird_1").loop();

        buildCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class IntroCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // The runnable tied to the intro voice entry starts bgm_v1_72, which the sc trace
            // later fades out and stops.
            putRunnable("audio/c_scene00d_1_cat", true, () -> playBgm());
        }

        private void playBgm() {
            playMusicNamed("bgm_v1_72");
        }
    }

    /**
     * One class serves both traces. Mode bc is the uppercase C, and any other mode (buildCutscenes
     * passes only sc) is the lowercase c. pathId appends _path_1, so bc traces bone and slot
     * bc_path_1 on scene_3.
     */
    private class TraceStage extends SpineDragController {

        private final String mode;
        private final String pathId;

        private TraceStage(String t) {
            mode = t;
            pathId = t + "_path_1";
        }

        @Override
        public void prepare() {
            // Each branch plays the opening instruction tagged game in VoiceInfo (entry 2 or 4)
            // and registers the entry tagged hint (3 or 5) as the end action.
            if (mode.equals("bc")) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterCTitle);
                playEffectNamed("c_scene00d_2_yangyang");
                setEndActionFactory(() -> playEffectNamed("c_scene00d_3_yangyang"));

            } else {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLettercTitle);
                playEffectNamed("c_scene00d_4_yangyang");
                setEndActionFactory(() -> playEffectNamed("c_scene00d_5_yangyang"));
            }
            magicWandSpine.setOriginY(0f);

            // Moves the wand to the world position of the path bone, plays the sound the effect
            // table ties to the wand appearing, and tweens the scale to 1; the action stops when
            // that tween's task runs.
            setCancelActionFactory(() -> new TimedFunctionAction() {

                @Override
                public void execute() {
                    magicWandSpine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene3Spine.findBone(pathId)));
                    createSoundNamed("touch_down_metal_1");
                    magicWandSpine.tweenScale(1f, 0.5f).setTask(() -> stop());
                }
            });

            // Down and up write to the same tracks 1 and 2, so a touch up replaces the looping
            // trace_idle and select with trace_stop and unselect.
            setTouchDownFactory((keyword, position) -> new InstantFunctionAction() {

                @Override
                public void execute() {
                    magicWandSpine.setTrackAnimation(1, "trace_idle").loop();
                    magicWandSpine.setTrackAnimation(2, "select");
                    createSoundNamed("touch_down_1");
                }
            });

            setTouchUpFactory((keyword, position) -> new InstantFunctionAction() {

                @Override
                public void execute() {
                    magicWandSpine.setTrackAnimation(1, "trace_stop");
                    magicWandSpine.setTrackAnimation(2, "unselect");
                }
            });

            initSpine(scene3Spine, pathId, scene3Spine.findBone(pathId), scene3Spine.findSlotByName(pathId), magicWandSpine);

            setLinkFactory((b) -> new BoneLink(b, 210));

            setMoveFactory(((keyword, position) -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Move events repeat during a drag; checking by name keeps a single
                    // magic_paint_4 rather than one per move. Drag end stops it by name, so the
                    // next drag creates it again.
                    if (findSoundByName("magic_paint_4") == null) {
                        createSoundNamed("magic_paint_4");
                    }
                }
            }));

            setDragEndFactory((point) -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_4");
                }
            });

            setEventFactory((keyword) -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only this trace's own patterns react: in mode bc, an event bc_pattern_2
                    // plays that animation on scene_3 and one touch_down_9, while sc_ events do
                    // nothing.
                    if (keyword.startsWith(mode + "_pattern_")) {
                        scene3Spine.playWithoutTrack(keyword);
                        createSoundNamed("touch_down_9");
                    }
                }
            });

            setSoundName("funny_ccc_$");

            setStartActionFactory(() -> new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("right_answer_18");
                    playEffectNamed("c_$").setTask(() -> setDelay(0.5f));
                    magicWandSpine.tweenScale(0f, 0.5f).setTask(() -> setDelay(0.5f));
                    scene3Spine.setAnimation(mode + "_finish");
                    // Only the lowercase trace, which is the last one, fades out and stops the
                    // intro music; the uppercase trace leaves it playing.
                    if (mode.equals("sc")) {
                        fadeOut(3f).setTask(() -> stopMusic());
                    }
                    endTitle();
                }
            });
        }
    }

    private class YangYangIdleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            yangYangEntity.setSlotKeyword(0, "0_idle");
        }
    }

    /**
     * Listens for the keyword canada, which matches the destination in voice entries 6 and 7, and
     * uses the asr entity as its animation.
     */
    private class AsrPhase extends SpeechShootStage {
        @Override
        public void preConfigure() {

            showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoCTitle);

            this.setStartAction(() -> new TimedFunctionAction() {

                @Override
                public void execute() {
                    // These casts require the first child of the talk audio to hold a
                    // MusicSequence with at least two components, the one at index 1 being a
                    // ManagedMusic; any other shape throws at runtime. The action stops when the
                    // talk's task runs.
                    ManagedMusic music = (ManagedMusic) ((MusicSequence) yangYangEntity.talk("c_scene00d_7_yangyang").setTask(() -> stop()).getAudio().getChildren().get(0).getAudible())
                            .getComponents()
                            .get(1);
                    // once the second part of the line starts, show the bubble and stop listening
                    music.setListener((p) -> {
                        ((SpineAnimationEntity3) getEntity("bubble").show()).setAnimation("c_scene00d_7_yangyang_p2");
                        p.setListener(null);
                    });
                }
            });
            setAnimation((SpineAnimationEntity3) (getEntity("asr")));
            setKeywords("canada");
            setPrepareAction(() -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("asr_in");
                }
            });

            setFireAction(() -> new TimedFunctionAction() {
                @Override
                public void execute() {
                    ((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish").setTask(() -> setDelay(0.5f));
                    scene1Spine.setAnimation("asr_finish").setTask(() -> setDelay(0.5f));
                }
            });

            setFinishAction(() -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            });
        }
    }

    /**
     * The unnamed stage between the traces ends only through finish, which is called from the task
     * on scene_3's next animation. cutscene_1 is the name start resets to.
     */
    private void buildCutscenes() {
        startStages(new IntroCutscene().withName("cutscene_1"), new TraceStage("bc"),
                new JadeStage() {

                    @Override
                    public void onStart() {
                        scene3Spine.setAnimation("next").setTask(() -> advance());
                    }

                    private void advance() {
                        finish();
                    }
                }, new TraceStage("sc"), new YangYangIdleCutscene().withName("cutscene_2"),
                new AsrPhase(), new FluentSpineStage().withName("cutscene_3"));
    }
}
