/*
 * On API 26 and later, replaces the base plugin's unzip action with NioUnzipTask, which extracts
 * every entry of the given zip file into the directory that holds the zip, on the shared thread
 * executor. Older systems use the inherited behaviour. Entries are copied in a parallel stream,
 * each checked so that its path cannot leave the target directory, and progress is reported as
 * compressed bytes done over the zip file's size. After a failure or a cancel, entries not yet
 * started are skipped; once the stream ends, the listener receives onCancel, onFailure or
 * onSuccess with the names of the extracted entries.
 */
package com.obmebex.lib.gdx.android.plugin;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.action.Cancelable;
import com.obmebex.gdx.plugin.FileChooserProvider;
import com.obmebex.gdx.plugin.Plugins;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class UnzipPlugin extends com.obmebex.gdx.plugin.UnzipPlugin {

    public class NioUnzipTask extends BaseAction<UnzipTask> implements Cancelable {

        private FileHandle file;
        private FileChooserProvider.UnzipListener listener;
        private boolean cancelled;
        private Throwable failure;
        private boolean running;

        private NioUnzipTask(FileHandle file, FileChooserProvider.UnzipListener listener) {
            super();
            this.file = file;
            this.listener = listener;
        }

        @RequiresApi(api = 26)
        private void copyEntry(ZipFile zip, ZipEntry entry, Path targetPath) throws IOException {
            Path basePath = targetPath.normalize();
            Path entryPath = basePath.resolve(entry.getName()).normalize();
            if (!entryPath.startsWith(basePath)) {
                throw new IOException("Zip entry is outside of the target directory: " + entry.getName());
            }

            if (entry.isDirectory()) {
                if (!Files.exists(entryPath)) {
                    Files.createDirectories(entryPath);
                }

                return;
            }
            if (!Files.exists(entryPath.getParent())) {
                Files.createDirectories(entryPath.getParent());
            }

            try (InputStream i = zip.getInputStream(entry)) {
                Files.copy(i, entryPath, StandardCopyOption.REPLACE_EXISTING);
            }
        }

        @Override
        @RequiresApi(api = 26)
        public void init(ActionManager actionManager) {
            // running is set before the task is posted, so isRunning is true as soon as the action
            // starts; extraction itself runs off the calling thread.
            running = true;
            Plugins.threadExecutor.post(() -> extractAll());
        }

        @Override
        public void cancel() {
            // Stops only entries that have not started yet; copies already running finish, and
            // onCancel follows once the stream ends.
            cancelled = true;
        }

        @Override
        public boolean isRunning() {
            return running;
        }

        /**
         * Called concurrently from the parallel stream, which is why the shared name set is
         * synchronized.
         */
        private void extractEntry(ZipFile zip, Path parentPath, Set<String> files, long[] progresses, long totalSize, ZipEntry entry) {
            if (failure != null || cancelled) {
                return;
            }

            try {
                copyEntry(zip, entry, parentPath);
                files.add(entry.getName());
                // Example: 300 compressed bytes done for a 1000-byte zip reports 0.3. The divisor
                // is the whole file, headers included, so the final ratio may end below 1.
                long done = progresses[0] += entry.getCompressedSize();
                if (listener != null) {
                    listener.onProgress((float) done / totalSize);
                }
            } catch (IOException exception) {
                // Once set, every entry that reaches the check above afterwards is skipped; copies
                // already under way on other threads still finish.
                failure = exception;
            }
        }

        private void extractAll() {
            try {
                long totalSize = file.length();
                long[] progresses = new long[1];
                Set<String> files = Collections.synchronizedSet(new HashSet<>());
                String zipPath = file.file().getAbsolutePath();
                // Entries are extracted next to the zip, into its parent directory.
                Path parentPath = Paths.get(file.parent().file().getAbsolutePath());
                ZipFile zip = new ZipFile(zipPath);

                // forEach blocks until every entry has been handled, so the checks below see the
                // final state.
                zip.stream().parallel().forEach(entry -> extractEntry(zip, parentPath, files, progresses, totalSize, entry));
                running = false;

                // Cancellation takes priority over any failure recorded earlier.
                if (cancelled) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                } else if (failure != null) {
                    if (listener != null) {
                        listener.onFailure(failure);
                    }
                } else {
                    if (listener != null) {
                        listener.onSuccess(files);
                    }
                }
            } catch (IOException exception) {
                // Reached when the archive cannot be opened, in which case no entries were
                // extracted.
                running = false;
                if (listener != null) {
                    listener.onFailure(exception);
                }
            }
        }
    }

    @Override
    public Action chooseFile(FileHandle dir, FileChooserProvider.UnzipListener listener) {
        // The Files and Path APIs used by NioUnzipTask need API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            Action task = new NioUnzipTask(dir, listener);
            task.startIn(Plugins.gameLauncher);
            return task;
        } else {
            return super.chooseFile(dir, listener);
        }
    }
}
