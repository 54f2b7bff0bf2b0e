/*
 * One-slot handoff of sample arrays between threads: put waits until the previous array was taken,
 * then stores it; take waits for a stored array unless isFirst, which returns immediately.
 */
package cn.welnetra.uslock;

class AudioBuffer {
    private short[] buffer;

    private boolean ready = true;

    int capacity = 1024 * 2;

    synchronized void put(short[] data) {
        while (!ready) {
            try {
                wait();
            } catch (InterruptedException e) {
            }
        }
        buffer = data;
        ready = false;
        notifyAll();
    }

    synchronized short[] take(boolean isFirst) {
        while (ready && !isFirst) {
            try {
                wait();
            } catch (InterruptedException e) {
            }
        }
        ready = true;
        notifyAll();
        return buffer;
    }
}
