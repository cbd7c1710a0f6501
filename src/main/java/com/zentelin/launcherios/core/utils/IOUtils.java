package com.zentelin.launcherios.core.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Various stream utils for input and output streams. */
public class IOUtils {

  private static final int BUF_SIZE = 0x1000; // 4K

  /**
   * @param f the file to read
   * @return the bytes of the file data
   * @throws IOException if it fails to read the file
   */
  public static byte[] toByteArray(File f) throws IOException {
    // Try-with-resources closes the file even when reading fails; the InputStream overload below
    // closes nothing.
    try (InputStream is = new FileInputStream(f)) {
      return toByteArray(is);
    }
  }

  /**
   * @param in the stream to read
   * @return the bytes of the stream data
   * @throws IOException if it fails to read the stream
   */
  public static byte[] toByteArray(InputStream in) throws IOException {
    var out = new ByteArrayOutputStream();
    copy(in, out);
    return out.toByteArray();
  }

  /**
   * Copies all bytes from the input stream to the output stream.
   *
   * @param from the input stream to read from
   * @param to the output stream to write to
   * @return the number of bytes copied
   * @throws IOException in the case of I/O errors
   */
  public static long copy(InputStream from, OutputStream to) throws IOException {
    var buf = new byte[BUF_SIZE];
    long total = 0;
    int r;
    // Reads until read() returns -1 and never closes or flushes either stream. The long total
    // keeps counting past 2 GiB without overflow.
    while ((r = from.read(buf)) != -1) {
      to.write(buf, 0, r);
      total += r;
    }

    return total;
  }
}
