// Replacement for ML Kit's TextRecognition factory; hands out the tesseract-backed TextRecognizer.
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public class TextRecognition {
    private TextRecognition() {}

    /**
     * Ignores options, unlike ML Kit.
     */
    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new TextRecognizer();
    }
}
