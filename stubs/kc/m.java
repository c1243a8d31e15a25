// Stands for OkHttp's Http2Connection under its short name, held (b: close(connectionCode, streamCode, cause), the codes
// as ErrorCode ordinals plus one).
package kc;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class m {
    public final Http2Connection connection;

    public m(Http2Connection connection) {
        this.connection = connection;
    }

    public void b(int connectionCode, int streamCode, IOException cause) {
        connection.close$okhttp(ErrorCode.values()[connectionCode - 1], ErrorCode.values()[streamCode - 1], cause);
    }
}
