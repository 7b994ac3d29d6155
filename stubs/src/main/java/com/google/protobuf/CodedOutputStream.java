// Stand-in for protobuf (com.google.protobuf): only the members this project calls.
package com.google.protobuf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Writes protobuf wire format: varints, length-delimited strings and nested messages. */
public abstract class CodedOutputStream {
  protected abstract void writeByte(int value) throws IOException;

  public final void writeVarint(long value) throws IOException {
    while ((value & ~0x7FL) != 0) {
      writeByte((int) (value & 0x7F) | 0x80);
      value >>>= 7;
    }
    writeByte((int) value);
  }

  /** A varint field (wire type 0). */
  public final void writeUInt64(int field, long value) throws IOException {
    writeVarint(field << 3);
    writeVarint(value);
  }

  /** A length-delimited field (wire type 2). */
  public final void writeString(int field, String value) throws IOException {
    byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    writeVarint(field << 3 | 2);
    writeVarint(bytes.length);
    for (byte b : bytes) {
      writeByte(b);
    }
  }

  public final void writeMessage(int field, GeneratedMessageLite message) throws IOException {
    writeVarint(field << 3 | 2);
    writeVarint(message.d());
    message.h(this);
  }

  /** Counts the bytes a message writes. */
  static final class SizeCounter extends CodedOutputStream {
    int size;

    @Override
    protected void writeByte(int value) {
      size++;
    }
  }

  /** Writes into a fixed part of an array and fails when it is full. */
  public static final class ArrayEncoder extends CodedOutputStream {
    private final byte[] buffer;
    private final int limit;
    private int position;

    public ArrayEncoder(byte[] buffer, int offset, int length) {
      this.buffer = buffer;
      this.position = offset;
      this.limit = offset + length;
    }

    @Override
    protected void writeByte(int value) throws IOException {
      if (position == limit) {
        throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space.");
      }
      buffer[position++] = (byte) value;
    }

    /** Space left. */
    public int D() {
      return limit - position;
    }
  }
}
