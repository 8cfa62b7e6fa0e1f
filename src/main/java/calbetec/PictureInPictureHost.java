/*
 * Lets a host register and unregister ValueConsumer listeners that are told of picture-in-picture
 * mode changes.
 */
package calbetec;

public interface PictureInPictureHost {
    void addOnPictureInPictureModeChangedListener(ValueConsumer onPictureInPictureModeChangedListener);

    void removeOnPictureInPictureModeChangedListener(ValueConsumer onPictureInPictureModeChangedListener);
}
