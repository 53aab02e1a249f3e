/*
 * Checks that LimitedInputStream cuts a ten-byte file off after four bytes, for both the array
 * read and the single-byte read.
 */
package app.di;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LimitedInputStreamTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void passesOnlyItsLimitThenReportsTheEnd() throws Exception {
		File file = folder.newFile();
		Files.write(file.toPath(), new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10});

		try (LimitedInputStream in = new LimitedInputStream(new FileInputStream(file), 4)) {
			byte[] buffer = new byte[16];
			// The limit is 4 and the file holds 10 bytes. The 16-byte request asks for more than
			// both, yet only 4 bytes come back: 1 to 4.
			assertEquals(4, in.read(buffer, 0, buffer.length));
			assertArrayEquals(new byte[] {1, 2, 3, 4}, Arrays.copyOf(buffer, 4));
			// Once the limit is used up, both read forms report the end with -1, even though six
			// bytes remain in the file.
			assertEquals(-1, in.read(buffer, 0, buffer.length));
			assertEquals(-1, in.read());
		}
	}
}
