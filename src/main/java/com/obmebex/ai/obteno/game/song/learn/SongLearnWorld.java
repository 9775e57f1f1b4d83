/*
 * Runs a paragraph-by-paragraph sing-along screen: the learner hears one lyric paragraph's
 * original vocal, records their own voice for it, then plays the recording back over the backing
 * track, and can flip paragraphs or open a preview. Every mode change goes through
 * changeSongState, which halts all audio, recording and pending timers before refreshView rebuilds
 * the buttons, progress bar and lyric display for paragraphNow. Playback and recording both begin
 * with a clap count-in: two claps, then the start at three beats minus the first word's lead. A
 * persisted tutorial, chosen by which paragraphs already have recordings, disables touchable
 * entities, flies a guide fairy in, plays voice lines and highlights target buttons, then hands
 * back control through completion callbacks. init must run before start and markGameStarted,
 * because both read paragraphList and the entities that init builds.
 */
package com.obmebex.ai.obteno.game.song.learn;

import app.audio.WavWriter;
import listener.ClickListener;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.base.song.BaseSongWorld;
import com.obmebex.ai.obteno.game.song.base.LyricGroup;
import com.obmebex.ai.obteno.game.song.base.LyricWord;
import com.obmebex.ai.obteno.game.song.base.SongAnimations;
import com.obmebex.ai.obteno.game.song.base.SongData;
import com.obmebex.ai.obteno.game.song.base.SongInfo;
import com.obmebex.ai.obteno.game.song.base.SongLyricPlayer;
import com.obmebex.ai.obteno.game.song.base.SongRecorder;
import com.obmebex.ai.obteno.game.song.preview.SongPreviewGame;
import com.obmebex.ai.obteno.game.ui.dialog.permission.UiDialogPermissionGame;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ContainerEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.io.persistent.property.GlobalPersistentProperty;
import com.obmebex.gdx.io.persistent.property.PersistentProperty;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.CloudService;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.dialog.DialogGame;
import app.config2.Fonts;
import app.timing.DelayedAction;
import app.tween2.Easings;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 听歌跟唱
 */
public class SongLearnWorld extends BaseSongWorld<SongLearnGame, SongLearnAsset> {

	/**
	 * Keys are built as this prefix plus (i + 1) plus ".complete" for i from 0 to 9, so
	 * guideStateList index 0 maps to the key ending "tutorial.1.complete".
	 */
	public static final String PERSISTENT_TUTORIAL_PREFIX = "ui.song.learn.is.tutorial.";

	/**
	 * In record, lyric scheduling starts this much before the count-in ends; with a 0.5s beat and
	 * a 0.1s first-word offset, lyrics start at 1.5 - 0.1 - 0.2 = 1.2s.
	 */
	private static final float NOTE_DELAY = 0.2f;
	/**
	 * Subtracted from the paragraph duration in playClip, so an 8s paragraph returns to idle (and
	 * stops its audio) at 7.9s.
	 */
	private static final float LYRIC_START_SHIFT = 0.1f;
	/**
	 * Each clap fires this much before its beat: with a 0.5s beat, the claps land at 0.3s and
	 * 0.8s.
	 */
	private static final float CLAP_START_SHIFT = 0.2f;

	//层级
	private static final int hiddenLayer = -1;
	/**
	 * Values passed to setZOrder; buttons and the guide highlight share 4, and scene props pushed
	 * to -1 are the "scene" and "music_note" entities.
	 */
	private static final int cocosLayer = 1;
	private static final int blackFrontLayer = 2;     //全遮罩层
	private static final int lyricLayer = 3;                  //歌词背景层
	private static final int buttonLayer = 4;
	private static final int lyricHighlightLayer = 4;
	private static final int blackBackLayer = 5;
	private static final int fairyLayer = 6;

	//空闲
	private static final int STATE_IDLE = 0;
	//播放原唱
	private static final int STATE_PLAYING = STATE_IDLE + 1;
	//录音中
	private static final int STATE_RECORDING = STATE_PLAYING + 1;
	//听录音
	private static final int STATE_LISTENING = STATE_RECORDING + 1;
	//翻页中
	private static final int STATE_FLIPPING = STATE_LISTENING + 1;

	//精灵的起始位置
	private static float fairyStartX = 200;
	/**
	 * The fairy enters at (200, worldHeight - 150) and returns there when a tapped guide target
	 * sends it back.
	 */
	private static float fairyStartY = -150;

	//一些直通页面的按钮
	private SpriteEntity btnRecord;                      //录音按钮
	private SpriteEntity btnListen;                      //听录音按钮
	private SpriteEntity btnPreview;                //跳转歌词预览

	/**
	 * Progress bar whose time scale is set so one play of its animation lasts exactly as long as
	 * the paragraph.
	 */
	private SpineAnimationEntity2 recordPeriod;      //录音时间
	/**
	 * Shows the 1-based paragraph counter such as "3/7".
	 */
	private TextEntity nowTimeText;
	/**
	 * Shows the current paragraph's duration such as "7.46s".
	 */
	private TextEntity allTimeText;

	//拍手
	private SpineAnimationEntity2 clapEffect;

	/**
	 * Every pending delay is kept in a field so stopAllMedia can cancel it on the next state
	 * change; each stays null until first scheduled.
	 */
	private DelayedAction clipEndTimer;
	private DelayedAction recordStopTimer;
	private DelayedAction animationStopTimer;
	private DelayedAction lyricStartTimer;
	private DelayedAction clapDelay_1;
	private DelayedAction clapDelay_2;
	private DelayedAction singNextLineTimer;

	/**
	 * Index into paragraphList; the flip buttons keep it in range, and start restores it from
	 * backIndex after a return from preview.
	 */
	private int paragraphNow;
	/**
	 * Holds one of the STATE_ values; only changeSongState assigns it.
	 */
	private int songState;

	private SongAnimations animationsView;
	private SongLyricPlayer cocos2dxView;
	private SongRecorder audioRecorder;
	private Highlight highlight;
	private NoteCake noteCake;

	//引导
	private List<GlobalPersistentProperty<Boolean>> guideStateList;
	private SpineAnimationEntity2 guideBlackMask;
	private SpineAnimationEntity2 guideEffect;
	private DelayedAction guideAniTimer;
	/**
	 * True from prologue until updateGuideResultAndGo finds no remaining step; while true,
	 * showEntity makes buttons visible but leaves them disabled.
	 */
	private boolean needGuide;
	/**
	 * The step currently shown (0 to 8); the count-in and recording code check it for step 2, and
	 * updateGuideResultAndGo skips the fly-out after step 8.
	 */
	private int guideCount;
	private SpineAnimationEntity3 guideMonkey;
	private SpineAnimationEntity2 guideMonkeyEffect;

	/**
	 * Set once record gets past the permission check; it gates the record button spin and the
	 * trigger that completes step 2.
	 */
	private boolean recordPermission;
	/**
	 * True when the preview game is current during init; start then restores the saved paragraph
	 * and markGameStarted skips auto-play.
	 */
	private boolean returnRefresh;

	private String songName;
	private SongInfo songInfo;
	private SongData paragraphSpan;
	private List<LyricGroup> paragraphList;

	/**
	 * One entry per paragraph, loaded by the 1-based names "song_original_n" and "song_music_n";
	 * the two singular fields below hold the current paragraph's entry so stopAllMedia can stop
	 * it.
	 */
	private List<ManagedMusic> defaultAudios;
	private List<ManagedMusic> tutorialAudios;

	private ManagedMusic defaultAudio;
	private ManagedMusic tutorialAudio;
	/**
	 * The learner's recording for the current paragraph; null until listen mode first loads one.
	 */
	private ManagedMusic audioRecord;

	/**
	 * An 823 by 530 area centred on the frame and shifted 5 down; it bounds the animations, the
	 * lyrics and the fade mask.
	 */
	private Rectangle backRectangle;
	private SpriteEntity bg;

	//按钮
	private SpriteEntity leftButton;
	private SpriteEntity rightButton;
	private SpriteEntity btnStart;

	/**
	 * The paragraph saved by gotoPreview and read back by start when returning from preview.
	 */
	private PersistentProperty<Integer> backIndex = new GlobalPersistentProperty<>("ui.song.learn.clip.index", 0);

	public SongLearnWorld(SongLearnAsset asset) {
		super(asset);
	}

	private boolean isGuiding() {
		return needGuide;
	}

	private boolean isIdle() {
		return songState == STATE_IDLE;
	}

	/**
	 * Tutorial steps are grouped by recording progress: no recording for paragraph 0 gives steps 0
	 * to 2; paragraph 0 recorded but not 1 gives 4 to 6; paragraph 1 recorded but not the last
	 * gives 7; the last recorded gives 8. Returns true if any flag in the active group is still
	 * false. Index 3 is not checked here because step 3 is a voice line played during recording,
	 * and any other song name returns false.
	 */
	private boolean hasGuide() {
		if (songName.equals("a")) {
			if (!SongRecorder.hasRecording(songName, 0)) {
				return !guideStateList.get(0).getValue() || !guideStateList.get(1).getValue() || !guideStateList.get(2).getValue();
			} else if (SongRecorder.hasRecording(songName, 0) && !SongRecorder.hasRecording(songName, 1)) {
				return !guideStateList.get(4).getValue() || !guideStateList.get(5).getValue() || !guideStateList.get(6).getValue();
			} else if (SongRecorder.hasRecording(songName, 1) && !SongRecorder.hasRecording(songName, paragraphList.size() - 1)) {
				return !guideStateList.get(7).getValue();
			} else if (SongRecorder.hasRecording(songName, paragraphList.size() - 1)) {
				return !guideStateList.get(8).getValue();
			}
		} else {
			return false;
		}

		return false;
	}

	//当前引导步骤结束后，继续下一步引导或者结束引导
	private void updateGuideResultAndGo() {
		// If a step remains, prologue picks it; otherwise the fairy flies out (except after step
		// 8) and every non-container entity with touch listeners is re-enabled, undoing the
		// disable in prologue.
		if (hasGuide()) {
			prologue();
		} else {
			needGuide = false;
			if (guideCount != 8) {
				playEffectNamed("transition_out");
				guideMonkey.setAnimation("out").setTask(() -> {
					guideMonkey.resetTrack(1);
					guideMonkey.hide();
				});
			}
			getContent().filter(entity -> !(entity instanceof ContainerEntity) && entity.getTouchListeners().size() > 0)
					.forEachElement(entity -> entity.enable());
		}
	}

	/**
	 * Saves straight away so a reopened screen skips a step that is already finished.
	 */
	private void completeGuide(int index) {
		guideStateList.get(index).setValue(true);
		guideStateList.get(index).save();
	}

	/**
	 * Step 0 starts playback itself; the next step waits until the clip ends and the state is idle
	 * again.
	 */
	private void onGuideStartFinished() {
		completeGuide(0);
		playClip();
		addTriggerIf(this::isIdle, this::updateGuideResultAndGo);
	}

	private void onGuidePlayFinished() {
		completeGuide(1);
		addTriggerIf(this::isIdle, this::updateGuideResultAndGo);
	}

	/**
	 * Also requires recordPermission, so a denied request, which also returns to idle, does not
	 * advance the tutorial.
	 */
	private void onGuideRecordFinished() {
		completeGuide(2);
		addTriggerIf(() -> songState == STATE_IDLE && recordPermission, this::updateGuideResultAndGo);
	}

	private void onGuideListenFinished() {
		completeGuide(4);
		addTriggerIf(this::isIdle, this::updateGuideResultAndGo);
	}

	/**
	 * If the screen is already idle, it waits 1s instead of starting the next step at once.
	 */
	private void onGuideRecordAgainFinished() {
		completeGuide(5);
		if (songState == STATE_IDLE) {
			delayRun(this::updateGuideResultAndGo, 1.0f);
		} else {
			addTriggerIf(this::isIdle, this::updateGuideResultAndGo);
		}
	}

	private void onGuideNextFinished() {
		completeGuide(6);
		updateGuideResultAndGo();
	}

	private void onGuideMiddleFinish() {
		completeGuide(7);
		updateGuideResultAndGo();
	}

	private void onGuideEndFinish() {
		completeGuide(8);
		updateGuideResultAndGo();
	}

	/**
	 * returnRefresh is decided by which game is current while this one initialises; the first
	 * argument is the song name.
	 */
	private void initSongMessage() {
		if (Plugins.gameLauncher.getCurrentGame() == SongPreviewGame.getInstance()) {
			returnRefresh = true;
		}
		songName = game.getArguments()[0];
	}

	/**
	 * Builds the paragraph data from two data tables and fetches every paragraph's music up front;
	 * the paragraph list must not be empty, because entry 0 is read at once.
	 */
	private void initCocos() {
		songInfo = AppGlobals.songCatalog.findSongByName(songName);
		paragraphSpan = new SongData(songName, asset.getDataTable("song_lyric_line"), asset.getDataTable("song_lyric_word"));

		paragraphList = paragraphSpan.getParagraphs();

		defaultAudios = new ArrayList<>();
		tutorialAudios = new ArrayList<>();
		for (int i = 0; i < paragraphList.size(); i++) {
			//在页面加载的时候把所有的音频都拿过来
			defaultAudios.add(asset.getMusic("song_original_" + (i + 1)));
			tutorialAudios.add(asset.getMusic("song_music_" + (i + 1)));
		}

		defaultAudio = defaultAudios.get(0);
		tutorialAudio = tutorialAudios.get(0);

		//设置背景和歌词块
		bg = (SpriteEntity) getEntity("frame");
		bg.setZOrder(lyricLayer);
		// The x offset 411.5 is half of 823; the y offset is half of 530 plus 5, which centres the
		// rectangle on the frame and then moves it 5 down.
		backRectangle = new Rectangle(bg.getCenterX() - 411.5f, bg.getCenterY() - 265f - 5f, 823f, 530f);

		animationsView = new SongAnimations(game, songName);
		animationsView.load();
		animationsView.fitToArea(backRectangle);

		audioRecorder = new SongRecorder();

		cocos2dxView = new SongLyricPlayer(this, paragraphSpan);
		cocos2dxView.setAlign(cocosLayer);
		cocos2dxView.setArea(backRectangle);
	}

	/**
	 * Creates ten persisted step flags and the hidden fairy, spark, mask and hint entities; it
	 * runs last in init, and hasGuide needs it.
	 */
	private void initFairyMonkey() {
		guideStateList = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			guideStateList.add(new GlobalPersistentProperty<>(PERSISTENT_TUTORIAL_PREFIX + (i + 1) + ".complete", false));
		}
		guideMonkey = new SpineAnimationEntity3(asset.getSpine3("fairy"));
		guideMonkey.setZOrder(fairyLayer);
		getContent().addChild(guideMonkey);
		guideMonkey.hide();

		guideMonkeyEffect = new SpineAnimationEntity2(asset.getSpine2("fairy_vfx"));
		guideMonkeyEffect.setZOrder(fairyLayer);
		getContent().addChild(guideMonkeyEffect);
		guideMonkeyEffect.hide();

		guideBlackMask = new SpineAnimationEntity2(asset.getSpine2("highlight"));
		// The mask covers the whole content; showHighlight later moves its "control" bone onto the
		// target.
		guideBlackMask.setPosition(getContent().getWidth() / 2, getContent().getHeight() / 2);
		guideBlackMask.setZOrder(lyricHighlightLayer);
		guideBlackMask.stopTweens();
		getContent().addChild(guideBlackMask);
		guideBlackMask.hide();

		guideEffect = new SpineAnimationEntity2(asset.getSpine2("hint"));
		guideEffect.setZOrder(blackBackLayer);
		getContent().addChild(guideEffect);
		guideEffect.hide();
	}

	/**
	 * Each button gets scale feedback, a touch-down sound and a click action; setTouchEvent later
	 * puts a tutorial listener ahead of these at index 0.
	 */
	private void initButtons() {
		getEntity("scene").setZOrder(hiddenLayer);
		getEntity("music_note").setZOrder(hiddenLayer);

		leftButton = (SpriteEntity) getEntity("previous");
		leftButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
		leftButton.addTouchListener(new AbstractTouchHandler<>(entity -> playEffectNamed("touch_down_1")));
		leftButton.addTouchListener(new ClickListener<>(entity -> {
			// Ignored on the first paragraph; the right button likewise ignores taps on the last
			// one.
			if (paragraphNow - 1 < 0) {
				return;
			}
			flipTo(paragraphNow - 1);
		}));

		rightButton = (SpriteEntity) getEntity("next");
		rightButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
		rightButton.addTouchListener(new AbstractTouchHandler<>(entity -> playEffectNamed("touch_down_1")));
		rightButton.addTouchListener(new ClickListener<>(entity -> {
			if (paragraphNow + 1 >= paragraphList.size()) {
				return;
			}
			flipTo(paragraphNow + 1);
		}));

		btnStart = (SpriteEntity) getEntity("play");
		btnStart.setZOrder(buttonLayer);
		btnStart.hide();
		btnStart.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
		btnStart.addTouchListener(new AbstractTouchHandler<>(entity -> playEffectNamed("touch_down_1")));
		btnStart.addTouchListener(new ClickListener<>(entity -> {
			btnStart.hide();
			playClip();
		}));

		btnRecord = (SpriteEntity) getEntity("record");
		btnRecord.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
		btnRecord.addTouchListener(new AbstractTouchHandler<>(entity -> playEffectNamed("touch_down_1")));
		btnRecord.addTouchListener(new ClickListener<>(entity -> {
			// The same button starts a recording, or stops the current one early.
			if (songState != STATE_RECORDING) {
				record();
			} else {
				stopRecording();
			}
		}));

		//听
		btnListen = (SpriteEntity) getEntity("listen");
		btnListen.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
		btnListen.addTouchListener(new AbstractTouchHandler<>(entity -> playEffectNamed("touch_down_1")));
		btnListen.addTouchListener(new ClickListener<>(entity -> enterListenMode()));

		btnPreview = (SpriteEntity) getEntity("preview");
		btnPreview.setZOrder(buttonLayer);
		btnPreview.setAligned(getWorldWidth() - 10, 10.0f, Entity.RIGHT, Entity.TOP);
		btnPreview.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
		// Disables the world before the 0.2s delay so no other tap is handled before the preview
		// launches.
		btnPreview.addTouchListener(new ClickListener() {
			@Override
			public void onClick(Entity entity) {
				playEffectNamed("button_match_4");
				disable();
				delayRun(() -> gotoPreview(), 0.2f);
			}
		});

		recordPeriod = (SpineAnimationEntity2) getEntity("progress_bar");
		recordPeriod.findSlotByName("light").getColor().set(Color.valueOf("#2EE3F1FF"));

		// Placeholder text; refreshView sets the real counter and alignment.
		nowTimeText = new TextEntity(paragraphList.size() + "/" + paragraphList.size(), 30, Color.WHITE, asset.getFont(Fonts.DEFAULT_FONT));
		nowTimeText.setAligned(recordPeriod.getAlignedX(Entity.LEFT) - 10, recordPeriod.getCenterY(), Entity.RIGHT, Entity.CENTER);
		addEntity(nowTimeText);

		allTimeText = new TextEntity("0.0s", 30, Color.WHITE, asset.getFont(Fonts.DEFAULT_FONT));
		allTimeText.setAligned(recordPeriod.getAlignedX(Entity.RIGHT) + 10, recordPeriod.getCenterY(), Entity.LEFT, Entity.CENTER);
		addEntity(allTimeText);

		// Highlight reads backRectangle and bg, so it must be built after initCocos.
		highlight = new Highlight();

		noteCake = new NoteCake((SpineAnimationEntity2) getEntity("music_note"));

		clapEffect = new SpineAnimationEntity2(asset.getSpine2("dot"));
		clapEffect.hide();
		addEntity(clapEffect);
	}

	/**
	 * 根据录音进度开始对应的引导
	 */
	private void prologue() {
		// Marks guiding, disables all touchable entities and starts the first unfinished step in
		// the group chosen as in hasGuide. Steps 1 and 2 wait 1s first, and steps 7 and 8 play the
		// recording back and speak only once it returns to idle. The playGuideByFinger arguments
		// are the target, whether the step waits for a tap, and the highlight appear and disappear
		// times counted from the start of the voice.
		needGuide = true;
		getContent().filter(entity -> !(entity instanceof ContainerEntity) && entity.getTouchListeners().size() > 0)
				.forEachElement(entity -> entity.disable());
		if (!SongRecorder.hasRecording(songName, 0)) {
			if (!guideStateList.get(0).getValue()) {
				guideCount = 0;
				playGuideByFinger(0, null, false, -1.0f, -1.0f, this::onGuideStartFinished);
				showHighlight(guideMonkey, null);
			} else if (!guideStateList.get(1).getValue()) {
				guideCount = 1;
				delayRun(() -> playGuideByFinger(1, btnStart, true, 4.0f, -1.0f, this::onGuidePlayFinished), 1.0f);
			} else if (!guideStateList.get(2).getValue()) {
				guideCount = 2;
				delayRun(() -> playGuideByFinger(2, btnRecord, true, 2.5f, -1.0f, this::onGuideRecordFinished), 1.0f);
			}
		} else if (SongRecorder.hasRecording(songName, 0) && !SongRecorder.hasRecording(songName, 1)) {
			if (!guideStateList.get(4).getValue()) {
				guideCount = 4;
				playGuideByFinger(4, btnListen, true, 4.0f, -1.0f, this::onGuideListenFinished);
			} else if (!guideStateList.get(5).getValue()) {
				guideCount = 5;
				playGuideByFinger(5, btnRecord, false, 2.286f, 5.652f, this::onGuideRecordAgainFinished);
			} else if (!guideStateList.get(6).getValue()) {
				guideCount = 6;
				playGuideByFinger(6, rightButton, false, 2.344f, 6.222f, this::onGuideNextFinished);
			}
		} else if (SongRecorder.hasRecording(songName, 1) && !SongRecorder.hasRecording(songName, paragraphList.size() - 1)) {
			if (!guideStateList.get(7).getValue()) {
				guideCount = 7;
				enterListenMode();
				addTriggerIf(this::isIdle, () -> playGuideByFinger(7, null, false, -1.0f, -1.0f, this::onGuideMiddleFinish));
			}
		} else if (SongRecorder.hasRecording(songName, paragraphList.size() - 1) && !guideStateList.get(8).getValue()) {
			guideCount = 8;
			enterListenMode();
			addTriggerIf(this::isIdle, () -> playGuideByFinger(8, btnPreview, true, 3.0f, -1.0f, this::onGuideEndFinish));
		}
	}

	/**
	 * Alternates random note animations between a left set and a right set of six, each on its own
	 * track so several can overlap.
	 */
	private class NoteCake {

		private SpineAnimationEntity2 note;
		private Map<String, Integer> indexMap = new HashMap<>();
		private boolean isRight = true;
		private DelayedAction timer;
		private ShuffleBag<String> leftShuffle;
		private ShuffleBag<String> rightShuffle;

		private NoteCake(SpineAnimationEntity2 note) {
			this.note = note;

			List<String> left = new ArrayList<>();
			List<String> right = new ArrayList<>();
			for (int i = 0; i < 6; ++i) {
				left.add("left" + (i + 1));
				right.add("right" + (i + 1));

				// Tracks are left1 to left6 on tracks 1 to 6 and right1 to right6 on tracks 7 to
				// 12, so "right3" plays on track 9.
				indexMap.put("left" + (i + 1), i + 1);
				indexMap.put("right" + (i + 1), i + 7);
			}
			leftShuffle = new ShuffleBag<>(left);
			rightShuffle = new ShuffleBag<>(right);
		}

		//刷蛋糕动画
		private void randomCake() {
			// The flag flips on every call, so left and right picks alternate, each at a random
			// speed between 0.9 and 1.1.
			if (isRight) {
				String name = leftShuffle.next();
				SpineTrackAction.play(note, name).trackIndex(indexMap.get(name)).timeScale(RandomUtil.nextFloatRange(0.9f, 1.1f)).startIn(SongLearnWorld.this.getActionTarget());
				isRight = false;
			} else {
				String name = rightShuffle.next();
				SpineTrackAction.play(note, name).trackIndex(indexMap.get(name)).timeScale(RandomUtil.nextFloatRange(0.9f, 1.1f)).startIn(SongLearnWorld.this.getActionTarget());
				isRight = true;
			}
		}

		/**
		 * Cancelling first keeps two repeating timers from stacking; the new one fires immediately
		 * and then every 0.3s.
		 */
		private void startRandomCake() {
			//首先要保证这个动画是结束的状态
			if (timer != null && timer.isRunning()) {
				timer.cancel();
			}
			//不断的刷动画
			timer = scheduleRepeat(this::randomCake, 0, 0.3f);
		}

		/**
		 * stopAllMedia calls this on every state change.
		 */
		private void finishCakeRandom() {
			if (timer != null && timer.isRunning()) {
				timer.cancel();
				timer = null;
			}
		}
	}

	/**
	 * A black rectangle over the lyric area that stays transparent except while a flip fades
	 * through it.
	 */
	private class Highlight {

		private RectangleEntity mask;

		private Highlight() {
			mask = new RectangleEntity(backRectangle);
			mask.setZOrder(blackFrontLayer);
			mask.setPosition(bg.getCenter());
			mask.setColor(Color.BLACK);
			mask.setAlpha(0);
			addEntity(mask);
		}

		//淡入遮罩，执行setGoPara后再淡出，最后执行setGoListener
		private void showUp(Runnable setGoPara, Runnable setGoListener) {
			// Stops a running fade and resets alpha so a quick second flip restarts from
			// transparent.
			mask.stopOwnTweensOfType(400);
			mask.setAlpha(0);
			// Fades in for 0.25s, swaps the content while fully black, then fades out for 0.25s,
			// 0.5s in total.
			mask.tweenAlpha(1, 0.25f).setTask(() -> {
				setGoPara.run();
				mask.tweenAlpha(0, 0.25f).setTask(setGoListener);
			});
		}

	}

	/**
	 * The FLIPPING state is set before paragraphNow changes, so the refresh during the fade still
	 * shows the old paragraph; the new lyrics appear when the fade ends, the state returns to idle
	 * and playback starts.
	 */
	private void flipTo(int index) {
		disable();
		changeSongState(STATE_FLIPPING);
		paragraphNow = index;
		highlight.showUp(() -> {
			LyricGroup paragraph = paragraphList.get(paragraphNow);
			animationsView.load();
			animationsView.advance(paragraph.getStartIndex());
		}, () -> {
			changeSongState(STATE_IDLE);
			playClip();
			enable();
		});
		// Controls slide off screen for 0.25s and back for 0.25s, matching the 0.5s mask fade.
		new EntitySet(recordPeriod, allTimeText, nowTimeText, btnRecord, btnListen).tweenY(getWorldHeight(), 0.25f).yoyo(1);
		btnPreview.tweenY(-btnPreview.getHeight(), 0.25f).yoyo(1);
		leftButton.tweenX(-leftButton.getWidth(), 0.25f).yoyo(1);
		rightButton.tweenX(getWorldWidth(), 0.25f).yoyo(1);
	}

	//两次拍手之后开始播放
	private void clapClip(Runnable runnable) {
		// With beat b, the claps fire at b - 0.2 and 2b - 0.2 and the runnable at 3b minus the
		// first-word offset; for b = 0.6 and offset 0.15 that is 0.4s, 1.0s and 1.65s. During step
		// 2 the fairy claps along.
		clapEffect.show();

		clapDelay_1 = delayRun(() -> {
			clapEffect.setAnimation("effect_1");
			playEffectNamed("clap");
			if (isGuiding() && guideCount == 2) {
				playEffectNamed("v_clap_1");
				guideMonkey.setAnimation("tutorial_clap");
			}
		}, songInfo.getBeatDuration() - CLAP_START_SHIFT);

		clapDelay_2 = delayRun(() -> {
			clapEffect.setAnimation("effect_2").setTask(() -> {
				clapEffect.stop();
				clapEffect.hide();
			});
			asset.getSound("clap").play();
			if (isGuiding() && guideCount == 2) {
				playEffectNamed("v_clap_2");
				guideMonkey.setAnimation("tutorial_clap");
			}
		}, songInfo.getBeatDuration() * 2.0f - CLAP_START_SHIFT);

		singNextLineTimer = delayRun(runnable, songInfo.getBeatDuration() * 3.0f - getFirstWordOffset());
	}

	//第一个词的提前量
	private float getFirstWordOffset() {
		// Start of the paragraph's first line minus the start of that line's first word: 10.3 -
		// 10.1 gives 0.2, so the clip starts 0.2s before the third beat. A word that starts later
		// gives a negative offset and a later start. The first line must have at least one word.
		LyricWord word = paragraphSpan.findWords(paragraphList.get(paragraphNow).getLines().get(0)).get(0);
		return paragraphList.get(paragraphNow).getLines().get(0).getStartTime() - word.getStartTime();
	}

	//播放当前段落的原唱
	private void playClip() {
		if (paragraphNow < 0 || paragraphNow >= paragraphList.size()) {
			ExceptionHandler.reportException(new AppRuntimeException("Invalid clip index"));
		}
		// Changing state first stops whatever the previous mode left running.
		changeSongState(STATE_PLAYING);
		LyricGroup paragraph = paragraphList.get(paragraphNow);
		defaultAudio = defaultAudios.get(paragraphNow);
		// Readies the audio during the count-in.
		defaultAudio.runWhenReady();
		clapClip(() -> {
			// Animations, lyrics and notes start in the start handler so they follow the actual
			// audio start; animations stop at the paragraph span, and idle (which stops the audio)
			// comes at the duration minus 0.1s.
			defaultAudio.setStartHandler(audio -> {
				animationsView.completeAnimations();
				animationsView.restartCutscene();
				animationsView.advance(paragraph.getStartIndex());
				cocos2dxView.scheduleParagraph(paragraph);
				noteCake.startRandomCake();
				clipEndTimer = delayRun(() -> changeSongState(STATE_IDLE), paragraph.getDurationSeconds() - LYRIC_START_SHIFT);
				animationStopTimer = delayRun(() -> animationsView.stopAnimations(), paragraph.getSpan());
			});
			defaultAudio.play(1.0f);
		});
	}

	//开始录音并保存
	private void record() {
		// While permission is missing, the dialog's listener asks for it after 0.3s and a granted
		// request re-enters record. The second changeSongState(STATE_RECORDING) runs once
		// recordPermission is true, so refreshView starts the record button spin.
		if (paragraphNow >= 0 && paragraphNow < paragraphList.size()) {
			disable();
			changeSongState(STATE_RECORDING);
			leftButton.hide();
			rightButton.hide();

			if (!Plugins.cloudService.hasPermission(1001)) {
				DialogGame instance = UiDialogPermissionGame.getInstance();
				instance.setListener(() -> Plugins.gameLauncher.delayRun(this::requestRecordPermission, 0.3f));
				instance.show();
				return;
			}

			recordPermission = true;
			pauseButton.disable();
			changeSongState(STATE_RECORDING);
			//清除原来的录音
			asset.unloadAsset(SongRecorder.getRecordingPath(songName, paragraphNow));
			audioRecorder.startRecording(songName, paragraphNow);
			LyricGroup paragraph = paragraphList.get(paragraphNow);
			// Readies "v_tutorial_4", which startRecording plays as step 3.
			if (isGuiding() && guideCount == 2) {
				loadGuideVoice(3);
			}
			clapClip(() -> startRecording(paragraph));
			// Lyrics start NOTE_DELAY before recording: with a 0.5s beat and a 0.1s offset, at
			// 1.2s against 1.4s.
			lyricStartTimer = delayRun(() -> cocos2dxView.scheduleParagraph(paragraph), songInfo.getBeatDuration() * 3.0f - getFirstWordOffset() - NOTE_DELAY);
			return;
		}
		ExceptionHandler.reportException(new AppRuntimeException("Invalid clip index"));
	}

	private void requestRecordPermission() {
		// On failure it goes back to idle with input enabled; on success it calls record again,
		// which checks the permission anew.
		Plugins.cloudService.requestPermissions(new int[]{1001}, new CloudService.SyncCallback() {
			@Override
			public void onFailure() {
				playEffectNamed("v_permission_denied");
				enable();
				changeSongState(STATE_IDLE);
			}

			@Override
			public void onSuccess() {
				record();
			}
		});
	}

	/**
	 * Runs when the count-in ends. The bar's time scale is its animation length over the paragraph
	 * length: a 1s animation over an 8s paragraph gives 0.125. The recording is finished 0.5s
	 * after the paragraph's duration.
	 */
	private void startRecording(LyricGroup paragraph) {
		float duration = paragraph.getDurationSeconds();
		if (isGuiding() && guideCount == 2) {
			playGuideByFinger(3, null, false, -1.0f, -1.0f, null);
		}
		animationsView.completeAnimations();
		animationsView.restartCutscene();
		animationsView.advance(paragraph.getStartIndex());
		audioRecorder.pauseRecording();
		clipEndTimer = delayRun(() -> noteCake.finishCakeRandom(), duration);
		animationStopTimer = delayRun(() -> animationsView.stopAnimations(), paragraph.getSpan());
		recordStopTimer = delayRun(this::finishRecording, 0.5f + duration);
		recordPeriod.setTimeScale(recordPeriod.getDuration() / duration);
		recordPeriod.setAnimation("effect");
	}

	private void finishRecording() {
		// On success: while guiding, going idle fires the waiting guide trigger; if a new guide
		// group now applies, such as steps 4 to 6 after paragraph 0's first recording, prologue
		// starts it; otherwise the new recording plays back at once.
		audioRecorder.setListener(new SongRecorder.RecordingListener() {
			@Override
			public void onError(Exception e) {
				enable();
				pauseButton.enable();
				changeSongState(STATE_IDLE);
				ExceptionHandler.reportException(e);
			}

			@Override
			public void onSuccess() {
				enable();
				pauseButton.enable();
				//要检测教程有没有走完
				if (isGuiding()) {
					changeSongState(STATE_IDLE);
				} else if (hasGuide()) {
					changeSongState(STATE_IDLE);
					prologue();
				} else {
					enterListenMode();
				}
			}
		});
		stopRecording();
	}

	/**
	 * stopAllMedia calls this on every state change, and a tap on the record button calls it
	 * directly to end a recording early.
	 */
	private void stopRecording() {
		animationsView.stopAnimations();
		recordPeriod.pause();
		audioRecorder.finishRecording();
	}

	//播放当前段落的录音和伴奏
	private void enterListenMode() {
		// Loads the saved recording as music, waits until it and the paragraph's backing track are
		// ready, then starts both together; the visuals start in the recording's start handler,
		// and idle comes at exactly the paragraph duration, with no early shift.
		if (paragraphNow < 0 || paragraphNow >= paragraphList.size()) {
			ExceptionHandler.reportException(new AppRuntimeException("Invalid clip index"));
		}
		changeSongState(STATE_LISTENING);

		audioRecord = asset.loadMusic(SongRecorder.getRecordingPath(songName, paragraphNow));
		audioRecord.runWhenReady(() -> {
			tutorialAudio = tutorialAudios.get(paragraphNow);
			tutorialAudio.runWhenReady(() -> {
				LyricGroup paragraph = paragraphList.get(paragraphNow);
				audioRecord.setStartHandler(audio -> {
					animationsView.completeAnimations();
					animationsView.restartCutscene();
					animationsView.advance(paragraph.getStartIndex());
					cocos2dxView.scheduleParagraph(paragraph);
					noteCake.startRandomCake();
					clipEndTimer = delayRun(() -> changeSongState(STATE_IDLE), paragraph.getDurationSeconds());
					animationStopTimer = delayRun(() -> animationsView.stopAnimations(), paragraph.getSpan());
				});
				audioRecord.play();
				tutorialAudio.play(1.0f);
			});
		});
	}

	private void gotoPreview() {
		// Saved so start can restore the paragraph; the preview is told to come back on its own
		// unless this is the last paragraph.
		backIndex.setValue(paragraphNow);
		backIndex.save();
		transitionToGame("transition.blackout");
		JadeGame instance = SongPreviewGame.getInstance();
		instance.setArguments(songName);
		boolean isLast = paragraphNow == paragraphList.size() - 1;
		instance.setProperty("auto_go_back", String.valueOf(!isLast));
		if (isLast) {
			game.setIndex(1);
		}
		Plugins.gameLauncher.startNewGame(instance);
	}

	private void loadGuideVoice(int index) {
		// The index is 0-based, and the name adds 1 to match the voice names used in
		// playGuideByFinger.
		String voiceName = "v_tutorial_" + (index + 1);
		((ManagedMusic) asset.getMedia(voiceName)).runWhenReady();
	}

	//停止所有的播放、录音和计时器
	private void stopAllMedia() {
		// Called by every changeSongState: it stops the animations, notes, lyrics, all three audio
		// sources and the recorder, and cancels every stored delay that has been scheduled.
		animationsView.stopAnimations();
		noteCake.finishCakeRandom();
		cocos2dxView.reset();
		defaultAudio.stop();
		tutorialAudio.stop();
		if (audioRecord != null) {
			audioRecord.stop();
		}
		stopRecording();
		if (clipEndTimer != null) {
			clipEndTimer.cancel();
		}
		if (recordStopTimer != null) {
			recordStopTimer.cancel();
		}
		if (animationStopTimer != null) {
			animationStopTimer.cancel();
		}
		clapEffect.stop();
		clapEffect.hide();
		if (clapDelay_1 != null) {
			clapDelay_1.cancel();
		}
		if (clapDelay_2 != null) {
			clapDelay_2.cancel();
		}
		if (singNextLineTimer != null) {
			singNextLineTimer.cancel();
		}
		if (lyricStartTimer != null) {
			lyricStartTimer.cancel();
		}
	}

	private void changeSongState(int songState) {
		// The state is assigned before stopAllMedia and refreshView so the refresh sees the new
		// mode; every mode change should go through here.
		this.songState = songState;
		stopAllMedia();
		refreshView();
	}

	//根据当前状态刷新按钮、进度条和歌词
	private void refreshView() {
		// Previous and next hide at the ends of the list and while recording; Play shows only when
		// idle; Listen and Preview need a recording for this paragraph and no recording in
		// progress.
		LyricGroup paragraph = paragraphList.get(paragraphNow);
		if (paragraphNow - 1 >= 0 && songState != STATE_RECORDING) {
			showEntity(leftButton);
		} else {
			hideEntity(leftButton);
		}
		if (paragraphNow + 1 < paragraphList.size() && songState != STATE_RECORDING) {
			showEntity(rightButton);
		} else {
			hideEntity(rightButton);
		}
		if (songState == STATE_IDLE) {
			showEntity(btnStart);
		} else {
			hideEntity(btnStart);
		}
		if (songState == STATE_RECORDING) {
			// While recording with permission, the button turns 360 degrees every 5s without end.
			btnRecord.stopOwnTweensOfType(100);
			if (recordPermission) {
				btnRecord.tweenRotation(360.0f, 5.0f).repeatForever().ease(Easings.LINEAR);
			}
		} else if (btnRecord.getRotation() != 0.0f) {
			btnRecord.stopOwnTweensOfType(100);
			// On leaving, it turns to the nearer of 0 or 360 in 0.25s and then resets to 0; 270
			// degrees turns to 360 and ends at 0.
			float rotation = btnRecord.getRotation() < 180.0f ? 0.0f : 360.0f;
			btnRecord.tweenRotation(rotation, 0.25f).setTask(() -> btnRecord.setRotation(0.0f));
		}
		if (songState != STATE_RECORDING && SongRecorder.hasRecording(songName, paragraphNow)) {
			showEntity(btnListen);
		} else {
			hideEntity(btnListen);
		}
		if (songState != STATE_RECORDING && SongRecorder.hasRecording(songName, paragraphNow)) {
			showEntity(btnPreview);
		} else {
			hideEntity(btnPreview);
		}
		recordPeriod.stop();
		recordPeriod.setAnimationName("effect");
		if (SongRecorder.hasRecording(songName, paragraphNow)) {
			float recordDuration = WavWriter.wavDurationSeconds(SongRecorder.getRecordingFile(songName, paragraphNow), SongRecorder.sampleRate);
			// The bar shows the recorded length over the paragraph length: a 6s recording of an 8s
			// paragraph shows 0.75.
			recordPeriod.setProgress(recordDuration / paragraph.getDurationSeconds());
		}
		DecimalFormat format = new DecimalFormat();
		format.setMaximumFractionDigits(2);
		// Up to two decimals: 7.456 is shown as "7.46s".
		allTimeText.setText(format.format(paragraph.getDurationSeconds()) + "s");
		cocos2dxView.showParagraph(paragraph);
		clapEffect.setAligned(cocos2dxView.getCurrentText().getX(), cocos2dxView.getCurrentText().getY() - 10.0f, Entity.LEFT, Entity.BOTTOM);
		// The two ints are added before the string join starts, so index 2 of 7 shows "3/7".
		nowTimeText.setText(paragraphNow + 1 + "/" + paragraphList.size());
		nowTimeText.setAligned(recordPeriod.getAlignedX(Entity.LEFT) - 10.0f, recordPeriod.getCenterY(), Entity.RIGHT, Entity.CENTER);
	}

	/**
	 * Disabling too keeps a hidden button from taking taps.
	 */
	private void hideEntity(Entity entity) {
		entity.hide();
		entity.disable();
	}

	/**
	 * While guiding, the entity is shown but left disabled; setTouchEvent enables only the
	 * highlighted target.
	 */
	private void showEntity(Entity entity) {
		entity.show();
		if (!isGuiding()) {
			entity.enable();
		}
	}

	//精灵飞入后播放引导语音，并在需要时高亮目标
	private void playGuideByFinger(int guideNumber, Entity finger, boolean isOpenPreviewGuide, float entityAppearTime, float entityDisappearTime, Runnable listenerRunnable) {
		// When the fairy is hidden, it is placed at its start position and this method runs again
		// with the same arguments once the "in" animation ends. The second pass plays "tutorial_n"
		// and the voice "v_tutorial_n" with n = guideNumber + 1, plus an "sfx_tutorial_n" sound if
		// the asset exists, and highlights the target after entityAppearTime.
		if (!guideMonkey.isVisible()) {
			guideMonkey.show();
			guideMonkey.setPosition(fairyStartX, getWorldHeight() + fairyStartY);
			playEffectNamed("transition_in");
			guideMonkey.setAnimation("in").setTask(() -> playGuideByFinger(guideNumber, finger, isOpenPreviewGuide, entityAppearTime, entityDisappearTime, listenerRunnable));
			return;
		}
		guideMonkey.setTrackAnimation(1, "fly").loop();
		int number = guideNumber + 1;
		String animationName = "tutorial_" + number;
		guideMonkey.setAnimation(animationName).thenLoop("idle");
		guideMonkey.setListener((entity, trackName, eventName) -> onFairyEvent(finger, guideNumber, eventName));
		String voiceName = "v_tutorial_" + number;
		String soundName = "sfx_tutorial_" + number;
		if (asset.hasMedia(soundName)) {
			playEffectNamed(soundName);
		}
		playEffectNamed(voiceName).onComplete(() -> onGuideVoiceFinished(isOpenPreviewGuide, finger, listenerRunnable));
		if (finger != null) {
			delayRun(() -> showGuideHighlight(finger, listenerRunnable, entityDisappearTime, entityAppearTime), entityAppearTime);
		}
	}

	private void onFairyEvent(Entity finger, int guideNumber, String eventName) {
		// Only steps with a target react: "light" shows a spark at the fairy, and "move" puts the
		// fairy 250 to the left of the target (to the right for step 4) with y at least 125; a
		// target centred at (600, 80) in step 2 gives (350, 125).
		if (finger != null) {
			if (eventName.equals("light")) {
				playEffectNamed("shuttle");
				guideMonkeyEffect.show();
				guideMonkeyEffect.setPosition(guideMonkey.getPosition());
				guideMonkeyEffect.setAnimation("effect").setTask(() -> guideMonkeyEffect.hide());
			} else if (eventName.equals("move")) {
				guideMonkey.setPosition(finger.getCenter().add(guideNumber == 4 ? 250.0f : -250.0f, 0.0f));
				if (guideMonkey.getY() < 125.0f) {
					guideMonkey.setY(125.0f);
				}
			}
		}
	}

	private void onGuideVoiceFinished(boolean isOpenPreviewGuide, Entity finger, Runnable listenerRunnable) {
		// Tap-waiting steps end through the tap listener, so here they only start a click hint
		// every 5s; other steps end with the voice, removing the stored tutorial listener, fading
		// the mask if it is shown and then running the callback.
		if (isOpenPreviewGuide) {
			guideAniTimer = scheduleRepeat(() -> showClickHint(finger), 0.0f, 5.0f);
			guideMonkey.setAnimation("click_idle").loop();
		} else {
			if (finger != null) {
				finger.removeTouchListener((ClickListener) finger.get("tutorial_touch_listener"));
			}
			if (guideBlackMask.isVisible()) {
				guideBlackMask.setAnimation("disappear").setTask(() -> {
					guideBlackMask.hide();
					if (listenerRunnable != null) {
						listenerRunnable.run();
					}
				});
			} else if (listenerRunnable != null) {
				listenerRunnable.run();
			}
		}
	}

	private void showClickHint(Entity entity) {
		guideEffect.setPosition(entity.getCenter());
		guideEffect.show();
		guideEffect.setAnimation("click");
	}

	private void showGuideHighlight(Entity entity, Runnable listenerRunnable, float entityDisappearTime, float entityAppearTime) {
		// The tap listener is installed once the mask's appear animation ends. The disappear delay
		// subtracts the appear time already waited: step 5 fades the mask 5.652 - 2.286 = 3.366s
		// after the highlight.
		showHighlight(entity, () -> setTouchEvent(entity, listenerRunnable));
		if (entityDisappearTime > 0.0f) {
			delayRun(() -> guideBlackMask.setAnimation("disappear").setTask(() -> guideBlackMask.hide()), entityDisappearTime - entityAppearTime);
		}
	}

	// A tapped guide target ends the highlight: the mask stops following the fairy (showHighlight links it).
	private void restore() {
		guideBlackMask.clearLinks();
	}

	//高亮目标，目标是精灵时跟随精灵移动
	private void showHighlight(Entity entity, Runnable runnable) {
		// The control bone is scaled to max(1, longest side / 150): a 300 by 120 target gives 2.0,
		// and an 80 by 100 one gives 1. A fairy target follows the fairy's "bone2" through a value
		// link; any other target clears the links and is placed at the target's centre.
		guideBlackMask.findBone("control").setScale(Math.max(1.0f, Math.max(entity.getWidth(), entity.getHeight()) / 150.0f));
		guideBlackMask.stopTweens();
		guideBlackMask.show();
		guideBlackMask.setAnimation("appear").setTask(() -> {
			if (runnable != null) {
				runnable.run();
			}
		});
		if (entity == guideMonkey) {
			guideBlackMask.addValueLink(() -> new Vector2(guideMonkey.findBone("bone2").getX(), guideMonkey.findBone("bone2").getY()), vector -> {
				guideBlackMask.findBone("control").setPosition(vector.x, vector.y);
				guideBlackMask.stopTweens();
			});
		} else {
			guideBlackMask.clearLinks();
			guideBlackMask.findBone("control").setPosition(entity.getCenter().x, entity.getCenter().y);
			guideBlackMask.stopTweens();
		}
	}

	//引导时点击目标后，精灵飞回并结束高亮
	private void setTouchEvent(Entity highlightEntity, Runnable listenerRunnable) {
		// Enables the target that showEntity left disabled and puts a one-shot listener ahead of
		// its own listeners at index 0; it is stored under a key so onGuideVoiceFinished can
		// remove it. A tap sends the fairy back, stops the click hint, fades the mask and runs the
		// callback.
		highlightEntity.enable();
		ClickListener tutorialTouchListener = new ClickListener() {
			@Override
			public void onClick(Entity entity) {
				highlightEntity.removeTouchListener(this);
				restore();

				if (guideMonkey.isVisible()) {
					guideMonkey.setAnimation("click_end").thenLoop("idle");
					guideMonkey.setListener((entity1, trackName, eventName) -> {
						if (eventName.equals("light")) {
							guideMonkeyEffect.show();
							guideMonkeyEffect.setPosition(guideMonkey.getPosition());
							guideMonkeyEffect.setAnimation("effect").setTask(() -> guideMonkeyEffect.hide());
						} else if (eventName.equals("move")) {
							guideMonkey.setPosition(fairyStartX, getWorldHeight() + fairyStartY);
						}
					});
				}

				if (guideAniTimer != null && guideAniTimer.isActive()) {
					guideAniTimer.cancel();
					guideAniTimer = null;
				}
				guideBlackMask.setAnimation("disappear").setTask(() -> {
					guideBlackMask.hide();
					if (listenerRunnable != null) {
						listenerRunnable.run();
					}
				});
			}
		};
		highlightEntity.addTouchListenerAt(0, tutorialTouchListener);
		highlightEntity.put("tutorial_touch_listener", tutorialTouchListener);
	}

	@Override
	public void resumeGame() {
		// While recording, the base resume is skipped.
		if (songState == STATE_RECORDING) {
			return;
		}

		super.resumeGame();
	}

	@Override
	public void init() {
		// initCocos needs songName, and initButtons needs paragraphList, bg and backRectangle, so
		// this order is required.
		super.init();

		initSongMessage();
		initCocos();
		initButtons();
		initFairyMonkey();
	}

	@Override
	public void start() {
		super.start();
		if (returnRefresh) {
			// The returned-to paragraph is restored before the first changeSongState, which builds
			// the initial view and stops any media.
			paragraphNow = backIndex.getValue();
		}
		changeSongState(STATE_IDLE);

		LyricGroup paragraph = paragraphList.get(paragraphNow);
		animationsView.resetPose();
		animationsView.advance(paragraph.getStartIndex());
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		// A pending tutorial step takes priority; otherwise the clip plays at once unless the
		// screen came back from preview.
		if (hasGuide()) {
			prologue();
		} else if (!returnRefresh) {
			playClip();
		}
	}
}
