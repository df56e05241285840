// Stands in for ML Kit's on-device image labeler (com.google.mlkit:image-labeling; no model here).
// Labels come from the image's own pixels: "Bright"/"Dark" (mean brightness), "Colorful"/"Monochrome"
// (mean saturation) and the dominant colour family ("Red", "Blue", ...: its share of all pixels), each with
// that value as confidence; labels under the threshold are dropped, the rest come most confident first.
package com.google.mlkit.vision.label;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.util.ArrayList;
import java.util.List;

/**
 * Computes labels from mean brightness, mean saturation and the dominant colour family instead of
 * recognising objects with a model as ML Kit does. The returned task is already complete, where ML
 * Kit runs labelling in the background.
 */
public class ImageLabeler {

    private static final String[] HUES = {"Red", "Orange", "Yellow", "Green", "Cyan", "Blue", "Purple", "Pink"};
    private static final float[] HUE_ENDS = {20f, 45f, 70f, 170f, 200f, 260f, 300f, 330f};

    private final float confidenceThreshold;

    ImageLabeler(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public Task<List<ImageLabel>> process(InputImage image) {
        try {
            return Tasks.forResult(label(image.getBitmapInternal()));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private List<ImageLabel> label(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int step = Math.max(1, Math.max(width, height) / 64);
        float[] hsv = new float[3];
        int[] hueCounts = new int[HUES.length];
        int count = 0;
        float brightness = 0f;
        float saturation = 0f;
        for (int y = step / 2; y < height; y += step) {
            for (int x = step / 2; x < width; x += step) {
                Color.colorToHSV(bitmap.getPixel(x, y), hsv);
                count++;
                brightness += hsv[2];
                saturation += hsv[1];
                if (hsv[1] > 0.25f && hsv[2] > 0.2f) hueCounts[hueIndex(hsv[0])]++;
            }
        }
        List<ImageLabel> labels = new ArrayList<>();
        if (count == 0) return labels;
        brightness /= count;
        saturation /= count;
        int dominant = 0;
        for (int i = 1; i < HUES.length; i++) {
            if (hueCounts[i] > hueCounts[dominant]) dominant = i;
        }
        add(labels, "Bright", brightness);
        add(labels, "Dark", 1f - brightness);
        add(labels, "Colorful", saturation);
        add(labels, "Monochrome", 1f - saturation);
        add(labels, HUES[dominant], (float) hueCounts[dominant] / count);
        labels.sort((a, b) -> Float.compare(b.getConfidence(), a.getConfidence()));
        return labels;
    }

    private void add(List<ImageLabel> labels, String text, float confidence) {
        if (confidence >= confidenceThreshold) labels.add(new ImageLabel(text, confidence));
    }

    private static int hueIndex(float hue) {
        for (int i = 0; i < HUE_ENDS.length; i++) {
            if (hue < HUE_ENDS[i]) return i;
        }
        return 0;
    }
}
