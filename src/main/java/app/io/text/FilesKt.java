/*
 * Passes readText calls, with mask and marker unchanged, to FileTextKt.readFileText.
 */
package app.io.text;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class FilesKt extends FileUtilsKt {

    public static String readText(File file, Charset charset, int mask, Object marker) throws IOException {
        return FileTextKt.readFileText(file, charset, mask, marker);
    }
}
