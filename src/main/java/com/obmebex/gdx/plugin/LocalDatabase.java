/*
 * Declares open, close, commit, sync requests and typed Nitrite repository access for a local
 * database.
 */
package com.obmebex.gdx.plugin;

import org.dizitart.no2.repository.ObjectRepository;

public interface LocalDatabase {

	void resetSync();

	void requestDownload();

	void requestUpload();

	void close();

	void commit();

	void requestUserSwitch();

	void delete();

	void dispose();

	<T> ObjectRepository<T> getRepository(Class<T> type);

	void init();

	boolean isOpen();

	void open();

}
