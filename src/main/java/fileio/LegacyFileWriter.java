/*
 * Writes the coverage agent's current execution data as raw bytes to a file.
 */
package fileio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import coverage.CoverageAgentLoader;

@Deprecated
public final class LegacyFileWriter {

    private LegacyFileWriter() {
    }

    public static synchronized void writeFile(File file, boolean isBlock) throws IOException {
        // This always appends, and the method is synchronized so that concurrent callers do not
        // interleave their writes.
        writeFileContent(file, true, isBlock);
    }

    public static void writeFileContent(File file, boolean append, boolean isBlock) throws IOException {
        OutputStream ctorfileWriter = new FileOutputStream(file, append);
        try {
            byte[] data = CoverageAgentLoader.getAgent().getExecutionData(false);
            ctorfileWriter.write(data);
        } finally {
            // Closing in finally releases the file handle even when fetching or writing the data
            // throws.
            ctorfileWriter.close();
        }
    }
}
