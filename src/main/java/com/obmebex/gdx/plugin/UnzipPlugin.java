/*
 * Extracts a zip file into its own parent folder on a background thread, as a cancellable action
 * started in Plugins.gameLauncher. init marks the task running and submits extract to
 * Plugins.threadExecutor. extract walks the entries, rejects any whose path leaves the folder,
 * writes each file and reports progress. It then ends with onSuccess and the entry names,
 * onCancel, or onFailure.
 */
package com.obmebex.gdx.plugin;

import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.action.Cancelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okio.BufferedSink;
import okio.Okio;

public class UnzipPlugin implements FileChooserProvider {

	@Override
	public Action chooseFile(FileHandle folder, UnzipListener listener) {
		Action task = new UnzipTask(folder, listener);
		task.startIn(Plugins.gameLauncher);
		return task;
	}

	public class UnzipTask extends BaseAction<UnzipTask> implements Cancelable {

		private FileHandle zipFile;

		private UnzipListener listener;

		private boolean running;

		private boolean cancelled;

		private UnzipTask(FileHandle zipFile, UnzipListener listener) {
			this.zipFile = zipFile;
			this.listener = listener;
		}

		@Override
		public void init(ActionManager manager) {
			running = true;

			// Extraction runs on Plugins.threadExecutor, so init returns at once.
			Plugins.threadExecutor.submit(() -> extract());
		}

		/**
		 * 解析压缩条目的目标位置，拒绝位于解压目录之外的条目
		 */
		private File resolveEntry(String targetDir, String name) throws IOException {
			File file = new File(targetDir, name);
			String root = new File(targetDir).getCanonicalPath();
			String path = file.getCanonicalPath();
			// Appending the separator stops a sibling such as /data/app2 from passing as a path
			// inside /data/app. For example, an entry ../x under /data/app resolves to /data/x and
			// is rejected.
			if (!path.equals(root) && !path.startsWith(root + File.separator)) {
				throw new IOException("Zip entry outside target directory: " + name);
			}
			return file;
		}

		private void extract() {
			try {
				String targetDir = zipFile.parent().file().getAbsolutePath();

				long fileSize = zipFile.length();
				long compressedSize = 0;

				String zipFileName = zipFile.file().getAbsolutePath();
				ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFileName));

				Set<String> filePaths = new HashSet<String>();

				ZipEntry entry;
				// cancelled is checked only between entries, so the current file is written in
				// full first.
				while ((entry = zipIn.getNextEntry()) != null && !cancelled) {
					if (entry.isDirectory()) {
						File dir = resolveEntry(targetDir, entry.getName());
						if (!dir.isDirectory()) {
							dir.mkdirs();
						}
					} else {
						// Parent directories are created here when no earlier directory entry
						// provided them.
						File file = resolveEntry(targetDir, entry.getName());
						file.getParentFile().mkdirs();
						BufferedSink outputStream = Okio.buffer(Okio.sink(file));
						// Okio.source over zipIn reads only up to the end of the current entry.
						outputStream.writeAll(Okio.buffer(Okio.source(zipIn)));
						zipIn.closeEntry();
						outputStream.close();

						// Entry names are kept as written in the zip, and a name that repeats is
						// listed once.
						filePaths.add(entry.getName());

						if (listener != null) {
							compressedSize += entry.getCompressedSize();
							// Compressed bytes so far divided by the zip file's length, so 300 of
							// 1000 bytes gives 0.3.
							listener.onProgress(compressedSize / (float) fileSize);
						}
					}
				}

				zipIn.close();

				// running drops before the listener is called, and the exception path does the
				// same.
				running = false;

				if (cancelled) {
					if (listener != null) {
						listener.onCancel();
					}
				} else {
					if (listener != null) {
						listener.onSuccess(filePaths);
					}
				}
			} catch (Exception e) {
				running = false;

				if (listener != null) {
					listener.onFailure(e);
				}
			}
		}

		@Override
		public void cancel() {
			cancelled = true;
		}

		@Override
		public boolean isRunning() {
			return running;
		}

	}
}
