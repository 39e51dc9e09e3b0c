/*
 * Reads standard input through IterableLineReader and prints each line prefixed by its number.
 */
package garvotec.helpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Example: prints each line of standard input with its number.
 */
public class NumberLines {

	public static void main(String[] args) {
		int n = 0;
		for (String line : new IterableLineReader(new BufferedReader(new InputStreamReader(System.in)))) {
			// Pre-increment makes the first line number 1.
			System.out.println(++n + ": " + line);
		}
	}
}
