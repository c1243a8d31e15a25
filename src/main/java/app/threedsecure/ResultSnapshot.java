/*
 * Serializable record of a result code plus the attempt and message read from the D8.a details.
 */
package app.threedsecure;

import java.io.Serializable;

public final class ResultSnapshot implements Serializable {
    public String message;
    public int attempt;
    public int errorCode;

    public ResultSnapshot(int resultCode, D8.a details) {
        this.errorCode = resultCode;
        this.attempt = details.b();
        this.message = details.a();
    }

    /**
     * Leaves message null and both int fields at 0.
     */
    public ResultSnapshot() {}
}
