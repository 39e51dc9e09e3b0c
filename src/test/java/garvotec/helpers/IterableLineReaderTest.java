/*
 * Checks IterableLineReader against in-memory and failing readers: the lines it yields, closing
 * the reader after the end, refusing readers without mark support, and the exception message when
 * reading fails.
 */
package garvotec.helpers;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Tests of IterableLineReader.
 */
public class IterableLineReaderTest {

	@Test
	public void givesEachLineAndClosesTheReader() throws IOException {
		// Input mixes a plain newline, an empty line, a carriage-return-newline pair and a last
		// line with no terminator.
		BufferedReader reader = new BufferedReader(new StringReader("a\n\nb\r\nc"));
		List<String> lines = new ArrayList<String>();
		IterableLineReader iterable = new IterableLineReader(reader);
		for (String line : iterable) {
			lines.add(line);
		}
		assertEquals(Arrays.asList("a", "", "b", "c"), lines);
		// Asking again after the loop yields nothing more.
		assertFalse(iterable.iterator().hasNext());
		try {
			// ready() on a closed BufferedReader throws IOException, which proves the reader was
			// closed.
			reader.ready();
			fail("reader not closed");
		} catch (IOException e) {
		}
	}

	@Test(expected = UnsupportedOperationException.class)
	public void refusesReaderWithoutMark() {
		new IterableLineReader(new BufferedReader(new StringReader("")) {
			@Override
			public boolean markSupported() {
				return false;
			}
		});
	}

	@Test
	public void readFailureThrowsOwnExceptionEvenWhenCloseFails() {
		Reader failing = new Reader() {
			@Override
			public int read(char[] buffer, int offset, int length) throws IOException {
				throw new IOException("read");
			}

			@Override
			public void close() throws IOException {
				throw new IOException("close");
			}
		};
		try {
			// hasNext forces a read, and this reader fails on both read and close.
			new IterableLineReader(new BufferedReader(failing)).iterator().hasNext();
			fail("no exception");
		} catch (RuntimeException e) {
			assertEquals("an error ocurred while reading or closing the reader.", e.getMessage());
		}
	}
}
