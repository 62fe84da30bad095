/*
 * Reads a whole file into a String through an InputStreamReader in a chosen charset, copying with
 * ReaderKt.readText and closing the reader on both success and failure.
 */
package app.io.text;

import kotlin.text.Charsets;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

abstract class FileTextKt extends FilePathKt {

    public static final String readFileText(File file, Charset charset) throws IOException {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(charset, "charset");
        InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
        String text;
        try {
            text = ReaderKt.readText(reader);
        } catch (Throwable th) {
            // On failure the finally closes the reader before the original throwable propagates,
            // and closeFinally receives it so a close error does not replace it.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(reader, th);
            }
        }
        // On success the reader is closed with no prior cause, so an error while closing
        // propagates to the caller.
        CloseableKt.closeFinally(reader, null);
        return text;
    }

    // Bit 0 of mask set: read with the default charset.
    public static String readFileText(File file, Charset charset, int mask, Object marker) throws IOException {
        // Bit 0 of mask forces UTF-8 whatever charset is passed: mask 1 reads UTF-8, mask 0 uses
        // charset. marker is ignored.
        return readFileText(file, (mask & 1) != 0 ? Charsets.UTF_8 : charset);
    }
}
