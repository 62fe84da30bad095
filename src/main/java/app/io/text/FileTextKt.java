package app.io.text;

import charsets.CharsetConstants;

import internal.Checks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

abstract class FileTextKt extends FilePathKt {

    public static final String readFileText(File file, Charset charset) throws IOException {
        Checks.checkNotNullParameter(file, "<this>");
        Checks.checkNotNullParameter(charset, "charset");
        // If the file cannot be opened, the constructor throws before any reader exists, so
        // nothing needs closing.
        InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
        String text;
        try {
            text = ReaderKt.readText(reader);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(reader, th);
            }
        }
        Closeables.closeFinally(reader, null);
        return text;
    }

    // Bit 0 of mask set: read with the default charset.
    public static String readFileText(File file, Charset charset, int mask, Object marker) throws IOException {
        // marker is ignored.
        return readFileText(file, (mask & 1) != 0 ? CharsetConstants.DEFAULT : charset);
    }
}
