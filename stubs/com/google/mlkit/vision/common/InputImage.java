// Stand-in for ML Kit (com.google.mlkit.vision.common.InputImage): the frame's luminance, kept for
// the barcode scanner stand-in, which hands it on to ZXing.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

public class InputImage {
    private final byte[] luminance;
    private final int width;
    private final int height;
    private final int rotationDegrees;

    private InputImage(byte[] luminance, int width, int height, int rotationDegrees) {
        this.luminance = luminance;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] luminance;
        if (image.getFormat() == ImageFormat.JPEG) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            luminance = new byte[width * height];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                luminance[i] = (byte) ((((p >> 16) & 0xFF) * 299 + ((p >> 8) & 0xFF) * 587 + (p & 0xFF) * 114) / 1000);
            }
        } else {
            // YUV frames: the first plane is the luminance.
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            int rowStride = plane.getRowStride();
            int pixelStride = plane.getPixelStride();
            luminance = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    luminance[y * width + x] = buffer.get(buffer.position() + y * rowStride + x * pixelStride);
                }
            }
        }
        return new InputImage(luminance, width, height, ((rotationDegrees % 360) + 360) % 360);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    /** The luminance turned upright by the rotation; its width and height are swapped for 90 and 270. */
    public byte[] getUprightLuminance() {
        if (rotationDegrees == 0) {
            return luminance;
        }
        byte[] out = new byte[luminance.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte v = luminance[y * width + x];
                switch (rotationDegrees) {
                    case 90:
                        out[x * height + (height - 1 - y)] = v;
                        break;
                    case 180:
                        out[(height - 1 - y) * width + (width - 1 - x)] = v;
                        break;
                    default:
                        out[(width - 1 - x) * height + y] = v;
                        break;
                }
            }
        }
        return out;
    }
}
