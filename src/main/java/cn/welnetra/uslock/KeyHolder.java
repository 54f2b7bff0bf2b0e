package cn.welnetra.uslock;

/**
 * A key holder as the lock cloud's authenticate call returns it.
 */
public class KeyHolder {
    public String id;
    public String remark;
    /**
     * The whole JSON answer.
     */
    public String rawJson;
}
