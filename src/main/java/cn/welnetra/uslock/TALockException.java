package cn.welnetra.uslock;

/**
 * Thrown when the SDK is used out of order (not initialised, no listener, no lock detected).
 */
public class TALockException extends RuntimeException {
    public TALockException(String message) {
        super(message);
    }
}
