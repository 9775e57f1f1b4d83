/*
 * Keeps the app's Nitrite document store in a local file and syncs it with one JSON object per
 * user in remote storage. Most LocalDatabase calls (commit, close, dispose and the request
 * methods) only enqueue work on a queue that a single worker thread, started by init, drains in
 * order, so those tasks never overlap; getRepository, open, delete and isOpen act on the caller's
 * thread. Each upload stamps a fresh UUID revision and appends it to a commit history list, and a
 * download merges remote data only when the remote revision is absent from that list. The
 * suspended flag gates the order: uploads are queued only after a download round has finished and
 * set it.
 */
package com.obmebex.ai.obteno.data;

import com.badlogic.gdx.Gdx;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.IOssPlugin;
import com.obmebex.gdx.plugin.LocalDatabase;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;

import app.config.FrameTiming;
import app.config.ScreenConfig;
import app.config2.Environment2;

import org.dizitart.no2.Nitrite;
import org.dizitart.no2.NitriteBuilder;
import org.dizitart.no2.collection.Document;
import org.dizitart.no2.exceptions.MigrationException;
import org.dizitart.no2.filters.FluentFilter;
import org.dizitart.no2.mvstore.MVStoreModule;
import org.dizitart.no2.repository.ObjectRepository;
import org.dizitart.no2.support.exchange.ExportOptions;
import org.dizitart.no2.support.exchange.ImportOptions;
import org.dizitart.no2.support.exchange.ModifiedExporter;
import org.dizitart.no2.support.exchange.ModifiedImporter;

public class ObtenoDatabase implements LocalDatabase {

    /**
     * Working database file under libGDX local storage; init opens it, delete removes it, and
     * uploadDatabase copies it to the export file.
     */
    private static final String localDbFileName = "aiphonics.db";

    /**
     * Passed to NitriteBuilder.schemaVersion on every open; a MigrationException during open or
     * migration is handled as a store written by a newer app.
     */
    private static final int initialSchemaVersion = 1;
    /**
     * Target of migrateData: lower stored data versions are upgraded step by step, an equal one is
     * left alone, a higher one forces an app upgrade.
     */
    private static final int dataVersion = 3;

    /**
     * Scratch files for one sync round: downloadDatabase fills and then deletes the import pair,
     * uploadDatabase the export pair.
     */
    private static final String importDbFileName = "import.db";
    private static final String importJsonFileName = "import.json";
    private static final String exportDbFileName = "export.db";
    private static final String exportJsonFileName = "export.json";
    /**
     * Remote key is remoteUserPath/<userId>/this name, e.g. user 42 gives
     * aiphonics/user/42/aiphonics.json.
     */
    private static final String remoteJsonFileName = "aiphonics.json";
    private static final String remoteUserPath = "aiphonics/user";

    /**
     * Bookkeeping collections; data_version, revision, commit_history and user are each written as
     * one document that later calls read with firstOrNull and update in place.
     */
    private static final String commitCollection = "commit";
    private static final String dataVersionCollection = "data_version";
    private static final String revisionCollection = "revision";
    private static final String commitHistoryCollection = "commit_history";
    private static final String userCollection = "user";

    private static final String idField = "id";
    private static final String versionField = "version";
    private static final String objectField = "object";

    /**
     * Minimum gap between upload requests triggered by commits: 10 000 ms in fullscreen mode,
     * otherwise 300 000 ms (five minutes).
     */
    private static final int commitIntervalMs = ScreenConfig.fullscreen ? 10 * 1000 : 5 * 60 * 1000;

    /**
     * Set by init and set to null by closeDatabase.
     */
    private Nitrite database;

    /**
     * Created in init; processTasks takes from it, so every enqueuing method needs init to have
     * run first.
     */
    private BlockingQueue<Runnable> taskQueue;
    /**
     * Handle of the worker loop; processTasks stops once it is cancelled.
     */
    private Future<?> workerFuture;

    /**
     * False until a download round completes, either after a merge check or with no remote object.
     * While false, requestUpload turns into requestDownload; resetSync clears it so the next
     * upload waits for a fresh download.
     */
    private boolean suspended;

    /**
     * Time of the last commit-driven upload request. It starts at 0, so the first commit with
     * changes after startup always requests an upload.
     */
    private long lastCommitTime;

    private void uploadDatabaseTask() {
        uploadDatabase();
    }

    private Nitrite createExportDatabase() {
        return openDatabase(exportDbFileName);
    }

    /**
     * Folds a migrated imported store into the local one. The local profile keeps its id but takes
     * the remote name, gender and age, or the remote profile is inserted when none exists locally.
     * Tutorial and V3 lesson records are matched by id, inserted when missing, otherwise combined
     * with mergeProgress and updated. Records that exist only locally are kept. Nothing is
     * committed here; the caller commits.
     */
    private void mergeImportedData(Nitrite source) {
        // User profile
        UserProfile sourceUserProfile = source.getRepository(UserProfile.class).find().firstOrNull();
        if (sourceUserProfile != null) {
            UserProfile targetUserProfile = database.getRepository(UserProfile.class).find().firstOrNull();
            if (targetUserProfile == null) {
                database.getRepository(UserProfile.class).insert(sourceUserProfile);
            } else {
                targetUserProfile.setName(sourceUserProfile.getName());
                targetUserProfile.setGender(sourceUserProfile.getGender());
                targetUserProfile.setAge(sourceUserProfile.getAge());

                database.getRepository(UserProfile.class).update(targetUserProfile);
            }
        }

        // Tutorial progress
        List<TutorialInfo> sourceTutorialInfos = source.getRepository(TutorialInfo.class).find().toList();
        for (TutorialInfo info : sourceTutorialInfos) {
            TutorialInfo targetInfo = database.getRepository(TutorialInfo.class).find(
                    FluentFilter.where(TutorialInfo.KEY_ID).eq(info.getId())
            ).firstOrNull();
            if (targetInfo == null) {
                database.getRepository(TutorialInfo.class).insert(info);
            } else {
                targetInfo.mergeProgress(info);
                database.getRepository(TutorialInfo.class).update(targetInfo);
            }
        }

        // Lesson progress
        List<LessonInfoV3> sourceObtenoInfos = source.getRepository(LessonInfoV3.class).find().toList();
        for (LessonInfoV3 info : sourceObtenoInfos) {
            LessonInfoV3 targetInfo = database.getRepository(LessonInfoV3.class).find(
                    FluentFilter.where(LessonInfoV3.KEY_ID).eq(info.getId())
            ).firstOrNull();
            if (targetInfo == null) {
                database.getRepository(LessonInfoV3.class).insert(info);
            } else {
                targetInfo.mergeProgress(info);
                database.getRepository(LessonInfoV3.class).update(targetInfo);
            }
        }
    }

    /**
     * Brings a store's data up to dataVersion in sequential steps. A missing data_version document
     * counts as version 1. For example, version 1 runs the v1-to-v2 step, then the v2-to-v3 step,
     * then setDataVersion(3); version 3 returns at once; version 4 forces an app upgrade and
     * returns unchanged.
     */
    private void migrateData(Nitrite database) {
        Document dataVersionDoc = database.getCollection(dataVersionCollection).find().firstOrNull();
        int existingDataVersion = dataVersionDoc != null ? dataVersionDoc.get(versionField, Integer.class) : 1;

        if (existingDataVersion > dataVersion) {
            AppGlobals.versionChecker.forceUpgrade();
            PluginBase.logPlugin.log(
                ScreenConfig.title, "app-version-upgrade",
                new LogField("cause", "App version is lower than db data version")
            );
            return;
        } else if (existingDataVersion >= dataVersion) {
            return;
        }

        // Handle v1 to v2
        if (existingDataVersion == 1) {
            // Every LessonInfo record is converted to LessonInfoV2, the old repository is emptied,
            // and the new records are inserted in one batch.
            List<LessonInfo> invalidLessonInfos = database.getRepository(LessonInfo.class).find().toList();
            if (invalidLessonInfos.size() > 0) {
                List<LessonInfoV2> lessonInfos = new ArrayList<>();
                for (LessonInfo invalidLessonInfo : invalidLessonInfos) {
                    lessonInfos.add(LessonInfoV2.fromLessonInfo(invalidLessonInfo));
                }
                database.getRepository(LessonInfo.class).clear();
                database.getRepository(LessonInfoV2.class).insert(
                        lessonInfos.toArray(new LessonInfoV2[0])
                );
            }

            // The profile is read, the repository is cleared and the same object is inserted
            // again, so it is rewritten through the currently registered converter.
            UserProfile userProfile = database.getRepository(UserProfile.class).find().firstOrNull();
            if (userProfile != null) {
                database.getRepository(UserProfile.class).clear();
                database.getRepository(UserProfile.class).insert(userProfile);
            }

            database.getCollection(commitCollection).clear();

            // Lets the v2-to-v3 step below run in the same call.
            existingDataVersion = 2;
        }

        // Handle v2 to v3
        if (existingDataVersion == 2) {
            // Same pattern for V2 to V3, converting each record with LessonInfoV3.fromV2.
            List<LessonInfoV2> invalidLessonInfos = database.getRepository(LessonInfoV2.class).find().toList();
            if (invalidLessonInfos.size() > 0) {
                List<LessonInfoV3> lessonInfos = new ArrayList<>();
                for (LessonInfoV2 invalidLessonInfo : invalidLessonInfos) {
                    lessonInfos.add(LessonInfoV3.fromV2(invalidLessonInfo));
                }
                database.getRepository(LessonInfoV2.class).clear();
                database.getRepository(LessonInfoV3.class).insert(
                    lessonInfos.toArray(new LessonInfoV3[0])
                );
            }
        }
        setDataVersion(dataVersion);
    }

    /**
     * Upserts the single data_version document in the instance's database field.
     */
    private void setDataVersion(int version) {
        Document dataVersionDoc = database.getCollection(dataVersionCollection).find().firstOrNull();
        if (dataVersionDoc == null) {
            Document doc = Document.createDocument(versionField, version);
            database.getCollection(dataVersionCollection).insert(doc);
        } else {
            dataVersionDoc.put(versionField, version);
            database.getCollection(dataVersionCollection).update(dataVersionDoc);
        }
    }

    private void closeStore() {
        try {
            database.getStore().close();
        } catch (Exception e) {
            ExceptionHandler.reportException("db", e, new LogField("action", "close"));
        }
    }

    /**
     * Runs on the worker. Example in fullscreen: a commit 12 s after the last upload request
     * exceeds 10 000 ms, so an upload is requested and the timer resets; a commit 4 s later only
     * commits.
     */
    private void commitDatabase() {
        database.commit();

        if (System.currentTimeMillis() - lastCommitTime > commitIntervalMs) {
            requestUpload();
            lastCommitTime = System.currentTimeMillis();
        }
    }

    /**
     * A failure from close is reported and leaves the field set; otherwise the field becomes null
     * even if the store was already closed.
     */
    private void closeDatabase() {
        try {
            if (!database.isClosed()) {
                database.close();
            }
            database = null;
        } catch (Exception e) {
            ExceptionHandler.reportException("db", e, new LogField("action", "dispose"));
        }
    }

    /**
     * Runs on the worker. It returns silently when the socket, login or storage plugin is
     * unavailable, which leaves suspended false so a later request tries again.
     */
    private void downloadDatabase() {
        if (!Plugins.webSocketClient.isConnected()) {
            return;
        }
        if (!PluginBase.accountService.isLoggedIn()) {
            return;
        }
        if (!Plugins.ossPlugin.isAvailable()) {
            return;
        }

        String remotePath = remoteUserPath + "/" + PluginBase.accountService.getUserId() + "/" + remoteJsonFileName;
        Plugins.ossPlugin.uploadFile(
                Environment2.ugcBucket, remotePath, Gdx.files.local(importJsonFileName),
                new IOssPlugin.UploadCallback() {
                    @Override
                    public void onSuccess() {
                        // On success the importer builds import.db from import.json through the
                        // factory; that store is then reopened and migrated like the local one.
                        ImportOptions importOptions = new ImportOptions();
                        importOptions.setNitriteFactory(() -> openDatabase(importDbFileName));
                        ModifiedImporter.withOptions(importOptions).importFrom(Gdx.files.local(importJsonFileName).file());

                        Nitrite importedDatabase;
                        try {
                            importedDatabase = openDatabase(importDbFileName);
                            migrateData(importedDatabase);
                        } catch (Throwable e) {
                            if (e instanceof MigrationException) {
                                AppGlobals.versionChecker.forceUpgrade();
                                PluginBase.logPlugin.log(
                                    ScreenConfig.title, "app-version-upgrade",
                                    new LogField("cause", "App version is lower than remote db schema version")
                                );
                            }
                            return;
                        }

                        // Check whether it is the latest data
                        Document lastRevisionDoc = importedDatabase.getCollection(revisionCollection).find().firstOrNull();
                        String lastRevision = lastRevisionDoc != null ? lastRevisionDoc.get(versionField, String.class) : null;
                        // A remote store with no revision is not merged, but the round still
                        // counts as finished.
                        if (lastRevision == null) {
                            importedDatabase.close();
                            suspended = true;
                            return;
                        }

                        Document commitHistoryDoc = database.getCollection(commitHistoryCollection).find().firstOrNull();
                        List<String> commitHistory = commitHistoryDoc != null ? commitHistoryDoc.get(objectField, List.class) : null;
                        // The remote revision counts as seen when it is in the local commit
                        // history, meaning it was uploaded or merged here before. Example: with
                        // history [a, b], remote b skips the merge, while remote c is merged and
                        // the history becomes [a, b, c].
                        boolean isLatest = commitHistoryDoc != null && commitHistory.contains(lastRevision);
                        if (!isLatest) {
                            mergeImportedData(importedDatabase);
                            appendCommitHistory(lastRevision);
                            database.commit();
                        }

                        // Reached after a merge or a skip; from here on, requestUpload queues
                        // uploads.
                        suspended = true;

                        // Errors while closing or deleting the scratch files are ignored.
                        try {
                            if (!importedDatabase.isClosed()) {
                                importedDatabase.close();
                            }
                            if (Gdx.files.local(importDbFileName).exists()) {
                                Gdx.files.local(importDbFileName).delete();
                            }
                            if (Gdx.files.local(importJsonFileName).exists()) {
                                Gdx.files.local(importJsonFileName).delete();
                            }
                        } catch (Throwable e) {}
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A missing remote object means there is nothing to merge, so the round
                        // ends and uploads may proceed. Other errors are reported and keep
                        // suspended false.
                        if (throwable instanceof IOssPlugin.ObjectNotFoundException) {
                            suspended = true;
                        } else {
                            ExceptionHandler.reportException(throwable);
                        }
                    }
                }
        );
    }

    /**
     * Keeps the user collection pointing at the logged-in account. A first login records the id
     * and downloads, and the same id just downloads. A different id replaces the stored one and
     * wipes the revision, the commit history, the profile, the tutorial and all three lesson
     * repositories before downloading, so the new account's data is not merged into the previous
     * one's.
     */
    private void switchUser() {
        if (!PluginBase.accountService.isLoggedIn()) {
            return;
        }
        // Compared as a string, because the stored id is read back with String.class.
        String userId = String.valueOf(PluginBase.accountService.getUserId());
        Document existingUser = database.getCollection(userCollection).find().firstOrNull();
        if (existingUser == null) {
            Document doc = Document.createDocument(idField, userId);
            database.getCollection(userCollection).insert(doc);
            database.commit();
            requestDownload();
        } else {
            String existingUserId = existingUser.get(idField, String.class);
            if (existingUserId.equals(userId)) {
                // Fetch the latest user database
                requestDownload();
            } else {
                // Update current user
                existingUser.put(idField, userId);
                database.getCollection(userCollection).update(existingUser);

                database.getCollection(commitHistoryCollection).clear();
                database.getCollection(revisionCollection).clear();
                database.getRepository(UserProfile.class).clear();
                database.getRepository(TutorialInfo.class).clear();
                database.getRepository(LessonInfo.class).clear();
                database.getRepository(LessonInfoV2.class).clear();
                database.getRepository(LessonInfoV3.class).clear();
                database.commit();
                requestDownload();
            }
        }
    }

    /**
     * Runs on the worker. The fresh revision is saved, appended to the commit history and
     * committed before the file copy, so the exported snapshot carries it and a later download of
     * the same data is seen as already merged.
     */
    private void uploadDatabase() {
        if (!Plugins.webSocketClient.isConnected()) {
            return;
        }
        if (!PluginBase.accountService.isLoggedIn()) {
            return;
        }
        if (!Plugins.ossPlugin.isAvailable()) {
            return;
        }

        // Set up the new revision
        String newRevision = UUID.randomUUID().toString();
        Document revisionDoc = database.getCollection(revisionCollection).find().firstOrNull();
        if (revisionDoc == null) {
            revisionDoc = Document.createDocument(versionField, newRevision);
            database.getCollection(revisionCollection).insert(revisionDoc);
        } else {
            revisionDoc.put(versionField, newRevision);
            database.getCollection(revisionCollection).update(revisionDoc);
        }
        appendCommitHistory(newRevision);
        database.commit();

        // Copies the whole database file. The exporter then opens the copy through
        // createExportDatabase and writes export.json, with indices off and limited to the listed
        // collections.
        Gdx.files.local(localDbFileName).copyTo(Gdx.files.local(exportDbFileName));

        // Export to file and upload
        ExportOptions exportOptions = new ExportOptions();
        exportOptions.setNitriteFactory(this::createExportDatabase);
        exportOptions.setExportIndices(false);
        exportOptions.setCollections(Arrays.asList(dataVersionCollection, revisionCollection));
        ModifiedExporter.withOptions(exportOptions).exportTo(Gdx.files.local(exportJsonFileName).file());

        String remotePath = remoteUserPath + "/" + PluginBase.accountService.getUserId() + "/" + remoteJsonFileName;
        Plugins.ossPlugin.downloadFile(
                Environment2.ugcBucket, remotePath, Gdx.files.local(exportJsonFileName),
                new IOssPlugin.DownloadCallback() {
                    @Override
                    public void onSuccess() {
                        // Deletes the export scratch files; errors are ignored.
                        try {
                            if (Gdx.files.local(exportDbFileName).exists()) {
                                Gdx.files.local(exportDbFileName).delete();
                            }
                            if (Gdx.files.local(exportJsonFileName).exists()) {
                                Gdx.files.local(exportJsonFileName).delete();
                            }
                        } catch (Throwable e) {
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        ExceptionHandler.reportException(throwable);
                    }
                }
        );
    }

    /**
     * commit_history is one document whose object field holds the list of revisions. Each call
     * appends without a duplicate check, and the list is never trimmed.
     */
    private void appendCommitHistory(String revision) {
        Document commitHistoryDoc = database.getCollection(commitHistoryCollection).find().firstOrNull();
        if (commitHistoryDoc != null) {
            List<String> commits = commitHistoryDoc.get(objectField, List.class);
            commits.add(revision);
            commitHistoryDoc.put(objectField, commits);
            database.getCollection(commitHistoryCollection).update(commitHistoryDoc);
        } else {
            List<String> commits = new ArrayList<>();
            commits.add(revision);
            commitHistoryDoc = Document.createDocument(objectField, commits);
            database.getCollection(commitHistoryCollection).insert(commitHistoryDoc);
        }
    }

    /**
     * Opens or creates a store with every entity converter registered. The MVStore file module is
     * loaded except when fullscreen and memoryOnly are both set, in which case no file path is
     * given; requestDownload and requestUpload return early in that same case.
     */
    private Nitrite openDatabase(String dbFileName)  {
        NitriteBuilder databaseBuilder = Nitrite.builder();

        if (!ScreenConfig.fullscreen || !FrameTiming.memoryOnly) {
            databaseBuilder.loadModule(
                MVStoreModule.withConfig()
                        .filePath(Gdx.files.local(dbFileName).file())
                        .build()
            );
        }

        databaseBuilder.schemaVersion(initialSchemaVersion);
        databaseBuilder.registerEntityConverter(new UserProfile.UserProfileConverter())
                .registerEntityConverter(new TutorialInfo.TutorialInfoConverter())
                .registerEntityConverter(new LessonInfo.LessonConverter())
                .registerEntityConverter(new LessonInfoV2.LessonInfoConverter())
                .registerEntityConverter(new LessonInfoV3.LessonInfoConverter())
                .registerEntityConverter(new RoomInfo.RoomInfoConverter()).registerEntityConverter(new RoomProfile.RoomProfileConverter());
        return databaseBuilder.openOrCreate();
    }

    private void runCloseStore() {
        closeStore();
    }

    /**
     * Skips both the commit and the upload timer when nothing changed.
     */
    private void runCommit() {
        if (database.hasUnsavedChanges()) {
            commitDatabase();
        }
    }

    private void runDispose() {
        closeDatabase();
    }

    private void runDownload() {
        downloadDatabase();
    }

    /**
     * Worker loop. take blocks until a task arrives, tasks run one at a time in queue order, and a
     * throwing task is reported without stopping the loop. workerFuture can still be null when the
     * loop starts, hence the null check.
     */
    private void processTasks() {
        while (workerFuture == null || !workerFuture.isCancelled()) {
            try {
                Runnable task = taskQueue.take();
                task.run();
            } catch (Throwable t) {
                ExceptionHandler.reportException("db", t, new LogField("action", "execute-queue-task"));
            }
        }
    }

    private void runUserSwitch() {
        switchUser();
    }

    @Override
    public void resetSync() {
        suspended = false;
    }

    /**
     * Checks the same conditions as downloadDatabase up front, plus suspended, so once a round has
     * finished, further download requests are dropped until resetSync.
     */
    @Override
    public void requestDownload() {
        if (ScreenConfig.fullscreen && FrameTiming.memoryOnly) {
            return;
        }
        if (suspended) {
            return;
        }
        if (!Plugins.webSocketClient.isConnected()) {
            return;
        }
        if (!PluginBase.accountService.isLoggedIn()) {
            return;
        }
        if (!Plugins.ossPlugin.isAvailable()) {
            return;
        }
        taskQueue.add(this::runDownload);
    }

    @Override
    public void requestUserSwitch() {
        // Runs switchUser on the worker after any tasks already queued. It has no connectivity
        // checks of its own.
        taskQueue.add(this::runUserSwitch);
    }

    @Override
    public void close() {
        // Queues a close only while the store is open. Only the store is closed, not the Nitrite
        // instance, so open can reopen it.
        if (database == null || database.getStore() == null || database.getStore().isClosed()) {
            return;
        }
        taskQueue.add(this::runCloseStore);
    }

    @Override
    public void commit() {
        taskQueue.add(this::runCommit);
    }

    @Override
    public void requestUpload() {
        if (ScreenConfig.fullscreen && FrameTiming.memoryOnly) {
            return;
        }
        // Before the first finished download round, an upload request becomes a download request,
        // so remote data is merged before local data goes out.
        if (!suspended) {
            requestDownload();
            return;
        }
        if (!Plugins.webSocketClient.isConnected()) {
            return;
        }
        if (!PluginBase.accountService.isLoggedIn()) {
            return;
        }
        if (!Plugins.ossPlugin.isAvailable()) {
            return;
        }
        taskQueue.add(this::uploadDatabaseTask);
    }

    /**
     * Runs on the caller's thread. Pending tasks are dropped, the database is closed and its file
     * removed; a task already running on the worker is not stopped.
     */
    @Override
    public void delete() {
        taskQueue.clear();
        if (database != null) {
            database.close();
        }
        if (Gdx.files.local(localDbFileName).exists()) {
            Gdx.files.local(localDbFileName).delete();
        }
    }

    @Override
    public void dispose() {
        if (database == null) {
            return;
        }
        // Queued behind pending tasks, so earlier commits finish before the instance is closed.
        taskQueue.add(this::runDispose);
    }

    @Override
    public <T> ObjectRepository<T> getRepository(Class<T> type) {
        return database.getRepository(type);
    }

    @Override
    public void init() {
        if (database != null) {
            return;
        }
        if (Gdx.files.local(localDbFileName).exists()) {
            // An existing file is opened, migrated and committed. A MigrationException forces an
            // app upgrade and returns without starting the worker. Any other failure deletes the
            // file and reports it.
            try {
                database = openDatabase(localDbFileName);
                migrateData(database);
                database.commit();
            } catch (Throwable e) {
                // Remove the existing database unless the failure is a schema migration error.
                if (e instanceof MigrationException) {
                    AppGlobals.versionChecker.forceUpgrade();
                    PluginBase.logPlugin.log(
                        ScreenConfig.title, "app-version-upgrade",
                        new LogField("cause", "App version is lower than local db schema version")
                    );
                    return;
                }
                Gdx.files.local(localDbFileName).delete();
                ExceptionHandler.reportException("db", e, new LogField("action", "init"));
            }
        }
        // A fresh store is stamped with the current dataVersion, so migrateData has nothing to do
        // on it later.
        if (database == null) {
            database = openDatabase(localDbFileName);
            setDataVersion(dataVersion);
            database.commit();
        }

        taskQueue = new LinkedBlockingQueue<>();
        // The worker runs on its own thread from a new cached pool.
        workerFuture = Executors.newCachedThreadPool().submit(this::processTasks);
    }

    @Override
    public boolean isOpen() {
        return database != null && !database.isClosed();
    }

    @Override
    public void open() {
        // Acts only when the store exists and is closed, as after close, and reopens it directly
        // on the caller's thread.
        if (database == null || database.getStore() == null || !database.getStore().isClosed()) {
            return;
        }
        try {
            database.getStore().openOrCreate();
        } catch (Exception e) {
            ExceptionHandler.reportException("db", e, new LogField("action", "open"));
        }
    }
}
