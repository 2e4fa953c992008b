/*
 * Counts the bytes written to it and keeps none of them, so a caller can measure an encoding's
 * length before writing it for real; bytesWritten holds the running total.
 */
package protobuf;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {

  public long bytesWritten = 0;

  @Override
  public void write(int i) {
    bytesWritten++;
  }

  @Override
  public void write(byte[] b) {
    bytesWritten += b.length;
  }

  @Override
  public void write(byte[] b, int off, int len) {
    // Applies the OutputStream range contract to array writes; the off + len < 0 test catches int
    // overflow, for example when off is 1 and len is Integer.MAX_VALUE.
    if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
      throw new IndexOutOfBoundsException();
    }
    bytesWritten += len;
  }
}
