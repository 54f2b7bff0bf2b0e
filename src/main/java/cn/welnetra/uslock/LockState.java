/*
 * Lists the lock stages; DetectionThread moves OPENING to OPEN on confirmation.
 */
package cn.welnetra.uslock;

enum LockState {
    RESET,
    FREQUENCY,
    DETECTING,
    DETECTED,
    OPENING,
    OPEN
}
