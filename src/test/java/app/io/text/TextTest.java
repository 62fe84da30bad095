/*
 * Covers two text helpers: reading a file whose mask argument forces UTF-8 whatever charset is
 * passed, and copying a reader into a writer through a small buffer.
 */
package app.io.text;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TextTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readTextWithMaskBitReadsUtf8() throws IOException {
        File file = folder.newFile("level.txt");
        Files.write(file.toPath(), "gr\u00fc\u00dfe".getBytes(StandardCharsets.UTF_8));

        // bit 0 overrides the charset passed in
        assertEquals("gr\u00fc\u00dfe", FilesKt.readText(file, StandardCharsets.ISO_8859_1, 1, null));
    }

    @Test
    public void copyToReturnsCharsCopied() throws IOException {
        StringWriter out = new StringWriter();

        // With a 4-char buffer, ten chars go over in chunks of 4, 4 and 2. The returned count is
        // the total, 10, not the last chunk.
        assertEquals(10L, ReaderKt.copyTo(new StringReader("0123456789"), out, 4));
        assertEquals("0123456789", out.toString());
    }
}
