/*
 * Picks the display rotation and the preview and picture sizes for a camera. Size choice filters
 * the reported sizes by aspect ratio and by area, then picks one by area with SizeAreaComparator.
 * findBestPreviewSize takes the largest size within an aspect tolerance, and findMaxSize takes the
 * largest size within side limits. findPictureSize takes the smallest size in the configured area
 * range and falls back to the default capture settings. findBestPreviewSize sorts the caller's
 * list and findMaxSize removes entries from it, so both change the list passed in.
 */
package co.galnotor.shark.helpers;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import co.galnotor.shark.SharkConfig;
import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.domain.enums.AspectRatio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class CameraUtils {
    /**
     * Finds the proper Surface orientation
     */
    public static int getCameraDisplayOrientation(Activity activity) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Camera id 0 is read no matter which camera is open.
        Camera.getCameraInfo(0, info);

        int rotation = activity.getWindowManager().getDefaultDisplay()
                .getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result;
        // Adding 360 keeps the value non-negative before the modulo. For example, sensor
        // orientation 90 with the display at ROTATION_270 gives (90 - 270 + 360) % 360 = 180.
        result = (info.orientation - degrees + 360) % 360;

        return result;
    }

    private static List<Camera.Size> filterSizesByAspectAndArea(List<Camera.Size> sizes,
                                                                String desiredAspectRatio,
                                                                int minArea, int maxArea) {
        List<Camera.Size> result = new ArrayList<>();
        Camera.Size iter;
        // Walking backwards adds the sizes to the result in the reverse of the reported order.
        for (int i = sizes.size() - 1; i >= 0; --i) {
            iter = sizes.get(i);
            if (AspectRatio.fromAspectRatio(desiredAspectRatio) != AspectRatio.ANY) {
                float aspect = AspectRatio.getAspectRatio(desiredAspectRatio);
                // The ratio must match exactly as a float in either orientation. For a 4:3 target,
                // both 640x480 and 480x640 pass, but a size that is only close does not.
                if (aspect != (float) iter.width / iter.height && aspect != (float) iter.height / iter.width) {
                    continue;
                }
            }
            int area = iter.height * iter.width;
            // Both area bounds are inclusive.
            if (area <= maxArea && area >= minArea) {
                result.add(iter);
            }
        }
        return result;
    }

    private static Camera.Size findSizeByAspect(final double targetAspect, final double tolerance, final List<Camera.Size> sizes) {
        Comparator<Camera.Size> byArea = Collections.reverseOrder(new SizeAreaComparator());
        // This sorts the caller's list in place, largest area first, so the first size within
        // tolerance is also the largest such size.
        Collections.sort(sizes, byArea);
        for (Camera.Size s : sizes) {
            // The ratio is taken as width over height, with no swap for portrait sizes.
            boolean goodEnough = Math.abs(((double) (s.width)) / s.height - targetAspect) < tolerance;
            if (goodEnough) {
                return s;
            }
        }
        // Returns null when no size is within tolerance.
        return null;
    }

    private static Camera.Size findSizeForRatio(int width, int height, final double tolerance, List<Camera.Size> sizes, CameraConfig cameraConfig) {
        final double aspect;
        // The aspect is always the long side over the short side, so it is at least 1. For
        // example, 1080x1920 gives 1.777.
        if (width > height) {
            aspect = ((double) width) / height;
        } else {
            aspect = ((double) height) / width;
        }

        return findSizeByAspect(aspect, tolerance, sizes);

    }


    public static Camera.Size findBestPreviewSize(int width, int height, List<Camera.Size> sizes, CameraConfig cameraConfig) {
        // This is an absolute difference in ratio, not a percentage. A 1920x1080 view (1.777)
        // accepts 1280x960 (1.333) because the difference of 0.444 is below 0.7.
        final double wideToleranceFraction = 0.7;
        return findSizeForRatio(width, height, wideToleranceFraction, sizes, cameraConfig);
    }


    public static Camera.Size findMaxSize(int maxShortSide, int maxLongSide, List<Camera.Size> sizes, CameraConfig cameraConfig) {
        Camera.Size iter;
        // Walking from the end lets remove(i) run without shifting entries that have not been
        // visited yet. The caller's list loses every rejected size.
        for (int i = sizes.size() - 1; i >= 0; --i) {
            iter = sizes.get(i);
            int h = Math.max(iter.height, iter.width);
            int w = Math.min(iter.height, iter.width);
            // h and w are the long and short sides, so sizes are compared the same way whatever
            // their orientation.
            if (AspectRatio.fromAspectRatio(cameraConfig.getAspectRatio()) != AspectRatio.ANY &&
                    (((float) h / w) != AspectRatio.getAspectRatio(cameraConfig.getAspectRatio()))) {
                sizes.remove(i);
            } else if (h > maxLongSide || w > maxShortSide) {
                sizes.remove(i);
            }
        }
        // Collections.max throws NoSuchElementException if every size was removed.
        return Collections.max(sizes, new SizeAreaComparator());
    }

    public static Camera.Size findPictureSize(Camera.Parameters parameters, CameraConfig cameraConfig) {
        List<Camera.Size> sizes = filterSizesByAspectAndArea(parameters.getSupportedPictureSizes(),
                cameraConfig.getAspectRatio(),
                cameraConfig.getMinResolution(),
                cameraConfig.getMaxResolution());
        // If nothing fits the configured aspect and area, the search is retried with the default
        // capture settings. Their min and max bitrate values are passed in as the area bounds.
        if (CollectionUtils.isNullOrEmpty(sizes)) {
            SharkConfig.CaptureSettings defaultCaptureSettings = SharkConfig.defaultCaptureSettings;
            sizes = filterSizesByAspectAndArea(parameters.getSupportedPictureSizes(),
                    defaultCaptureSettings.getAspectRatio(),
                    defaultCaptureSettings.getMinBitrate(),
                    defaultCaptureSettings.getMaxBitrate());
        }

        // Picks the smallest area that remains. This throws NoSuchElementException if the fallback
        // filter also leaves nothing.
        return Collections.min(sizes, new SizeAreaComparator());
    }

    /**
     * Orders sizes by width times height only, so two sizes with equal area compare as equal.
     */
    static class SizeAreaComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            int lhsArea = lhs.width * lhs.height;
            int rhsArea = rhs.width * rhs.height;
            if (lhsArea < rhsArea) {
                return -1;
            } else if (lhsArea > rhsArea) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
