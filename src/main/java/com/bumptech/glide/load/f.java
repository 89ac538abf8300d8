package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class f {

    /**
     * Asks each parser in list order and returns the first type that is not UNKNOWN. A null buffer
     * or an empty parser list gives UNKNOWN.
     */
    public static ImageType a(
            List<ImageHeaderParser> parsers, ByteBuffer byteBuffer)
            throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser.ImageType type = parsers.get(i).getType(byteBuffer);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    public static ImageType b(
            List<ImageHeaderParser> parsers, InputStream is,
            ArrayPool arrayPool)
            throws IOException {
        if (is == null) {
            return ImageType.UNKNOWN;
        }
        // Parsers read bytes off the stream, so it must support mark and reset. Without that, each
        // parser after the first would start mid-header.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }
        // 5 MB read limit so the stream can be reset after each parser
        is.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // This runs in a finally block so the next parser starts from the marked position
                // even when a parser throws or returns UNKNOWN.
                is.reset();
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * Same first-match scan as the stream type lookup, but for orientation. Here -1 means unknown,
     * both for a null stream and when no parser finds a value.
     */
    public static int a(
            List<ImageHeaderParser> parsers, InputStream is,
            ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return -1;
        }
        // Wrapped for the same reason as in the type lookup: every parser must be able to rewind
        // to the mark.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // 5 MB read limit so the stream can be reset after each parser
        is.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int orientation = parser.getOrientation(is, byteArrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                is.reset();
            }
        }
        return -1;
    }
}
