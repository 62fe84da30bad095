/*
 * Public abstract class that only extends FileTextKt, adding nothing.
 */
package app.io.text;

public abstract class FileUtilsKt extends FileTextKt {
}
