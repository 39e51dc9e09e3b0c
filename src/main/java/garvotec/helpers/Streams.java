/*
 * Closes a resource and swallows any IOException from close, so callers need no try block.
 */
package garvotec.helpers;

import java.io.Closeable;
import java.io.IOException;

/**
 * Auxiliary methods for streams.
 */
public class Streams {

	/**
	 * Closes the given object, ignoring an IOException thrown while closing.
	 */
	public static void closeSilently(Closeable closeable) {
		try {
			closeable.close();
		} catch (IOException e) {
		}
	}
}
