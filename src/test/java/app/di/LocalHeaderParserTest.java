/*
 * Builds a one-entry zip in memory and feeds its bytes to LocalHeaderParser in three pieces. The
 * parser keeps partial input until the header is complete, then reports how many bytes of the last
 * piece it used. It must then give back a ZipEntry with the same name, size and method.
 */
package app.di;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/**
 * Feeds the parser the start of a real zip in three pieces, the way it arrives from a stream.
 */
public class LocalHeaderParserTest {

	@Test
	public void readsTheLocalHeaderFedInPieces() throws Exception {
		String name = "assets/pack/data.txt";
		byte[] content = "hello asset pack".getBytes(StandardCharsets.UTF_8);
		// A STORED entry must have its size and CRC set before putNextEntry, which is why both are
		// computed first.
		java.util.zip.ZipEntry stored = new java.util.zip.ZipEntry(name);
		// A stored entry carries its sizes in the local header itself.
		stored.setMethod(java.util.zip.ZipEntry.STORED);
		stored.setSize(content.length);
		CRC32 crc = new CRC32();
		crc.update(content);
		stored.setCrc(crc.getValue());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(stored);
			zip.write(content);
			zip.closeEntry();
		}
		byte[] zip = bytes.toByteArray();
		// The header is 30 fixed bytes plus the name. The name is ASCII, so one byte per
		// character: 30 + 20 = 50. No extra field is counted.
		int headerLength = 30 + name.length();

		LocalHeaderParser parser = new LocalHeaderParser();
		// The fixed part is not whole yet, then the name is not.
		assertEquals(-1, parser.feed(Arrays.copyOfRange(zip, 0, 10), 0, 10));
		// 10 + 25 = 35 bytes have now arrived. That is past the 30 fixed bytes but 15 short of the
		// 50-byte header, so the result is still -1. The next feed must therefore return 15.
		assertEquals(-1, parser.feed(Arrays.copyOfRange(zip, 10, 35), 0, 25));
		// The last piece runs past the header; only the header's remaining bytes are taken.
		assertEquals(headerLength - 35, parser.feed(zip, 35, zip.length - 35));

		ZipEntry entry = parser.toZipEntry();
		assertEquals(name, entry.name);
		assertEquals(content.length, entry.size);
		assertEquals(java.util.zip.ZipEntry.STORED, entry.compressionMethod);
	}
}
