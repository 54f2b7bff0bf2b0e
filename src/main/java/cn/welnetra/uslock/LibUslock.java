package cn.welnetra.uslock;

/**
 * Signal work of the sound-wave lock on 2048-sample blocks of 16-bit audio. A signal is a pilot
 * tone on one FFT bin (bin k is k * sampleRate / 2048 Hz, so a block holds whole periods and
 * repeats without a seam) and, above it, one tone per set bit of a 40-bit value and of its 8-bit
 * CRC. A keyed signal carries value XOR key; the CRC is over the plain value, so a decoder with the
 * wrong key rejects it. The lock's confirmation is the pilot tone alone.
 * <p>
 * Band plan at 44.1 kHz: the lock's announcement around 18 kHz (bin 835, the detector's default),
 * the phone's open signal from 19.2 kHz, the phone's trigger for the frequency mode from 20.4 kHz.
 */
class LibUslock {

    private static final int BLOCK = 2048;
    private static final int VALUE_BITS = 40;
    private static final int CHECK_BITS = 8;
    private static final long VALUE_MASK = (1L << VALUE_BITS) - 1;
    private static final int OPEN_HZ = 19200;
    private static final int TRIGGER_HZ = 20400;

    /**
     * Weakest pilot amplitude (of 32767) taken as a signal.
     */
    private static final double MIN_AMPLITUDE = 64;

    private static long inKey, outKey;

    /**
     * False after setKeys(0, 0): decode accepts unkeyed signals. The stored keys stay for the open signal.
     */
    private static boolean keyed;

    private static int level;

    /**
     * Sets the keys: inKey for decoding the lock's announcement, outKey for the open signal.
     * setKeys(0, 0) switches decoding to unkeyed signals and keeps the stored pair.
     */
    static synchronized void setKeys(long in, long out) {
        if (in == 0 && out == 0) {
            keyed = false;
            return;
        }
        inKey = in;
        outKey = out;
        keyed = true;
    }

    /**
     * Value carried by the signal whose pilot is at bin, or 0 when there is none or it does not
     * check out under the current key.
     */
    static synchronized long decode(int[] samples, int bin) {
        double pilot = amplitude(samples, bin);
        if (pilot < MIN_AMPLITUDE) {
            return 0;
        }
        long payload = 0;
        for (int i = 0; i < VALUE_BITS; i++) {
            if (amplitude(samples, bin + 1 + i) >= pilot / 2) {
                payload |= 1L << i;
            }
        }
        int check = 0;
        for (int i = 0; i < CHECK_BITS; i++) {
            if (amplitude(samples, bin + 1 + VALUE_BITS + i) >= pilot / 2) {
                check |= 1 << i;
            }
        }
        long value = payload ^ (keyed ? inKey & VALUE_MASK : 0);
        if (value == 0 || crc8(value) != check) {
            return 0;
        }
        level = (int) pilot;
        return value;
    }

    /**
     * Pilot amplitude of the last signal decode accepted.
     */
    static synchronized int lastLevel() {
        return level;
    }

    /**
     * True when the lock's confirmation is heard: the pilot at bin with no value tone above it.
     */
    static boolean isConfirmation(int[] samples, int bin) {
        double pilot = amplitude(samples, bin);
        if (pilot < MIN_AMPLITUDE) {
            return false;
        }
        for (int i = 1; i <= VALUE_BITS + CHECK_BITS; i++) {
            if (amplitude(samples, bin + i) >= pilot / 2) {
                return false;
            }
        }
        return true;
    }

    /**
     * Open signal for value, keyed with outKey.
     */
    static synchronized int[] openSignal(long value, int sampleRate) {
        return encode(value ^ (outKey & VALUE_MASK), crc8(value & VALUE_MASK), bin(OPEN_HZ, sampleRate));
    }

    /**
     * Unkeyed signal for value with its pilot at freq Hz (the self check uses the 18 kHz band).
     */
    static int[] plainSignal(long value, int sampleRate, int freq) {
        return encode(value, crc8(value & VALUE_MASK), bin(freq, sampleRate));
    }

    /**
     * Unkeyed trigger for the frequency mode; slot moves it up by that many bins.
     */
    static int[] triggerSignal(long value, int sampleRate, int slot) {
        return encode(value, crc8(value & VALUE_MASK), bin(TRIGGER_HZ, sampleRate) + slot);
    }

    private static int bin(int freq, int sampleRate) {
        return (int) (freq * (double) BLOCK / sampleRate);
    }

    private static int[] encode(long payload, int check, int bin) {
        payload &= VALUE_MASK;
        int tones = 1 + Long.bitCount(payload) + Integer.bitCount(check);
        // The tones never add up past the 16-bit range.
        double amplitude = 30000.0 / tones;
        int[] block = new int[BLOCK];
        for (int n = 0; n < BLOCK; n++) {
            double sample = tone(bin, n);
            for (int i = 0; i < VALUE_BITS; i++) {
                if ((payload >> i & 1) != 0) {
                    sample += tone(bin + 1 + i, n);
                }
            }
            for (int i = 0; i < CHECK_BITS; i++) {
                if ((check >> i & 1) != 0) {
                    sample += tone(bin + 1 + VALUE_BITS + i, n);
                }
            }
            block[n] = (int) Math.round(sample * amplitude);
        }
        return block;
    }

    private static double tone(int bin, int n) {
        return Math.sin(2 * Math.PI * bin * n / BLOCK);
    }

    /**
     * Amplitude of the tone on bin (Goertzel over the whole block).
     */
    private static double amplitude(int[] samples, int bin) {
        double coeff = 2 * Math.cos(2 * Math.PI * bin / BLOCK);
        double s1 = 0, s2 = 0;
        for (int n = 0; n < BLOCK && n < samples.length; n++) {
            double s = samples[n] + coeff * s1 - s2;
            s2 = s1;
            s1 = s;
        }
        double power = s1 * s1 + s2 * s2 - coeff * s1 * s2;
        return 2 * Math.sqrt(Math.max(power, 0)) / BLOCK;
    }

    /**
     * CRC-8 (polynomial 0x07) of the value's five bytes.
     */
    private static int crc8(long value) {
        int crc = 0;
        for (int i = 0; i < VALUE_BITS / 8; i++) {
            crc ^= (int) (value >> (8 * i)) & 0xFF;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return crc;
    }
}
