/*
 * Collects byte chunks into one array sized once at construction; getBuffer returns that array, of
 * which only the first getSize bytes hold appended data.
 */
package com.dh.bluelock.object;

public final class FixedByteBuffer {
  private byte[] buffer;
  private int size;
  private int capacity;

  public FixedByteBuffer(int capacity, byte[] initBytes) {
    this.capacity = capacity;
    this.buffer = new byte[this.capacity];
    append(initBytes);
  }

  final public int getCapacity() {
    return capacity;
  }

  final public boolean append(byte[] newBytes) {
    // All-or-nothing: a chunk that would overflow is rejected whole, leaving size and contents
    // unchanged.
    if (this.size + newBytes.length > this.capacity) {
      return false;
    } else {
      for (int i = 0; i < newBytes.length; i++) {
        this.buffer[this.size + i] = newBytes[i];
      }
      this.size += newBytes.length;
      return true;
    }
  }

  final public byte[] getBuffer() {
    return buffer;
  }

  final public int getSize() {
    return size;
  }

  final public boolean isFull() {
    return this.size >= this.capacity;
  }

}
