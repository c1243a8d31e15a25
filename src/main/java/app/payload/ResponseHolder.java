/*
 * Response body backed by a ready buffered source, with length and source returned exactly as
 * given. Its content type is either stored already parsed or kept as raw text and parsed again on
 * each request.
 */
package app.payload;

import http.MediaType;
import http.ResponseBody;

import io.BufferedSource;

public final class ResponseHolder extends ResponseBody {

    // 0: contentType is a MediaType, otherwise a String still to be parsed
    public final int mode;
    public final Object contentType;
    public final long contentLength;
    public final BufferedSource source;

    public ResponseHolder(Object contentType, long contentLength, BufferedSource source, int mode) {
        this.mode = mode;
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long getContentLength() {
        return contentLength;
    }

    @Override public final MediaType getContentType() {
        switch (mode) {
            case 0:
                return (MediaType) contentType;
            // Any mode other than 0 takes this path, so the field must then hold a String or null.
            // A null or unparsable value yields null, and the text is parsed again on every call
            // because the result is not cached.
            default: {
                MediaType result = null;
                String t = (String) contentType;
                if (t != null) {
                    try {
                        result = MediaTypes.parse(t);
                    } catch (IllegalArgumentException e) {
                        // an unparsable content type is treated as absent
                    }
                }
                return result;
            }
        }
    }
    @Override
    public final BufferedSource getSource() {
        return source;
    }
}
