/*
 * Package-private empty class with no members and no behaviour.
 */
package app.io.text;

abstract class FilePathKt {
}
