// Stands in for ML Kit's face detector (com.google.mlkit:face-detection; no model here). A face is a region
// of skin-coloured pixels: the image is sampled on a grid of at most 96 cells a side, skin cells (the usual
// RGB skin rule) are joined into 4-connected regions, and a region is a face when it covers at least 1% of
// the grid, its box is between 2:5 and 5:2 in shape and at least 40% filled. The bitmap is taken as upright.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector {

    /**
     * The options are ignored: no landmarks, contours, classification or tracking ids are
     * produced.
     */
    FaceDetector(FaceDetectorOptions options) {
    }

    public Task<List<Face>> process(Bitmap bitmap, int rotationDegrees) {
        try {
            // Detection runs synchronously, so the task is already complete when returned. ML Kit
            // detects in the background.
            return Tasks.forResult(detect(bitmap));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private List<Face> detect(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int step = Math.max(1, (Math.max(width, height) + 95) / 96);
        int cols = (width + step - 1) / step;
        int rows = (height + step - 1) / step;
        boolean[] skin = new boolean[cols * rows];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                int pixel = bitmap.getPixel(Math.min(col * step + step / 2, width - 1),
                        Math.min(row * step + step / 2, height - 1));
                skin[row * cols + col] = isSkin(pixel);
            }
        }
        List<Face> faces = new ArrayList<>();
        boolean[] seen = new boolean[skin.length];
        int[] queue = new int[skin.length];
        for (int start = 0; start < skin.length; start++) {
            if (!skin[start] || seen[start]) continue;
            int head = 0, tail = 0;
            int left = cols, top = rows, right = -1, bottom = -1;
            queue[tail++] = start;
            seen[start] = true;
            while (head < tail) {
                int cell = queue[head++];
                int col = cell % cols, row = cell / cols;
                left = Math.min(left, col);
                right = Math.max(right, col);
                top = Math.min(top, row);
                bottom = Math.max(bottom, row);
                int[] next = {col > 0 ? cell - 1 : -1, col < cols - 1 ? cell + 1 : -1,
                        row > 0 ? cell - cols : -1, row < rows - 1 ? cell + cols : -1};
                for (int n : next) {
                    if (n >= 0 && skin[n] && !seen[n]) {
                        seen[n] = true;
                        queue[tail++] = n;
                    }
                }
            }
            int boxWidth = right - left + 1, boxHeight = bottom - top + 1;
            float shape = (float) boxWidth / boxHeight;
            if (tail * 100 >= cols * rows && tail >= 4 && shape >= 0.4f && shape <= 2.5f
                    && tail * 10 >= boxWidth * boxHeight * 4) {
                faces.add(new Face(new Rect(left * step, top * step,
                        Math.min(width, (right + 1) * step), Math.min(height, (bottom + 1) * step))));
            }
        }
        return faces;
    }

    private static boolean isSkin(int pixel) {
        int r = Color.red(pixel), g = Color.green(pixel), b = Color.blue(pixel);
        int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
        return r > 95 && g > 40 && b > 20 && max - min > 15 && Math.abs(r - g) > 15 && r > g && r > b;
    }
}
