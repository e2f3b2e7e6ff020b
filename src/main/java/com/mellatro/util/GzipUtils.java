/*
 * Decompresses a gzip byte array entirely in memory. It returns null for null input, and also on
 * any IOException, which is logged.
 */
package com.mellatro.util;

import com.mellatro.util.logger.DLog;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import org.apache.commons.io.IOUtils;

public class GzipUtils {
    private static final int BUFFER_SIZE = 1024;

    public static byte[] extract(final byte[] compressedData) {
        byte[] result = null;
        if (compressedData == null) {
            return null;
        }
        GZIPInputStream gzipInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            // The gzip header is read in this constructor, so input that is not gzip fails here
            // and reaches the catch with result still null.
            gzipInputStream = new GZIPInputStream(new BufferedInputStream(new ByteArrayInputStream(compressedData)));
            byteArrayOutputStream = new ByteArrayOutputStream();

            byte[] buffer = new byte[BUFFER_SIZE];
            int bytesRead = 0;
            // Copies up to 1024 bytes per read until read returns -1 at the end of the stream.
            while ((bytesRead = gzipInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            result = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            DLog.e("GzipUtils", e.toString());
        } finally {
            // closeQuietly ignores null streams and swallows close errors, so this block also runs
            // when construction failed.
            IOUtils.closeQuietly(byteArrayOutputStream);
            IOUtils.closeQuietly(gzipInputStream);
        }
        return result;
    }
}
