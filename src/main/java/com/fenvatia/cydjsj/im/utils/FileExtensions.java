/*
 * Returns the text after the last dot of a file name, or empty text for a null or empty name.
 */
package com.fenvatia.cydjsj.im.utils;

public class FileExtensions {

    public static String getFileExtension(String fileName) {
        String extension = "";
        if (fileName != null && fileName.length() > 0) {
            int i = fileName.lastIndexOf('.');
            // A dot must exist and must not be the last character: photo.jpg gives jpg, archive.
            // gives empty text, and .bashrc gives bashrc.
            if (i > -1 && i < fileName.length() - 1) {
                extension = fileName.substring(i + 1);
            }
        }
        return extension;
    }
}
