/*
 * Request body that either writes a fixed byte string or delegates to another request body, while
 * always reporting its own stored content type. The constructor that is chosen sets the mode, and
 * the mode decides how both the length and the written bytes are produced.
 */
package app.payload;

import http.MediaType;
import http.RequestBody;

import io.BufferedSink;
import io.ByteString;

public final class WrappedBody extends RequestBody {

    // 0: content is a ByteString, 1: content is another request body
    public final int mode;
    /**
     * In mode 1 this replaces the inner body's type, because getContentType never asks the inner
     * body for its own type.
     */
    public final MediaType contentType;
    public final Object bufferedBody;

    public WrappedBody(MediaType contentType, ByteString bufferedBody) {
        this.mode = 0;
        this.contentType = contentType;
        this.bufferedBody = bufferedBody;
    }

    /**
     * Only the argument order selects this constructor, so the body comes first here, while the
     * byte-string constructor takes the type first.
     */
    public WrappedBody(RequestBody bufferedBody, MediaType contentType) {
        this.mode = 1;
        this.bufferedBody = bufferedBody;
        this.contentType = contentType;
    }

    @Override
    public final long getContentLength() {
        switch (mode) {
            case 0:
                return ((ByteString) bufferedBody).size();
            default:
                return ((RequestBody) bufferedBody).getContentLength();
        }
    }

    @Override
    public final MediaType getContentType() {
        return contentType;
    }

    @Override
    public final void writeTo(BufferedSink writer) {
        switch (mode) {
            case 0:
                writer.write((ByteString) bufferedBody);
                return;
            default:
                ((RequestBody) bufferedBody).writeTo(writer);
                return;
        }
    }
}
