// Replacement for ML Kit's on-device TextRecognizer (its model can't run on the JVM): runs Debian's
// `tesseract <file> stdout -l eng+por` on the image and splits its output into blocks and lines.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * process writes the image's encoded bytes to a temporary file, runs tesseract on it with a
 * 120-second limit and parses its standard output into blocks of lines. A timeout or nonzero exit
 * becomes a failed Task. Unlike ML Kit, whose Task completes later on another thread, the Task
 * here has already finished before process returns.
 */
public class TextRecognizer {
    private static final long TIMEOUT_SECONDS = 120;

    TextRecognizer() {}

    /** Runs tesseract right away; the returned Task is already complete (result or exception). */
    public Task<Text> process(InputImage image) {
        try {
            return Tasks.forResult(parse(runTesseract(image.getEncodedBytes())));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Tasks.forException(e);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    static String runTesseract(byte[] imageBytes) throws IOException, InterruptedException {
        File image = File.createTempFile("ocr-input-", ".img");
        File errors = File.createTempFile("ocr-errors-", ".txt");
        try {
            try (OutputStream out = new FileOutputStream(image)) {
                out.write(imageBytes);
            }
            ProcessBuilder builder = new ProcessBuilder(
                    "tesseract", image.getAbsolutePath(), "stdout", "-l", "eng+por");
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            builder.redirectError(errors);
            Process process = builder.start();
            process.getOutputStream().close();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    output.write(buffer, 0, n);
                }
            }
            if (!process.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                throw new IOException("tesseract timed out");
            }
            if (process.exitValue() != 0) {
                String message = new String(Files.readAllBytes(errors.toPath()), StandardCharsets.UTF_8).trim();
                throw new IOException("tesseract failed (exit " + process.exitValue() + "): " + message);
            }
            return output.toString("UTF-8");
        } finally {
            image.delete();
            errors.delete();
        }
    }

    /** Blocks are runs of non-blank lines separated by blank lines; lines keep their text, trailing spaces cut. */
    static Text parse(String output) {
        List<Text.TextBlock> blocks = new ArrayList<>();
        List<Text.Line> lines = new ArrayList<>();
        for (String raw : output.replace("\f", "\n").split("\r?\n", -1)) {
            String line = raw.replaceAll("\\s+$", "");
            if (line.trim().isEmpty()) {
                if (!lines.isEmpty()) {
                    blocks.add(new Text.TextBlock(lines));
                    lines = new ArrayList<>();
                }
            } else {
                lines.add(new Text.Line(line));
            }
        }
        if (!lines.isEmpty()) {
            blocks.add(new Text.TextBlock(lines));
        }
        return new Text(blocks);
    }
}
