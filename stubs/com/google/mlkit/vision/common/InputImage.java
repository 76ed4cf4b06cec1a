// Replacement for ML Kit's InputImage: holds the encoded image file bytes read through the content resolver.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class InputImage {
    private final byte[] encodedBytes;

    private InputImage(byte[] encodedBytes) {
        this.encodedBytes = encodedBytes;
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open image " + uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new InputImage(out.toByteArray());
        } finally {
            in.close();
        }
    }

    /** Not in ML Kit: the image file's bytes (PNG, JPEG, ...), for the replacement TextRecognizer. */
    public byte[] getEncodedBytes() {
        return encodedBytes;
    }
}
