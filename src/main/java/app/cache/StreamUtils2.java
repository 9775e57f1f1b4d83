/*
 * Drains an InputStream into a byte array or into text, and closes the stream on every path once
 * it is non-null. I/O errors are printed rather than thrown: toBytes then returns null, while
 * readString returns whatever text it had already collected.
 */
package app.cache;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StreamUtils2 {

    public static byte[] toBytes(InputStream iStream) {
        byte[] bytes = null;
        if (iStream != null) {
            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];  
                int length = 0;  
                // Reads chunks of up to 1024 bytes until read returns -1 at the end of the stream.
                while ((length = iStream.read(buffer)) != -1) {
                    stream.write(buffer, 0, length);  
                }  
                bytes = stream.toByteArray();  
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    iStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bytes;
    }

    public static String toText(InputStream iStream) {
        return readString(iStream, "UTF-8");
    }

    public static String readString(InputStream iStream, String charSet) {
        if (iStream == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        try {
            // An unsupported charset name is thrown here as an IOException, so the result is an
            // empty string.
            BufferedReader mReader = new BufferedReader(new InputStreamReader(iStream, charSet));
            String line;
            boolean isFirst = true;
            // readLine strips "\n", "\r" and "\r\n" terminators, and the lines are rejoined with
            // "\n", so "a\r\nb\n" becomes "a\nb" and any trailing line break is lost.
            while ((line = mReader.readLine()) != null) {
                if (isFirst) {
                    sb.append(line);
                    isFirst = false;
                } else {
                    sb.append("\n" + line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

}
