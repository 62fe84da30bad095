/*
 * Copies a Reader's characters into a Writer in fixed-size chunks, and builds readText on that
 * copy by collecting everything into a StringWriter.
 */
package app.io.text;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public abstract class ReaderKt {

    public static final long copyTo(Reader reader, Writer writer, int bufferSize) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "<this>");
        Intrinsics.checkNotNullParameter(writer, "out");
        // A negative bufferSize fails here with NegativeArraySizeException.
        char[] buffer = new char[bufferSize];
        long charsCopied = 0;
        // Loops until read returns a negative count at end of stream. Neither the reader nor the
        // writer is closed, and the total counts every char written.
        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            writer.write(buffer, 0, read);
            charsCopied += (long) read;
        }
        return charsCopied;
    }

    // Bit 1 of mask set: use a buffer of 8192 chars.
    public static long copyTo$default(Reader reader, Writer writer, int bufferSize, int mask, Object marker) throws IOException {
        return copyTo(reader, writer, (mask & 2) != 0 ? 8192 : bufferSize);
    }

    public static final String readText(Reader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "<this>");
        StringWriter stringWriter = new StringWriter();
        // Passes bufferSize 0 with mask 2, so copyTo$default substitutes 8192 and the 0 is never
        // used.
        copyTo$default(reader, stringWriter, 0, 2, null);
        String text = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(text, "buffer.toString()");
        return text;
    }
}
