package garvotec.helpers;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;

/**
 * Auxiliary class that implements the Iterable interface taking a Buffered reader
 */
public class IterableLineReader implements Iterable<String> {

	final BufferedReader reader;

	/**
	 * 
	 * @param reader The reader to be used in the iterator. The reader MUST support mark method.
	 */
	IterableLineReader(BufferedReader reader) {
		// hasNext peeks one character using mark and reset, so a reader without mark support
		// cannot be checked for more lines.
		if (!reader.markSupported()) {
			throw new UnsupportedOperationException(
					"the reader does not support mark operation. Iterator cannot be created.");
		}
		this.reader = reader;
	}

	public Iterator<String> iterator() {
		return new LineIterator(reader);
	}

	private static class LineIterator implements Iterator<String>, Closeable {

		private final BufferedReader reader;

		public LineIterator(BufferedReader reader) {
			this.reader = reader;
		}

		public boolean hasNext() {
			try {
				// A read limit of one is enough because reset follows a single read. End of stream
				// closes the shared reader, so later calls and iterators from this object find no
				// more lines: mark fails only on a closed reader.
				try {
					reader.mark(1);
				} catch (IOException e) {
					return false;
				}
				if (reader.read() == -1) {
					close();
					return false;
				} else {
					reader.reset();
					return true;
				}
			} catch (IOException e) {
				closeAndThrowException();
				return false;
			}
		}

		public String next() {
			String s = null;
				try {
					s = reader.readLine();
				} catch (IOException e) {
					closeAndThrowException();
				}
			return s;
		}

		private String closeAndThrowException() {
			close();
			throw new RuntimeException(
					"an error ocurred while reading or closing the reader.");
		}

		public void remove() {
			throw new UnsupportedOperationException(
					"remove() is not implemented.");
		}

		public void close() {
			Streams.closeSilently(reader);
		}

	}
}
