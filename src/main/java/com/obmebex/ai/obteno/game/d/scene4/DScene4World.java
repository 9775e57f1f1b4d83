/*
 * Runs cut scene 4, which is cutscenes with a tracing step in the middle. onPrepare fetches the
 * Spine entities, hides the paper and wraps yy, start rewinds to cutscene_1, and markGameStarted
 * queues seven stages. Four TracePath stages let the player drag glue along bd_path_1, bd_path_2,
 * sd_path_1 and sd_path_2 on the book skeleton. Each of them fills SpineDragController with
 * factories for touch, move, drag end, start, cancel and end actions. A final DogCutscene hooks
 * runnables to audio keys. Every stage reads the book, szFairy and yangYang fields, so onPrepare
 * must run before markGameStarted.
 */
package com.obmebex.ai.obteno.game.d.scene4;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

/**
 * 小画板-练习d 牌库 Cut Scene 4
 *
 */
public class DScene4World extends BaseSceneWorld<DScene4Game, DScene4Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 dog;

    private SpineAnimationEntity3 book;
    private SpineAnimationEntity3 paper;

    private YangYangEntity yangYang;

	public DScene4World(DScene4Asset data) {
		super(data);
	}

    /**
     * 沿书上的路径拖动涂胶水的环节
     */
    private class TracePath extends SpineDragController {

        /**
         * prefix and index pick the stroke, and path is built from them once. For example, "bd"
         * and 1 give "bd_path_1", which names the book's bone, its slot and the prefix of its
         * track animation.
         */
        private final String prefix;
        private final int index;
        private final String path;

        private TracePath(String prefix, int index) {
            this.prefix = prefix;
            this.index = index;
            this.path = prefix + "_path_" + index;
        }

        @Override
        public void prepare() {
            // Only the first stroke shows the title and plays the fairy's line, so the intro is
            // heard once for the whole tracing run.
            if (path.equals("bd_path_1")) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterDdTitle);
                playTalkAudio(szFairy, "d_scene4_2_z");
            }
            // Every stroke registers the same end action, a yangYang talk line.
            setEndActionFactory(() -> createYangYangAction());

            // 暂停骨骼并监听
            BoneSlotEntity entity = book.getBoneSlot("glue_control");
            // The glue_control bone slot is suspended here. That same entity object goes to
            // initSpine and to the cancel and start factories, so all three act on one glue
            // entity.
            entity.suspendBoneSlots();
            setCancelActionFactory(() -> createGlueAction(entity));

            setTouchDownFactory((glueEntity, start) -> createTouchAction(glueEntity, start));

            // The bone and slot are looked up by the exact path string, so the book skeleton must
            // contain both under that name, for example bd_path_2.
            initSpine(book, path, book.findBone(path), book.findSlotByName(path), entity);

            // 绑定锚点和SpineLink
            setLinkFactory((bone) -> createLink(bone));

            // 滑动音效
            setMoveFactory((start, target) -> createWaterAction(start, target));
            setDragEndFactory((start) -> createRemoveWaterAction(start));

            // 配音
            setSoundName("funny_ddd_$");

            setStartActionFactory(() -> createGlueHideAction(entity));
        }

        /**
         * Builds a new talk action each time the factory is called.
         */
        private Action createYangYangAction() {
            return yangYang.talk("d_scene4_3_yangyang");
        }

        /**
         * Moves the glue entity to the world position of the path bone, then plays "<path>_in" on
         * track index. When that animation ends, bd_path_1 goes on to glue_in and every other
         * stroke goes on to glue_show, and stop finishes the timed action only after that second
         * animation. For example, sd_path_2 plays sd_path_2_in on track 2, then glue_show.
         */
        private Action createGlueAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    e.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(book.findBone(path)));

                    book.setTrackAnimation(index, path + "_in").setTask(() -> {
                        if (prefix.equals("bd") && index == 1)
                            book.setAnimation("glue_in").setTask(() -> stop());
                        else {
                            book.setAnimation("glue_show").setTask(() -> stop());
                        }
                    });

                    // The background music starts only on the first stroke, so later strokes do
                    // not restart it.
                    if (path.equals("bd_path_1")) {
                        playMusicNamed("bgm_v1_195");
                    }
                }
            };
        }

        /**
         * Plays the touch sound on each touch down; the entity and start position it receives are
         * not used.
         */
        private Action createTouchAction(Entity e, Vector2 start) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_2");
                }
            };
        }

        /**
         * Every stroke links the dragged bone with the same fixed value, 210.
         */
        private BoneLink createLink(com.esotericsoftware.spine.Bone sb) {
            return new BoneLink(sb, 210);
        }

        /**
         * Runs on move events. The name lookup keeps a single water sound playing instead of
         * starting a new one on each move, and createRemoveWaterAction stops it when the drag
         * ends.
         */
        private Action createWaterAction(Vector2 clampPos, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("water") == null)
                        createSoundNamed("water");
                }
            };
        }

        private Action createRemoveWaterAction(Vector2 clampPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("water");
                }
            };
        }

        /**
         * Plays the success sound, and when index is 2 also the d_$ effect, then plays glue_hide.
         * When glue_hide ends, the glue entity is added back to the world. sd_path_2 alone plays
         * trace_finish before stop, which closes the tracing run. The fade and endTitle for
         * sd_path_2 start at once, not after the animations finish.
         */
        private Action createGlueHideAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    if (index == 2)
                        playEffectNamed("d_$");

                    book.setAnimation("glue_hide").setTask(() -> {
                        addEntity(e);
                        if (path.equals("sd_path_2")) {
                            book.setAnimation("trace_finish").setTask(() -> stop());
                        } else
                            stop();
                    });

                    if (path.equals("sd_path_2")) {
                        fadeOut(3f);
                        endTitle();
                    }
                }
            };
        }

    }

    /**
     * Cutscene stage that attaches two callbacks to audio keys: d_scene4_7_dog shows the title and
     * speaks, and d_scene4_10_z ends the title.
     */
    private class DogCutscene extends FluentSpineStage{

        @Override
        public void prepare() {
            putRunnable("audio/d_scene4_7_dog", false, () -> playDogAudio());
            putRunnable("audio/d_scene4_10_z", true, () -> endScene());
        }

        private void playDogAudio(){
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.humanitiesHistoryTitle);
        }

        private void endScene(){
            endTitle();
        }
    }

    /**
     * Stages run in the order given. The strokes go bd before sd and index 1 before index 2, and
     * TracePath relies on this order: its intro and music are tied to bd_path_1, and its finish
     * and fade are tied to sd_path_2.
     */
    private void playCutscenes(){
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new TracePath("bd", 1),
                new TracePath("bd", 2),
                new TracePath("sd", 1),
                new TracePath("sd", 2),
                new FluentSpineStage().withName("cutscene_2"),
                new DogCutscene().withName("cutscene_3")
        );
    }

	@Override
	public void onPrepare() {
		super.onPrepare();

        // 场景
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        // Sets idle_1 on slot keyword index 11 of the scene skeleton.
        sceneBg.setSlotKeyword(11, "idle_1");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        dog = (SpineAnimationEntity3) getEntity("dog");
        dog.setSlotKeyword(0, "idle");

        book = (SpineAnimationEntity3) getEntity("book");
        paper = (SpineAnimationEntity3) getEntity("paper");
        // The paper starts hidden; nothing in this class shows it again.
        paper.hide();

        // The raw yy entity is swapped for its wrapper so that yangYang.talk in TracePath acts on
        // the entity that is actually in the world.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Rewinds to cutscene_1 so the first frame matches the first stage that is queued.
		resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		// Starts the stage queue only once the game is marked as started, after the super call has
		// run.
		playCutscenes();
	}

}
