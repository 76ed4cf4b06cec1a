// Replacement for ML Kit's recognized Text: blocks (paragraphs) of lines.
package com.google.mlkit.vision.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Text {
    private final List<TextBlock> blocks;

    Text(List<TextBlock> blocks) {
        this.blocks = Collections.unmodifiableList(new ArrayList<>(blocks));
    }

    /** All lines, one per line, in reading order. */
    public String getText() {
        StringBuilder sb = new StringBuilder();
        for (TextBlock block : blocks) {
            for (Line line : block.getLines()) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(line.getText());
            }
        }
        return sb.toString();
    }

    public List<TextBlock> getTextBlocks() {
        return blocks;
    }

    /**
     * Only lines here; ML Kit's TextBlock also gives its own text, bounding box and corner points.
     */
    public static class TextBlock {
        private final List<Line> lines;

        TextBlock(List<Line> lines) {
            this.lines = Collections.unmodifiableList(new ArrayList<>(lines));
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private final String text;

        Line(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
