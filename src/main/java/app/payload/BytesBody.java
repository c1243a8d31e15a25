/*
 * Request body over a slice of a byte array that reports byteCount as its length and writes
 * content from offset for byteCount bytes.
 */
package app.payload;

import http.MediaType;
import http.RequestBody;

import io.BufferedSink;

public final class BytesBody extends RequestBody {

    public final MediaType contentType;
    public final int offset;
    public final int byteCount;
    public final byte[] content;

    /**
     * The argument order (type, count, array, offset) differs from the field order, so callers
     * must pass the count before the offset.
     */
    public BytesBody(MediaType contentType, int byteCount, byte[] content, int offset) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public final long getContentLength() {
        return byteCount;
    }

    @Override
    public final MediaType getContentType() {
        return contentType;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        sink.write(content, offset, byteCount);
    }
}
