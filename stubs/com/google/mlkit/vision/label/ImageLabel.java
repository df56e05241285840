// Stands in for ML Kit's ImageLabel (com.google.mlkit:image-labeling): one label and its confidence.
package com.google.mlkit.vision.label;

public class ImageLabel {

    private final String text;
    private final float confidence;

    ImageLabel(String text, float confidence) {
        this.text = text;
        this.confidence = confidence;
    }

    public String getText() {
        return text;
    }

    public float getConfidence() {
        return confidence;
    }
}
