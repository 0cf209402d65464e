/*
 * Flash and torch control, implemented by both camera preview views.
 */
package co.galnotor.shark.ui.views;

public interface FlashController
{
    boolean hasFlash();
    boolean setFlashMode(boolean on, String flashOnModeName);
    boolean setTorch(boolean on);
}
