/*
 * Keeps one shared instance of each app-wide service in static fields, so any code can reach
 * profile, progress, content tables, payment and asset helpers without passing them around. Every
 * initializer runs the first time the class is touched, so all these objects exist before
 * AppLifecycle.initialize assigns lifecycle. Their loading is left to initPlugins, which calls
 * their load methods in a fixed order.
 */
package com.obmebex.ai.obteno;

import assets.AssetStore;
import com.obmebex.ai.obteno.data.LessonProgress;
import com.obmebex.ai.obteno.data.RoomInfoStore;
import com.obmebex.ai.obteno.data.RoomProfileStore;
import com.obmebex.ai.obteno.data.TutorialManager;
import com.obmebex.ai.obteno.data.UserProfileManager;
import ai.dialogue.DialogueManager;
import fenrivel.ObtenoFenriVel;
import json.AssetLookup;
import progress.ProgressStore;
import app.quiz.QuizLoader;
import app.review.ReviewLauncher;
import app.garvivio.ObtenoWordBank;
import app.garvivio.SceneNavigator;
import app.obteno.song.SongCatalog;
import app.obteno.ExtraKnowledgeTable;
import app.obteno.LessonTypeSelector;
import app.obteno.ListeningWordTable;
import app.obteno.StickerProgress;
import app.obteno.VocabularyTable;

public class AppGlobals {

    /**
     * Null until AppLifecycle.initialize stores the running lifecycle; code that reads it earlier
     * gets null.
     */
    public static AppLifecycle lifecycle;
    /**
     * Null until initialize creates it and registers it with Plugins.storageManager;
     * PaymentManager.purchaseBundle passes it when building a transition game.
     */
    public static AssetBundleResolver contentResolver;

    /**
     * initialize replaces this with a fresh AssetStore, so references taken before then point to
     * the old instance.
     */
    public static AssetStore assetStore = new AssetStore();

    public static VersionChecker versionChecker = new VersionChecker();

    public static UserProfileManager userProfile = new UserProfileManager();
    public static TutorialManager tutorialManager = new TutorialManager();
    public static LessonProgress lessonManager = new LessonProgress();
    public static RoomInfoStore roomInfoStore = new RoomInfoStore();
    public static RoomProfileStore roomProfileStore = new RoomProfileStore();
    /**
     * Two separate word banks; initPlugins loads this one, then sceneTitles.
     */
    public static ObtenoWordBank gameTitleStrings = new ObtenoWordBank();
    public static ObtenoWordBank sceneTitles = new ObtenoWordBank();
    public static SongCatalog songCatalog = new SongCatalog();
    public static DialogueManager dialogueManager = new DialogueManager();
    public static ExtraKnowledgeTable extraKnowledgeTable = new ExtraKnowledgeTable();
    public static ListeningWordTable listeningWordTable = new ListeningWordTable();
    public static StickerProgress stickerProgress = new StickerProgress();
    public static PaymentManager paymentManager = new PaymentManager();
    public static VocabularyTable vocabularyTable = new VocabularyTable();
    public static SceneNavigator sceneNavigator = new SceneNavigator();
    public static ReviewLauncher reviewLauncher = new ReviewLauncher();
    public static ProgressStore progressStore = new ProgressStore();
    public static QuizLoader quizLoader = new QuizLoader();
    public static SharedVoices sharedVoices = new SharedVoices();
    public static LessonTypeSelector lessonTypeSelector = new LessonTypeSelector();
    public static ObtenoFenriVel obtenoFenriVel = new ObtenoFenriVel();
    public static AssetLookup assetLookup = new AssetLookup();
}
